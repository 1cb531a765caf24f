/*
 * Connects RegActivity to its layout. The constructor looks up each required view, stores it in
 * the activity's field, and for the six clickable views installs a listener that forwards to
 * onViewClicked. It keeps those six views so that unbind can later clear the activity's fields and
 * remove every listener. The RegActivity instance is held as target, and unbind nulls it.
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

/**
 * Keeps the target and the six clickable views so that unbind can detach exactly the listeners it
 * attached.
 */
public class RegActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private RegActivity target;

  /**
   * One field per clickable view; each holds the view whose listener unbind must clear.
   */
  private View view2131296706;

  private View view2131296869;

  private View view2131296872;

  private View view2131296463;

  private View view2131296981;

  private View view2131296812;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the description string names the
    // field and the handler for that error.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view2131296706 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so fast repeat taps do not start duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only gets a typed lookup and no listener, because onViewClicked has no case for
    // it.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectAddressTextView, "field 'selectAddressTextView' and method 'onViewClicked'");
    target.selectAddressTextView = Utils.castView(view, R.id.selectAddressTextView, "field 'selectAddressTextView'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView' and method 'onViewClicked'");
    target.selectMiBaoTextView = Utils.castView(view, R.id.selectMiBaoTextView, "field 'selectMiBaoTextView'", TextView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duanxinBtn, "field 'duanxinBtn' and method 'onViewClicked'");
    target.duanxinBtn = Utils.castView(view, R.id.duanxinBtn, "field 'duanxinBtn'", Button.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regBtn, "field 'regBtn' and method 'onViewClicked'");
    target.regBtn = Utils.castView(view, R.id.regBtn, "field 'regBtn'", Button.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields are looked up and cast in one step; they are read by the activity's checks
    // and requests but have no click handlers.
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    target.xxzzMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xxzzMaterialEditText, "field 'xxzzMaterialEditText'", MaterialEditText.class);
    target.mmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mmMaterialEditText, "field 'mmMaterialEditText'", MaterialEditText.class);
    target.mm2MaterialEditText = Utils.findRequiredViewAsType(source, R.id.mm2MaterialEditText, "field 'mm2MaterialEditText'", MaterialEditText.class);
    target.mbdaMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mbdaMaterialEditText, "field 'mbdaMaterialEditText'", MaterialEditText.class);
    target.sjhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sjhMaterialEditText, "field 'sjhMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
    target.duanxinMaterialEditText = Utils.findRequiredViewAsType(source, R.id.duanxinMaterialEditText, "field 'duanxinMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.navLeft = null;
    target.navTitle = null;
    target.selectAddressTextView = null;
    target.selectMiBaoTextView = null;
    target.duanxinBtn = null;
    target.tupianBtn = null;
    target.regBtn = null;
    target.xmMaterialEditText = null;
    target.sfzhMaterialEditText = null;
    target.xxzzMaterialEditText = null;
    target.mmMaterialEditText = null;
    target.mm2MaterialEditText = null;
    target.mbdaMaterialEditText = null;
    target.sjhMaterialEditText = null;
    target.tupianMaterialEditText = null;
    target.duanxinMaterialEditText = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call back into the activity.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
  }
}
