package com.dradarel.massforguizhou2021.bean;

/**
 * Description:继续反映前的校验结果
 * An empty message means the user goes straight on; otherwise it is a notice (HTML). obj is the
 * JSON text of the attachment list; type 2 skips the location step. code and message read "" when
 * null.
 */
public class PanchongResultBean {

    private String code;
    private String message;
    private int type;
    private String obj;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getType() {
        return type;
    }

    public String getObj() {
        return obj;
    }
}
