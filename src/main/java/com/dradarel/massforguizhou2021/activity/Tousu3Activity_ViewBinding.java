/*
 * Connects Tousu3Activity's view fields to the views found by id in a source view, and routes
 * clicks on the back arrow, the place title row and the back button to onViewClicked. unbind
 * undoes both and may run only once. The lookups work only after the activity's layout has been
 * set.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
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

public class Tousu3Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private Tousu3Activity target;

  /**
   * Clickable views are also kept here, because unbind clears the activity's fields first and
   * still needs these views to detach their listeners.
   */
  private View navLeftView;

  private View wtsfdTitleClickView;

  private View backButtonView;

  @UiThread
  public Tousu3Activity_ViewBinding(Tousu3Activity target) {
    // With no source view given, the activity's decor view is searched, so the whole window's
    // hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tousu3Activity_ViewBinding(final Tousu3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error built from this description when the id is absent, and
    // castView fails when the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    // Rapid repeat clicks are filtered out here before the view reaches onViewClicked, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tousuLiuchengName = Utils.findRequiredViewAsType(source, R.id.tousu_liucheng_name, "field 'tousuLiuchengName'", TextView.class);
    // Bound as a plain View without a cast, since the field has type View.
    target.tousuLiuchengNameLine = Utils.findRequiredView(source, R.id.tousu_liucheng_name_line, "field 'tousuLiuchengNameLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wtsfdTitle = Utils.findRequiredViewAsType(source, R.id.wtsfd_title, "field 'wtsfdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wtsfd_title_click, "field 'wtsfdTitleClick' and method 'onViewClicked'");
    target.wtsfdTitleClick = Utils.castView(view, R.id.wtsfd_title_click, "field 'wtsfdTitleClick'", LinearLayout.class);
    wtsfdTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", Button.class);
    backButtonView = view;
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
    Tousu3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.tousuLiuchengName = null;
    target.tousuLiuchengNameLine = null;
    target.recyclerView = null;
    target.wtsfdTitle = null;
    target.wtsfdTitleClick = null;
    target.backButton = null;

    // Each anonymous listener captures target, so detaching the listeners stops these views from
    // holding the activity.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
    wtsfdTitleClickView.setOnClickListener(null);
    wtsfdTitleClickView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
