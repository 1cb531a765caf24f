package com.dradarel.massforguizhou2021.bean;

/**
 * Description:短信验证码发送结果
 * obj is the SMS uuid, sent back later together with the typed code. code and message read "" when
 * null.
 */
public class DuanXinResultBean {

    private String code;
    private String message;
    private String obj;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getObj() {
        return obj;
    }
}
