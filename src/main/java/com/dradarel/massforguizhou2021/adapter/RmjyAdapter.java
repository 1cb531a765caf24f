/*
 * Binds each complaint record to a list row showing its number, content, date and a colored status
 * label. The label text, its color and the row background are derived from two fields, bjbz and
 * xfjzt. xfjzt -3 overrides the label text and color but not the background.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.XfjRmjyReultBean;

import java.util.List;

public class RmjyAdapter extends BaseQuickAdapter<XfjRmjyReultBean.ObjBean.RecordsBean, BaseViewHolder> {

    public RmjyAdapter(@LayoutRes int layoutResId, @Nullable List<XfjRmjyReultBean.ObjBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XfjRmjyReultBean.ObjBean.RecordsBean item) {
        // The order sets the result: bjbz 1 gives "已处理", any other value gives "处理中", and xfjzt -3
        // then overrides either with "无效件".
        String xfjztName = "处理中";
        if(item.getBjbz()==1){
            xfjztName = "已处理";
        }
        if(item.getXfjzt()==-3){
            xfjztName = "无效件";
        }
        // The background follows bjbz alone: light green when it is 1, light red otherwise,
        // including for records with xfjzt -3.
        String yanjBgColor ="#fff0f0";
        if(item.getBjbz()==1){
            yanjBgColor = "#f7faf0";
        }else {
            yanjBgColor = "#fff0f0";
        }

        int yanjBg = Color.parseColor(yanjBgColor);

        String yanjStateColor ="#f7faf0";
        if(item.getBjbz()==1){
            yanjStateColor = "#60d6a0";
        }else {
            yanjStateColor = "#ff0000";
        }
        int color = Color.parseColor(yanjStateColor);
        // For example, bjbz 0 with xfjzt -3 gives "无效件" in black text on the light red background.
        if(item.getXfjzt()==-3){
            color = Color.BLACK;
        }
        // The date shows only the first 10 characters of getXfrq, which must be at least that long
        // or substring throws.
        helper.setText(R.id.xfjbh, item.getXfjbh())
                .setText(R.id.stateName, xfjztName)
                .setTextColor(R.id.stateName, color)
                .setBackgroundColor(R.id.bgLinearLayout, yanjBg)
                .setText(R.id.neirong, item.getTsnr())
                .setText(R.id.dateTextView,item.getXfrq().substring(0,10))
                .addOnClickListener(R.id.item_click);
    }
}
