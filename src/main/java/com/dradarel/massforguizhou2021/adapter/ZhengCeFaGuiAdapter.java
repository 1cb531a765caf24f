/*
 * Lists policy and regulation records by the title from getZcfgmc, and each row's item_click view
 * reports a child click.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ZhengCeFaGuiResultBean;

import java.util.List;

public class ZhengCeFaGuiAdapter extends BaseQuickAdapter<ZhengCeFaGuiResultBean.ObjBean.RecordsBean, BaseViewHolder> {

    public ZhengCeFaGuiAdapter(@LayoutRes int layoutResId, @Nullable List<ZhengCeFaGuiResultBean.ObjBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZhengCeFaGuiResultBean.ObjBean.RecordsBean item) {

        // Shows one text per record; opening the full item is left to the child-click handler
        // through item_click.
        helper.setText(R.id.main_title, item.getZcfgmc())
                .addOnClickListener(R.id.item_click);
    }
}
