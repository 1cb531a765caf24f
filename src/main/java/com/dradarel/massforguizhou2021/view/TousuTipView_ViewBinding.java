/*
 * Binds a TousuTipView to its layout by finding six views under the source, assigning them to the
 * target's package-visible fields, and attaching debounced click listeners that call the target's
 * onViewClicked for the title, the right icon, the agree button and the disagree button. Every
 * lookup is required and throws if its id is absent. The views that carry listeners are held
 * privately so unbind can remove those listeners. Unbind clears the target and throws if it is
 * called again.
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

public class TousuTipView_ViewBinding implements Unbinder {
    private TousuTipView target;

    private View view7f0901c5;
    private View view7f0901c3;
    private View view7f09004c;
    private View view7f0900c2;

    @UiThread
    public TousuTipView_ViewBinding(TousuTipView target) {
        // Passing the target as its own source means the search runs over the popup's own view
        // tree.
        this(target, target);
    }

    @UiThread
    public TousuTipView_ViewBinding(final TousuTipView target, View source) {
        // Keeping a reference lets unbind reach the target's fields and mark this binding as used.
        this.target = target;

        View view;
        // The message string appears only in the exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.nav_title, "field 'navTitle' and method 'onViewClicked'");
        // The cast is checked, so a view of the wrong type fails here and names the field.
        target.navTitle = Utils.castView(view, R.id.nav_title, "field 'navTitle'", TextView.class);
        // Held separately because the target field is cleared first in unbind, while the listener
        // still has to be removed.
        view7f0901c5 = view;
        // Repeated quick clicks are filtered here before doClick passes the view on to the target.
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
        // This view is not clickable, so the find and the cast are combined and no private copy is
        // kept.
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
        // The checkbox is bound for reading its checked state only, and it gets no listener.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled right after the check, so any later unbind call throws.
        TousuTipView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navTitle = null;
        target.navRight = null;
        target.regContentTextView = null;
        target.agreeBtn = null;
        target.disagreeBtn = null;
        target.checkbox = null;

        // Listeners are detached last, so the views no longer call back into the unbound target.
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
