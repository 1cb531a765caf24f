/*
 * Binds ChangeUserInfActivity's views by id and sends clicks on the back icon, the address line
 * and the submit button to its single onViewClicked(View), which picks the action by view id. The
 * name, ID-number and detailed-address fields are bound without listeners. unbind nulls every
 * bound field in the activity and detaches the three listeners through the views kept here. It
 * throws if it is called a second time.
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

public class ChangeUserInfActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind to mark the binding as released.
   */
  private ChangeUserInfActivity target;

  private View view7f0901c2;

  private View view7f090336;

  private View view7f090296;

  @UiThread
  public ChangeUserInfActivity_ViewBinding(ChangeUserInfActivity target) {
    // Searches from the window's decor view, so the content must already be set;
    // ChangeUserInfActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfActivity_ViewBinding(final ChangeUserInfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    // The address line is a plain TextView made clickable here, and its click opens the address
    // picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.zzTextView, "field 'zzTextView' and method 'onViewClicked'");
    target.zzTextView = Utils.castView(view, R.id.zzTextView, "field 'zzTextView'", TextView.class);
    view7f090336 = view;
    // Debounced, so rapid repeated taps on the address line are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxzzMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xxzzMaterialEditText, "field 'xxzzMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f090296 = view;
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
    ChangeUserInfActivity target = this.target;
    // A second unbind fails here, before it touches view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.xmMaterialEditText = null;
    target.sfzhMaterialEditText = null;
    target.zzTextView = null;
    target.xxzzMaterialEditText = null;
    target.submitBtn = null;

    // Listeners are removed through the views kept in this class, because the activity's fields
    // were just set to null.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
