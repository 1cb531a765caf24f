/*
 * Drives the suggestion flows end to end: picking a city and district, filing a suggestion,
 * attaching pictures through FjListActivity, answering a topic, the forms' length rules, and
 * paging the topic list. The private helpers give the routes. tile() taps a picture tile on the
 * home grid. openSuggestForm() logs in and walks Jy2Activity, then Jy3Activity, then
 * SuggestActivity. openTopic() reaches ZtzjDetailActivity. Each outcome is checked both on screen
 * and on `server`, by reading back the fields of the latest letter.
 */
package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** 我要建议 (人民建议征集) and 专题征集: file a suggestion, attach files, answer a topic. */
public class SuggestJobsTest extends AppCase {

    /**
     * Topic titles the list must show. The first is still open; the second is closed, which
     * closedTopicSaysSoAndSendsNothing relies on.
     */
    static final String OPEN_TOPIC = "关于优化营商环境的意见建议征集";
    static final String CLOSED_TOPIC = "“十四五”规划实施情况意见征集";

    @Test
    public void fileSuggestionThenFindItInSuggestionQuery() {
        openSuggestForm();
        app.type("zygdMaterialEditText", "公交站台加装遮雨棚");
        app.type("jtjyMaterialEditText", "建议在南明区主要公交站台加装遮雨棚。");
        app.click("submitBtn");
        app.waitForTop(SubmitSuccessActivity.class);
        // The number of the letter just filed. The success toast must repeat it exactly.
        String xfjbh = server.latestLetter();
        assertEquals("提交成功，信访件编号：" + xfjbh, toast());
        assertEquals("人民建议征集提交成功", app.text("successTextView"));
        // Filing removes the route screens, leaving only home and the success screen on the stack.
        assertEquals("[MainActivity, SubmitSuccessActivity]", app.names().toString());
        Map<String, String> letter = server.letter(xfjbh);
        assertEquals("人民建议征集", letter.get("xfxsmc"));
        // wtsdmc follows the city and district picked in openSuggestForm. gkbz stays 0 because the
        // public switch is not touched here, unlike in the topic test.
        assertEquals("贵州省贵阳市南明区", letter.get("wtsdmc"));
        assertEquals("0", letter.get("gkbz"));

        app.click("backHomeBtn");
        tile(2);
        app.click("建议查询");
        // The query list is fetched, so it is polled for up to ten seconds until the new number
        // appears.
        assertTrue(app.waitFor(() -> app.find(xfjbh) != null, 10000));
    }

    @Test
    public void attachmentsAreUploadedSwipeDeletedAndHandedBack() throws IOException {
        openSuggestForm();
        app.click("addFujianTextView");
        app.top(FjListActivity.class);
        app.click("selectBtn");
        // answerOutside answers the pending picker request with a file URI, as the system picker
        // would.
        app.answerOutside(Activity.RESULT_OK, new Intent().setData(picture("a.png")));
        app.click("selectBtn");
        app.answerOutside(Activity.RESULT_OK, new Intent().setData(picture("b.png")));
        assertTrue(app.waitFor(() -> app.find("b.png") != null, 10000));

        RecyclerView list = (RecyclerView) app.find("recyclerView");
        // Row 1 holds b.png, the second pick. The swipe starts 20 px inside the list's right edge,
        // at the row's vertical middle, and moves 400 px left to reveal the row's 删除 action.
        View row = list.getChildAt(1);
        touch(list, list.getWidth() - 20, row.getTop() + row.getHeight() / 2f, 400);
        app.click("删除");
        // advance lets the delete finish updating the list before the row is checked as gone.
        app.advance(1000);
        assertNull(app.find("b.png"));
        // submitBtn on the attachment list hands the remaining files back to SuggestActivity,
        // where a.png must be shown.
        app.click("submitBtn");
        app.top(SuggestActivity.class);
        assertNotNull(app.find("a.png"));

        app.type("zygdMaterialEditText", "图书馆延长开放时间");
        app.type("jtjyMaterialEditText", "附照片一张。");
        app.click("submitBtn");
        app.waitForTop(SubmitSuccessActivity.class);
        String fjid = server.letter(server.latestLetter()).get("fjids");
        // Only a.png is left after the delete, so fjids holds a single id with no comma.
        assertTrue(fjid.length() > 0 && !fjid.contains(","));
        // The server must hold the uploaded bytes under that id.
        assertNotNull(server.fileBytes(fjid));
    }

