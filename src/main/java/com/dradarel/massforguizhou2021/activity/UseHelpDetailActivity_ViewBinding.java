/*
 * Finds UseHelpDetailActivity's views by id under a source view and assigns them to its navLeft,
 * navTitle, titleTextView and daTextView fields. A click on nav_left is forwarded to
 * onViewClicked, which closes the screen. The one-argument constructor takes the window's decor
 * view as the source. unbind sets every bound field to null and detaches the listener, and it
 * throws if it is called again.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class UseHelpDetailActivity_ViewBinding implements Unbinder {
  private UseHelpDetailActivity target;

  /**
   * Holds the clickable view only so unbind can detach its listener later.
   */
  private View navLeftItem;

  @UiThread
  public UseHelpDetailActivity_ViewBinding(UseHelpDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UseHelpDetailActivity_ViewBinding(final UseHelpDetailActivity target, View source) {
    this.target = target;

    View view;
    // If nav_left is absent from the layout, this throws with a message built from this
    // description.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftItem = view;
    // Rapid repeat taps are filtered by the debouncing base class before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.daTextView = Utils.findRequiredViewAsType(source, R.id.daTextView, "field 'daTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseHelpDetailActivity target = this.target;
    // Guards against clearing twice, because this.target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.titleTextView = null;
    target.daTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    navLeftItem.setOnClickListener(null);
    navLeftItem = null;
  }
}
