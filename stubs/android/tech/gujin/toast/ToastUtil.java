/*
 * Stand-in for ToastUtil (tech.gujin.toast.ToastUtil): shows short toasts on the application
 * context. In REPLACEABLE mode a new toast cancels the one still showing; a null text shows
 * nothing.
 */
package tech.gujin.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    public enum Mode {
        NORMAL, REPLACEABLE
    }

    private static Context context;
    private static Mode mode = Mode.NORMAL;
    private static Toast lastToast;

    private ToastUtil() {
    }

    public static void initialize(Context context, Mode mode) {
        ToastUtil.context = context.getApplicationContext();
        ToastUtil.mode = mode;
    }

    public static void show(CharSequence text) {
        if (text == null) {
            return;
        }
        if (mode == Mode.REPLACEABLE && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
