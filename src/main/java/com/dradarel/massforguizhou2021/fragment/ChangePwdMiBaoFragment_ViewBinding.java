/*
 * Connects ChangePwdMiBaoFragment's eight view fields to the inflated layout and its four
 * clickable views to onViewClicked, and later undoes both. The constructor finds each view by id
 * in source and casts it to the field's type. unbind nulls those fields, detaches the listeners
 * and clears target, so it can run only once per binding.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePwdMiBaoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ChangePwdMiBaoFragment target;

  /**
   * Each click-bound view is also kept in a field here, only so that unbind can remove its
   * listener.
   */
  private View view7f090296;

  private View view7f0900f7;

  private View view7f090268;

  private View view7f0902d5;

  @UiThread
  public ChangePwdMiBaoFragment_ViewBinding(final ChangePwdMiBaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source, using
    // the quoted field and method description in its message.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f090296 = view;
    // DebouncingOnClickListener debounces repeated taps before forwarding the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetAnswerBtn, "field 'forgetAnswerBtn' and method 'onViewClicked'");
    target.forgetAnswerBtn = Utils.castView(view, R.id.forgetAnswerBtn, "field 'forgetAnswerBtn'", TextView.class);
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field has no click binding, so lookup and cast happen in one call and no extra view
    // reference is kept.
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView' and method 'onViewClicked'");
    target.selectMiBaoTextView = Utils.castView(view, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView'", TextView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mbdaMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mbdaMaterialEditText, "field 'mbdaMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdMiBaoFragment target = this.target;
    // A second unbind, or any call after target was cleared, throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.forgetAnswerBtn = null;
    target.xmMaterialEditText = null;
    target.sfzhMaterialEditText = null;
    target.selectMiBaoTextView = null;
    target.mbdaMaterialEditText = null;
    target.tupianBtn = null;
    target.tupianMaterialEditText = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // listeners, which capture target.
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
