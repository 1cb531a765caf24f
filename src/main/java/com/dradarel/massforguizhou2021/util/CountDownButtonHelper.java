package com.dradarel.massforguizhou2021.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on a button (e.g. "get SMS code"): while it runs the button is disabled and shows
 * the seconds left plus a suffix; at the end it is enabled again with finishText and the listener
 * is told.
 */
public class CountDownButtonHelper {

    private final Button button;
    private final String finishText;
    private final String suffix;
    private final CountDownTimer timer;
    private OnFinishListener listener;

    public CountDownButtonHelper(Button button, String finishText, String suffix, int maxSeconds, int intervalSeconds) {
        this.button = button;
        this.finishText = finishText;
        this.suffix = suffix;
        timer = new CountDownTimer(maxSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows maxSeconds and the last one 1.
                button.setText((millisUntilFinished + 999) / 1000 + suffix);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(finishText);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        button.setEnabled(false);
        timer.start();
    }

    public interface OnFinishListener {
        void finish();
    }
}
