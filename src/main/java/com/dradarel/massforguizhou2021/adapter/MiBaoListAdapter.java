/*
 * Lists MiBaoListBean entries by the text from getWen, and each row's item_click view reports a
 * child click to the screen.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;

import java.util.List;

public class MiBaoListAdapter extends BaseQuickAdapter<MiBaoListBean, BaseViewHolder> {
    public MiBaoListAdapter(@LayoutRes int layoutResId, @Nullable List<MiBaoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MiBaoListBean item) {

        // Only the getWen text is shown; any other field of the bean is left for the click handler
        // to use.
        helper.setText(R.id.main_title, item.getWen())
                .addOnClickListener(R.id.item_click);
    }
}
