// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// a component encloses a bean and owns numbered ports.
package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.beans.Beans;
import java.util.Vector;

public abstract class VJComponent {
    private Object bean;
    /** Indexed by port index; a null is a freed dynamic slot. */
    private final Vector<VJPort> ports = new Vector<>();

    /** The host calls this once, after creating the component. */
    public abstract void VJComponentInit(String deviceName);

    /** The fixed ports get the indexes 0, 1, ... in array order. */
    public void VJComponentInit(Object bean, VJPort[] fixedPorts) {
        this.bean = bean;
        for (VJPort port : fixedPorts) addDynamicPort(port);
    }

    /** The host delivers each message for one of this component's ports here, with its index. */
    public abstract void receiveMessage(Object message, int portIndex);

    public Object getEnclosedBean() {
        return bean;
    }

    public Component getUIComponent() {
        return (Component) bean;
    }

    /** A scheduling hint to the tool; this stand-in schedules nothing. */
    public void setTransitional(boolean transitional) {
    }

    public boolean isRunTime() {
        return !Beans.isDesignTime();
    }

    /** Gives the port the lowest free index after the fixed ports. */
    public void addDynamicPort(VJPort port) {
        int index = ports.indexOf(null);
        if (index < 0) {
            index = ports.size();
            ports.addElement(null);
        }
        ports.setElementAt(port, index);
        port.setIndex(index);
    }

    public void removeDynamicPort(VJPort port) {
        int index = ports.indexOf(port);
        if (index >= 0) ports.setElementAt(null, index);
    }

    public VJPort getPort(int index) {
        return ports.elementAt(index);
    }
}
