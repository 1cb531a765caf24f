package com.dradarel.massforguizhou2021.bean;

/**
 * Description:修改用户信息、找回密码、问题反馈的返回结果
 * obj is the yhid as a string. code and message read "" when null.
 */
public class ChangeAddressBean extends CommonBean {
}
