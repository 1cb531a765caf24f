/*
 * Binds the detail screen's views into the fields of an XfjDetailActivity and connects three of
 * them to its onViewClicked(View) handler; unbind undoes all of it. The constructor looks up each
 * required id in the source hierarchy, casts the view to the declared widget type and stores it on
 * the target. The three clickable views are also kept in private fields here, so unbind can detach
 * their listeners after the target's own fields are cleared. Construction must run on the UI
 * thread after the layout has been set, and unbind may run only once.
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

public class XfjDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private XfjDetailActivity target;

  /**
   * This field and the two below hold the views that got click listeners, so unbind can still
   * reach them after the target's fields are nulled.
   */
  private View navLeftView;

  private View xfbmCanpingjiaView;

  private View zrdwCanpingjiaView;

  @UiThread
  public XfjDetailActivity_ViewBinding(XfjDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XfjDetailActivity_ViewBinding(final XfjDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is absent, so a layout
    // without this id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView; the same view object is also kept in
    // navLeftView for unbind.
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    navLeftView = view;
    // Each of the three clickable views forwards to the same onViewClicked(View) and passes the
    // clicked view, so one handler serves all of them; the debouncing listener drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; from here on, the views without
    // listeners are bound straight into the target's fields.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.liuchengRecyclerView = Utils.findRequiredViewAsType(source, R.id.liuchengRecyclerView, "field 'liuchengRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xfbm_canpingjia, "field 'xfbmCanpingjia' and method 'onViewClicked'");
    target.xfbmCanpingjia = Utils.castView(view, R.id.xfbm_canpingjia, "field 'xfbmCanpingjia'", TextView.class);
    xfbmCanpingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xfbmLevelTextView = Utils.findRequiredViewAsType(source, R.id.xfbmLevel_TextView, "field 'xfbmLevelTextView'", TextView.class);
    target.xfbmContentTextView = Utils.findRequiredViewAsType(source, R.id.xfbm_content_TextView, "field 'xfbmContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zrdw_canpingjia, "field 'zrdwCanpingjia' and method 'onViewClicked'");
    target.zrdwCanpingjia = Utils.castView(view, R.id.zrdw_canpingjia, "field 'zrdwCanpingjia'", TextView.class);
    zrdwCanpingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zrpjLevelTextView = Utils.findRequiredViewAsType(source, R.id.zrpjLevel_TextView, "field 'zrpjLevelTextView'", TextView.class);
    target.zrdyContentTextView = Utils.findRequiredViewAsType(source, R.id.zrdy_content_TextView, "field 'zrdyContentTextView'", TextView.class);
    target.xfrqTextView = Utils.findRequiredViewAsType(source, R.id.xfrqTextView, "field 'xfrqTextView'", TextView.class);
    target.xjztTextView = Utils.findRequiredViewAsType(source, R.id.xjztTextView, "field 'xjztTextView'", TextView.class);
    target.xfjbhTextView = Utils.findRequiredViewAsType(source, R.id.xfjbhTextView, "field 'xfjbhTextView'", TextView.class);
    target.jtnrTextView = Utils.findRequiredViewAsType(source, R.id.jtnrTextView, "field 'jtnrTextView'", TextView.class);
    target.hfnrTextView = Utils.findRequiredViewAsType(source, R.id.hfnrTextView, "field 'hfnrTextView'", TextView.class);
    target.hfnrLinearLayout = Utils.findRequiredViewAsType(source, R.id.hfnrLinearLayout, "field 'hfnrLinearLayout'", LinearLayout.class);
    target.wxyyTextView = Utils.findRequiredViewAsType(source, R.id.wxyyTextView, "field 'wxyyTextView'", TextView.class);
    target.wxyyLinearLayout = Utils.findRequiredViewAsType(source, R.id.wxyyLinearLayout, "field 'wxyyLinearLayout'", LinearLayout.class);
    target.grfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.grfj_recyclerView, "field 'grfjRecyclerView'", RecyclerView.class);
    target.grfjLinearLayout = Utils.findRequiredViewAsType(source, R.id.grfjLinearLayout, "field 'grfjLinearLayout'", LinearLayout.class);
    target.fcfhLinearLayout = Utils.findRequiredViewAsType(source, R.id.fcfhLinearLayout, "field 'fcfhLinearLayout'", LinearLayout.class);
    target.fcfhliuchengRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcfhliuchengRecyclerView, "field 'fcfhliuchengRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfjDetailActivity target = this.target;
    // Clearing target first makes a second call fail here, before it reaches the listener fields
    // below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeft = null;
    target.navTitle = null;
    target.liuchengRecyclerView = null;
    target.xfbmCanpingjia = null;
    target.xfbmLevelTextView = null;
    target.xfbmContentTextView = null;
    target.zrdwCanpingjia = null;
    target.zrpjLevelTextView = null;
    target.zrdyContentTextView = null;
    target.xfrqTextView = null;
    target.xjztTextView = null;
    target.xfjbhTextView = null;
    target.jtnrTextView = null;
    target.hfnrTextView = null;
    target.hfnrLinearLayout = null;
    target.wxyyTextView = null;
    target.wxyyLinearLayout = null;
    target.grfjRecyclerView = null;
    target.grfjLinearLayout = null;
    target.fcfhLinearLayout = null;
    target.fcfhliuchengRecyclerView = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the activity.
    navLeftView.setOnClickListener(null);
    navLeftView = null;
    xfbmCanpingjiaView.setOnClickListener(null);
    xfbmCanpingjiaView = null;
    zrdwCanpingjiaView.setOnClickListener(null);
    zrdwCanpingjiaView = null;
  }
}
