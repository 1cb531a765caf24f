/*
 * Plain holder of eleven string fields and three int fields, with pass-through getters and setters
 * and no null handling.
 */
package com.dradarel.massforguizhou2021.bean;

public class FjTempBean {

    /**
     * Shares seven string fields with ChuJianBean.FjBean (bdfjlj, fjid, fjlj, fjlxmc, fjlybz,
     * fjmc, wjm) but lacks its ssjlid and ssid, and adds cjr, cjrid, cjsj, kClfs, kClzt, kShxh and
     * zfbz.
     */
    private String bdfjlj;
    private String cjr;
    private String cjrid;
    private String cjsj;
    private String fjid;
    private String fjlj;
    private String fjlxmc;
    private String fjlybz;
    private String fjmc;
    /**
     * Unset string fields, this one included, read back as null; no getter in this class
     * substitutes an empty string.
     */
    private String kClfs;
    /**
     * kClzt, kShxh and zfbz are primitive ints, unlike the string fields. An unset value reads as
     * 0, so a caller cannot tell an unset field from an explicit 0.
     */
    private int kClzt;
    private int kShxh;
    private String wjm;
    private int zfbz;

    public String getBdfjlj() {
        return bdfjlj;
    }

    public void setBdfjlj(String bdfjlj) {
        this.bdfjlj = bdfjlj;
    }

    public String getCjr() {
        return cjr;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public String getCjrid() {
        return cjrid;
    }

    public void setCjrid(String cjrid) {
        this.cjrid = cjrid;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getFjid() {
        return fjid;
    }

    public void setFjid(String fjid) {
        this.fjid = fjid;
    }

    public String getFjlj() {
        return fjlj;
    }

    public void setFjlj(String fjlj) {
        this.fjlj = fjlj;
    }

    public String getFjlxmc() {
        return fjlxmc;
    }

    public void setFjlxmc(String fjlxmc) {
        this.fjlxmc = fjlxmc;
    }

    public String getFjlybz() {
        return fjlybz;
    }

    public void setFjlybz(String fjlybz) {
        this.fjlybz = fjlybz;
    }

    public String getFjmc() {
        return fjmc;
    }

    public void setFjmc(String fjmc) {
        this.fjmc = fjmc;
    }

    public String getKClfs() {
        return kClfs;
    }

    public void setKClfs(String kClfs) {
        this.kClfs = kClfs;
    }

    public int getKClzt() {
        return kClzt;
    }

    public void setKClzt(int kClzt) {
        this.kClzt = kClzt;
    }

    public int getKShxh() {
        return kShxh;
    }

    public void setKShxh(int kShxh) {
        this.kShxh = kShxh;
    }

    public String getWjm() {
        return wjm;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    public int getZfbz() {
        return zfbz;
    }

    public void setZfbz(int zfbz) {
        this.zfbz = zfbz;
    }
}
