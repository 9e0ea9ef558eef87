// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// takes a number, or the text of a whole number, as an Integer.
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.VJTransfer;

public class BasicToIntegerInputTransfer implements VJTransfer {
    public Object transfer(Object message) {
        if (message instanceof Number) return ((Number) message).intValue();
        if (message instanceof String) return Integer.valueOf(((String) message).trim());
        throw new IllegalArgumentException("not a basic value: " + message);
    }
}
