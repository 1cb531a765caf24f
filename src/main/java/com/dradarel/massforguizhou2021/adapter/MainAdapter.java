/*
 * Shows a list of MainBean entries as icon-only tiles, where each tile's item_click view reports a
 * child click.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.MainBean;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainBean, BaseViewHolder> {
    public MainAdapter(@LayoutRes int layoutResId, @Nullable List<MainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainBean item) {
        // The icon is set from item.icon as a drawable resource id; no title is bound here.
        helper.setImageResource(R.id.main_icon, item.icon)
                .addOnClickListener(R.id.item_click);
    }
}
