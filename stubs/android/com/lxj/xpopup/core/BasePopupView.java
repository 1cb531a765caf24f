/*
 * Stand-in for XPopup (com.lxj.xpopup): the popup view. show() puts it over a dimmed, full-size
 * backdrop in the activity's content FrameLayout, so its views are part of the activity's view
 * tree; dismiss() takes it away again and a later show() brings the same instance back. The layout
 * of getImplLayoutId() is inflated into this view, and onCreate() runs once, on the first show().
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    private final int popupGravity;
    private boolean created;
    private int maxHeight;
    // The dimmed backdrop while shown, null while not shown.
    private FrameLayout backdrop;

    BasePopupView(@NonNull Context context, int popupGravity) {
        super(context);
        this.popupGravity = popupGravity;
        setBackgroundColor(Color.WHITE);
        // Taps on the popup stay here and do not reach the backdrop, which dismisses.
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Set by XPopup.Builder: a height above 0 caps the popup, which then scrolls. */
    public void setPopupMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public BasePopupView show() {
        if (backdrop != null) {
            return this;
        }
        boolean first = !created;
        if (first && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);

        backdrop = new FrameLayout(getContext());
        backdrop.setBackgroundColor(0x80000000);
        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View holder = this;
        if (maxHeight > 0) {
            ScrollView scrollView = new ScrollView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int height = maxHeight;
                    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                        height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                    }
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                }
            };
            scrollView.addView(this, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            holder = scrollView;
        }
        int width = LayoutParams.MATCH_PARENT;
        if (popupGravity == Gravity.CENTER) {
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
        backdrop.addView(holder, new LayoutParams(width, LayoutParams.WRAP_CONTENT, popupGravity));
        content.addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (first) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (backdrop == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) backdrop.getParent();
        if (parent != null) {
            parent.removeView(backdrop);
        }
        // Free this view from the backdrop (or its scroll view) so that show() can add it again.
        ((ViewGroup) getParent()).removeView(this);
        backdrop = null;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
