/*
 * Bottom popup listing three fixed level choices, in the order 区/县, 市, 省. Tapping one passes the
 * matching MiBaoListBean to SureBack and closes the popup. Without a callback set, taps neither
 * report nor close.
 */
package com.dradarel.massforguizhou2021.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.MiBaoListAdapter;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CengJiListView extends BottomPopupView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MiBaoListAdapter adapter;
    List<MiBaoListBean> list = new ArrayList<>();
    public SureBack sureBack;
    Activity activity;

    public CengJiListView(@NonNull Context context) {
        super(context);
    }
    public CengJiListView(@NonNull Context context,Activity activity) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mibao_view;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);

        // This order fixes the positions: 0 is 区/县, 1 is 市, and 2 is 省.
        list.add(new MiBaoListBean("区/县"));
        list.add(new MiBaoListBean("市"));
        list.add(new MiBaoListBean("省"));

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MiBaoListAdapter(R.layout.item_mibao, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeat taps caught by XClickUtil are dropped before reaching the callback.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                if (sureBack != null) {
                    // The tapped bean is reported before dismiss, so the caller receives it while
                    // the popup is still open.
                    sureBack.sureEvent(list.get(position));
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }

    public interface SureBack {
        void sureEvent(MiBaoListBean bean);
    }
}
