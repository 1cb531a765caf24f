/*
 * Holds a result made of a code, a message and a list of ObjBean records, each with a Long id,
 * three strings and an int. The outer getters turn null into an empty string or an empty list.
 * ObjBean's getters return fields as stored, so getWtsdid can return null while getCj reads 0 when
 * unset.
 */
package com.dradarel.massforguizhou2021.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:获取委托方所在市、自治州、州等信息
 */
public class AddressResultBean {

    private String code;
    private String message;
    private List<ObjBean> obj;

    public String getCode() {
        return code == null ?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ObjBean> getObj() {
        // When obj is null, each call returns a fresh empty ArrayList that is never stored, so
        // items added to it are lost. A non-null list comes back as the same reference given to
        // setObj.
        return obj == null ?new ArrayList<>():obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private Long wtsdid;
        private String wtsdmc;
        private String xzqhdm;
        private String wtsdqc;
        private int cj;

        public Long getWtsdid() {
            return wtsdid;
        }

        public void setWtsdid(Long wtsdid) {
            this.wtsdid = wtsdid;
        }

        public String getWtsdmc() {
            return wtsdmc;
        }

        public void setWtsdmc(String wtsdmc) {
            this.wtsdmc = wtsdmc;
        }

        public String getXzqhdm() {
            return xzqhdm;
        }

        public void setXzqhdm(String xzqhdm) {
            this.xzqhdm = xzqhdm;
        }

        public String getWtsdqc() {
            return wtsdqc;
        }

        public void setWtsdqc(String wtsdqc) {
            this.wtsdqc = wtsdqc;
        }

        public int getCj() {
            return cj;
        }

        public void setCj(int cj) {
            this.cj = cj;
        }
    }
}
