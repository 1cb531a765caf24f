/*
 * Holds a result with a code, a message and one ObjBean, which nests one XfjBean and a list of
 * FjBean records. Only XfjBean's getters turn a null field into an empty string. The getters of
 * the outer class, ObjBean and FjBean return null when unset, so callers walking from obj to xfj
 * or fj must check each level for null. Every value is a plain string passed through setters and
 * getters without checks.
 */
package com.dradarel.massforguizhou2021.bean;

import java.util.List;

public class ChuJianBean {

    private String code;
    private String message;
    /**
     * obj starts as null and getObj returns it unchanged, so getObj().getXfj() throws
     * NullPointerException until setObj has been given a non-null value.
     */
    private ObjBean obj;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private XfjBean xfj;
        /**
         * getFj returns null rather than an empty list when unset, so iterating over its result
         * needs a null check first.
         */
        private List<FjBean> fj;

        public XfjBean getXfj() {
            return xfj;
        }

        public void setXfj(XfjBean xfj) {
            this.xfj = xfj;
        }

        public List<FjBean> getFj() {
            return fj;
        }

        public void setFj(List<FjBean> fj) {
            this.fj = fj;
        }

        /**
         * The only nested type here whose getters substitute an empty string for null, so callers
         * can call methods such as isEmpty on the results without a check. A null passed to a
         * setter reads back as an empty string.
         */
        public static class XfjBean {

            private String xfmddm;
            private String tszt;
            private String tsnr;

            public String getXfmddm() {
                return xfmddm == null ?"":xfmddm;
            }

            public void setXfmddm(String xfmddm) {
                this.xfmddm = xfmddm;
            }

            public String getTszt() {
                return tszt == null ?"":tszt;
            }

            public void setTszt(String tszt) {
                this.tszt = tszt;
            }

            public String getTsnr() {
                return tsnr == null ?"":tsnr;
            }

            public void setTsnr(String tsnr) {
                this.tsnr = tsnr;
            }
        }

        /**
         * Nine string fields with plain accessors and no defaults; any field left unset reads back
         * as null.
         */
        public static class FjBean {

            private String fjlybz;
            private String wjm;
            private String fjmc;
            private String fjlj;
            private String fjlxmc;
            private String ssjlid;
            private String fjid;
            private String ssid;
            private String bdfjlj;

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
    }
}
