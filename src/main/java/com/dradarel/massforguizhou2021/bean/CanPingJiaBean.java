package com.dradarel.massforguizhou2021.bean;

/**
 * Description:信访件评价状态
 * code reads "" when null.
 */
public class CanPingJiaBean {

    private String code;
    private ObjBean obj;

    public String getCode() {
        return code == null ? "" : code;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * xfbmpj: the petition office can be rated; zrdwpj: the responsible unit can be rated.
     */
    public static class ObjBean {

        private boolean xfbmpj;
        private boolean zrdwpj;

        public boolean isXfbmpj() {
            return xfbmpj;
        }

        public boolean isZrdwpj() {
            return zrdwpj;
        }
    }
}
