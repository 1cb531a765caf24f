/*
 * Stand-in for XPopup (com.lxj.xpopup): a full-width popup shown at the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context, Gravity.BOTTOM);
    }
}
