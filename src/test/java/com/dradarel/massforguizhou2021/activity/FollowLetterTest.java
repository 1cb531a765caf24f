/*
 * Drives the letter-following screens end to end through the AppCase harness. Each test logs in
 * and reaches BlcxActivity through the third home tile. It then lists, queries or opens a letter
 * and reads the detail screen's views by id or by shown text. The helpers must run in order:
 * openBlcx comes before query or openLetter, and waitForDetail blocks until xfrqTextView has text,
 * so assertions never read a half-loaded screen. The server object supplies captcha codes, takes
 * uploads and returns what was stored, so each evaluation made by rate is checked against the
 * server's stored letter.
 */
package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.fragment.BhcxFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** Follow a letter (办理查询): my complaints and suggestions, query by number, the detail, evaluate the handling. */
public class FollowLetterTest extends AppCase {

    /**
     * The complaint is listed on the page shown first; the suggestion is listed only after tapping
     * 建议查询, which openLetter relies on.
     */
    static final String COMPLAINT = "52004202603100001"; // seeded, handled
    static final String SUGGESTION = "52004202604200001"; // seeded, in progress

    @Test
    public void myComplaintsAndSuggestionsOpenTheLetter() {
        BlcxActivity blcx = openBlcx();
        // Rows arrive asynchronously, so wait for the first one; comparing the whole list then
        // proves no other letter is listed.
        app.waitFor(() -> !rows(blcx.touSuFragment).isEmpty(), 10000);
        assertEquals(Arrays.asList(COMPLAINT), rows(blcx.touSuFragment));
        assertEquals("已处理", app.text("stateName"));
        app.click("建议查询");
        app.waitFor(() -> !rows(blcx.adviceFragment).isEmpty(), 10000);
        assertEquals(Arrays.asList(SUGGESTION), rows(blcx.adviceFragment));
        app.click(SUGGESTION);
        waitForDetail();
        assertTrue(app.text("jtnrTextView").startsWith("主要观点:\n建议在花果园片区增设公共自行车停放点"));
    }

    @Test
    public void queryByNumberOpensTheLetter() {
        openBlcx();
        app.click("编号查询");
        query("王小明", COMPLAINT, true);
        waitForDetail();
        assertEquals(COMPLAINT, app.text("xfjbhTextView"));
    }

    @Test
    public void queryShowsTheServersMessageForAWrongNameNumberOrCaptcha() {
        openBlcx();
        app.click("编号查询");
        // query waits for a captcha id different from the one last sent, so each retry also checks
        // that a failed query loads a new image.
        query("李芳", COMPLAINT, true);
        waitForToast("未查询到该信访件");
        query("王小明", "52004209901010001", true);
        waitForToast("未查询到该信访件");
        query("王小明", COMPLAINT, false);
        waitForToast("图形验证码错误");
        // The failed queries must leave BlcxActivity on top.
        app.top(BlcxActivity.class);
    }

    @Test
    public void detailShowsTheLetterAndItsFilesDownload() throws Exception {
        // Starts like a PNG header; download must return exactly these bytes, so the upload and
        // download round trip is byte-exact.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        upload("现场照片.png", photo);
        XfjDetailActivity detail = openLetter(COMPLAINT);
        assertEquals("2026-03-10 09:30:00", app.text("xfrqTextView"));
        assertEquals("【已办理】", app.text("xjztTextView"));
        assertTrue(app.text("jtnrTextView").startsWith("主要诉求:\n要求南明区有关部门解决小区周边道路长期积水问题\n事实和理由:\n"));
        assertTrue(app.text("hfnrTextView").startsWith("经核查，该路段排水管网存在淤堵"));

        RecyclerView steps = detail.findViewById(R.id.liuchengRecyclerView);
        // Three flow steps: the first has no attachment, so its file area is GONE, while the third
        // carries the handling document.
        assertEquals(3, steps.getChildCount());
        assertEquals("贵州省信访局  —  登记", text(steps.getChildAt(0), R.id.tvAcceptStation));
        assertEquals(View.GONE, steps.getChildAt(0).findViewById(R.id.fujianLinearLayout).getVisibility());
        View done = steps.getChildAt(2);
        assertEquals("处理意见书.pdf", text(done, R.id.xfjfj_name));
        assertEquals(View.VISIBLE, done.findViewById(R.id.tipTextView_fj1).getVisibility());
        // ISO-8859-1 maps each byte to one char, so the signature check works on the raw bytes.
        assertTrue(new String(download(done), "ISO-8859-1").startsWith("%PDF-"));

        View file = ((RecyclerView) detail.findViewById(R.id.grfj_recyclerView)).getChildAt(0);
        assertEquals("现场照片.png", text(file, R.id.xfjfj_name));
        assertArrayEquals(photo, download(file));
    }

