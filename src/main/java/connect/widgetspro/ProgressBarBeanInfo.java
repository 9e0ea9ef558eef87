/*
 * Supplies bean metadata for the progress bar, so a builder tool pairs it with its customizer
 * panel and can load its 16 and 32 pixel color icons.
 */
package connect.widgetspro;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class ProgressBarBeanInfo extends SimpleBeanInfo {

    private final static Class beanClass = ProgressBar.class;
    private final static Class customizerClass = ProgressBarCustomizer.class;

    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(beanClass, customizerClass);
    }

    public Image getIcon(int iconType) {
        // Only the two color sizes have images; any other icon type, including the monochrome
        // ones, gets null.
        if (iconType == BeanInfo.ICON_COLOR_16x16) {
            return loadImage("ProgressBarIconColor16.gif");
        } else if (iconType == BeanInfo.ICON_COLOR_32x32) {
            return loadImage("ProgressBarIconColor32.gif");
        } else {
            return null;
        }
    }

}
