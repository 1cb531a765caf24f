/*
 * Wraps one string, wen, set by its only constructor; getWen returns an empty string for null.
 */
package com.dradarel.massforguizhou2021.bean;

public class MiBaoListBean {
    public String wen;

    public MiBaoListBean(String wen) {
        this.wen = wen;
    }

    public String getWen() {
        return wen == null ?"":wen;
    }

    public void setWen(String wen) {
        this.wen = wen;
    }
}
