// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// a port of a component, wired by the host to other ports.
package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

public class VJPort {
    private final VJComponent owner;
    private final VJTransfer transfer;
    private final Vector<VJPort> connected = new Vector<>();
    private int index = -1;

    public VJPort(VJComponent owner, VJTransfer transfer) {
        this.owner = owner;
        this.transfer = transfer;
    }

    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    /** The host's wiring: what this port sends goes to the port given. */
    public void connect(VJPort port) {
        connected.addElement(port);
    }

    public void sendMessage(Object message) {
        Object passed = transfer.transfer(message);
        for (VJPort port : connected) port.deliver(passed);
    }

    /** The host hands a message to this port: it goes through the transfer to the owner. */
    public void deliver(Object message) {
        owner.receiveMessage(transfer.transfer(message), index);
    }
}
