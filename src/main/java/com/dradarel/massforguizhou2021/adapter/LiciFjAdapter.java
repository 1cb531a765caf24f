/*
 * Lists attachment records in a draggable-row adapter, with each XfjFuJianBean's wjm value as the
 * row label and the delete control hidden.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.XfjFuJianBean;

import java.util.List;

public class LiciFjAdapter extends BaseItemDraggableAdapter<XfjFuJianBean, BaseViewHolder> {
    public LiciFjAdapter(@LayoutRes int layoutResId, @Nullable List<XfjFuJianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XfjFuJianBean item) {
        // The shared row layout keeps its delete control, but it is made invisible here; both ids
        // are still registered for child clicks.
        holder.setText(R.id.fj_name,item.getWjm())
                .setVisible(R.id.delete,false)
                .addOnClickListener(R.id.item_click)
                .addOnClickListener(R.id.delete);

    }
}
