/*
 * Wires AddLmrActivity's fields and click handling to the views in its layout, and undoes that
 * wiring in unbind. The constructor finds each required view by id, casts it to the field's type
 * and stores it on the target. The three clickable views, nav_left, addBtn and
 * selectAddressTextView, also get a debouncing listener that forwards to onViewClicked and are
 * kept in the view fields. unbind nulls the target and all ten fields, then detaches those three
 * listeners.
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

public class AddLmrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddLmrActivity target;

  /**
   * Holds addBtn so unbind can remove its listener; the other two view fields do the same for
   * selectAddressTextView and nav_left.
   */
  private View view2131296329;

  private View view2131296869;

  private View view2131296706;

  @UiThread
  public AddLmrActivity_ViewBinding(AddLmrActivity target) {
    // Searches from the window's decor view, so the activity's content view must already hold
    // these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLmrActivity_ViewBinding(final AddLmrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // nav_left fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view2131296706 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    target.navRightText = Utils.findRequiredViewAsType(source, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.selectAddressTextView, "field 'selectAddressTextView' and method 'onViewClicked'");
    target.selectAddressTextView = Utils.castView(view, R.id.selectAddressTextView, "field 'selectAddressTextView'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxzzMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xxzzMaterialEditText, "field 'xxzzMaterialEditText'", MaterialEditText.class);
    target.sjhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sjhMaterialEditText, "field 'sjhMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLmrActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.navRight = null;
    target.navRightText = null;
    target.addBtn = null;
    target.xmMaterialEditText = null;
    target.sfzhMaterialEditText = null;
    target.selectAddressTextView = null;
    target.xxzzMaterialEditText = null;
    target.sjhMaterialEditText = null;

    // Removing the listeners stops the held views from calling into the released activity.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
