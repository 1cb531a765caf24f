/*
 * Wraps one name string set by its only constructor; getName returns an empty string for null.
 */
package com.dradarel.massforguizhou2021.bean;

/**
 * Description:委托方省地市县
 */
public class WtfsdBean {

    public String name;

    public WtfsdBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name == null ?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