    @Test
    public void answerOpenTopicWithPublicSwitchAndAttachment() throws IOException {
        openTopic(OPEN_TOPIC);
        WebView page = (WebView) app.find("webView");
        // The topic page is loaded as HTML data with the title in an h3, not from a URL, so the
        // data from the last loadDataWithBaseURL call is checked.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>" + OPEN_TOPIC + "</h3>"));
        app.click("我要提建议");
        app.top(ZtSuggestActivity.class);
        app.click("addFujianTextView");
        app.answerOutside(Activity.RESULT_OK, new Intent().setData(picture("photo.png")));
        assertTrue(app.waitFor(() -> app.find("photo.png") != null, 10000));
        // A tap at (10, 10) with no move flips gk_SwitchButton, which is why gkbz is 1 below.
        touch(app.find("gk_SwitchButton"), 10, 10, 0);
        app.type("zygdMaterialEditText", "简化开办企业手续");
        app.type("jtjyMaterialEditText", "建议推行一窗通办。");
        app.click("submitBtn");
        app.waitForTop(SubmitSuccessActivity.class);
        assertEquals("[MainActivity, SubmitSuccessActivity]", app.names().toString());
        Map<String, String> letter = server.letter(server.latestLetter());
        // A letter filed from a topic carries 专题征集 as xfxsmc, not 人民建议征集.
        assertEquals("专题征集", letter.get("xfxsmc"));
        assertEquals("313", letter.get("zthdid"));
        assertEquals("1", letter.get("gkbz"));
        assertNotNull(server.fileBytes(letter.get("fjids")));
    }

    @Test
    public void emptyOrTooLongFieldsShowTheFormsMessageAndSendNothing() {
        openSuggestForm();
        // checkLengthRules ends with a valid submit, so the success screen must follow.
        checkLengthRules();
        app.waitForTop(SubmitSuccessActivity.class);
        app.click("backHomeBtn");
        openTopic(OPEN_TOPIC);
        app.click("我要提建议");
        // The topic form must apply the same limits and messages.
        checkLengthRules();
        app.waitForTop(SubmitSuccessActivity.class);
        // The valid submit made from the topic form is now the latest letter.
        assertEquals("专题征集", server.letter(server.latestLetter()).get("xfxsmc"));
    }

    @Test
    public void closedTopicSaysSoAndSendsNothing() {
        openTopic(CLOSED_TOPIC);
        // Recorded first, so the final assertion proves the click sent nothing.
        String before = server.latestLetter();
        // A closed topic relabels its button instead of hiding it. A tap only repeats that text as
        // a toast and stays on the detail screen.
        assertEquals("征集意见已截止", app.text("submitBtn"));
        app.click("submitBtn");
        assertEquals("征集意见已截止", toast());
        app.top(ZtzjDetailActivity.class);
        assertEquals(before, server.latestLetter());
    }

    @Test
    public void topicListLoadsTheNextPageAtItsEnd() {
        loginFromHome(SFZH, PASSWORD);
        tile(3);
        RecyclerView list = (RecyclerView) app.waitForTop(ZtzjActivity.class).findViewById(R.id.recyclerView);
        app.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        // waitFor's result is not asserted, so this line is the real check: the first page holds
        // 10 items.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // Scrolling to item 9, the last one, loads the next page, and the count rises to 13. The
        // second page therefore adds 3 items.
        app.waitFor(() -> list.getAdapter().getItemCount() == 13, 10000);
        list.scrollToPosition(12);
        app.settle();
        // This title must be among the rows the second page brought in.
        assertNotNull(app.find("食品安全监管建议征集"));
    }

