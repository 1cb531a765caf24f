package com.dradarel.massforguizhou2021;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's activities under Robolectric the way Android would: an activity that another starts is created
 * and shown on top, a finished one is destroyed, its result goes back to the activity that asked for it, and the one
 * below is resumed. Intents for other apps (file pickers, the browser) are kept in {@link #outside}.
 */
public class AppDriver {

    static class Screen {
        ActivityController<? extends Activity> controller;
        Activity caller;
        Intent requestIntent;
        int requestCode;
        boolean resumed;
    }

    public final List<Screen> stack = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();

    public Activity launch(Intent intent) {
        push(intent, null, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> cls) {
        Activity a = top();
        if (!cls.isInstance(a)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " on top, found " + (a == null ? "none" : a.getClass().getSimpleName()));
        }
        return (T) a;
    }

    /** Runs what is due on the main looper, then starts and finishes activities, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!startNext() && !finishDone()) {
                return;
            }
        }
    }

    /** Waits in real time (for HTTP answers) while the main looper runs, until the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits until the given activity is on top. */
    public <T extends Activity> T waitForTop(Class<T> cls) {
        waitFor(() -> cls.isInstance(top()), 10000);
        return top(cls);
    }

    /** Lets the app's clock run on by that many milliseconds, for its delayed work. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    /** Taps a tab or page button and lets the ViewPager's page turn run to its end: time passes and a frame is drawn. */
    public void turnPage(String button) {
        click(button);
        advance(1000);
        View root = top().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    /**
     * The shown view with that id name, or else with that text; the last one on screen (popups are drawn last), so a
     * page of a ViewPager that is beside the screen is passed over.
     */
    public View find(String idOrText) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idOrText, "id", a.getPackageName());
        View root = a.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, id, idOrText, found);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (onScreen(found.get(i))) {
                return found.get(i);
            }
        }
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View v, int id, String text, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if ((id != 0 && v.getId() == id) || (v instanceof TextView && text.equals(((TextView) v).getText().toString()))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, text, found);
            }
        }
    }

    private long lastTap = -ViewConfiguration.getDoubleTapTimeout();

    /**
     * Taps what is shown as that id or text, waiting for it to show (a list that loads, a popup). As a person's, the
     * tap comes a double-tap timeout after the last one at the soonest: a quicker one would be a double tap.
     */
    public View click(String idOrText) {
        waitFor(() -> find(idOrText) != null, 10000);
        View v = find(idOrText);
        if (v == null) {
            throw new AssertionError("nothing shown as " + idOrText + " on " + top().getClass().getSimpleName());
        }
        // a tap lands on the clickable view that holds what was found
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        long wait = lastTap + ViewConfiguration.getDoubleTapTimeout() - SystemClock.elapsedRealtime();
        if (wait > 0) {
            advance(wait);
        }
        target.performClick();
        lastTap = SystemClock.elapsedRealtime();
        settle();
        return v;
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof TextView)) {
            throw new AssertionError("no text field " + id + " on " + top().getClass().getSimpleName());
        }
        ((TextView) v).setText(text);
    }

    public String text(String id) {
        View v = find(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Answers the last intent that went to another app, for the top activity. */
    public void answerOutside(int resultCode, Intent data) {
        Intent request = outside.remove(outside.size() - 1);
        shadowOf(top()).receiveResult(request, resultCode, data);
        settle();
    }

    private boolean startNext() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Intent intent = shadowApp.getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        ShadowActivity.IntentForResult forResult = shadowApp.getNextStartedActivityForResult();
        int requestCode = forResult == null ? -1 : forResult.requestCode;
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return true;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getComponentName().equals(component)) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).controller.get().finish();
                    }
                    finishDone();
                    return true;
                }
            }
        }
        push(intent, top(), requestCode);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, Activity caller, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (!stack.isEmpty()) {
            pause(stack.get(stack.size() - 1));
        }
        Screen s = new Screen();
        s.caller = caller;
        s.requestIntent = intent;
        s.requestCode = requestCode;
        stack.add(s);
        s.controller = Robolectric.buildActivity(cls, intent);
        s.controller.setup().visible();
        s.resumed = true;
    }

    private static void pause(Screen s) {
        if (s.resumed) {
            s.controller.pause();
            s.resumed = false;
        }
    }

    private boolean finishDone() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            Activity a = s.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            stack.remove(i);
            if (!a.isDestroyed()) {
                pause(s);
                s.controller.stop().destroy();
            }
            if (s.caller != null && s.requestCode >= 0 && !s.caller.isFinishing()) {
                ShadowActivity shadow = shadowOf(a);
                shadowOf(s.caller).receiveResult(s.requestIntent, shadow.getResultCode(), shadow.getResultIntent());
            }
            changed = true;
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (changed && below != null && !below.resumed) {
            below.controller.resume();
            below.resumed = true;
        }
        return changed;
    }

    /** The activities of the stack, bottom first, by simple class name. */
    public List<String> names() {
        List<String> names = new ArrayList<>();
        for (Screen s : stack) {
            names.add(s.controller.get().getClass().getSimpleName());
        }
        return names;
    }

}
