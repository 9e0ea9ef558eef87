// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// looks up a component's text.
package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.ResourceBundle;

public class VJMessageCatalog {
    public static String getMessage(ResourceBundle bundle, String key) {
        return bundle.getString(key);
    }
}
