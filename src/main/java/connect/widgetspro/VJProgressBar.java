/*
 * Wraps a ProgressBar as a VJ component with two fixed ports: an integer input that sets the
 * progress, and a trigger output that fires whenever the bar raises an action event. Up to three
 * optional trigger input ports can be switched on; they toggle visibility, reset the bar or step
 * it by one. The flag setters create these ports and keep them in tempCustomPorts, and
 * setCustomPortAt attaches or detaches them and records the index each one receives.
 * receiveMessage routes each message by comparing its port index with 0 and with the three
 * recorded indexes.
 */
package connect.widgetspro;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;
import com.sun.jpropub.vj.vjcomp.util.BasicToIntegerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerOutputTransfer;

import java.awt.Component;
import java.awt.Dimension;

public class VJProgressBar extends VJComponent implements ActionJSCompatListener {
	
	VJPort inPortUpdateProgress; 
	VJPort inPortReset; 
	VJPort inPortVisible; 
	VJPort inPortIncrement;
	
	VJPort outPortTrigger;
	
	Dimension prefDim;
	
	/**
	 * Each dynamic index stays -1 until setCustomPortAt attaches the matching port, and goes back
	 * to -1 when that port is detached.
	 */
	int dynamicVisiblePortIndex=-1;	
	int dynamicResetPortIndex=-1;
	int dynamicIncrementPortIndex=-1;
	
	boolean dpVisible = false;
	boolean dpReset = false;
	boolean dpIncrement = false;
	
	/**
	 * Slot 0 is visible, slot 1 reset and slot 2 increment in both arrays; customPorts holds only
	 * attached ports, while tempCustomPorts holds every port the setters created, whether or not
	 * it is attached.
	 */
	VJPort[] customPorts = new VJPort[3];
	VJPort[] tempCustomPorts = new VJPort[3];
	
	public VJProgressBar() {
		super();
	}
	
	@Override
	public void VJComponentInit(String deviceName) {
		ProgressBar theProgressBar = new ProgressBar();
		theProgressBar.addActionJSCompatListener(this);

		// receiveMessage casts port-0 messages to Integer, which depends on this input transfer.
		BasicToIntegerInputTransfer dTransfer = new BasicToIntegerInputTransfer();
		VJTriggerOutputTransfer dOutTransfer = new VJTriggerOutputTransfer();
		
		try {
			inPortUpdateProgress = new VJPort(this, dTransfer);
			outPortTrigger = new VJPort(this,dOutTransfer);
			
			// receiveMessage treats index 0 as the progress value, which matches the update port's
			// first place in this array.
			super.VJComponentInit(theProgressBar, new VJPort[] { inPortUpdateProgress, outPortTrigger });
			super.setTransitional(true);
		} catch (Exception ex) {
			System.out.println("Exception occurred: " + ex.getMessage());
		}
	}
	
