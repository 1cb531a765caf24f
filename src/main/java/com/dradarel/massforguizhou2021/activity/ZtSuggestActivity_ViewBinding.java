/*
 * Connects ZtSuggestActivity's annotated fields and click handler to its views. The constructor
 * looks up each id in the source view and assigns it to the activity field, and for nav_left,
 * addFujianTextView and submitBtn it also keeps the view and installs a debouncing listener that
 * forwards to onViewClicked(View). unbind reverses this, clearing the fields and listeners, and
 * may run only once.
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

public class ZtSuggestActivity_ViewBinding implements Unbinder {
  private ZtSuggestActivity target;

  /**
   * view7f0901c2, view7f09004a and view7f090296 keep the nav_left, addFujianTextView and submitBtn
   * views so unbind can remove their listeners.
   */
  private View view7f0901c2;

  private View view7f09004a;

  private View view7f090296;

  @UiThread
  public ZtSuggestActivity_ViewBinding(ZtSuggestActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtSuggestActivity_ViewBinding(final ZtSuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the layout lacks the
    // id, so layout ids and fields must match.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.zygdMaterialEditText = Utils.findRequiredViewAsType(source, R.id.zygdMaterialEditText, "field 'zygdMaterialEditText'", MaterialEditText.class);
    target.jtjyMaterialEditText = Utils.findRequiredViewAsType(source, R.id.jtjyMaterialEditText, "field 'jtjyMaterialEditText'", MaterialEditText.class);
    target.gkSwitchButton = Utils.findRequiredViewAsType(source, R.id.gk_SwitchButton, "field 'gkSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.addFujianTextView, "field 'addFujianTextView' and method 'onViewClicked'");
    target.addFujianTextView = Utils.castView(view, R.id.addFujianTextView, "field 'addFujianTextView'", TextView.class);
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtSuggestActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.zygdMaterialEditText = null;
    target.jtjyMaterialEditText = null;
    target.gkSwitchButton = null;
    target.addFujianTextView = null;
    target.submitBtn = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped so the views no longer call into
    // the activity.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
