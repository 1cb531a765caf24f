/*
 * Binds the views of a JiuCuoActivity layout to the activity's fields and sends clicks on five of
 * them to its onViewClicked method, then undoes both in unbind. The constructor looks up each view
 * by id under the given root, casts it to the field's type and assigns it. For the five clickable
 * views it also keeps its own reference, so unbind can detach those listeners later. Both
 * constructors must run on the UI thread. unbind may be called only once: a second call throws
 * because target has already been cleared.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class JiuCuoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private JiuCuoActivity target;

  /**
   * Own references to the clickable views: nav_left here, then wtlxMaterialEditText, tupianBtn,
   * duanxinBtn and submitBtn in the fields below. unbind uses them to remove listeners after
   * target's fields have been nulled.
   */
  private View view7f0901c2;

  private View view7f090317;

  private View view7f0902d5;

  private View view7f0900cf;

  private View view7f090296;

  @UiThread
  public JiuCuoActivity_ViewBinding(JiuCuoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content; call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, if the id is
    // not found under source; castView throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.nav_left, "field 'navLeft' and method 'onViewClicked'");
    target.navLeft = Utils.castView(view, R.id.nav_left, "field 'navLeft'", ImageView.class);
    view7f0901c2 = view;
    // All five click listeners forward to the same target.onViewClicked, which must tell the views
    // apart by id. The debouncing base class drops a click that arrives before the re-enable it
    // posts after the previous handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    target.navRightText = Utils.findRequiredViewAsType(source, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wtlxMaterialEditText, "field 'wtlxMaterialEditText' and method 'onViewClicked'");
    // wtlxMaterialEditText is bound as a plain TextView and takes clicks, unlike the
    // MaterialEditText fields below, which are looked up without listeners.
    target.wtlxMaterialEditText = Utils.castView(view, R.id.wtlxMaterialEditText, "field 'wtlxMaterialEditText'", TextView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wtddMaterialEditText = Utils.findRequiredViewAsType(source, R.id.wtddMaterialEditText, "field 'wtddMaterialEditText'", MaterialEditText.class);
    target.jtbox = Utils.findRequiredViewAsType(source, R.id.jtbox, "field 'jtbox'", ZzImageBox.class);
    target.wtmsMaterialEditText = Utils.findRequiredViewAsType(source, R.id.wtmsMaterialEditText, "field 'wtmsMaterialEditText'", MaterialEditText.class);
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.dzyxMaterialEditText = Utils.findRequiredViewAsType(source, R.id.dzyxMaterialEditText, "field 'dzyxMaterialEditText'", MaterialEditText.class);
    target.sjhmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sjhmMaterialEditText, "field 'sjhmMaterialEditText'", MaterialEditText.class);
    target.txyzmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.txyzmMaterialEditText, "field 'txyzmMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dxyzmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.dxyzmMaterialEditText, "field 'dxyzmMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.duanxinBtn, "field 'duanxinBtn' and method 'onViewClicked'");
    target.duanxinBtn = Utils.castView(view, R.id.duanxinBtn, "field 'duanxinBtn'", Button.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f090296 = view;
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
    JiuCuoActivity target = this.target;
    // Bindings can be cleared only once; a second call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any code reading these fields on the activity gets null, so nothing may use
    // them once unbind has run.
    target.navLeft = null;
    target.navTitle = null;
    target.navRight = null;
    target.navRightText = null;
    target.wtlxMaterialEditText = null;
    target.wtddMaterialEditText = null;
    target.jtbox = null;
    target.wtmsMaterialEditText = null;
    target.xmMaterialEditText = null;
    target.dzyxMaterialEditText = null;
    target.sjhmMaterialEditText = null;
    target.txyzmMaterialEditText = null;
    target.tupianBtn = null;
    target.dxyzmMaterialEditText = null;
    target.duanxinBtn = null;
    target.submitBtn = null;

    // Listeners are detached through the kept references, because target's fields were just
    // nulled. Each anonymous listener holds the activity, so leaving them set would keep it
    // reachable from the views.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
