// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// what a port does to each message that passes it.
package com.sun.jpropub.vj.vjcomp;

public interface VJTransfer {
    /** Returns the message as the port passes it on, or throws IllegalArgumentException to refuse it. */
    Object transfer(Object message);
}
