/*
 * Binds XfsxXfjListActivity's title-bar views, empty-state image and RecyclerView from the
 * inflated layout into the activity's fields, and sends clicks on nav_left to onViewClicked. The
 * one-argument constructor uses the window's decor view as the search root. unbind reverses the
 * work: it nulls every field it set, detaches the click listener, and throws if called a second
 * time.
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

public class XfsxXfjListActivity_ViewBinding implements Unbinder {
  private XfsxXfjListActivity target;

  private View navLeftView;

  @UiThread
  public XfsxXfjListActivity_ViewBinding(XfsxXfjListActivity target) {
    // The decor view is the window's root, so a lookup from it finds any view in the content
    // layout set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XfsxXfjListActivity_ViewBinding(final XfsxXfjListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    target.navRightText = Utils.findRequiredViewAsType(source, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfsxXfjListActivity target = this.target;
    // target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.navRight = null;
    target.navRightText = null;
    target.nodata = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
  }
}
