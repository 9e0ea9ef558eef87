// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// what the tool shows of a port.
package com.sun.jpropub.vj.vjcomp;

public class VJPortDescriptor {
    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;

    private final int direction;

    /** The texts, type code and component class are for the tool's display; this stand-in keeps none. */
    public VJPortDescriptor(String name, String description, int direction, int type, Class component) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
