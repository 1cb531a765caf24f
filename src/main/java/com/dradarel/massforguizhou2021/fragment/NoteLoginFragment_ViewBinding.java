/*
 * Binds six views from an inflated layout into a NoteLoginFragment's fields and sends clicks on
 * its three buttons to the fragment's onViewClicked. The constructor looks up each view by id and
 * fails at once if one is missing or has the wrong type. It keeps the three button views in its
 * own fields so that unbind can detach their listeners after it has nulled the fragment's fields.
 * One binding can be unbound only once.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class NoteLoginFragment_ViewBinding implements Unbinder {
  private NoteLoginFragment target;

  /**
   * These are held apart from target's fields because unbind nulls those fields before it clears
   * the listeners through these references.
   */
  private View tupianBtnView;

  private View duanxinBtnView;

  private View loginBtnView;

  @UiThread
  public NoteLoginFragment_ViewBinding(final NoteLoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing tupianBtn id
    // gives an error that points at both.
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnView = view;
    // All three buttons share one handler, onViewClicked, which tells them apart by view id; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duanxinBtn, "field 'duanxinBtn' and method 'onViewClicked'");
    target.duanxinBtn = Utils.castView(view, R.id.duanxinBtn, "field 'duanxinBtn'", Button.class);
    duanxinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit texts get no listener, so no extra View reference is kept for them.
    target.sjhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sjhMaterialEditText, "field 'sjhMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
    target.duanxinMaterialEditText = Utils.findRequiredViewAsType(source, R.id.duanxinMaterialEditText, "field 'duanxinMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteLoginFragment target = this.target;
    // Nulling this.target first turns a second unbind call into an IllegalStateException instead
    // of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tupianBtn = null;
    target.duanxinBtn = null;
    target.loginBtn = null;
    target.sjhMaterialEditText = null;
    target.tupianMaterialEditText = null;
    target.duanxinMaterialEditText = null;

    // The anonymous listener captures the fragment, so clearing it stops the view from keeping the
    // fragment reachable.
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
    duanxinBtnView.setOnClickListener(null);
    duanxinBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
