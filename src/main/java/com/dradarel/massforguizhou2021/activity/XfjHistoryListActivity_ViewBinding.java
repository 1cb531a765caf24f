/*
 * Binds XfjHistoryListActivity's title bar, list and empty-state image into its fields and routes
 * nav_left taps to its no-argument onViewClicked(). The constructor throws if any of the four ids
 * is missing; unbind clears the fields and the listener and may run only once.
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

public class XfjHistoryListActivity_ViewBinding implements Unbinder {
  private XfjHistoryListActivity target;

  private View navLeftView;

  @UiThread
  public XfjHistoryListActivity_ViewBinding(XfjHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XfjHistoryListActivity_ViewBinding(final XfjHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // Only nav_left gets a listener, so only its view is kept in navLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the tapped view p0 is dropped.
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfjHistoryListActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;
    target.nodata = null;

    navLeftView.setOnClickListener(null);
    navLeftView = null;
  }
}
