/*
 * Lists UseHelpBean entries by the text from getWen, and each row's item_click view reports a
 * child click.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.UseHelpBean;

import java.util.List;

public class UseHelpAdapter extends BaseQuickAdapter<UseHelpBean, BaseViewHolder> {
    public UseHelpAdapter(@LayoutRes int layoutResId, @Nullable List<UseHelpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UseHelpBean item) {

        // Binds a single text field; the click handler reads the rest from the bean at the clicked
        // position.
        helper.setText(R.id.main_title, item.getWen())
                .addOnClickListener(R.id.item_click);
    }
}
