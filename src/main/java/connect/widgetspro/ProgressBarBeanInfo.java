package connect.widgetspro;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class ProgressBarBeanInfo extends SimpleBeanInfo {

    /**
     * Resolved by name once at class initialization and cached; renaming ProgressBar or
     * ProgressBarCustomizer means updating these strings.
     */
    private final static Class beanClass =
            ProgressBarBeanInfo.beanClassCache != null ? ProgressBarBeanInfo.beanClassCache :
            (ProgressBarBeanInfo.beanClassCache = class$("connect.widgetspro.ProgressBar"));
    private final static Class customizerClass =
            ProgressBarBeanInfo.customizerClassCache != null ? ProgressBarBeanInfo.customizerClassCache :
            (ProgressBarBeanInfo.customizerClassCache = class$("connect.widgetspro.ProgressBarCustomizer"));
    static Class beanClassCache, customizerClassCache;

    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(beanClass, customizerClass);
    }

    public Image getIcon(int iconType) {
        if (iconType == BeanInfo.ICON_COLOR_16x16) {
            // Only 16 and 32 pixel color icons exist, so monochrome requests get null. Names must
            // match the resource files exactly, including case.
            return loadImage("ProgressBarIconColor16.gif");
        } else if (iconType == BeanInfo.ICON_COLOR_32x32) {
            return loadImage("ProgressBarIconColor32.gif");
        } else {
            return null;
        }
    }

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // A missing class fails initialization of this BeanInfo instead of yielding null.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
