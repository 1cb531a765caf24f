package com.dradarel.massforguizhou2021.bean;

/**
 * Description:首页菜单项
 * icon is a mipmap resource id; needLogin marks the tiles that need a login.
 */
public class MainBean {

    public String title;
    public int icon;
    public Boolean needLogin;

    public MainBean(String title, Integer icon, Boolean needLogin) {
        this.title = title;
        this.icon = icon;
        this.needLogin = needLogin;
    }
}
