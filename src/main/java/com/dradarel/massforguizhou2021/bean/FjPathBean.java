package com.dradarel.massforguizhou2021.bean;

/**
 * Description:附件上传结果
 * msg is the JSON text of a FjTempBean. obj is not read and not declared, so any obj the server
 * sends parses. code and message read "" when null.
 */
public class FjPathBean {

    private String code;
    private String message;
    private String msg;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getMsg() {
        return msg;
    }
}
