/*
 * Looks up Tousu4Activity's views by id in a source view and stores them in its fields. Taps on
 * navLeft, addLmrTextView, addFujianTextView, submitBtn and selectCjView go to the activity's
 * click handlers. Each of these views is also kept in a field here, so unbind can detach its
 * listener after the activity's fields are cleared. Binding and unbinding pair up, and a second
 * unbind throws.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds Tousu4Activity's views. Five clickable views dispatch to onViewClicked, and the rest
 * are plain field bindings.
 */
public class Tousu4Activity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here means the bindings were already released.
   */
  private Tousu4Activity target;

  private View navLeftView;

  private View addLmrTextViewView;

  private View addFujianTextViewView;

  private View submitBtnView;

  /**
   * Holds selectCjView. The field name differs from the view's name, but this is the view whose
   * listener unbind removes.
   */
  private View selectCjClickView;

  @UiThread
  public Tousu4Activity_ViewBinding(Tousu4Activity target) {
    // Defaults to searching the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tousu4Activity_ViewBinding(final Tousu4Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, citing the given description, if the id is missing from the
    // hierarchy; castView also fails when the view is of a different type.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // navRight and navRightText are only assigned by type and get no click handler here.
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    target.navRightText = Utils.findRequiredViewAsType(source, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    // Both fields are MaterialEditText views, bound without listeners.
    target.zygdMaterialEditText = Utils.findRequiredViewAsType(source, R.id.zygdMaterialEditText, "field 'zygdMaterialEditText'", MaterialEditText.class);
    target.jtjyMaterialEditText = Utils.findRequiredViewAsType(source, R.id.jtjyMaterialEditText, "field 'jtjyMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.addLmrTextView, "field 'addLmrTextView' and method 'onViewClicked'");
    target.addLmrTextView = Utils.castView(view, R.id.addLmrTextView, "field 'addLmrTextView'", TextView.class);
    addLmrTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFujianTextView, "field 'addFujianTextView' and method 'onViewClicked'");
    target.addFujianTextView = Utils.castView(view, R.id.addFujianTextView, "field 'addFujianTextView'", TextView.class);
    addFujianTextViewView = view;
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
    target.lmrNumTextView = Utils.findRequiredViewAsType(source, R.id.lmrNumTextView, "field 'lmrNumTextView'", TextView.class);
    // The field is typed SwipeRecyclerView, so the layout's view with this id must be of that
    // class or the cast fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // The description names onViewClicked twice because two handlers are bound to this one view.
    view = Utils.findRequiredView(source, R.id.selectCjView, "field 'selectCjView', method 'onViewClicked', and method 'onViewClicked'");
    target.selectCjView = Utils.castView(view, R.id.selectCjView, "field 'selectCjView'", TextView.class);
    selectCjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters: onViewClicked(View) runs first with the tapped view, then the no-argument
        // onViewClicked, both within a single debounced click.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.cengjiLinearLayout = Utils.findRequiredViewAsType(source, R.id.cengjiLinearLayout, "field 'cengjiLinearLayout'", LinearLayout.class);
    target.zysqTextView = Utils.findRequiredViewAsType(source, R.id.zysqTextView, "field 'zysqTextView'", TextView.class);
    // Each _demo id is bound to its own ...Demo field, separate from its partner text view.
    target.zysqTextViewDemo = Utils.findRequiredViewAsType(source, R.id.zysqTextView_demo, "field 'zysqTextViewDemo'", TextView.class);
    target.sshlyTextView = Utils.findRequiredViewAsType(source, R.id.sshlyTextView, "field 'sshlyTextView'", TextView.class);
    target.sshlyTextViewDemo = Utils.findRequiredViewAsType(source, R.id.sshlyTextView_demo, "field 'sshlyTextViewDemo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tousu4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.navRight = null;
    target.navRightText = null;
    target.zygdMaterialEditText = null;
    target.jtjyMaterialEditText = null;
    target.addLmrTextView = null;
    target.addFujianTextView = null;
    target.submitBtn = null;
    target.lmrNumTextView = null;
    target.recyclerView = null;
    target.selectCjView = null;
    target.cengjiLinearLayout = null;
    target.zysqTextView = null;
    target.zysqTextViewDemo = null;
    target.sshlyTextView = null;
    target.sshlyTextViewDemo = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener captures
    // target, so detaching them stops the views from holding the activity.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
    addLmrTextViewView.setOnClickListener(null);
    addLmrTextViewView = null;
    addFujianTextViewView.setOnClickListener(null);
    addFujianTextViewView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    selectCjClickView.setOnClickListener(null);
    selectCjClickView = null;
  }
}
