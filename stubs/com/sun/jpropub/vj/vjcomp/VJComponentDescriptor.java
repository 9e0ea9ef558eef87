// Stand-in for the API of the VJ visual tool, the host program that loads this component:
// the classes that make up a component, and its names.
package com.sun.jpropub.vj.vjcomp;

public class VJComponentDescriptor {
    private final Class<?> componentClass;
    private final Class<?> beanClass;
    private final Class<?> customizerClass;
    private String manufacturerName;
    private String displayName;

    public VJComponentDescriptor(Class componentClass, Class beanClass, Class customizerClass) {
        this.componentClass = componentClass;
        this.beanClass = beanClass;
        this.customizerClass = customizerClass;
    }

    public Class<?> getComponentClass() {
        return componentClass;
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public Class<?> getCustomizerClass() {
        return customizerClass;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
