package com.dradarel.massforguizhou2021.bean;

/**
 * Description:注册结果
 * code and message read "" when null.
 */
public class RegReultBean {

    private String code;
    private String message;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
