/*
 * Looks up the Jy3Activity views inside a given root view, stores them in the activity's fields
 * and attaches click listeners that call the activity back. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content view. unbind
 * clears the fields and listeners again and may run only once per binding.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

/**
 * Binds the Jy3Activity views. Only nav_left and wtsfd_title_click get click listeners, and both
 * go to onViewClicked.
 */
public class Jy3Activity_ViewBinding implements Unbinder {
  private Jy3Activity target;

  /**
   * Kept so unbind can remove the back arrow's click listener.
   */
  private View view7f0901c2;

  /**
   * Kept so unbind can remove the clickable row's listener.
   */
  private View view7f09031a;

  @UiThread
  public Jy3Activity_ViewBinding(Jy3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jy3Activity_ViewBinding(final Jy3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener: they are only looked up and cast.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tousuLiuchengName = Utils.findRequiredViewAsType(source, R.id.tousu_liucheng_name, "field 'tousuLiuchengName'", TextView.class);
    target.tousuLiuchengNameLine = Utils.findRequiredView(source, R.id.tousu_liucheng_name_line, "field 'tousuLiuchengNameLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wtsfdTitle = Utils.findRequiredViewAsType(source, R.id.wtsfd_title, "field 'wtsfdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wtsfd_title_click, "field 'wtsfdTitleClick' and method 'onViewClicked'");
    target.wtsfdTitleClick = Utils.castView(view, R.id.wtsfd_title_click, "field 'wtsfdTitleClick'", LinearLayout.class);
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Jy3Activity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.tousuLiuchengName = null;
    target.tousuLiuchengNameLine = null;
    target.recyclerView = null;
    target.wtsfdTitle = null;
    target.wtsfdTitleClick = null;

    // Removing the listeners drops their references to the activity, so the views no longer point
    // back at it.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
  }
}
