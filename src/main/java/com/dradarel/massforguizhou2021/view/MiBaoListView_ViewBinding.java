/*
 * Same binding for MiBaoListView: its recyclerView field is filled from the view with id
 * recyclerView and set back to null by unbind.
 */
package com.dradarel.massforguizhou2021.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class MiBaoListView_ViewBinding implements Unbinder {
  private MiBaoListView target;

  @UiThread
  public MiBaoListView_ViewBinding(MiBaoListView target) {
    // The target view is also the root searched.
    this(target, target);
  }

  @UiThread
  public MiBaoListView_ViewBinding(MiBaoListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiBaoListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above.
    this.target = null;

    target.recyclerView = null;
  }
}
