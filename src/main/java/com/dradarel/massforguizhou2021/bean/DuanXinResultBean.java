package com.dradarel.massforguizhou2021.bean;

/**
 * Description:短信验证码发送结果
 * obj is the SMS uuid, sent back later together with the typed code. code and message read "" when
 * null.
 */
public class DuanXinResultBean extends CommonBean {
}
