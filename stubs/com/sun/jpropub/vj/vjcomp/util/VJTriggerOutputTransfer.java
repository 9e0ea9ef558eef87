// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// carries triggers out of a port.
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.VJTransfer;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;

public class VJTriggerOutputTransfer implements VJTransfer {
    public Object transfer(Object message) {
        if (!(message instanceof VJTriggerObject)) throw new IllegalArgumentException("not a trigger: " + message);
        return message;
    }
}
