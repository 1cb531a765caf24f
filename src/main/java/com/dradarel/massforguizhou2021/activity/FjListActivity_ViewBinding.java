/*
 * ButterKnife binding for FjListActivity. The constructor finds each annotated view in the given
 * root, assigns it to the activity's field, and wires nav_left, selectBtn and submitBtn to
 * onViewClicked through debouncing listeners. unbind undoes this, clearing the fields and removing
 * the listeners, and can succeed only once.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FjListActivity_ViewBinding implements Unbinder {
  private FjListActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  private View view7f0901c2;

  private View view7f090266;

  private View view7f090296;

  @UiThread
  public FjListActivity_ViewBinding(FjListActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run; the activity calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FjListActivity_ViewBinding(final FjListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectBtn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.selectBtn, "field 'selectBtn'", Button.class);
    view7f090266 = view;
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
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;
    target.selectBtn = null;
    target.submitBtn = null;
    target.tipTextView = null;

    // Removing the listeners lets these views stop holding references back to the activity.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
