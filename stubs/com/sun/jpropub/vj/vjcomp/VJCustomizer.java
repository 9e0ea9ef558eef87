// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// a component's customizer, as the tool asks it to commit.
package com.sun.jpropub.vj.vjcomp;

import java.beans.Customizer;

public interface VJCustomizer extends Customizer {
    boolean isCommitNotificatonNeeded();

    void commitChanges();
}