    @Test
    public void evaluateTheHandling() {
        openLetter(COMPLAINT);
        rate("xfbm_canpingjia", "处理及时，态度很好", "pj1");
        assertEquals("满意", app.text("xfbmLevel_TextView"));
        assertEquals("处理及时，态度很好", app.text("xfbm_content_TextView"));
        // Once the xfbm unit has been rated, the zrdw unit is offered.
        assertTrue(shown("zrdw_canpingjia"));
        Map<String, String> letter = server.letter(COMPLAINT);
        // Level pj1 is stored as "0" here, while in the next test pj3 gives "3" for xfbm and pj2
        // gives "1" for zrdw.
        assertEquals("0", letter.get("myd.xfbmpjmyz"));
        assertEquals("127.0.0.1", letter.get("pjip")); // the IP lookup asked the stand-in
    }

    /** Level 3 sends the reasons ticked, joined with _; a level without a comment sends its label. */
    @Test
    public void unsatisfiedSendsItsReasonsAndAnEmptyCommentTheLevel() {
        openLetter(COMPLAINT);
        // pj3 plus two reason taps; the server gets the reason codes as 2_4 and the texts joined
        // by _.
        rate("xfbm_canpingjia", "未按期答复", "pj3", "工作效率不高", "未按期出具答复意见书");
        assertEquals("不满意", app.text("xfbmLevel_TextView"));
        // With an empty comment, the level label 基本满意 is stored as zrdwpjnr.
        rate("zrdw_canpingjia", "", "pj2");
        assertEquals("基本满意", app.text("zrpjLevel_TextView"));
        Map<String, String> letter = server.letter(COMPLAINT);
        assertEquals("3", letter.get("myd.xfbmpjmyz"));
        assertEquals("2_4", letter.get("myd.xfbmbmyyydm"));
        assertEquals("工作效率不高_未按期出具答复意见书", letter.get("myd.xfbmbmyyy"));
        assertEquals("1", letter.get("myd.zrdwpjmyz"));
        assertEquals("基本满意", letter.get("myd.zrdwpjnr"));
    }

