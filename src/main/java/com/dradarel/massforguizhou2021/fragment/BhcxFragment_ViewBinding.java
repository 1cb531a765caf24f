/*
 * Connects BhcxFragment to its inflated layout: the constructor looks up each required view by id,
 * stores it in the fragment's package-visible fields and routes clicks on the three buttons to
 * onViewClicked. ButterKnife.bind finds this class by its name, and unbind reverses every
 * assignment when the fragment's view is destroyed.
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

public class BhcxFragment_ViewBinding implements Unbinder {
  private BhcxFragment target;

  /**
   * The three button views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View submitBtnView;

  private View tupianBtnView;

  private View resetBtnView;

  @UiThread
  public BhcxFragment_ViewBinding(final BhcxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, using the description string in its
    // message, so a missing view fails at bind time rather than at a later click.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid repeat taps
    // before onViewClicked, on top of the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.xfjbhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xfjbhMaterialEditText, "field 'xfjbhMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BhcxFragment target = this.target;
    // A second call throws because the first one nulled target; nulling it before clearing marks
    // the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.tupianBtn = null;
    target.resetBtn = null;
    target.tupianMaterialEditText = null;
    target.xmMaterialEditText = null;
    target.xfjbhMaterialEditText = null;

    // Removing the listeners drops the references from the views back to the fragment.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
