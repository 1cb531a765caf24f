/*
 * ButterKnife binding for ForgetPwdActivity. The views are found in the given root and assigned to
 * the activity's fields, and mibaoBtn, duanxinBtn and nav_left all route their clicks to the same
 * onViewClicked. unbind clears the fields and listeners and refuses a second call.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view7f09019b;

  private View view7f0900cf;

  private View view7f0901c2;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Binding against the decor view requires the activity's content view to be set first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // viewPager has no click handler, so only its field is assigned, and the lookup throws if the
    // id is absent from the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.mibaoBtn, "field 'mibaoBtn' and method 'onViewClicked'");
    target.mibaoBtn = Utils.castView(view, R.id.mibaoBtn, "field 'mibaoBtn'", Button.class);
    view7f09019b = view;
    // All three listeners debounce, so rapid repeated taps reach onViewClicked once and
    // tupianEvent is not fired twice by a double tap.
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
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mibaoBtn = null;
    target.duanxinBtn = null;
    target.navLeft = null;
    target.navTitle = null;

    // Each stored clickable view has its listener removed and is then dropped, releasing the
    // references to the activity.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
