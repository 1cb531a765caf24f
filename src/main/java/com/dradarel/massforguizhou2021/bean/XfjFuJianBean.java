/*
 * Holds one attachment record as nine private String fields with plain accessors, where every
 * getter returns the stored value, null included, without any default.
 */
package com.dradarel.massforguizhou2021.bean;

public class XfjFuJianBean {
    private String fjmc;
    private String ssjlid;
    private String bdfjlj; //附件路径——提交
    private String fjlj; //附件路径——显示
    /**
     * fjid has no counterpart in XfjDetailReultBean.FjBean, whose eight fields otherwise match
     * these by name, so copying between the two types leaves fjid to be set separately.
     */
    private String fjid;
    private String fjlxmc;
    private String ssid;
    private String wjm;
    private String fjlybz;

    /**
     * Unlike FjBean.getFjlybz, this returns null rather than "" when the field is unset.
     */
    public String getFjlybz() {
        return fjlybz;
    }

    public void setFjlybz(String fjlybz) {
        this.fjlybz = fjlybz;
    }

    public String getWjm() {
        return wjm;
    }

    public void setWjm(String wjm) {
        this.wjm = wjm;
    }

    public String getFjmc() {
        return fjmc;
    }

    public void setFjmc(String fjmc) {
        this.fjmc = fjmc;
    }

    public String getFjlj() {
        return fjlj;
    }

    public void setFjlj(String fjlj) {
        this.fjlj = fjlj;
    }

    public String getSsjlid() {
        return ssjlid;
    }

    public void setSsjlid(String ssjlid) {
        this.ssjlid = ssjlid;
    }

    public String getFjid() {
        return fjid;
    }

    public void setFjid(String fjid) {
        this.fjid = fjid;
    }

    public String getFjlxmc() {
        return fjlxmc;
    }

    public void setFjlxmc(String fjlxmc) {
        this.fjlxmc = fjlxmc;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBdfjlj() {
        return bdfjlj;
    }

    public void setBdfjlj(String bdfjlj) {
        this.bdfjlj = bdfjlj;
    }
}
