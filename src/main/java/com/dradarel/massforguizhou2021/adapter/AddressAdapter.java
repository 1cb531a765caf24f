/*
 * Lists address entries in a RecyclerView, one row per AddressResultBean.ObjBean, and uses each
 * item's wtsdmc value as the row title.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressResultBean.ObjBean, BaseViewHolder> {
    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<AddressResultBean.ObjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResultBean.ObjBean item) {
        // Registering item_click as a child-click view sends taps on it to the adapter's
        // item-child-click listener, so the host screen must set that listener to react.
        helper.setText(R.id.main_title, item.getWtsdmc())
                .addOnClickListener(R.id.item_click);

    }
}
