/*
 * End-to-end tests of the personal center. Each test starts with openRow(), which logs in from
 * home, opens 个人中心 and taps a row by its text. Each change is checked where it lands: on the
 * server's user record, in the userinfo preference, or by logging in again with the old or new
 * credentials. sendSms() requests a code, waits for its toast and types the code the server
 * recorded. logIn() fills the login form, with a captcha, and submits it.
 */
package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** 个人中心: change the address, the phone, the password, the security question; cancel the account. */
public class UserCenterJobsTest extends AppCase {

    /**
     * Must be free on the server, unlike 13900139000, which
     * changePhoneRefusesTakenNumberAndWrongPassword finds already bound.
     */
    static final String NEW_PHONE = "13700137000";

    @Test
    public void changeAddress() {
        openRow(SFZH, PASSWORD, "修改个人信息");
        app.click("submitBtn");
        // Submitting with nothing changed only shows this toast.
        waitForToast("您未更改任何信息，无须修改");
        app.click("zzTextView");
        // The address is picked as province, then city, then district, each by clicking its text.
        app.click("贵州省");
        app.click("贵阳市");
        app.click("云岩区");
        app.type("xxzzMaterialEditText", "中华北路2号");
        app.click("submitBtn");
        app.waitForTop(UserCenterActivity.class);
        assertEquals("贵州省贵阳市云岩区", server.user(SFZH).get("prop15"));
        // prop16 follows the district picked, 云岩区. The detail line must also be saved into the
        // local userinfo JSON.
        assertEquals("520103", server.user(SFZH).get("prop16"));
        assertTrue(SharedPreferencesUtil.getString(app.top(), "userinfo", "").contains("\"prop4\":\"中华北路2号\""));
    }

    @Test
    public void changePhoneThenOnlyTheNewNumberLogsIn() {
        openRow(SFZH, PASSWORD, "修改绑定手机");
        app.type("mmMaterialEditText", PASSWORD);
        app.type("newSjhMaterialEditText", NEW_PHONE);
        app.type("tupianMaterialEditText", captcha());
        sendSms(NEW_PHONE);
        app.click("submitBtn");
        // A new bound phone ends the session, leaving only home and the login screen on the stack.
        app.waitForTop(LoginActivity.class);
        assertEquals(Arrays.asList("MainActivity", "LoginActivity"), app.names());

        app.turnPage("短信");
        app.type("sjhMaterialEditText", PHONE);
        app.type("tupianMaterialEditText", captcha());
        app.click("duanxinBtn");
        // The old number, PHONE, must now be unknown to SMS login.
        waitForToast("该手机号未注册");
        app.type("sjhMaterialEditText", NEW_PHONE);
        sendSms(NEW_PHONE);
        app.click("loginBtn");
        app.waitForTop(MainActivity.class);
    }

    @Test
    public void changePasswordBySmsThenLogInWithIt() {
        openRow(SFZH, PASSWORD, "修改密码");
        // The change-password screen also has an SMS-code page. Passing it leads to
        // SettingPwdActivity.
        app.turnPage("短信验证码");
        app.type("sjhMaterialEditText", PHONE);
        app.type("tupianMaterialEditText", captcha());
        sendSms(PHONE);
        app.click("submitBtn");
        app.waitForTop(SettingPwdActivity.class);
        app.type("newPwdMaterialEditText", "newpass99");
        app.type("newPwdMaterialEditText2", "newpass99");
        app.click("submitBtn");
        // Like the phone change, a new password ends the session, so the new password is tried at
        // once.
        app.waitForTop(LoginActivity.class);
        assertEquals(Arrays.asList("MainActivity", "LoginActivity"), app.names());
        logIn(SFZH, "newpass99");
        app.waitForTop(MainActivity.class);
    }

    /** The new question is stored in userinfo, and the change-password form opened next shows it. */
    @Test
    public void resetQuestionThenChangePasswordWithTheNewAnswer() {
        openRow(SFZH, PASSWORD, "修改密码");
        // Opens the form for a new security question, which asks for the current password.
        app.click("forgetAnswerBtn");
        app.type("mmMaterialEditText", PASSWORD);
        app.click("selectMiBaoTextView");
        app.click("我最喜欢的食物是？");
        app.type("mbdaMaterialEditText", "肠旺面");
        app.type("tupianMaterialEditText", captcha());
        app.click("regBtn");
        app.waitForTop(UserCenterActivity.class);

        app.click("修改密码");
        assertEquals("我最喜欢的食物是？", app.text("selectMiBaoTextView"));
        // The new answer must be accepted, which shows the server kept it.
        app.type("mbdaMaterialEditText", "肠旺面");
        app.type("tupianMaterialEditText", captcha());
        app.click("submitBtn");
        app.waitForTop(SettingPwdActivity.class);
    }

