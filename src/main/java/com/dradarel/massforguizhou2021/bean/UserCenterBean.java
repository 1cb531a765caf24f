package com.dradarel.massforguizhou2021.bean;

/**
 * Description:个人中心（及投诉目的）列表项
 * icon is a mipmap resource id; bg_theme is the drawable resource id of the row background.
 */
public class UserCenterBean {

    public String name;
    public int icon;
    public int bg_theme;

    public UserCenterBean(String name, int icon, int bg_theme) {
        this.name = name;
        this.icon = icon;
        this.bg_theme = bg_theme;
    }
}
