/*
 * Holds two public strings, wen and da, whose getters return an empty string when the field is
 * null.
 */
package com.dradarel.massforguizhou2021.bean;

public class UseHelpBean {
    public String wen;
    public String da;

    public String getWen() {
        return wen == null?"":wen;

    }

    public void setWen(String wen) {
        this.wen = wen;
    }

    public String getDa() {
        return da== null?"":da;
    }

    public void setDa(String da) {
        this.da = da;
    }
}
