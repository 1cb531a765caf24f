package com.dradarel.massforguizhou2021.bean;

/**
 * Description:图形验证码
 * obj is the image as a Base64 PNG (see ImageUtil.byteToDrawable); message is the image uuid, sent
 * back later together with the typed code. code and message read "" when null.
 */
public class TuPianResultBean extends CommonBean {
}
