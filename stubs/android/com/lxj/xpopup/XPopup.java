/*
 * Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder shows a given popup view (asCustom), or one
 * built here in code: a confirm dialog (asConfirm) and a list to pick one text from (asCenterList).
 * The built views carry platform ids so they can be found: title android.R.id.title, content
 * android.R.id.message, confirm android.R.id.button1, cancel android.R.id.button2, list rows
 * android.R.id.text1.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds the confirm and list popups in code, as LinearLayouts of TextViews and Buttons carrying
 * platform ids, where the library inflates its own layouts with ids such as tv_title, tv_content,
 * tv_cancel and tv_confirm; of the builder's options, only maxHeight is kept.
 */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** Caps the popup's height in pixels; taller content scrolls. */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupMaxHeight(maxHeight);
            return popupView;
        }

        /** The cancel listener may be null: cancel then only closes the popup. */
        public BasePopupView asConfirm(String title, String content, String cancelBtnText, String confirmBtnText,
                                       final OnConfirmListener confirmListener, final OnCancelListener cancelListener,
                                       boolean isHideCancel) {
            final CenterPopupView popup = new CenterPopupView(context);
            LinearLayout box = column(popup);
            box.addView(titleView(title));

            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            message.setText(content);
            message.setTextSize(15);
            message.setTextColor(0xFF333333);
            message.setPadding(0, dp(12), 0, dp(12));
            box.addView(message);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            Button cancel = new Button(context);
            cancel.setId(android.R.id.button2);
            cancel.setText(cancelBtnText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs, the reverse of the library's
                    // confirm popup, which calls the listener first and then dismisses.
                    popup.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
            if (isHideCancel) {
                cancel.setVisibility(View.GONE);
            }
            Button confirm = new Button(context);
            confirm.setId(android.R.id.button1);
            confirm.setText(confirmBtnText);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            return asCustom(popup);
        }

        /** One row per text; a tap closes the popup and reports the row. */
        public BasePopupView asCenterList(String title, String[] data, final OnSelectListener selectListener) {
            final CenterPopupView popup = new CenterPopupView(context);
            LinearLayout box = column(popup);
            // The title row is added even when the title is empty, whereas the library's list
            // popup hides an empty title.
            box.addView(titleView(title));
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final String text = data[i];
                TextView row = new TextView(context);
                row.setId(android.R.id.text1);
                row.setText(text);
                row.setTextSize(16);
                row.setTextColor(0xFF333333);
                row.setPadding(0, dp(12), 0, dp(12));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        if (selectListener != null) {
                            selectListener.onSelect(position, text);
                        }
                    }
                });
                box.addView(row);
            }
            return asCustom(popup);
        }

        private LinearLayout column(CenterPopupView popup) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(dp(20), dp(16), dp(20), dp(8));
            popup.addView(box);
            return box;
        }

        private TextView titleView(String title) {
            TextView view = new TextView(context);
            view.setId(android.R.id.title);
            view.setText(title);
            view.setTextSize(18);
            view.setTextColor(Color.BLACK);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            return view;
        }

        private int dp(int value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
