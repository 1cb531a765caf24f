package com.dradarel.massforguizhou2021.util;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells a repeated click on the same view apart from a first one.
 */
public class XClickUtil {

    // Weak keys, so a remembered view does not keep its screen alive.
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * Returns true when this view was last clicked less than intervalMillis ago, or within the
     * platform's double-tap timeout when that is longer. Every call counts as a click of the view.
     */
    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.put(view, now);
        return last != null && now - last < Math.max(intervalMillis, ViewConfiguration.getDoubleTapTimeout());
    }
}
