/*
 * Binds ZhuXiaoActivity's nav_left, nav_title, xTablayout and viewPager fields to views looked up
 * by id under a root view. Clicks on nav_left go to the activity's no-argument onViewClicked.
 * unbind nulls the fields and removes that listener, throwing if called a second time.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradarel.massforguizhou2021.R;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
  private ZhuXiaoActivity target;

  /**
   * Keeps the nav_left view so unbind can detach its click listener.
   */
  private View view7f0901c2;

  @UiThread
  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuXiaoActivity_ViewBinding(final ZhuXiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // The clicked view is not forwarded, since this onViewClicked takes no argument and only
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuXiaoActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.xTablayout = null;
    target.viewPager = null;

    // Detaching the listener keeps later clicks from reaching the unbound activity.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
