/*
 * Binds Tousu1Activity's title bar, list, step label and underline view, and wires only the back
 * icon to the no-argument onViewClicked(). Lookups start at the decor view, so the activity's
 * content view must already be set. unbind clears every field and the back listener, and may run
 * only once.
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

public class Tousu1Activity_ViewBinding implements Unbinder {
  private Tousu1Activity target;

  /**
   * Only the back icon gets a listener, so it is the only view kept for detaching in unbind.
   */
  private View navLeftClickView;

  @UiThread
  public Tousu1Activity_ViewBinding(Tousu1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tousu1Activity_ViewBinding(final Tousu1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no parameter.
        target.onViewClicked();
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tousuLiuchengName = Utils.findRequiredViewAsType(source, R.id.tousu_liucheng_name, "field 'tousuLiuchengName'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.tousuLiuchengNameLine = Utils.findRequiredView(source, R.id.tousu_liucheng_name_line, "field 'tousuLiuchengNameLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Tousu1Activity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.recyclerView = null;
    target.tousuLiuchengName = null;
    target.navRight = null;
    target.tousuLiuchengNameLine = null;

    navLeftClickView.setOnClickListener(null);
    navLeftClickView = null;
  }
}
