/*
 * Describes the progress bar component to the VJ tool. It gives the tool the component, bean and
 * customizer classes, the display and maker names, the descriptors for the two fixed ports, the
 * icons, an ID, and the contact, help and version strings read from the resource bundle, plus the
 * class files to ship. Descriptor and port lookups that fail print the bundle's exception message
 * and return null.
 */
package connect.widgetspro;

import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.net.URL;
import java.util.ResourceBundle;

public class VJProgressBarVJComponentInfo extends SimpleVJComponentInfo {
       
    /**
     * Every Class.forName name and the bundle name are built from this prefix, so all of them must
     * stay in this package.
     */
    private static final String packageName = "connect.widgetspro";
  
    private static ResourceBundle res = null;
    
    static {
        try {
            res = ResourceBundle.getBundle(packageName + ".VJProgressBarDesignTimeMsgs");
        } catch (Exception ex) {
            System.out.println("Error getting resource bundle");
        }
    }

    public VJProgressBarVJComponentInfo() {
        super();
    }
    
    public VJComponentDescriptor getVJComponentDescriptor() {
        Class vjProgressBarCls = null;
        Class targetCls = null;
        Class customizerCls = null;
        VJComponentDescriptor theDescriptor = null;
        
        try {
            // If any of the three classes cannot be loaded, the exception is caught and the method
            // returns null rather than a partial descriptor.
            vjProgressBarCls = Class.forName(packageName + ".VJProgressBar");
            targetCls = Class.forName(packageName + ".ProgressBar");
            customizerCls = Class.forName(packageName + ".VJProgressBarCustomizer");
            theDescriptor = new VJComponentDescriptor(vjProgressBarCls, targetCls, customizerCls);
            theDescriptor.setManufacturerName(VJMessageCatalog.getMessage(res, "jscape"));
            theDescriptor.setDisplayName(VJMessageCatalog.getMessage(res, "progress"));
        } catch (Exception ex) {
            String theMessage = VJMessageCatalog.getMessage(res, "exceptionMessage");
            System.out.println(theMessage + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        return theDescriptor;
    }
    
    public VJPortDescriptor[] getVJPortDescriptors() {
    	try {
            Class cls = Class.forName(packageName + ".VJProgressBar");
	    	// The descriptors follow the order of the ports passed to VJComponentInit: the update
	    	// input first, then the trigger output.
	    	VJPortDescriptor pd1 = new VJPortDescriptor(VJMessageCatalog.getMessage(res, "updatePort"),
	    				VJMessageCatalog.getMessage(res, "updatePortDesc"),
	    				VJPortDescriptor.IN_ONLY, 11, cls);
	    	
        	VJPortDescriptor pd2 = new VJPortDescriptor(VJMessageCatalog.getMessage(res, "triggerPort"),
        			VJMessageCatalog.getMessage(res, "triggerPortDesc"),
        					VJPortDescriptor.OUT_ONLY, 15, cls);
	    	
    	return new VJPortDescriptor[] { pd1,pd2 };
    	}catch(Exception e) {
    	    String theMessage = VJMessageCatalog.getMessage(res, "exceptionMessage");
    	    System.out.println(theMessage + e.getMessage());
    	    e.printStackTrace();
    	}
    	return null;
    }
    
    /**
     * The small and medium icons share the same 16-pixel image.
     */
    public java.awt.Image getSmallImage() {
        return loadImage("ProgressBarIconColor16.gif");
    }
   
    public java.awt.Image getMediumImage() {
        return loadImage("ProgressBarIconColor16.gif");
    }
   
    public java.awt.Image getLargeImage() {
        return loadImage("ProgressBarIconColor32.gif");
    }
    
    public long getComponentID() {
        return 1;
    }

    public String getContactInformation() {
        return VJMessageCatalog.getMessage(res, "support");
    }
    
    /**
     * If the bundle text is not a valid URL, the exception is ignored and null is returned.
     */
    public URL getHelpURL() {
        URL theHelpURL = null;
        try {
            theHelpURL =  new URL(VJMessageCatalog.getMessage(res, "helpURL"));
        } catch (Exception ex) {
        }
        return theHelpURL;
    }
    
    /**
     * Paths are relative to the class root; the list covers ProgressBar, VJProgressBar and the
     * compat event classes they use, and does not include the customizer or this info class.
     */
    public String[] getDeployFilesList() {
      return new String[] {
          "connect/widgetspro/ProgressBar.class",
          "connect/widgetspro/VJProgressBar.class",
          "COM/jscape/compat102/ActionJSCompatEvent.class",
          "COM/jscape/compat102/AWTJSCompatEvent.class",
          "COM/jscape/compat102/ActionJSCompatListener.class",
          "COM/jscape/compat102/JSCompatEvent.class",
          "COM/jscape/compat102/fake11/AWT_Event.class",
          "COM/jscape/compat102/fake11/Action_Event.class" };
    }
    
    public String getVersionID() {
        return VJMessageCatalog.getMessage(res, "version");
    }
}
