/*
 * Ties AccountZhuXiaoFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's field and gives both buttons a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses these steps. It keeps its own references to the two
 * button views, so their listeners can still be removed after the fragment's fields are nulled.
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

public class AccountZhuXiaoFragment_ViewBinding implements Unbinder {
  private AccountZhuXiaoFragment target;

  private View tupianBtnView;
  private View loginBtnView;

  @UiThread
  public AccountZhuXiaoFragment_ViewBinding(final AccountZhuXiaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener filters rapid repeat clicks, so one tap starts at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    target.mmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mmMaterialEditText, "field 'mmMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountZhuXiaoFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tupianBtn = null;
    target.loginBtn = null;
    target.sfzhMaterialEditText = null;
    target.mmMaterialEditText = null;
    target.tupianMaterialEditText = null;

    // The listeners are detached through the kept views, because the fragment's button fields are
    // already null at this point.
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
