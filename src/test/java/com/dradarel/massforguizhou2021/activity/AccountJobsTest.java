package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertTrue;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;

import org.junit.Test;

public class AccountJobsTest extends AppCase {

    @Test
    public void logInWithIdAndPasswordOpensGatedTiles() {
        MainActivity home = loginFromHome(SFZH, PASSWORD);
        assertTrue(SharedPreferencesUtil.getBoolean(home, "loginState"));
        assertTrue(SharedPreferencesUtil.getString(home, "userinfo", "").contains("王小明"));
        app.click("个人中心");
        app.top(UserCenterActivity.class);
    }
}
