/*
 * Binds each LmrBean's name, ID-card number and address to a draggable list row, with two
 * clickable child views for opening and deleting an entry.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.LmrBean;

import java.util.List;

public class LmrAdapter extends BaseItemDraggableAdapter<LmrBean, BaseViewHolder> {
    public LmrAdapter(@LayoutRes int layoutResId, @Nullable List<LmrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LmrBean item) {
        // Registers both item_click and delete as child clicks, so the screen's item-child click
        // listener must tell them apart by view id.
        helper.setText(R.id.lmr_name, item.xm)
                .setText(R.id.lmr_idcard, item.zjhm)
                .setText(R.id.lmr_address, item.zz)
                .addOnClickListener(R.id.item_click)
          .addOnClickListener(R.id.delete);
    }
}
