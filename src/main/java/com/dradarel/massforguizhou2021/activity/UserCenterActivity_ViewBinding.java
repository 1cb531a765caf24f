/*
 * Binds UserCenterActivity's navLeft, navTitle and recyclerView fields to the views with matching
 * ids under a source view. It also routes nav_left clicks to the activity's onViewClicked, which
 * finishes the screen. Called with only the activity, it searches the window's decor view. unbind
 * nulls the fields and the stored listener view, and calling it a second time throws
 * IllegalStateException.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  /**
   * Kept only so unbind can clear the listener it installs.
   */
  private View navLeftItem;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing nav_left view throws at bind time rather than failing later on first use.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftItem = view;
    // Debouncing means a quick double tap on back triggers a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;

    navLeftItem.setOnClickListener(null);
    navLeftItem = null;
  }
}
