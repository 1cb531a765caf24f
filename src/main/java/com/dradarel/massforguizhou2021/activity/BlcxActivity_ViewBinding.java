/*
 * Binds BlcxActivity's tab strip, pager and nav views from its layout. Taps on nav_left go through
 * a debouncing listener to onViewClicked, which takes no argument here. unbind nulls the four
 * fields and removes that listener, and throws if called a second time.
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

public class BlcxActivity_ViewBinding implements Unbinder {
  private BlcxActivity target;

  /**
   * Holds nav_left so unbind can detach its click listener.
   */
  private View view2131296706;

  @UiThread
  public BlcxActivity_ViewBinding(BlcxActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlcxActivity_ViewBinding(final BlcxActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with its description if the id is absent from the layout.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view2131296706 = view;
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
    BlcxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.viewPager = null;
    target.navLeft = null;
    target.navTitle = null;

    view2131296706.setOnClickListener(null);
    view2131296706 = null;
  }
}
