/*
 * Binds the views of a layout into the fields of an XfjFuJianTipView and sends clicks on four of
 * them to its onViewClicked, then undoes this in unbind. The constructor looks up each id under a
 * source view and stores the typed view on the target. It also keeps the four clickable views in
 * its own fields, so that unbind can detach their listeners later.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class XfjFuJianTipView_ViewBinding implements Unbinder {
  private XfjFuJianTipView target;

  /**
   * Each of these four is kept only so unbind can clear the click listener set on it, since the
   * target's fields are nulled first.
   */
  private View navTitleView;

  private View navRightView;

  private View agreeBtnView;

  private View disagreeBtnView;

  @UiThread
  public XfjFuJianTipView_ViewBinding(XfjFuJianTipView target) {
    // Uses the target itself as the root to search, so the target must already hold its child
    // views.
    this(target, target);
  }

  @UiThread
  public XfjFuJianTipView_ViewBinding(final XfjFuJianTipView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the type is wrong; the
    // message string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.nav_title, "field 'navTitle' and method 'onViewClicked'");
    target.navTitle = Utils.castView(view, R.id.nav_title, "field 'navTitle'", TextView.class);
    navTitleView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners share one handler, which must tell the views apart by the clicked
        // view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", ImageView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view has no click handler, so only the field is assigned.
    target.regContentTextView = Utils.findRequiredViewAsType(source, R.id.regContentTextView, "field 'regContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreeBtn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agreeBtn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagreeBtn, "field 'disagreeBtn' and method 'onViewClicked'");
    target.disagreeBtn = Utils.castView(view, R.id.disagreeBtn, "field 'disagreeBtn'", Button.class);
    disagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fjLinearLayout = Utils.findRequiredViewAsType(source, R.id.fjLinearLayout, "field 'fjLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfjFuJianTipView target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.navRight = null;
    target.regContentTextView = null;
    target.agreeBtn = null;
    target.disagreeBtn = null;
    target.checkbox = null;
    target.recyclerView = null;
    target.fjLinearLayout = null;

    // Removing the listeners drops their captured reference to the old target.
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