	/**
	 * Each call with true builds a new port that replaces inPortVisible; outside run time only the
	 * temp slot is filled, and the customizer then attaches the port through setCustomPortAt.
	 */
	public void setDynamicVisiblePort(boolean dp) {
		try
		{
			dpVisible = dp;
			if (dp) {
				VJTriggerInputTransfer theTransfer = new VJTriggerInputTransfer();
				inPortVisible = new VJPort(this, theTransfer);
				if (isRunTime())
					setCustomPortAt(0, inPortVisible);
				tempCustomPorts[0] = inPortVisible;
			}
			else {
				if (isRunTime())
					setCustomPortAt(0, null);
				tempCustomPorts[0] = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean getDynamicVisiblePort() {
		return dpVisible;
	}
	
	public void setDynamicVisiblePortIndex(int index) {
		dynamicVisiblePortIndex = index ;
	}
	
	public int getDynamicVisiblePortIndex() {
		return dynamicVisiblePortIndex;
	}
	
	/**
	 * Same pattern as the visible port, using slot 1 and inPortReset.
	 */
	public void setDynamicResetPort(boolean dp) {
		try
		{
			dpReset = dp;
			if (dp) {
				VJTriggerInputTransfer theTransfer = new VJTriggerInputTransfer();
				inPortReset = new VJPort(this, theTransfer);
				if (isRunTime())
					setCustomPortAt(1, inPortReset);
				tempCustomPorts[1] = inPortReset;
			}
			else {
				if (isRunTime())
					setCustomPortAt(1, null);
				tempCustomPorts[1] = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean getDynamicResetPort() {
		return dpReset;
	}
	
	public void setDynamicResetPortIndex(int index) {
		dynamicResetPortIndex = index ;
	}
	
	public int getDynamicResetPortIndex() {
		return dynamicResetPortIndex;
	}
	
	/**
	 * Same pattern as the visible port, using slot 2 and inPortIncrement.
	 */
	public void setDynamicIncrementPort(boolean dp) {
		try
		{
			dpIncrement = dp;
			if (dp) {
				VJTriggerInputTransfer theTransfer = new VJTriggerInputTransfer();
				inPortIncrement = new VJPort(this, theTransfer);
				if (isRunTime())
					setCustomPortAt(2, inPortIncrement);
				tempCustomPorts[2] = inPortIncrement;
			}
			else {
				if (isRunTime())
					setCustomPortAt(2, null);
				tempCustomPorts[2] = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean getDynamicIncrementPort() {
		return dpIncrement;
	}
	
	public void setDynamicIncrementPortIndex(int index) {
		dynamicIncrementPortIndex = index ;
	}
	
	public int getDynamicIncrementPortIndex() {
		return dynamicIncrementPortIndex;
	}
	
    /**
     * Returns the internal array itself; a slot is null while its port is switched off.
     */
    public VJPort[] getCustomPorts() {
        return tempCustomPorts;
    }
  
    /**
     * Passing null detaches whatever port is attached at index; passing a port replaces any port
     * already attached there, and the new index is read only after addDynamicPort has attached it.
     */
    public void setCustomPortAt(int index,VJPort customPort) {
        
        if (customPort == null) {
            customPort = customPorts[index]; // the port being cleared, for the index checks below
            if (customPorts[index] != null) {
                removeDynamicPort(customPorts[index]);
                customPorts[index] = null;
            } 
                
            // Matching is by identity with the current port fields, so an index goes back to -1
            // only if the detached port is still the one held in that field.
            if (customPort == inPortVisible) 
                setDynamicVisiblePortIndex(-1);
            else if(customPort == inPortReset)
            	setDynamicResetPortIndex(-1);
            else if(customPort == inPortIncrement)
            	setDynamicIncrementPortIndex(-1);
                
        } else {
            if (customPorts[index] != null) {
            	removeDynamicPort(customPorts[index]);
            }
            addDynamicPort(customPort);
            customPorts[index] = customPort;
            if (customPort == inPortVisible) 
                setDynamicVisiblePortIndex(customPort.getIndex());
            else if(customPort == inPortReset)
            	setDynamicResetPortIndex(customPort.getIndex());
            else if(customPort == inPortIncrement)
            	setDynamicIncrementPortIndex(customPort.getIndex());
        } 
    }   
    
	@Override
	public void receiveMessage(java.lang.Object message, int portIndex) {
		ProgressBar progressBarEncBean = (ProgressBar) this.getEnclosedBean();
        // Index 0 is tested first, so it always means a progress update; the dynamic indexes are
        // checked in the order visible, reset, increment.
        if (portIndex == 0) {
        	progressBarEncBean.updateProgress(((Integer)message).intValue());
        } else if (portIndex == dynamicVisiblePortIndex)
        {
            // Each trigger flips visibility: a visible bar is hidden, and a hidden bar is shown.
            if (progressBarEncBean.isVisible())
                progressBarEncBean.hide();
            else
                progressBarEncBean.show(); 
        } else if (portIndex == dynamicResetPortIndex) {
        	progressBarEncBean.reset();
        } else if (portIndex == dynamicIncrementPortIndex) {
        	// The no-argument updateProgress is the step taken by the increment port.
        	progressBarEncBean.updateProgress();
        }
	}
	
	@Override
	public void actionPerformed(ActionJSCompatEvent ev) {
		try
		{
			// Sends one trigger object per action event; if sending fails, the error is printed
			// and not thrown.
			outPortTrigger.sendMessage(new VJTriggerObject(this));
		}
		catch(Exception e) {
			System.out.println("Exception while sending message: " + e.getMessage());
		}
	}
	
}
