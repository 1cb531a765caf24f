/*
 * Shows user-centre menu entries as tiles with an icon, a name and a per-item background, and each
 * tile's item_click view reports a child click.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.UserCenterBean;

import java.util.List;

public class UserCenterAdapter extends BaseQuickAdapter<UserCenterBean, BaseViewHolder> {
    public UserCenterAdapter(@LayoutRes int layoutResId, @Nullable List<UserCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserCenterBean item) {
        // bg_theme is applied as a background resource on the clickable view itself, so each entry
        // can carry its own styling.
        helper.setImageResource(R.id.main_icon, item.icon)
                .setText(R.id.main_title, item.name)
                .setBackgroundRes(R.id.item_click, item.bg_theme)
                .addOnClickListener(R.id.item_click);
    }
}
