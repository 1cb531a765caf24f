package com.dradarel.massforguizhou2021.bean;

/**
 * Description:通用返回结果
 * obj is a string, e.g. the yhid of a new co-signer. code and message read "" when null.
 */
public class CommonBean {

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
