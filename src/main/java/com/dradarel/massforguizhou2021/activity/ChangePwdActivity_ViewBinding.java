/*
 * Attaches ChangePwdActivity's views to its fields and wires their clicks. The two tab buttons
 * call onViewClicked(View), while the back icon calls the no-argument onViewClicked(), so a back
 * click never enters the tab switch. Each clickable view is also kept in a field here so that
 * unbind can detach its listener. unbind then nulls the activity's fields and may run only once.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.view.NoScrollViewPager;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the marker that the binding has already been released.
   */
  private ChangePwdActivity target;

  private View view7f09019b;

  private View view7f0900cf;

  private View view7f0901c2;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not a NoScrollViewPager, so
    // a layout mismatch surfaces during binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.mibaoBtn, "field 'mibaoBtn' and method 'onViewClicked'");
    target.mibaoBtn = Utils.castView(view, R.id.mibaoBtn, "field 'mibaoBtn'", Button.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duanxinBtn, "field 'duanxinBtn' and method 'onViewClicked'");
    target.duanxinBtn = Utils.castView(view, R.id.duanxinBtn, "field 'duanxinBtn'", Button.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload that takes no view argument, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mibaoBtn = null;
    target.duanxinBtn = null;
    target.navLeft = null;
    target.navTitle = null;

    // Clearing the listeners removes the anonymous callbacks that capture the activity.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
