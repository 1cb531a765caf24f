package com.dradarel.massforguizhou2021;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.dradarel.massforguizhou2021.activity.MainActivity;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;

/** Runs the app against the backend stand-in, started anew for each test on the port the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppCase {

    public static final String SFZH = "520102199003071236";
    public static final String PASSWORD = "test1234";
    public static final String PHONE = "13800138000";

    protected final AppDriver app = new AppDriver();
    protected BackendServer server;
    private String seenCaptcha;

    @Before
    public void startBackend() throws IOException {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        CacheActivity.activityList.clear();
        server = BackendServer.start(Integer.getInteger("backend.port", 8089));
    }

    @After
    public void stopBackend() {
        // the app's requests still under way end in this test, not in the next one
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        app.waitFor(() -> client.dispatcher().runningCallsCount() == 0, 10000);
        server.stop();
    }

    protected Activity open(Class<? extends Activity> cls) {
        return app.launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the home screen and logs in with ID number and password, as a user does after the redirect. */
    protected MainActivity loginFromHome(String sfzh, String password) {
        MainActivity home = (MainActivity) open(MainActivity.class);
        app.advance(1500);
        app.top(com.dradarel.massforguizhou2021.activity.LoginActivity.class);
        String code = captcha();
        app.type("sfzhMaterialEditText", sfzh);
        app.type("mmMaterialEditText", password);
        app.type("tupianMaterialEditText", code);
        app.click("loginBtn");
        app.waitForTop(MainActivity.class);
        // the home screen's check 1.5 s after it shows again finds the user logged in, as it does for a person
        app.advance(1500);
        return home;
    }

    /**
     * Waits for a new picture on the captcha button shown and reads its code, as a person reads the picture: the code
     * of the uuid that the screen part showing it (a fragment or the activity) holds.
     */
    protected String captcha() {
        String[] uuid = {""};
        assertTrue("no new captcha shown", app.waitFor(() -> {
            uuid[0] = shownCaptchaUuid();
            return !uuid[0].isEmpty() && !uuid[0].equals(seenCaptcha);
        }, 10000));
        seenCaptcha = uuid[0];
        return server.captchaCode(uuid[0]);
    }

    private String shownCaptchaUuid() {
        View button = app.find("tupianBtn");
        Object owner = app.top();
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            for (View v = button; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == f.getView()) {
                    owner = f;
                }
            }
        }
        return ReflectionHelpers.getField(owner, "imageUuid");
    }

    /** Taps the captcha picture for a new one and reads it. */
    protected String reloadCaptcha() {
        seenCaptcha = shownCaptchaUuid();
        app.click("tupianBtn");
        return captcha();
    }

    protected void waitForToast(String text) {
        app.waitFor(() -> text.equals(toast()), 10000);
        org.junit.Assert.assertEquals(text, toast());
    }

    protected static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }
}
