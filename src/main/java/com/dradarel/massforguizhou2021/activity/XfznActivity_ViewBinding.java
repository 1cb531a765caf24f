/*
 * Binds XfznActivity's back arrow and title view from the layout into the activity's fields and
 * routes back-arrow clicks to onViewClicked. The one-argument constructor searches from the
 * window's decor view. unbind nulls both fields, removes the click listener it installed and
 * throws if called twice, because the stored target is cleared on the first call.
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

public class XfznActivity_ViewBinding implements Unbinder {
  private XfznActivity target;

  private View navLeftView;

  @UiThread
  public XfznActivity_ViewBinding(XfznActivity target) {
    // Searches from the window root so that views in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XfznActivity_ViewBinding(final XfznActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    // The kept navLeftView reference is what lets unbind detach this listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfznActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;

    navLeftView.setOnClickListener(null);
    navLeftView = null;
  }
}
