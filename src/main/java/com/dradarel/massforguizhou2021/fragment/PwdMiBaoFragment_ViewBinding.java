/*
 * Connects PwdMiBaoFragment to its layout. The constructor looks up seven required views by id and
 * assigns them to the fragment's fields. It routes clicks on the submit button, the question text
 * and the captcha button through DebouncingOnClickListener to onViewClicked. unbind nulls those
 * fields and detaches the three listeners, and throws if called a second time.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PwdMiBaoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first, so a repeated unbind is detected.
   */
  private PwdMiBaoFragment target;

  /**
   * The three clickable views are kept apart from the fragment's fields so their listeners can be
   * cleared in unbind after those fields are nulled.
   */
  private View submitBtnView;
  private View mbwtTextViewView;
  private View tupianBtnView;

  @UiThread
  public PwdMiBaoFragment_ViewBinding(final PwdMiBaoFragment target, View source) {
    this.target = target;

    View view;
    // Views are bound one after another, so the first id missing from the layout is the one
    // reported in the error.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xmMaterialEditText = Utils.findRequiredViewAsType(source, R.id.xmMaterialEditText, "field 'xmMaterialEditText'", MaterialEditText.class);
    target.sfzhMaterialEditText = Utils.findRequiredViewAsType(source, R.id.sfzhMaterialEditText, "field 'sfzhMaterialEditText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.mbwtTextView, "field 'mbwtTextView' and method 'onViewClicked'");
    target.mbwtTextView = Utils.castView(view, R.id.mbwtTextView, "field 'mbwtTextView'", TextView.class);
    mbwtTextViewView = view;
    // The question text view is clickable too; onViewClicked opens the question popup for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tupianBtn, "field 'tupianBtn' and method 'onViewClicked'");
    target.tupianBtn = Utils.castView(view, R.id.tupianBtn, "field 'tupianBtn'", Button.class);
    tupianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mbdaMaterialEditText = Utils.findRequiredViewAsType(source, R.id.mbdaMaterialEditText, "field 'mbdaMaterialEditText'", MaterialEditText.class);
    target.tupianMaterialEditText = Utils.findRequiredViewAsType(source, R.id.tupianMaterialEditText, "field 'tupianMaterialEditText'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdMiBaoFragment target = this.target;
    // Clearing target before the fields means a second call fails here rather than partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.xmMaterialEditText = null;
    target.sfzhMaterialEditText = null;
    target.mbwtTextView = null;
    target.tupianBtn = null;
    target.mbdaMaterialEditText = null;
    target.tupianMaterialEditText = null;

    // Removing the listeners stops these views from calling onViewClicked on a fragment whose
    // views are already released.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    mbwtTextViewView.setOnClickListener(null);
    mbwtTextViewView = null;
    tupianBtnView.setOnClickListener(null);
    tupianBtnView = null;
  }
}
