/*
 * Presents a bottom-sheet popup that lists preset security questions and reports the one the user
 * picks. onCreate binds the RecyclerView and appends eighteen question beans to the list field.
 * The adapter is backed by that same list, so an adapter position indexes it directly. A child
 * click passes the chosen bean to the SureBack set through setShowSureBack, then closes the popup.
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

public class MiBaoListView extends BottomPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MiBaoListAdapter adapter;
    /**
     * Shared with the adapter; onCreate appends to it rather than replacing it.
     */
    List<MiBaoListBean> list = new ArrayList<>();
    Activity activity;

    public MiBaoListView(@NonNull Context context) {
        super(context);
    }

    public MiBaoListView(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);

        list.add(new MiBaoListBean("您母亲的姓名是？"));
        list.add(new MiBaoListBean("您父亲的姓名是？"));
        list.add(new MiBaoListBean("您配偶的生日是？"));
        list.add(new MiBaoListBean("您的出生地是？"));
        list.add(new MiBaoListBean("您的小学校名是？"));
        list.add(new MiBaoListBean("您的中学校名是？"));
        list.add(new MiBaoListBean("您的大学校名是？"));
        list.add(new MiBaoListBean("我最喜欢的小说是？"));
        list.add(new MiBaoListBean("我最喜欢的歌曲是？"));
        list.add(new MiBaoListBean("我最喜欢的食物是？"));
        list.add(new MiBaoListBean("我最大的爱好是？"));
        list.add(new MiBaoListBean("我就读的第一所学校名称？"));
        list.add(new MiBaoListBean("我最喜欢的休闲运动是什么？"));
        list.add(new MiBaoListBean("我最喜欢的运动员是谁？"));
        list.add(new MiBaoListBean("我最喜欢的物品名称？"));
        list.add(new MiBaoListBean("我最爱的人的名字？"));
        list.add(new MiBaoListBean("我最重要的日子？"));
        list.add(new MiBaoListBean("我妈妈的生日？"));

        // One span with vertical orientation makes this a single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // item_mibao is the row layout, and the adapter receives this list object rather than a
        // copy made here.
        adapter = new MiBaoListAdapter(R.layout.item_mibao, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat clicks on the same view are dropped before any selection happens.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                // Without a SureBack the click is ignored and the popup stays open. With one, the
                // bean goes to the callback first and dismiss follows; tapping position 3, for
                // example, sends the birthplace question.
                if (sureBack != null){
                    sureBack.sureEvent(list.get(position));
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mibao_view;
    }

    /**
     * 选中条目回调事件
     */
    public interface SureBack {
        void sureEvent(MiBaoListBean bean);
    }

    /**
     * Null until setShowSureBack is called; it is read on each item click.
     */
    public SureBack sureBack;

    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }

}
