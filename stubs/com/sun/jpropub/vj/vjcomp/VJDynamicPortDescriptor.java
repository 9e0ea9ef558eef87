// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// what the tool shows of a port added after the fixed ones.
package com.sun.jpropub.vj.vjcomp;

public class VJDynamicPortDescriptor extends VJPortDescriptor {
    public VJDynamicPortDescriptor(VJPort port, String name, String description, int direction,
            int type, Class component) {
        super(name, description, direction, type, component);
    }
}
