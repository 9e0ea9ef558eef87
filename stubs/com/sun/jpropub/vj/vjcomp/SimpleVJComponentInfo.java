// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// the base of a component's info class.
package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class SimpleVJComponentInfo {
    /** Loads an image that lies beside the info class, or null when there is none. */
    public Image loadImage(String resourceName) {
        URL url = getClass().getResource(resourceName);
        return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
    }
}
