/*
 * Connects ChangeMiBaoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and stores it in the matching activity field. It routes clicks
 * from four of those views to onViewClicked through debouncing listeners and keeps those views so
 * unbind can detach the listeners. unbind clears every field it set and may run only once per
 * binding.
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

public class ChangeMiBaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChangeMiBaoActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View navLeftClickedView;

  private View selectMiBaoClickedView;

  private View tupianBtnClickedView;

  private View regBtnClickedView;

  @UiThread
  public ChangeMiBaoActivity_ViewBinding(ChangeMiBaoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // onCreate does this by calling setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMiBaoActivity_ViewBinding(final ChangeMiBaoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the layout lacks the id, and the description text names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftClickedView = view;
    // Clicks on all four views go to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mmMaterialEditText, "field 'mmMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView' and method 'onViewClicked'");
    target.selectMiBaoTextView = Utils.castView(view, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView'", TextView.class);
    selectMiBaoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mbdaMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mbdaMaterialEditText, "field 'mbdaMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regBtn, "field 'regBtn' and method 'onViewClicked'");
    target.regBtn = Utils.castView(view, R.id.regBtn, "field 'regBtn'", Button.class);
    regBtnClickedView = view;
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
    ChangeMiBaoActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.mmMaterialEditText = null;
    target.selectMiBaoTextView = null;
    target.mbdaMaterialEditText = null;
    target.tupianMaterialEditText = null;
    target.tupianBtn = null;
    target.regBtn = null;

    // Removing the listeners stops the views from holding references back to the activity.
    navLeftClickedView.setOnClickListener(null);
    navLeftClickedView = null;
    selectMiBaoClickedView.setOnClickListener(null);
    selectMiBaoClickedView = null;
    tupianBtnClickedView.setOnClickListener(null);
    tupianBtnClickedView = null;
    regBtnClickedView.setOnClickListener(null);
    regBtnClickedView = null;
  }
}
