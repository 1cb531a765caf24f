/*
 * Connects SuggestActivity's layout views to its fields and sends clicks on the back icon, the
 * attachment text and the submit button to one onViewClicked(View) handler, which tells them apart
 * by the view passed in. The constructor must run on the UI thread after the content view is set,
 * because every lookup is required. unbind then clears the fields and detaches the listeners, and
 * works only once.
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
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SuggestActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as cleared, which is how a second
   * unbind call is caught.
   */
  private SuggestActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it. Plain bound fields
   * need no such reference.
   */
  private View navLeftClickView;

  private View addFujianClickView;

  private View submitBtnClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView or the required lookups throw.
   */
  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent. castView then checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftClickView = view;
    // The debouncing listener passes the clicked view through, so all three click sources share
    // one handler that switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.zygdMaterialEditText = Utils.findRequiredViewAsType(source, R.id.zygdMaterialEditText, "field 'zygdMaterialEditText'", MaterialEditText.class);
    target.jtjyMaterialEditText = Utils.findRequiredViewAsType(source, R.id.jtjyMaterialEditText, "field 'jtjyMaterialEditText'", MaterialEditText.class);
    target.gkSwitchButton = Utils.findRequiredViewAsType(source, R.id.gk_SwitchButton, "field 'gkSwitchButton'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addFujianTextView, "field 'addFujianTextView' and method 'onViewClicked'");
    target.addFujianTextView = Utils.castView(view, R.id.addFujianTextView, "field 'addFujianTextView'", TextView.class);
    addFujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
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
    SuggestActivity target = this.target;
    // Makes unbind single-use: after the first call target is null, so a repeat call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.zygdMaterialEditText = null;
    target.jtjyMaterialEditText = null;
    target.gkSwitchButton = null;
    target.recyclerView = null;
    target.addFujianTextView = null;
    target.submitBtn = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    navLeftClickView.setOnClickListener(null);
    navLeftClickView = null;
    addFujianClickView.setOnClickListener(null);
    addFujianClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
