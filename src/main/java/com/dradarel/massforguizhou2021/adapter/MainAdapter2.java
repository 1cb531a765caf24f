/*
 * Shows MainBean entries as tiles with both an icon and a title, and each tile's item_click view
 * reports a child click.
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

public class MainAdapter2 extends BaseQuickAdapter<MainBean, BaseViewHolder> {
    public MainAdapter2(@LayoutRes int layoutResId, @Nullable List<MainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainBean item) {
        // Differs from MainAdapter only by also binding item.title into main_title.
        helper.setImageResource(R.id.main_icon, item.icon)
        .setText(R.id.main_title, item.title)
                .addOnClickListener(R.id.item_click);
    }
}
