/*
 * Gson sets the private fields from the reply; getObj is null when the reply has no obj, and
 * getHtml hands back the HTML unchanged.
 */
package com.dradarel.massforguizhou2021.bean;

/**
 * Description:政策法规详情
 * code reads "" when null.
 */
public class ZcfgDetailResultBean {

    private String code;
    private ObjBean obj;

    public String getCode() {
        return code == null ? "" : code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String html;

        public String getHtml() {
            return html;
        }
    }
}
