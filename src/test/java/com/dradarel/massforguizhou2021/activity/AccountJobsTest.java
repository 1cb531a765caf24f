package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class AccountJobsTest extends AppCase {

    static final String NEW_SFZH = "520102199505050013";
    static final String NEW_PHONE = "13700137000";

    @Test
    public void logInWithIdAndPasswordOpensGatedTiles() {
        MainActivity home = loginFromHome(SFZH, PASSWORD);
        assertTrue(SharedPreferencesUtil.getBoolean(home, "loginState"));
        assertTrue(SharedPreferencesUtil.getString(home, "userinfo", "").contains("王小明"));
        app.click("个人中心");
        app.top(UserCenterActivity.class);
    }

    @Test
    public void registerAfterTheNoticeStoresTheUser() {
        openRegistration();
        fillRegistration(NEW_SFZH, "abc123");
        assertEquals("贵州省贵阳市南明区", app.text("selectAddressTextView"));
        sendSms(NEW_PHONE, "验证码已发送");
        app.click("regBtn");
        waitForToast("注册成功，请登录");
        app.waitForTop(LoginActivity.class);
        assertEquals("520102", server.user(NEW_SFZH).get("prop16"));
        assertTrue(server.passwordMatches(NEW_SFZH, "abc123"));
    }

    @Test
    public void registrationRefusesABadPasswordATakenPhoneAndATakenIdNumber() {
        openRegistration();
        fillRegistration(SFZH, "123456");
        app.click("regBtn");
        waitForToast("请输入6-12位字母和数字组合密码");
        app.type("mmMaterialEditText", "abc123");
        app.type("mm2MaterialEditText", "abc123");
        sendSms(PHONE, "该手机号已被注册");
        sendSms(NEW_PHONE, "验证码已发送");
        app.click("regBtn");
        waitForToast("该身份证号已注册");
        app.top(RegActivity.class);
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        MainActivity home = (MainActivity) open(MainActivity.class);
        app.advance(1500);
        app.top(LoginActivity.class);
        captcha();
        app.turnPage("短信");
        app.type("sjhMaterialEditText", PHONE);
        app.type("tupianMaterialEditText", captcha());
        app.click("获取验证码");
        waitForToast("验证码已发送");
        app.type("duanxinMaterialEditText", server.smsCode(PHONE));
        app.click("loginBtn");
        app.waitForTop(MainActivity.class);
        assertTrue(SharedPreferencesUtil.getString(home, "userinfo", "").contains("王小明"));
    }

    @Test
    public void loginRefusesAnEmptyIdAWrongCaptchaAndAWrongPassword() {
        open(LoginActivity.class);
        app.click("loginBtn");
        waitForToast("请填写身份证号");
        captcha();
        logIn(PASSWORD, "0000");
        waitForToast("图形验证码错误");
        logIn("wrong123", captcha());
        waitForToast("身份证号或密码错误");
        assertFalse(SharedPreferencesUtil.getBoolean(app.top(), "loginState"));
    }

    @Test
    public void forgotPasswordBySecurityQuestionThenOnlyTheNewOneLogsIn() {
        openForgetPassword();
        answerSecurityQuestion("贵阳");
        setNewPassword("new123");
        logIn(PASSWORD, reloadCaptcha());
        waitForToast("身份证号或密码错误");
        logIn("new123", captcha());
        app.waitFor(() -> app.stack.isEmpty(), 10000);
        assertTrue(SharedPreferencesUtil.getBoolean(RuntimeEnvironment.getApplication(), "loginState"));
    }

    @Test
    public void forgotPasswordBySms() {
        openForgetPassword();
        app.turnPage("短信验证码");
        app.type("tupianMaterialEditText", captcha());
        sendSms(PHONE, "验证码已发送");
        app.click("下一步");
        setNewPassword("new456");
        assertTrue(server.passwordMatches(SFZH, "new456"));
    }

    @Test
    public void aNewPasswordNeedsTheForgetPassGrant() {
        openForgetPassword();
        answerSecurityQuestion("遵义");
        waitForToast("修改密码失败");
        app.launch(new Intent(app.top(), SettingPwdActivity.class).putExtra("yhid", "100001").putExtra("from", "login"));
        app.type("newPwdMaterialEditText", "new123");
        app.type("newPwdMaterialEditText2", "new123");
        app.click("submitBtn");
        waitForToast("提交新密码失败");
        assertTrue(server.passwordMatches(SFZH, PASSWORD));
    }

    @Test
    public void logOutFromUserCenter() {
        MainActivity home = loginFromHome(SFZH, PASSWORD);
        app.click("个人中心");
        app.click("退出登录");
        app.click("退出登录");
        app.waitForTop(LoginActivity.class);
        assertFalse(SharedPreferencesUtil.getBoolean(home, "loginState"));
        assertEquals(Arrays.asList("MainActivity", "LoginActivity"), app.names());
    }

    @Test
    public void updateCheckDownloadsOnlyAHigherVersion() {
        File apk = new File(ApiMethodUtil.downloadPath, "app.apk");
        apk.delete();
        open(MainActivity.class);
        assertTrue(app.waitFor(() -> !ShadowLog.getLogsForTag("huangyang-version").isEmpty(), 10000));
        assertTrue(ShadowLog.getLogsForTag("HUANGYANG-URL").isEmpty());

        server.setApkVersion(2);
        open(MainActivity.class);
        assertTrue(app.waitFor(() -> content(apk).contains("stand-in.txt"), 10000));
        assertEquals("http://127.0.0.1:" + server.port() + "/sjapp/gz_webservice/mass_guizhou2021/app.apk",
                ShadowLog.getLogsForTag("HUANGYANG-URL").get(0).msg);
    }

    private void openRegistration() {
        open(LoginActivity.class);
        captcha();
        app.click("注册账号");
        app.click("checkbox");
        app.click("同意");
        app.top(RegActivity.class);
    }

    /** Fills the form up to the phone; a province alone is refused as the address. */
    private void fillRegistration(String sfzh, String password) {
        app.type("xmMaterialEditText", "张三");
        app.type("sfzhMaterialEditText", sfzh);
        app.click("selectAddressTextView");
        app.click("贵州省");
        app.waitFor(() -> app.find("贵阳市") != null, 10000);
        app.click("确定");
        waitForToast("请至少选择至市州一级");
        app.click("selectAddressTextView");
        app.click("贵阳市");
        app.click("南明区");
        app.type("xxzzMaterialEditText", "中华北路1号");
        app.type("mmMaterialEditText", password);
        app.type("mm2MaterialEditText", password);
        app.click("selectMiBaoTextView");
        app.click("您的出生地是？");
        app.type("mbdaMaterialEditText", "贵阳");
        app.type("tupianMaterialEditText", captcha());
    }

    /** Asks for an SMS code for the phone; when it is sent, types it as read from the server's console. */
    private void sendSms(String phone, String expectedToast) {
        app.type("sjhMaterialEditText", phone);
        app.click("获取验证码");
        waitForToast(expectedToast);
        if (server.smsCode(phone) != null) {
            app.type("duanxinMaterialEditText", server.smsCode(phone));
        }
    }

    private void logIn(String password, String captcha) {
        app.type("sfzhMaterialEditText", SFZH);
        app.type("mmMaterialEditText", password);
        app.type("tupianMaterialEditText", captcha);
        app.click("loginBtn");
    }

    private void openForgetPassword() {
        open(LoginActivity.class);
        captcha();
        app.click("忘记密码");
        app.top(ForgetPwdActivity.class);
    }

    private void answerSecurityQuestion(String answer) {
        app.type("xmMaterialEditText", "王小明");
        app.type("sfzhMaterialEditText", SFZH);
        app.click("mbwtTextView");
        app.click("您的出生地是？");
        app.type("mbdaMaterialEditText", answer);
        app.type("tupianMaterialEditText", captcha());
        app.click("submitBtn");
    }

    private void setNewPassword(String password) {
        app.waitForTop(SettingPwdActivity.class);
        app.type("newPwdMaterialEditText", password);
        app.type("newPwdMaterialEditText2", password);
        app.click("submitBtn");
        app.waitForTop(LoginActivity.class);
    }

    private static String content(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return "";
        }
    }
}
