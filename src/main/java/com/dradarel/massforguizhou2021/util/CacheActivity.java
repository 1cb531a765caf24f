package com.dradarel.massforguizhou2021.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities so a screen can close others by class. BaseActivity registers every
 * subclass in onCreate and drops it in onDestroy.
 */
public class CacheActivity {

    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Activities closed by other means (back key, finish()) are dropped here, so the list
        // only grows with the screens that are still open.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity old = iterator.next();
            if (old.isFinishing() || old.isDestroyed()) {
                iterator.remove();
            }
        }
        activityList.add(activity);
    }

    /**
     * Finishes every registered activity of exactly this class and removes it from the list.
     */
    public static void finishSingleActivityByClass(Class<?> cls) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