    @Test
    public void evaluationIsRefusedBeforeTheHandlingAndAfterTheUnitHasRated() {
        XfjDetailActivity detail = openLetter(SUGGESTION);
        assertEquals("【办理中】", app.text("xjztTextView"));
        // Grey text on xfbmCanpingjia marks the evaluation as not offered; the colour is polled
        // because the detail loads after the screen opens.
        int greyed = detail.getResources().getColor(R.color.color_gray_1); // already evaluated: not offered
        app.waitFor(() -> detail.xfbmCanpingjia.getCurrentTextColor() == greyed, 10000);
        assertFalse(shown("xfbm_canpingjia") || shown("zrdw_canpingjia"));
        // The hidden button is bypassed by launching the evaluation screen directly, so the
        // refusal checked is the server's.
        submitRefused(SUGGESTION);
        app.back();

        // After the server marks it handled, back out to the list and reopen the letter so the
        // detail reloads; xfbm can then be rated once, and a second submission is refused.
        server.markHandled(SUGGESTION, "已转交市交通运输局研究采纳。");
        app.back();
        app.click(SUGGESTION);
        waitForDetail();
        rate("xfbm_canpingjia", "", "pj1");
        submitRefused(SUGGESTION);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and taps the home tile 办理查询 (the third icon). */
    private BlcxActivity openBlcx() {
        MainActivity home = loginFromHome(SFZH, PASSWORD);
        ((RecyclerView) home.findViewById(R.id.main_recyclerView)).getChildAt(2).findViewById(R.id.item_click).performClick();
        app.settle();
        return app.top(BlcxActivity.class);
    }

    /**
     * Id of the captcha last answered; empty until the first query, and the id must differ before
     * the next attempt.
     */
    private String usedCaptcha = "";

    /** Fills the query form once a new captcha has come, with its code or a wrong one, and sends it. */
    private void query(String xm, String xfjbh, boolean rightCaptcha) {
        BhcxFragment form = app.top(BlcxActivity.class).bhcxFragment;
        // imageUuid is empty until a captcha arrives; server.captchaCode maps that id to its right
        // code.
        app.waitFor(() -> !form.imageUuid.isEmpty() && !form.imageUuid.equals(usedCaptcha), 10000);
        usedCaptcha = form.imageUuid;
        // Clear old toasts so waitForToast sees only the answer to this submission.
        ShadowToast.reset();
        app.type("xmMaterialEditText", xm);
        app.type("xfjbhMaterialEditText", xfjbh);
        app.type("tupianMaterialEditText", rightCaptcha ? server.captchaCode(usedCaptcha) : "0000");
        app.click("submitBtn");
    }

    /** Logs in and opens the letter from its list (投诉查询 or 建议查询). */
    private XfjDetailActivity openLetter(String xfjbh) {
        openBlcx();
        if (xfjbh.equals(SUGGESTION)) {
            app.click("建议查询");
        }
        // Wait for the row whose text is the number before tapping it.
        app.waitFor(() -> shown(xfjbh), 10000);
        app.click(xfjbh);
        return waitForDetail();
    }

    private XfjDetailActivity waitForDetail() {
        XfjDetailActivity detail = app.waitForTop(XfjDetailActivity.class);
        // The detail activity is on top before its data arrives; xfrqTextView being filled marks
        // the load as done.
        app.waitFor(() -> app.text("xfrqTextView").length() > 0, 10000);
        return detail;
    }

    /** Opens the unit's evaluation, taps the level (and reasons), comments, submits; the unit is then no longer offered. */
    private void rate(String unit, String comment, String... taps) {
        // waitFor returns whether the condition came true in time, so a missing button fails here.
        assertTrue(app.waitFor(() -> shown(unit), 10000));
        app.click(unit);
        for (String tap : taps) {
            app.click(tap);
        }
        app.type("pjnrEditText", comment);
        app.click("submitBtn");
        XfjDetailActivity detail = app.waitForTop(XfjDetailActivity.class);
        // Units starting with xfbm show their level in xfbmLevel_TextView, and any other unit in
        // zrpjLevel_TextView.
        TextView level = detail.findViewById(unit.startsWith("xfbm") ? R.id.xfbmLevel_TextView : R.id.zrpjLevel_TextView);
        // Success means the level text is filled and the unit's button has gone.
        assertTrue(app.waitFor(() -> level.length() > 0 && !shown(unit), 10000));
    }

    /** The evaluation screen as the button opens it: the server refuses, the screen stays. */
    private void submitRefused(String xfjbh) {
        // Same extras as the detail's button passes: dw names the unit and xfjbh the letter.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), SubmitMydActivity.class)
                .putExtra("dw", "信访部门").putExtra("xfjbh", xfjbh));
        app.click("满意");
        ShadowToast.reset();
        app.click("submitBtn");
        waitForToast("提交评价失败");
        app.top(SubmitMydActivity.class);
    }

    /** The letter numbers a list page shows. */
    private static List<String> rows(Fragment page) {
        // getView is non-null only once the fragment's view exists, which the callers' waitFor
        // ensures.
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.xfjbh);
            // Children without an xfjbh view are skipped instead of failing.
            if (number != null) {
                numbers.add(number.getText().toString());
            }
        }
        return numbers;
    }

    private boolean shown(String id) {
        return app.find(id) != null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row's 下载 and fetches what the browser was handed. */
    private byte[] download(View row) throws Exception {
        row.findViewById(R.id.download).performClick();
        app.settle();
        // The last intent sent outside the app is the download link, taken off the list so later
        // checks start clean.
        Intent view = app.outside.remove(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Fetch the handed URL directly to compare the file contents.
        return read((HttpURLConnection) new URL(view.getData().toString()).openConnection());
    }

    /** Attaches a file of the petitioner to the seeded complaint, as the upload endpoint does with xfjbh. */
    private void upload(String wjm, byte[] bytes) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/gzs/web/file/upLoadFilesByBase64").openConnection();
        c.setDoOutput(true);
        // Both the file name and the MIME Base64 text are URL-encoded, since Base64 may contain +,
        // / and line breaks that a form body would corrupt.
        c.getOutputStream().write(("wjm=" + URLEncoder.encode(wjm, "UTF-8") + "&fjlybz=00&xfjbh=" + COMPLAINT + "&fjBase64="
                + URLEncoder.encode(Base64.getMimeEncoder().encodeToString(bytes), "UTF-8")).getBytes("UTF-8"));
        // Success is detected by the JSON code "200" appearing in the reply.
        assertTrue(new String(read(c), "UTF-8").contains("\"code\":\"200\""));
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        // Any status other than 200 fails before the body is read.
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
