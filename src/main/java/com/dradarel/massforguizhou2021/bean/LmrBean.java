/*
 * Ten string fields, all public, whose getters return an empty string for null. Code that reads a
 * field directly bypasses that default and can still see null.
 */
package com.dradarel.massforguizhou2021.bean;

/**
 * With no constructor declared, the implicit no-arg constructor leaves every field null, and each
 * getter then returns an empty string.
 */
public class LmrBean {
    public String xm;
    public String zjhm;
    public String address;
    /**
     * name and idcard sit beside xm and zjhm as separate fields with no code linking them, so
     * setting one pair leaves the other unchanged.
     */
    public String name;
    public String idcard;
    public String sjh;
    public String zz;
    public String zzdm;
    public String xxzz;
    public String yhid;

    public String getSjh() {
        return sjh == null ?"":sjh;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public String getXm() {
        return xm == null ?"":xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZjhm() {
        return zjhm == null ?"":zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZz() {
        return zz == null ?"":zz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public String getZzdm() {
        return zzdm == null ?"":zzdm;
    }

    public void setZzdm(String zzdm) {
        this.zzdm = zzdm;
    }

    public String getXxzz() {
        return xxzz == null ?"":xxzz;
    }

    public void setXxzz(String xxzz) {
        this.xxzz = xxzz;
    }

    public String getYhid() {
        return yhid == null ?"":yhid;
    }

    public void setYhid(String yhid) {
        this.yhid = yhid;
    }

    public String getAddress() {
        return address == null ?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name == null ?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard == null ?"":idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
