/*
 * Lists a case step's attachments by file name in a draggable adapter; LiuChengItemAdapter creates
 * one per step and handles the download taps.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.XfjDetailReultBean;

import java.util.List;

public class XfjFjAdapter extends BaseItemDraggableAdapter<XfjDetailReultBean.ObjBean.FjBean, BaseViewHolder> {
    public XfjFjAdapter(@LayoutRes int layoutResId, @Nullable List<XfjDetailReultBean.ObjBean.FjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XfjDetailReultBean.ObjBean.FjBean item) {
        // Registers the download button as a child click, which LiuChengItemAdapter turns into a
        // downloadEvent call for that attachment.
        helper.setText(R.id.xfjfj_name, item.getWjm())
          .addOnClickListener(R.id.download);
    }
}
