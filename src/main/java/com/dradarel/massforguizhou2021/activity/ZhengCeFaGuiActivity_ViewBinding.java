/*
 * Connects ZhengCeFaGuiActivity's view fields to views looked up by id under a root view and
 * routes clicks on nav_left and keyBtn to onViewClicked. unbind reverses this, clearing the fields
 * and the two click listeners. It throws if the bindings are cleared twice.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ZhengCeFaGuiActivity_ViewBinding implements Unbinder {
  private ZhengCeFaGuiActivity target;

  /**
   * Keeps the nav_left and keyBtn views so unbind can remove their click listeners after the
   * activity's fields are nulled.
   */
  private View view7f0901c2;

  private View view7f090148;

  @UiThread
  public ZhengCeFaGuiActivity_ViewBinding(ZhengCeFaGuiActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengCeFaGuiActivity_ViewBinding(final ZhengCeFaGuiActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when no view with
    // this id exists.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // Both click listeners pass the clicked view on, and onViewClicked tells nav_left and keyBtn
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.keyMaterialEditText = Utils.findRequiredViewAsType(source, R.id.keyMaterialEditText, "field 'keyMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.keyBtn, "field 'keyBtn' and method 'onViewClicked'");
    target.keyBtn = Utils.castView(view, R.id.keyBtn, "field 'keyBtn'", Button.class);
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengCeFaGuiActivity target = this.target;
    // target is nulled before the fields, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;
    target.keyMaterialEditText = null;
    target.keyBtn = null;

    // Removing the listeners stops clicks from reaching an activity that has been unbound.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
