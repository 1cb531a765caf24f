/*
 * Connects SettingPwdActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and casts it into the activity's field. It also gives the back
 * arrow and the submit button debounced listeners that call onViewClicked. Those two views are
 * kept here so unbind can detach their listeners, after which every bound field is set to null.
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
import com.rengwuxian.materialedittext.MaterialEditText;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  private View navLeftView;

  private View submitBtnView;

  @UiThread
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and the method, and they appear in the error raised
    // when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.newPwdMaterialEditText = Utils.findRequiredViewAsType(source, R.id.newPwdMaterialEditText, "field 'newPwdMaterialEditText'", MaterialEditText.class);
    target.newPwdMaterialEditText2 = Utils.findRequiredViewAsType(source, R.id.newPwdMaterialEditText2, "field 'newPwdMaterialEditText2'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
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
    SettingPwdActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.newPwdMaterialEditText = null;
    target.newPwdMaterialEditText2 = null;
    target.submitBtn = null;

    navLeftView.setOnClickListener(null);
    navLeftView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
