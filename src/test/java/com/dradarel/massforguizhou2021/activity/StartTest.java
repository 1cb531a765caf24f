/*
 * Robolectric tests of the app's screens, run through AppCase's `app` helper: the home screen's
 * two grids, the notice page loaded from assets, and a sweep that starts every activity in the
 * manifest. The first two tests begin at MainActivity with open(), find views by id or visible
 * text, and follow the screen that ends up on top. The sweep does not go through the UI. It first
 * writes a logged-in state into shared preferences, then builds each activity directly from an
 * intent that carries every extra the screens read.
 */
package com.dradarel.massforguizhou2021.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.massforguizhou2021.AppCase;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class StartTest extends AppCase {

    /**
     * City JSON that the sweep passes to every activity as the addressBean extra.
     */
    static final String CITY = "{\"wtsdid\":520100,\"wtsdmc\":\"贵阳市\",\"wtsdqc\":\"贵州省贵阳市\",\"xzqhdm\":\"520100\",\"cj\":2}";
    /**
     * Saved under the userinfo preference key before the sweep. Its sfzh is the same number that
     * IDcardUtilTest accepts as valid.
     */
    static final String USERINFO = "{\"yhid\":\"100001\",\"name\":\"王小明\",\"sfzh\":\"520102199003071236\",\"sjh\":\"13800138000\","
            + "\"prop1\":\"您的出生地是？\",\"prop4\":\"花果园大街1号\",\"prop15\":\"贵州省贵阳市南明区\",\"prop16\":\"520102\"}";

    @Test
    public void homeShowsElevenTilesAndAGatedTileAsksToLogIn() {
        // open() returns a plain Activity, so it is cast. No login is set up, which is why the
        // gated tile below asks for one.
        MainActivity home = (MainActivity) open(MainActivity.class);
        RecyclerView grid1 = home.findViewById(R.id.main_recyclerView);
        RecyclerView grid2 = home.findViewById(R.id.main_recyclerView2);
        // Four picture tiles in the first grid plus the seven titled tiles checked below make the
        // eleven in the test name.
        assertEquals(4, grid1.getChildCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid2.getChildCount(); i++) {
            titles.add(((TextView) grid2.getChildAt(i).findViewById(R.id.main_title)).getText().toString());
        }
        assertEquals(Arrays.asList("信访流程", "信访须知", "个人中心", "建议流程", "建议须知", "政策法规", "使用帮助"), titles);

        // The first tile of the first grid, tapped while logged out, shows an agreeBtn. Agreeing
        // must leave LoginActivity on top, and app.top serves as that check.
        grid1.getChildAt(0).findViewById(R.id.item_click).performClick();
        app.settle();
        app.click("agreeBtn");
        app.top(LoginActivity.class);
    }

    @Test
    public void noticeTileShowsItsAssetPage() throws Exception {
        open(MainActivity.class);
        app.click("信访须知");
        XinfangXuZhiActivity notice = app.top(XinfangXuZhiActivity.class);
        WebView web = notice.findViewById(R.id.webView);
        // The notice comes from a bundled asset, not from the server. The shadow records the last
        // URL loaded, so no real page load is needed.
        assertEquals("file:///android_asset/xfxz.html", shadowOf(web).getLastLoadedUrl());
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // file. The page must contain its own title.
        try (InputStream in = notice.getAssets().open("xfxz.html")) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("信访须知"));
        }
        app.back();
        assertFalse(CacheActivity.activityList.contains(notice)); // a closed screen is not held on to
    }

    /** Every activity of the manifest opens, logged in, with the extras its callers give. */
    @Test
    public void everyActivityOpens() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Setting loginState and userinfo directly puts the app in a logged-in state without
        // passing through LoginActivity.
        SharedPreferencesUtil.putBoolean(ctx, "loginState", true);
        SharedPreferencesUtil.putString(ctx, "userinfo", USERINFO);
        // GET_ACTIVITIES fills the activities array from the manifest that Robolectric parsed.
        ActivityInfo[] activities = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // This pins the manifest size. Adding or removing an activity fails here until the count
        // is changed, so each new screen has to be acknowledged in this sweep.
        assertEquals(41, activities.length);
        for (ActivityInfo info : activities) {
            // A single intent carries the extras of every caller. Each screen reads only its own
            // keys, so a screen that needs a new extra fails here until that extra is added.
            Intent intent = new Intent().setClassName(ctx, info.name)
                    .putExtra("xfxsmc", "人民建议征集").putExtra("addressname", "贵州省贵阳市").putExtra("addressBean", CITY)
                    .putExtra("lmrList", "[]").putExtra("yhid", "100001").putExtra("from", "login")
                    .putExtra("dw", "信访部门").putExtra("xfjbh", "52004202603100001").putExtra("xm", "王小明")
                    .putExtra("bjbz", 0).putExtra("temp", "").putExtra("type", "02").putExtra("yxfjbh", "")
                    .putExtra("tag", "3").putExtra("cj", 3).putExtra("xfsxid", "90001")
                    .putExtra("id", "1").putExtra("zcfgmc", "信访工作条例").putExtra("ztid", "1")
                    .putExtra("bean", "{\"wen\":\"问\",\"da\":\"答\",\"ztid\":\"1\",\"zttitle\":\"专题\",\"status\":\"1\","
                            + "\"startdate\":\"2026-01-01 00:00:00\",\"enddate\":\"2026-12-31 00:00:00\",\"zttitlehtml\":\"<p>专题</p>\"}");
            // setup() runs create, start, postCreate, resume and visible. asSubclass fails at once
            // if a manifest entry is not an Activity.
            Activity a = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // Idling the main looper runs the work that onCreate posted, so errors from it show up
            // while this activity is being checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The class name is the failure message, so a failure names the screen whose window
            // did not show.
            assertTrue(info.name, a.getWindow().getDecorView().isShown());
        }
    }
}
