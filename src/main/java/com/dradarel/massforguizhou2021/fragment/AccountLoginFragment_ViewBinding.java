/*
 * Ties AccountLoginFragment to its inflated layout. The constructor finds each view by id, stores
 * it in the fragment's field and attaches click handlers, and unbind undoes all of that. Each
 * button gets a DebouncingOnClickListener, which filters rapid repeat clicks and forwards the
 * click to onViewClicked. The two button views are also kept here, so unbind can still detach
 * their listeners after the fragment's fields are cleared.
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

public class AccountLoginFragment_ViewBinding implements Unbinder {
  private AccountLoginFragment target;

  private View tupianBtnView;
  private View loginBtnView;

  @UiThread
  public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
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
    AccountLoginFragment target = this.target;
    // Clearing target first makes any second unbind throw, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tupianBtn = null;
    target.loginBtn = null;
    target.sfzhMaterialEditText = null;
    target.mmMaterialEditText = null;
    target.tupianMaterialEditText = null;

    // Listeners are removed through the locally kept views, because the fragment's button fields
    // were already set to null above.
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
