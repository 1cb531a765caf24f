/*
 * Connects ZtzjActivity's nav_left, nav_title and recyclerView fields to its views and routes
 * nav_left clicks, through a debouncing listener, to the parameterless onViewClicked. unbind
 * clears the fields and the listener and throws if called a second time.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class ZtzjActivity_ViewBinding implements Unbinder {
  private ZtzjActivity target;

  /**
   * view7f0901c2 keeps the nav_left view so unbind can detach its listener.
   */
  private View view7f0901c2;

  @UiThread
  public ZtzjActivity_ViewBinding(ZtzjActivity target) {
    // Views are looked up in the window's decor view, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtzjActivity_ViewBinding(final ZtzjActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, matching the activity's parameterless handler.
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZtzjActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
