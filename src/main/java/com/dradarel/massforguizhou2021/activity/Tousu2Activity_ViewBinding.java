/*
 * Binds Tousu2Activity's views and sends clicks on both the back icon and the title row to
 * onViewClicked(View), which switches on the view id. Lookups start at the decor view, so
 * setContentView must come first. unbind clears the seven fields and both listeners, and works
 * only once.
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

public class Tousu2Activity_ViewBinding implements Unbinder {
  private Tousu2Activity target;

  /**
   * Both click views are stored so unbind can detach the listeners set on them.
   */
  private View navLeftClickView;

  private View wtsfdTitleClickView;

  @UiThread
  public Tousu2Activity_ViewBinding(Tousu2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tousu2Activity_ViewBinding(final Tousu2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftClickView = view;
    // The debouncing listener forwards the clicked view, so one handler can serve two ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tousuLiuchengName = Utils.findRequiredViewAsType(source, R.id.tousu_liucheng_name, "field 'tousuLiuchengName'", TextView.class);
    // Bound as a plain View with no type check, since its field is declared as View.
    target.tousuLiuchengNameLine = Utils.findRequiredView(source, R.id.tousu_liucheng_name_line, "field 'tousuLiuchengNameLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wtsfdTitle = Utils.findRequiredViewAsType(source, R.id.wtsfd_title, "field 'wtsfdTitle'", TextView.class);
    // The title row is bound both as the wtsfdTitleClick field and as a click source.
    view = Utils.findRequiredView(source, R.id.wtsfd_title_click, "field 'wtsfdTitleClick' and method 'onViewClicked'");
    target.wtsfdTitleClick = Utils.castView(view, R.id.wtsfd_title_click, "field 'wtsfdTitleClick'", LinearLayout.class);
    wtsfdTitleClickView = view;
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
    Tousu2Activity target = this.target;
    // A repeat call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.tousuLiuchengName = null;
    target.tousuLiuchengNameLine = null;
    target.recyclerView = null;
    target.wtsfdTitle = null;
    target.wtsfdTitleClick = null;

    // Listeners are removed after the target's fields are nulled. The stored view references are
    // what make this still possible.
    navLeftClickView.setOnClickListener(null);
    navLeftClickView = null;
    wtsfdTitleClickView.setOnClickListener(null);
    wtsfdTitleClickView = null;
  }
}
