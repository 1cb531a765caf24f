/*
 * Writes error-level log lines under one fixed tag through a single static helper.
 */
package com.dradarel.massforguizhou2021.util;

import android.util.Log;

public class HyLog {

    public static void e(String msg) {
        Log.e("huangyang", msg);
    }

}
