/*
 * Finds the activity's required views by id, casts them into its fields and routes taps on
 * nav_left to onViewClicked. unbind undoes this by nulling the fields and detaching the listener,
 * and may run only once.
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

public class JianYiXuZhiActivity_ViewBinding implements Unbinder {
  private JianYiXuZhiActivity target;

  /**
   * Holds the nav_left view so that unbind can still remove its click listener after the target's
   * fields are cleared.
   */
  private View view7f0901c2;

  @UiThread
  public JianYiXuZhiActivity_ViewBinding(JianYiXuZhiActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianYiXuZhiActivity_ViewBinding(final JianYiXuZhiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap calls onViewClicked once.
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
    JianYiXuZhiActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.webView = null;
    target.titleTextView = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
