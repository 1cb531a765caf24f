/*
 * Lists the handling steps of one record. Each row shows the handling body, the method name and
 * the result on one line, and the handling time under it.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.util.Log;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.XfjDetailReultBean;

import java.util.List;

public class LiuChengAdapter extends BaseQuickAdapter<XfjDetailReultBean.ObjBean.BlfsListBean, BaseViewHolder> {


    public LiuChengAdapter(@LayoutRes int layoutResId, @Nullable List<XfjDetailReultBean.ObjBean.BlfsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XfjDetailReultBean.ObjBean.BlfsListBean item) {
        // Logs each bound row's attachment count at error level; fjlist must be non-null here, or
        // size() throws before the row text is set.
        Log.e("附件数量:", "" + item.fjlist.size());
        // Getter results are joined as they are, so a null part shows up as the text "null" in the
        // row.
        helper.setText(R.id.tvAcceptStation,item.getBljg()+"  —  "+item.getBlfsmc()+"  "+item.getQxjg())
                .setText(R.id.tvAcceptTime,"办理时间:"+item.getBlsj())
                .addOnClickListener(R.id.item_click);
    }
}
