/*
 * Binds each collection topic to a card showing its state, title, detail, collection period and a
 * styled detail button. Every state-dependent value comes from one test, getStatus equals "1",
 * which selects the "进行中" look. Any other value selects the "已结束" look.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ZtzjListResultBean;

import java.util.List;

public class ZtzjAdapter extends BaseQuickAdapter<ZtzjListResultBean.ObjBean.RecordsBean, BaseViewHolder> {
    public ZtzjAdapter(@LayoutRes int layoutResId, @Nullable List<ZtzjListResultBean.ObjBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZtzjListResultBean.ObjBean.RecordsBean item) {
        // getStatus must be non-null because equals is called on it directly; status "1" gives a
        // light green badge background, anything else grey.
        String yanjBgColor =item.getStatus().equals("1")?"#eafff6":"#dfdddc";
        int yanjBg = Color.parseColor(yanjBgColor);

        String yanjStateColor =item.getStatus().equals("1")?"#60d6a0":"#9c9c9c";
        int textColor = Color.parseColor(yanjStateColor);

        // The detail button uses the theme drawable only for status "1" and the grey drawable
        // otherwise.
        int btnBg =item.getStatus().equals("1")?R.drawable.btn_normal_theme:R.drawable.btn_normal_gray;

        // Takes the first 10 characters of the start and end strings and joins them with "至"; both
        // must be at least 10 characters long or substring throws.
        String timeString ="征集时间:"+item.getStartdate().substring(0,10)+"至"+item.getEnddate().substring(0,10);

        helper.setText(R.id.ztzj_state, item.getStatus().equals("1")?"进行中":"已结束")
                .setTextColor(R.id.ztzj_state, textColor)
                .setBackgroundColor(R.id.ztzj_state, yanjBg)
                .setText(R.id.ztzj_title, item.getZttitle())
                .setText(R.id.ztzj_subtitle, item.getZtdetail())
                .setText(R.id.zjsj,timeString)
        .setBackgroundRes(R.id.lookDetail,btnBg)
                .addOnClickListener(R.id.item_click);
    }
}
