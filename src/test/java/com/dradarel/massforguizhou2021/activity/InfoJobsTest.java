/*
 * Tests the error-report form, the policy list and detail, help answers and the notice tiles. Most
 * tests log in and tap home tiles by their text; others open a screen directly with open. The
 * report tests share fillReport, which fills each field up to the phone number and answers the
 * screenshot picker with a PNG written to the cache dir. The tests then drive the image captcha,
 * the SMS code and the submit, and read the stored reports and files back from the server.
 */
package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.R;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

/** Error report, policies, help and notices (jobs J16–J19). */
public class InfoJobsTest extends AppCase {

    @Test
    public void reportAProblemWithAScreenshot() throws Exception {
        loginFromHome(SFZH, PASSWORD);
        // nav_right opens the report screen that fillReport expects on top.
        app.click("nav_right");
        fillReport();
        // The image captcha must be loaded before the SMS button will send a code.
        app.click("tupianBtn");
        app.type("txyzmMaterialEditText", captcha());
        app.click("duanxinBtn");
        waitForToast("验证码已发送");
        app.type("dxyzmMaterialEditText", server.smsCode(PHONE));
        app.click("submitBtn");
        waitForToast("提交成功");

        Map<String, String> stored = server.reports().get(0);
        assertEquals("功能无法使用", stored.get("problemType"));
        assertEquals("王小明", stored.get("xm"));
        // fjids points at the uploaded screenshot, which the server must hold.
        assertNotNull(server.fileBytes(stored.get("fjids")));
        // After success the screen returns to MainActivity only after a delay, so the clock is
        // advanced 1500 ms.
        app.advance(1500);
        app.top(MainActivity.class);
    }

    @Test
    public void policiesListOpensAPolicy() {
        loginFromHome(SFZH, PASSWORD);
        app.click("政策法规");
        app.waitFor(() -> app.find("信访工作条例") != null, 5000);
        app.click("信访工作条例");
        ZcfgDetailActivity detail = app.top(ZcfgDetailActivity.class);
        WebView web = detail.findViewById(R.id.webView);
        // The policy body arrives asynchronously through loadDataWithBaseURL, so poll until it has
        // been loaded.
        app.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000);
        assertEquals("信访工作条例", app.text("titleTextView"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("信访人可以通过网络"));
    }

    @Test
    public void helpTileOpensAnAnswer() {
        loginFromHome(SFZH, PASSWORD);
        app.click("使用帮助");
        app.waitFor(() -> app.find("忘记密码怎么办？") != null, 5000);
        app.click("忘记密码怎么办？");
        app.top(UseHelpDetailActivity.class);
        assertTrue(app.text("daTextView").startsWith("在登录页点击“忘记密码”"));
    }

    /** 信访须知 has its own test in StartTest; these are the other three notice tiles. */
    @Test
    public void noticeTilesShowTheirPages() throws Exception {
        loginFromHome(SFZH, PASSWORD);
        app.click("建议须知");
        JianYiXuZhiActivity notice = app.top(JianYiXuZhiActivity.class);
        assertEquals("file:///android_asset/jyxz.html", shadowOf((WebView) notice.findViewById(R.id.webView)).getLastLoadedUrl());
        // The asset file itself is read to check that the loaded page has the expected content.
        try (InputStream in = notice.getAssets().open("jyxz.html")) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("建议须知"));
        }
        app.back();
        app.click("信访流程");
        app.top(XfznActivity.class);
        assertNotNull(app.find("信访流程"));
        app.back();
        app.click("建议流程");
        app.top(JyznActivity.class);
        assertNotNull(app.find("第一步　登录"));
    }

    /** The list pages on scrolling to its end and stops after the last page; a search restarts at page 1. */
    @Test
    public void policyPagingAndKeywordSearch() {
        open(ZhengCeFaGuiActivity.class);
        RecyclerView list = app.top().findViewById(R.id.recyclerView);
        // The first page holds 15 items; scrolling to the last one loads 7 more (22), and
        // scrolling to item 21 must load nothing within 1 s.
        app.waitFor(() -> list.getAdapter().getItemCount() == 15, 5000);
        list.scrollToPosition(14);
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 22, 5000));
        list.scrollToPosition(21);
        assertFalse(app.waitFor(() -> list.getAdapter().getItemCount() > 22, 1000));

        // A search restarts at page 1, which yields exactly 2 matches here.
        app.type("keyMaterialEditText", "劳动");
        app.click("keyBtn");
        assertTrue(app.waitFor(() -> app.find("中华人民共和国劳动争议调解仲裁法") != null, 5000));
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(app.find("中华人民共和国劳动合同法"));
    }

    /** The image code is needed before an SMS; a wrong SMS code is refused, clears both codes and loads a new image. */
    @Test
    public void reportChecksItsCodes() throws Exception {
        open(JiuCuoActivity.class);
        JiuCuoActivity report = fillReport();
        // With no image code typed, the check fails at once; with text typed but no image fetched,
        // a different toast follows.
        app.click("duanxinBtn");
        assertEquals("请输入图形验证码", toast());
        app.type("txyzmMaterialEditText", "abcd");
        app.click("duanxinBtn");
        waitForToast("请先获取图形验证码");

        app.click("tupianBtn");
        app.type("txyzmMaterialEditText", captcha());
        // Remembered to detect that the refused submit loads a new image.
        String firstImage = report.imageUuid;
        app.click("submitBtn");
        assertEquals("请输入短信验证", toast());
        app.click("duanxinBtn");
        waitForToast("验证码已发送");
        // A wrong code is made by adding 1 mod 1000000 and padding to six digits, so 999999
        // becomes 000000: always six digits, never the real code.
        app.type("dxyzmMaterialEditText", String.format("%06d", (Integer.parseInt(server.smsCode(PHONE)) + 1) % 1000000));
        app.click("submitBtn");
        waitForToast("修改失败");
        assertTrue(server.reports().isEmpty());
        // Both code fields must be cleared together.
        assertEquals("", app.text("txyzmMaterialEditText") + app.text("dxyzmMaterialEditText"));
        assertTrue(app.waitFor(() -> !firstImage.equals(report.imageUuid), 5000));
    }

    /** Fills the report up to the phone number, with one screenshot picked and uploaded. */
    private JiuCuoActivity fillReport() throws Exception {
        JiuCuoActivity report = app.top(JiuCuoActivity.class);
        app.click("wtlxMaterialEditText");
        app.click("功能无法使用");
        app.type("wtddMaterialEditText", "首页 政策法规");
        app.click("+ 添加");
        File shot = new File(report.getCacheDir(), "shot.png");
        // A blank 64×48 image written as PNG is the screenshot to attach.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", shot);
        // Answers the picker that + 添加 launched, returning the file's URI.
        app.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // fileList reaches 1 only after the screenshot has been picked and uploaded.
        assertTrue(app.waitFor(() -> report.fileList.size() == 1, 5000));
        app.type("wtmsMaterialEditText", "政策法规列表打不开");
        app.type("xmMaterialEditText", "王小明");
        app.type("sjhmMaterialEditText", PHONE);
        return report;
    }
}
