/*
 * Binds AddressView's annotated fields to views looked up in a source view and sends clicks on
 * nav_left and nav_right to onViewClicked; unbind clears both the fields and the listeners.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradarel.massforguizhou2021.R;

public class AddressView_ViewBinding implements Unbinder {
  private AddressView target;

  /**
   * Kept so that unbind can detach the click listener again.
   */
  private View view7f0901c2;

  private View view7f0901c3;

  @UiThread
  public AddressView_ViewBinding(AddressView target) {
    // AddressView is its own view root, so it serves as both the target and the source.
    this(target, target);
  }

  @UiThread
  public AddressView_ViewBinding(final AddressView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", TextView.class);
    view7f0901c2 = view;
    // The debouncing listener drops repeated clicks that come in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f0901c3 = view;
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
    AddressView target = this.target;
    // A second unbind throws, because target is cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.recyclerView = null;
    target.navLeft = null;
    target.navTitle = null;
    target.navRight = null;

    // Removing the listeners stops the views from holding a reference to the popup.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
