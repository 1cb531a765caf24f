/*
 * Looks up MainActivity's four annotated views by id, assigns them to its fields, and clears them
 * again in unbind.
 */
package com.dradarel.massforguizhou2021.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.massforguizhou2021.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // the quoted text names the field in that error.
        target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recyclerView, "field 'mainRecyclerView'", RecyclerView.class);
        target.mainRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.main_recyclerView2, "field 'mainRecyclerView2'", RecyclerView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainRecyclerView = null;
        target.mainRecyclerView2 = null;
        target.navTitle = null;
        target.navRight = null;
    }
}
