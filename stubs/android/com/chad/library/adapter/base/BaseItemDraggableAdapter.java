/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the draggable
 * adapter variant. The app only turns swiping on and never attaches an ItemTouchHelper, so it
 * behaves as a BaseQuickAdapter.
 */
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** No ItemTouchHelper is attached to these lists, so there is nothing to enable. */
    public void enableSwipeItem() {
    }
}
