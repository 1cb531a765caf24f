/*
 * Renders complaint records, one row each. The bjbz flag picks the colors, the subject and content
 * share one text view on two lines, and the complaint date appears below. Taps on the row and on
 * the status label go to the adapter's child-click listener.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.LiciResultBean;

import java.util.List;

public class LiciXfAdapter extends BaseQuickAdapter<LiciResultBean.ObjBean.RecordsBean, BaseViewHolder> {

    public LiciXfAdapter(@LayoutRes int layoutResId, @Nullable List<LiciResultBean.ObjBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiciResultBean.ObjBean.RecordsBean item) {
        // bjbz equal to 1 picks the first color of each pair for the background and the status
        // label; any other value, including 0, picks the second.
        int bgColor = item.getBjbz() == 1 ? Color.parseColor("#f7faf0"):Color.parseColor("#fff0f0");
        int stateColor = item.getBjbz() == 1 ? Color.parseColor("#60d6a0"):Color.RED;
        // The status label has the same fixed text on every row, and only its color varies; xfrq
        // must be at least ten characters long or substring throws.
        helper.setText(R.id.xfjbh,item.getXfjbh())
                .setText(R.id.stateName,"继续反映")
                .addOnClickListener(R.id.stateName)
                .setTextColor(R.id.stateName,stateColor)
                .setBackgroundColor(R.id.bgLinearLayout,bgColor)
                .setText(R.id.neirong,item.getTszt()+"\n"+item.getTsnr())
                .setText(R.id.dateTextView,"最近投诉日期："+item.getXfrq().substring(0,10))
                .addOnClickListener(R.id.item_click);

    }
}
