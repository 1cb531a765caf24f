/*
 * Shows a list of files with draggable rows, each row labelled with the FilePathBean's name field.
 */
package com.dradarel.massforguizhou2021.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.FilePathBean;

import java.util.List;

public class FjAdapter extends BaseItemDraggableAdapter<FilePathBean, BaseViewHolder> {
    public FjAdapter(@LayoutRes int layoutResId, @Nullable List<FilePathBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilePathBean item) {
        // The row body and the delete control both report through the child-click listener, so the
        // host tells a tap on a row from a delete by the view id.
        helper.setText(R.id.fj_name,item.name)
                .addOnClickListener(R.id.item_click)
                .addOnClickListener(R.id.delete);

    }
    

}
