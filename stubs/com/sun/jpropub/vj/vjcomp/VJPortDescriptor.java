// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// what the tool shows of a port.
package com.sun.jpropub.vj.vjcomp;

public class VJPortDescriptor {
    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;

    private final String name;
    private final String description;
    private final int direction;

    /** The type code and component class are the tool's own business; this stand-in keeps neither. */
    public VJPortDescriptor(String name, String description, int direction, int type, Class component) {
        this.name = name;
        this.description = description;
        this.direction = direction;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getDirection() {
        return direction;
    }
}