    @Test
    public void cancelByIdAndPasswordThenIdLoginIsRefused() {
        openRow(SFZH, PASSWORD, "注销账号");
        app.type("sfzhMaterialEditText", SFZH);
        app.type("mmMaterialEditText", PASSWORD);
        app.type("tupianMaterialEditText", captcha());
        // After the cancel the app returns home and, a little later, opens LoginActivity, which is
        // why 1.5 s is advanced before checking.
        app.click("注销");
        app.waitForTop(MainActivity.class);
        app.advance(1500);
        app.top(LoginActivity.class);
        logIn(SFZH, PASSWORD);
        waitForToast("该账号已注销");
    }

    /** A wrong SMS code shows the server's message; after the cancel, the number gets no login code. */
    @Test
    public void cancelBySmsThenSmsLoginIsRefused() {
        // Uses the second account, the one bound to 13900139000, and cancels it through the SMS
        // page.
        openRow("520302198511204564", "lifang88", "注销账号");
        app.turnPage("短信");
        app.top(ZhuXiaoActivity.class);
        app.type("sjhMaterialEditText", "13900139000");
        app.type("tupianMaterialEditText", captcha());
        sendSms("13900139000");
        // A wrong code. The server's message must show as a toast, and the screen must stay open
        // for a retry.
        app.type("duanxinMaterialEditText", "000000");
        app.click("注销");
        waitForToast("短信验证码错误");
        // A fresh captcha is typed before the retry with the code the server holds.
        app.type("tupianMaterialEditText", captcha());
        app.type("duanxinMaterialEditText", server.smsCode("13900139000"));
        app.click("注销");
        app.waitForTop(MainActivity.class);
        app.advance(1500);
        app.top(LoginActivity.class);
        app.turnPage("短信");
        app.type("sjhMaterialEditText", "13900139000");
        app.type("tupianMaterialEditText", captcha());
        app.click("duanxinBtn");
        waitForToast("该手机号未注册");
    }

    /** ModifyUser sjh: an empty password, a number already bound, a wrong password each show the app's message. */
    @Test
    public void changePhoneRefusesTakenNumberAndWrongPassword() {
        openRow(SFZH, PASSWORD, "修改绑定手机");
        // An empty password is refused before anything else.
        app.click("submitBtn");
        waitForToast("密码不能为空");
        app.type("mmMaterialEditText", "wrong123");
        app.type("newSjhMaterialEditText", "13900139000");
        app.type("tupianMaterialEditText", captcha());
        // Asking for a code for a number another account holds is refused with this message.
        app.click("duanxinBtn");
        waitForToast("该手机号已被注册");
        app.type("newSjhMaterialEditText", NEW_PHONE);
        sendSms(NEW_PHONE);
        app.click("submitBtn");
        // The wrong password fails only at submit, after the SMS step has passed. The bound number
        // on the server must still be PHONE.
        waitForToast("修改失败");
        app.top(ChangeMobileActivity.class);
        assertEquals(PHONE, server.user(SFZH).get("sjh"));
    }

    /** ModifyUser question with a wrong password: the message shows, and no spinner is left over the screen. */
    @Test
    public void resetQuestionWithWrongPasswordShowsMessageAndFreesTheScreen() {
        openRow(SFZH, PASSWORD, "修改密码");
        app.click("forgetAnswerBtn");
        app.type("mmMaterialEditText", "wrong123");
        app.click("selectMiBaoTextView");
        app.click("我最喜欢的食物是？");
        app.type("mbdaMaterialEditText", "肠旺面");
        app.type("tupianMaterialEditText", captcha());
        app.click("regBtn");
        waitForToast("密码错误");
        // A condition that never holds, used only to let 1 s of time pass so any pending dismiss
        // can run.
        app.waitFor(() -> false, 1000);
        // Every dialog shown during the test must be closed by now.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        // The question on the server keeps its old value.
        assertEquals("您的出生地是？", server.user(SFZH).get("prop1"));
    }

    private void openRow(String sfzh, String password, String row) {
        loginFromHome(sfzh, password);
        app.click("个人中心");
        app.click(row);
    }

    private void sendSms(String phone) {
        app.click("duanxinBtn");
        waitForToast("验证码已发送");
        // The code is taken from the server's record, not from anything on the device.
        app.type("duanxinMaterialEditText", server.smsCode(phone));
    }

    private void logIn(String sfzh, String password) {
        app.type("sfzhMaterialEditText", sfzh);
        app.type("mmMaterialEditText", password);
        app.type("tupianMaterialEditText", captcha());
        app.click("loginBtn");
    }
}
