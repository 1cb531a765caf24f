/*
 * Binds ZcfgDetailActivity's back arrow, title, WebView and heading TextView from the inflated
 * layout into the activity's fields, and routes back-arrow clicks to onViewClicked. Each lookup
 * throws if its id is missing. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls every bound field, detaches the click listener and throws on a repeat call.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class ZcfgDetailActivity_ViewBinding implements Unbinder {
  private ZcfgDetailActivity target;

  private View navLeftView;

  @UiThread
  public ZcfgDetailActivity_ViewBinding(ZcfgDetailActivity target) {
    // Delegates to the two-argument constructor with the window's root view as the search source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZcfgDetailActivity_ViewBinding(final ZcfgDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message string ends up in the exception if nav_left is not found.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZcfgDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.webView = null;
    target.titleTextView = null;

    // navLeftView is only set in the constructor, so unbind relies on the constructor having run
    // to completion.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
  }
}
