// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// the message that a trigger port carries.
package com.sun.jpropub.vj.vjcomp;

import java.util.EventObject;

public class VJTriggerObject extends EventObject {
    public VJTriggerObject(VJComponent source) {
        super(source);
    }
}
