/*
 * Lists AddressResultBean.ObjBean entries by the name from getWtsdmc, so the user can pick one
 * through each row's item_click child click.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;

import java.util.List;

public class WtfsdAdapter extends BaseQuickAdapter<AddressResultBean.ObjBean, BaseViewHolder> {

    public WtfsdAdapter(@LayoutRes int layoutResId, @Nullable List<AddressResultBean.ObjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressResultBean.ObjBean item) {

        // Only the name is displayed; the chosen object is taken from the adapter's data by
        // position in the click handler.
        helper.setText(R.id.main_title, item.getWtsdmc())
                .addOnClickListener(R.id.item_click);
    }
}