    /** On the form on top: each empty or too long field is refused with its message; 100 and 200 characters pass. */
    private void checkLengthRules() {
        String before = server.latestLetter();
        // Each row holds the subject, the detail and the expected toast. The subject limit is 100
        // characters and the detail limit is 200. A detail of two spaces counts as empty.
        String[][] cases = {
            {"", "建议", "建议主题不能为空"},
            {repeat('题', 101), "建议", "建议主题不能超过100字"},
            {"主题", "  ", "具体建议不能为空"},
            {"主题", repeat('议', 201), "具体建议不能超过200字"},
        };
        for (String[] c : cases) {
            app.type("zygdMaterialEditText", c[0]);
            app.type("jtjyMaterialEditText", c[1]);
            app.click("submitBtn");
            assertEquals(c[2], toast());
        }
        assertEquals(before, server.latestLetter());
        // The spaces around the 100-character subject and the newline after the 200-character
        // detail must not count toward the limits. This submit therefore passes, and callers wait
        // for SubmitSuccessActivity.
        app.type("zygdMaterialEditText", " " + repeat('题', 100) + " ");
        app.type("jtjyMaterialEditText", repeat('议', 200) + "\n");
        app.click("submitBtn");
    }

    private static String repeat(char c, int n) {
        // new char[n] holds n NUL characters, and replacing each one gives c repeated n times. For
        // example, repeat('题', 3) gives 题题题.
        return new String(new char[n]).replace('\0', c);
    }

    private void openSuggestForm() {
        loginFromHome(SFZH, PASSWORD);
        tile(1);
        app.top(Jy2Activity.class);
        // The city and district lists are fetched, so each click waits until its text is on
        // screen.
        app.waitFor(() -> app.find("贵阳市") != null, 10000);
        app.click("贵阳市");
        app.top(Jy3Activity.class);
        app.waitFor(() -> app.find("南明区") != null, 10000);
        app.click("南明区");
        app.top(SuggestActivity.class);
    }

    private void openTopic(String title) {
        // Logs in only when no screen is open yet. In
        // emptyOrTooLongFieldsShowTheFormsMessageAndSendNothing, the test is already logged in and
        // back on home.
        if (app.stack.isEmpty()) {
            loginFromHome(SFZH, PASSWORD);
        }
        tile(3);
        app.top(ZtzjActivity.class);
        app.waitFor(() -> app.find(title) != null, 10000);
        app.click(title);
        app.top(ZtzjDetailActivity.class);
    }

    /** Taps a tile of the first grid (我要投诉, 我要建议, 办理查询, 专题征集): pictures without text. */
    private void tile(int position) {
        ((RecyclerView) app.top(MainActivity.class).findViewById(R.id.main_recyclerView)).getChildAt(position).performClick();
        // settle lets the tap's work run before the caller checks the top screen.
        app.settle();
    }

    /** An image file as a picker hands it back. */
    private static Uri picture(String name) throws IOException {
        // A 40×30 red PNG is written to the app's files directory, so a real file sits behind the
        // URI for the upload. Reusing a name overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A finger put down on the view at (x, y), moved left by `left` pixels in ten steps, and lifted. */
    private void touch(View v, float x, float y, int left) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each step moves left by left/10. With left 400, x drops by 40, 80 and so on up to 400,
        // at 10 ms intervals. With left 0 there are no moves, which makes a plain tap.
        for (int i = 1; left > 0 && i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * left / 10f, y, 0));
        }
        // UP comes 120 ms after DOWN, after the last move at 100 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - left, y, 0));
        app.advance(1000);
    }
}
