/*
 * Provides the design-time editor for VJProgressBar. It keeps ProgressBarCustomizer's tabs for the
 * enclosed bar and adds a tab of three checkboxes that switch the dynamic ports on and off.
 * setObject must run before any event arrives, because it sets vjProgressBar and creates the
 * checkboxes. A checkbox change reaches propertyChange, which first sets the component's flag
 * (creating the port), then attaches or detaches that port through setCustomPortAt; events from
 * any other source go to the parent.
 */
package connect.widgetspro;

import COM.jscape.util.customizer.editor.JSCheckboxEditor;

import com.sun.jpropub.vj.vjcomp.VJCustomizer;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

public class VJProgressBarCustomizer extends ProgressBarCustomizer implements VJCustomizer, PropertyChangeListener {

	 private PropertyChangeSupport support;
	 private ProgressBar target;
	 private VJProgressBar vjProgressBar;
	 private Panel tempPanel;
	 
	 //Add the Custom Controls required for VJ Here
	 private Panel dynamicPinsTab;
	 private JSCheckboxEditor dynamicVisible;
	 private JSCheckboxEditor dynamicReset;
	 private JSCheckboxEditor dynamicIncrement;
	 
	 /**
	  * If the bundle fails to load, res stays null and every getMessage call in this class
	  * receives null.
	  */
	 private static ResourceBundle res = null;
	
	static {
        try {
            res = ResourceBundle.getBundle("connect.widgetspro.VJProgressBarDesignTimeMsgs");
        } catch (Exception ex) {
            System.out.println("Error getting resource bundle");
        }
	}
	
	public VJProgressBarCustomizer() {
		support = new PropertyChangeSupport(this);
        setLayout(null);
	 }

	 /**
	  * The parent customizer is handed the enclosed ProgressBar, not the VJ wrapper; each checkbox
	  * starts from the component's current flag, so reopening the editor shows the saved choices.
	  */
	 public void setObject(Object obj) {
		 vjProgressBar = (VJProgressBar) obj;
		 target = (ProgressBar) vjProgressBar.getUIComponent();
		 super.setObject(target);
		 
		 dynamicPinsTab = new Panel();
		 
		 dynamicVisible = new JSCheckboxEditor();
		 dynamicVisible.addPropertyChangeListener(this);
		 dynamicVisible.setLabel(VJMessageCatalog.getMessage(res, "visible"));
		 if (vjProgressBar.getDynamicVisiblePort())
			 dynamicVisible.setState(true);
		 else
			 dynamicVisible.setState(false);
		 
		 dynamicReset = new JSCheckboxEditor();
		 dynamicReset.addPropertyChangeListener(this);
		 dynamicReset.setLabel(VJMessageCatalog.getMessage(res, "reset"));
		 if (vjProgressBar.getDynamicResetPort())
			 dynamicReset.setState(true);
		 else
			 dynamicReset.setState(false);
		 
		 dynamicIncrement = new JSCheckboxEditor();
		 dynamicIncrement.addPropertyChangeListener(this);
		 dynamicIncrement.setLabel(VJMessageCatalog.getMessage(res, "increment"));
		 if (vjProgressBar.getDynamicIncrementPort())
			 dynamicIncrement.setState(true);
		 else
			 dynamicIncrement.setState(false);
		 
		 dynamicPinsTab.add(dynamicVisible);
		 dynamicPinsTab.add(dynamicReset);
		 dynamicPinsTab.add(dynamicIncrement);
		 
		 // The last existing tab panel is saved, its place is given to the new connectors tab, and
		 // the saved panel is added again as a new tab at the end; for example, tabs A, B, C
		 // become A, B, connectors, C.
		 tempPanel = getTabPanel(getTabCount() -1);
		 setTabPanel(VJMessageCatalog.getMessage(res, "connectors"), true, dynamicPinsTab, getTabCount() -1 );
		 addTabPanel(VJMessageCatalog.getMessage(res, "jscape"), true, tempPanel);
	    }
	
	 /**
	  * Changes are applied to the component at the moment a checkbox changes, so no commit step is
	  * needed and commitChanges does nothing.
	  */
	 public boolean isCommitNotificatonNeeded() {
		 return false; 
	 }

	 public void commitChanges() {	    
	 }

	 public void propertyChange(PropertyChangeEvent ev) {
		 if (ev.getSource()== dynamicVisible) {
			 try
			 {
				 // The setter must run before the slot is read, because it is what puts the new
				 // port into getCustomPorts()[0]; setCustomPortAt then attaches the port even
				 // outside run time, where the setter only fills the temp slot.
				 vjProgressBar.setDynamicVisiblePort(((Boolean)ev.getNewValue()).booleanValue());
				 if(((Boolean)ev.getNewValue()).booleanValue()) {
					 VJPort thePort = vjProgressBar.getCustomPorts()[0];
					 VJDynamicPortDescriptor theDPD = new VJDynamicPortDescriptor(thePort, VJMessageCatalog.getMessage(res, "visiblePort"), 
							 VJMessageCatalog.getMessage(res, "visiblePortDesc"), VJPortDescriptor.IN_ONLY, 1, vjProgressBar.getClass());
					 vjProgressBar.setCustomPortAt(0, thePort);
				 }
				 else {
					 // Clearing detaches the port in slot 0 and sets the visible index back to -1.
					 vjProgressBar.setCustomPortAt(0, null);
				 }
			 } catch (Exception e) {
				 e.printStackTrace();
			 }
			 
		 } 
		 else if (ev.getSource()== dynamicReset) {
			 try
			 {
				 // Same sequence as the visible checkbox, using slot 1.
				 vjProgressBar.setDynamicResetPort(((Boolean)ev.getNewValue()).booleanValue());
				 if(((Boolean)ev.getNewValue()).booleanValue()) {
					 VJPort thePort = vjProgressBar.getCustomPorts()[1];
					 VJDynamicPortDescriptor theDPD = new VJDynamicPortDescriptor(thePort, VJMessageCatalog.getMessage(res, "resetPort"), 
							 VJMessageCatalog.getMessage(res, "resetPortDesc"), VJPortDescriptor.IN_ONLY, 1, vjProgressBar.getClass());
					 vjProgressBar.setCustomPortAt(1, thePort);
				 }
				 else {
					 vjProgressBar.setCustomPortAt(1, null);
				 }
			 }
			 catch (Exception e) {
				 e.printStackTrace();
			 }
		 }
		 else if (ev.getSource()== dynamicIncrement) {
			 try
			 {
				 // Same sequence as the visible checkbox, using slot 2.
				 vjProgressBar.setDynamicIncrementPort(((Boolean)ev.getNewValue()).booleanValue());
				 if(((Boolean)ev.getNewValue()).booleanValue()) {
					 VJPort thePort = vjProgressBar.getCustomPorts()[2];
					 VJDynamicPortDescriptor theDPD = new VJDynamicPortDescriptor(thePort, VJMessageCatalog.getMessage(res, "incrementPort"), 
							 VJMessageCatalog.getMessage(res, "incrementPortDesc"), VJPortDescriptor.IN_ONLY, 1, vjProgressBar.getClass());
					 vjProgressBar.setCustomPortAt(2, thePort);
				 }
				 else {
					 vjProgressBar.setCustomPortAt(2, null);
				 }
			 }
			 catch (Exception e) {
				 e.printStackTrace();
			 }
		 }
		 else {
		 	// Events from the parent's own editors are passed on to the parent.
		 	super.propertyChange(ev);
		 }
	 }
	 
}
