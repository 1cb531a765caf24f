/*
 * Binds XinfangXuZhiActivity's back arrow, title, WebView and heading TextView from the layout,
 * and routes back-arrow clicks to onViewClicked. Each lookup is required and throws if the id is
 * missing from the inflated view tree. The one-argument constructor searches from the window's
 * decor view. unbind clears all four fields and the click listener, and throws on a second call
 * because it nulls target first.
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

public class XinfangXuZhiActivity_ViewBinding implements Unbinder {
  private XinfangXuZhiActivity target;

  private View navLeftView;

  @UiThread
  public XinfangXuZhiActivity_ViewBinding(XinfangXuZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinfangXuZhiActivity_ViewBinding(final XinfangXuZhiActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so it can be kept in navLeftView for unbind, then cast to
    // ImageView.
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
    // Binding order does not depend on the field declaration order, because each lookup is
    // independent.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinfangXuZhiActivity target = this.target;
    // Guards against double unbind; target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    // Dropping the WebView reference here does not destroy the WebView itself.
    target.webView = null;
    target.titleTextView = null;

    navLeftView.setOnClickListener(null);
    navLeftView = null;
  }
}
