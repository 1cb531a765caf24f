/*
 * Looks up every view SubmitMydActivity needs under one root view, stores each in the activity's
 * fields, and sends taps on five of them to the activity's single onViewClicked, which has to tell
 * them apart by view id. The binding keeps its own reference to each clickable view so that unbind
 * can remove their listeners after the activity's fields are cleared. unbind nulls all the fields
 * and can run only once. Both the constructors and unbind are marked for the UI thread.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

/**
 * Binds the SubmitMydActivity views. nav_left, pj1, pj2, pj3 and submitBtn go to onViewClicked.
 */
public class SubmitMydActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null is how a second call is detected.
   */
  private SubmitMydActivity target;

  /**
   * These five references exist only so unbind can clear the listeners, since the activity's own
   * fields are nulled first.
   */
  private View navLeftView;

  private View submitBtnView;

  private View pj1View;

  private View pj2View;

  private View pj3View;

  @UiThread
  public SubmitMydActivity_ViewBinding(SubmitMydActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitMydActivity_ViewBinding(final SubmitMydActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field name
    // otherwise.
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.bmTextView = Utils.findRequiredViewAsType(source, R.id.bmTextView, "field 'bmTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three pj containers carry the click listeners; their pj1Img to pj3Img images are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.pj1, "field 'pj1' and method 'onViewClicked'");
    target.pj1 = Utils.castView(view, R.id.pj1, "field 'pj1'", LinearLayout.class);
    pj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pj1Img = Utils.findRequiredViewAsType(source, R.id.pj1_img, "field 'pj1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pj2, "field 'pj2' and method 'onViewClicked'");
    target.pj2 = Utils.castView(view, R.id.pj2, "field 'pj2'", LinearLayout.class);
    pj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pj2Img = Utils.findRequiredViewAsType(source, R.id.pj2_img, "field 'pj2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pj3, "field 'pj3' and method 'onViewClicked'");
    target.pj3 = Utils.castView(view, R.id.pj3, "field 'pj3'", LinearLayout.class);
    pj3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pj3Img = Utils.findRequiredViewAsType(source, R.id.pj3_img, "field 'pj3Img'", ImageView.class);
    target.pjnrEditText = Utils.findRequiredViewAsType(source, R.id.pjnrEditText, "field 'pjnrEditText'", EditText.class);
    // The four checkboxes, the edit text and bmyyyLinearLayout get no listeners here; the activity
    // reads their state itself.
    target.manYiDuXfbmCb1 = Utils.findRequiredViewAsType(source, R.id.man_yi_du_xfbm_cb1, "field 'manYiDuXfbmCb1'", CheckBox.class);
    target.manYiDuXfbmCb2 = Utils.findRequiredViewAsType(source, R.id.man_yi_du_xfbm_cb2, "field 'manYiDuXfbmCb2'", CheckBox.class);
    target.manYiDuXfbmCb3 = Utils.findRequiredViewAsType(source, R.id.man_yi_du_xfbm_cb3, "field 'manYiDuXfbmCb3'", CheckBox.class);
    target.manYiDuXfbmCb4 = Utils.findRequiredViewAsType(source, R.id.man_yi_du_xfbm_cb4, "field 'manYiDuXfbmCb4'", CheckBox.class);
    target.bmyyyLinearLayout = Utils.findRequiredViewAsType(source, R.id.bmyyyLinearLayout, "field 'bmyyyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitMydActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from reaching views after unbinding.
    target.navLeft = null;
    target.navTitle = null;
    target.bmTextView = null;
    target.submitBtn = null;
    target.pj1 = null;
    target.pj1Img = null;
    target.pj2 = null;
    target.pj2Img = null;
    target.pj3 = null;
    target.pj3Img = null;
    target.pjnrEditText = null;
    target.manYiDuXfbmCb1 = null;
    target.manYiDuXfbmCb2 = null;
    target.manYiDuXfbmCb3 = null;
    target.manYiDuXfbmCb4 = null;
    target.bmyyyLinearLayout = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is let go.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    pj1View.setOnClickListener(null);
    pj1View = null;
    pj2View.setOnClickListener(null);
    pj2View = null;
    pj3View.setOnClickListener(null);
    pj3View = null;
  }
}
