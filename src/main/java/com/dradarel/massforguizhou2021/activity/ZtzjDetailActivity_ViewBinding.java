/*
 * Connects ZtzjDetailActivity's annotated fields to views in its layout and routes clicks on the
 * back arrow and the submit button to onViewClicked. The constructor looks up each view by id and
 * stores it on the target. unbind later clears those fields and detaches the two listeners, and it
 * can succeed only once per binding.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class ZtzjDetailActivity_ViewBinding implements Unbinder {
  private ZtzjDetailActivity target;

  private View navLeftView;

  private View submitBtnView;

  @UiThread
  public ZtzjDetailActivity_ViewBinding(ZtzjDetailActivity target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtzjDetailActivity_ViewBinding(final ZtzjDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    navLeftView = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtzjDetailActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.webView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.submitBtn = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
