/*
 * Finds the six child views of a RegTipView inside a source view, stores them in the target's
 * fields, and sends clicks on the title, the right icon and the two buttons to the target's
 * onViewClicked. The constructor needs the target's layout to already exist, because each required
 * lookup throws if its id is not found. Each clickable view is also kept in a private field, so
 * unbind can detach its listener after the target's fields are cleared. Unbind may run only once.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class RegTipView_ViewBinding implements Unbinder {
    private RegTipView target;

    private View view7f0901c5;
    private View view7f0901c3;
    private View view7f09004c;
    private View view7f0900c2;

    @UiThread
    public RegTipView_ViewBinding(RegTipView target) {
        // The target is used as the root to search, so this form only suits a target that already
        // holds its inflated layout.
        this(target, target);
    }

    @UiThread
    public RegTipView_ViewBinding(final RegTipView target, View source) {
        // The target is remembered so unbind can clear its fields, and so a second unbind can be
        // detected by the null left behind.
        this.target = target;

        View view;
        // The description string is used only in the error raised when no view with this id exists
        // under source.
        view = Utils.findRequiredView(source, R.id.nav_title, "field 'navTitle' and method 'onViewClicked'");
        // castView fails with a message naming the field if the found view is not a TextView.
        target.navTitle = Utils.castView(view, R.id.nav_title, "field 'navTitle'", TextView.class);
        // The raw view is kept here because unbind nulls target.navTitle before it removes the
        // listener.
        view7f0901c5 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards the
        // clicked view to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
        target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", ImageView.class);
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view takes no clicks, so it is looked up and cast in one call and is not kept for
        // unbind.
        target.regContentTextView = Utils.findRequiredViewAsType(source, R.id.regContentTextView, "field 'regContentTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agreeBtn, "field 'agreeBtn' and method 'onViewClicked'");
        target.agreeBtn = Utils.castView(view, R.id.agreeBtn, "field 'agreeBtn'", Button.class);
        view7f09004c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.disagreeBtn, "field 'disagreeBtn' and method 'onViewClicked'");
        target.disagreeBtn = Utils.castView(view, R.id.disagreeBtn, "field 'disagreeBtn'", Button.class);
        view7f0900c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled before any other work, so a repeated call
        // throws instead of clearing twice.
        RegTipView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navTitle = null;
        target.navRight = null;
        target.regContentTextView = null;
        target.agreeBtn = null;
        target.disagreeBtn = null;
        target.checkbox = null;

        // Removing the listeners stops these views from calling onViewClicked on a target whose
        // fields are now null.
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f09004c.setOnClickListener(null);
        view7f09004c = null;
        view7f0900c2.setOnClickListener(null);
        view7f0900c2 = null;
    }
}
