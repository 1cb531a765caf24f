/*
 * Binds a LoginTipView to its layout with ButterKnife by writing six looked-up views into the
 * target's fields. The title, right icon, agree button and disagree button each get a debouncing
 * listener that calls target.onViewClicked. Those four views are held here so unbind can strip
 * their listeners after nulling the target's fields; unbind works once per instance.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class LoginTipView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a repeat call.
   */
  private LoginTipView target;

  /**
   * These view fields exist only for views with a click listener; unbind needs them to call
   * setOnClickListener(null).
   */
  private View navTitleView;

  private View navRightView;

  private View agreeBtnView;

  private View disagreeBtnView;

  /**
   * Passes the target as the search root; ButterKnife.bind(this) in LoginTipView.onCreate uses
   * this form.
   */
  @UiThread
  public LoginTipView_ViewBinding(LoginTipView target) {
    this(target, target);
  }

  @UiThread
  public LoginTipView_ViewBinding(LoginTipView target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field and method, when nav_title is absent from source, and
    // the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.nav_title, "field 'navTitle' and method 'onViewClicked'");
    target.navTitle = Utils.castView(view, R.id.nav_title, "field 'navTitle'", TextView.class);
    navTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", ImageView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regContentTextView and checkbox take no listener, so each is found and cast in one step.
    target.regContentTextView = Utils.findRequiredViewAsType(source, R.id.regContentTextView, "field 'regContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreeBtn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agreeBtn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagreeBtn, "field 'disagreeBtn' and method 'onViewClicked'");
    target.disagreeBtn = Utils.castView(view, R.id.disagreeBtn, "field 'disagreeBtn'", Button.class);
    disagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTipView target = this.target;
    // Calling unbind again after it succeeded throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.navRight = null;
    target.regContentTextView = null;
    target.agreeBtn = null;
    target.disagreeBtn = null;
    target.checkbox = null;

    // Detaches the listeners so that later clicks cannot reach the unbound target.
    navTitleView.setOnClickListener(null);
    navTitleView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    disagreeBtnView.setOnClickListener(null);
    disagreeBtnView = null;
  }
}
