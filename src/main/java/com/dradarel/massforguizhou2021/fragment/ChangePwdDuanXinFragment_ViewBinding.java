/*
 * Connects ChangePwdDuanXinFragment to its inflated layout: the constructor assigns the three edit
 * texts and three buttons by id into the fragment's package-visible fields and routes each
 * button's clicks to onViewClicked. ButterKnife.bind locates this class by its name, and unbind
 * undoes every assignment; the fragment calls it from onDestroyView.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePwdDuanXinFragment_ViewBinding implements Unbinder {
  private ChangePwdDuanXinFragment target;

  /**
   * Button views held only so unbind can detach their listeners after the fragment's fields are
   * nulled.
   */
  private View tupianBtnView;

  private View duanxinBtnView;

  private View submitBtnView;

  @UiThread
  public ChangePwdDuanXinFragment_ViewBinding(final ChangePwdDuanXinFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing with the given description if the id
    // is absent or of another type, so a layout mismatch fails at bind time.
    target.sjhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sjhMaterialEditText, "field 'sjhMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before the fragment sees
    // them; the clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duanxinMaterialEditText = Utils.findRequiredViewAsType(source, R.id.duanxinMaterialEditText, "field 'duanxinMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.duanxinBtn, "field 'duanxinBtn' and method 'onViewClicked'");
    target.duanxinBtn = Utils.castView(view, R.id.duanxinBtn, "field 'duanxinBtn'", Button.class);
    duanxinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ChangePwdDuanXinFragment target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sjhMaterialEditText = null;
    target.tupianMaterialEditText = null;
    target.tupianBtn = null;
    target.duanxinMaterialEditText = null;
    target.duanxinBtn = null;
    target.submitBtn = null;

    // Detaching the listeners removes the last path from the views back to the fragment.
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
    duanxinBtnView.setOnClickListener(null);
    duanxinBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
