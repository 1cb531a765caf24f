/*
 * Base for the activities here. It adds each instance to CacheActivity.activityList on create and
 * removes it on destroy, and tints the status bar with the theme color. It hides the soft keyboard
 * when a touch lands outside the focused EditText. Subclasses share its mActivity and intent
 * fields and may call backActivity or isExistMainActivity.
 */
package com.dradarel.massforguizhou2021.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.githang.statusbar.StatusBarCompat;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class BaseActivity extends AppCompatActivity {
    private LinearLayout baseLL;
    /**
     * Static, so one progress-indicator reference is shared by every activity.
     */
    public static KProgressHUD hud;
    /**
     * Subclasses reuse this field; AddLmrActivity stores its result intent here.
     */
    public Intent intent;
    public Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mActivity = this;
        // The contains check keeps the same instance from being registered twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_theme), true);
        baseLL = findViewById(R.id.base_ll);
        // Tapping empty space in base_ll hides the keyboard, and the hide call's boolean becomes
        // the touch result.
        baseLL.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CacheActivity.activityList.remove(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every ACTION_DOWN before child views see it, and the event always goes on to
        // super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) {
                HideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isHideInput(View view, MotionEvent event) {
        // Compares the touch with the bounds from getLocationInWindow using strict tests, so a
        // touch exactly on an edge counts as outside. Example: an EditText at left 0, top 100, 300
        // wide and 50 tall keeps the keyboard for (150, 120) and hides it for (150, 160). A null
        // or non-EditText focus returns false.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager)  getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void backActivity(Activity cls) {
        // Uses the runtime class of the given instance with FLAG_ACTIVITY_CLEAR_TOP, so if that
        // activity is already in the task, the ones above it are finished.
        Intent intent = new Intent(this, cls.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 查看是否存在某个Activity
     */
    public boolean isExistMainActivity(Class<?> cls) {
        // Returns true only if the class resolves and is the root activity of one of up to ten
        // running tasks; on newer Android versions getRunningTasks reports only the caller's own
        // tasks.
        Intent intent = new Intent(this, cls);
        ComponentName cmpNName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpNName != null) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpNName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }
}
