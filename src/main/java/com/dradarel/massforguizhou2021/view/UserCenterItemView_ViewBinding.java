/*
 * Binds a UserCenterItemView by finding its icon, title and clickable container under the source
 * and assigning them to the target's fields. A debounced listener on the container calls the
 * target's no-argument onViewClicked. All three lookups are required. Unbind clears the fields and
 * the listener, and it can run only once.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class UserCenterItemView_ViewBinding implements Unbinder {
    private UserCenterItemView target;

    /**
     * Holds the clickable container so unbind can remove its listener after target.itemClick has
     * been nulled.
     */
    private View view7f09012e;

    @UiThread
    public UserCenterItemView_ViewBinding(UserCenterItemView target) {
        this(target, target);
    }

    @UiThread
    public UserCenterItemView_ViewBinding(final UserCenterItemView target, View source) {
        this.target = target;

        View view;
        target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        // Only this view takes clicks, so it alone is found without a cast and is then kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.item_click, "field 'itemClick' and method 'onViewClicked'");
        target.itemClick = Utils.castView(view, R.id.item_click, "field 'itemClick'", LinearLayout.class);
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded, because the target's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterItemView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainIcon = null;
        target.mainTitle = null;
        target.itemClick = null;

        // Detaching the listener stops the container from calling into the target after unbinding.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}
