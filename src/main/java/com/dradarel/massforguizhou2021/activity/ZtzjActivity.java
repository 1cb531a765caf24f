/*
 * Shows a paged list of topic collections fetched from ztzjList ten records at a time, appending
 * each page to list whenever the adapter asks for more. page holds the next page to request and
 * advances only after a successful page when more pages remain; any failure leaves it unchanged,
 * so the next load-more retries the same page. Tapping an item opens ZtzjDetailActivity with that
 * record serialized to JSON.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.ZtzjAdapter;
import com.dradarel.massforguizhou2021.bean.ZtzjListResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

// 专题征集
public class ZtzjActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ZtzjAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztzj);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("专题征集");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ZtzjAdapter(R.layout.item_ztzj, list);
        // Any child click on a row opens the detail screen, with the record passed as JSON under
        // "bean".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                intent = new Intent(mActivity, ZtzjDetailActivity.class);
                intent.putExtra("bean", new Gson().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        // The adapter calls this when the list reaches its end; loadDataEvent then fetches the
        // current value of page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDataEvent();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so the loadMore calls in
        // the callback have a target.
        loadDataEvent();
    }

    /**
     * Shared with the adapter; loaded pages are appended and never replaced.
     */
    private List<ZtzjListResultBean.ObjBean.RecordsBean> list = new ArrayList<>();


    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }

    void changUserInfEvent() {

    }


    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;

    public void loadDataEvent() {
        Map map = new HashMap();
        map.put("page", page + "");
        map.put("limit", "10");
        NetWorkUtil.POST(this, true, "获取中", ApiMethodUtil.ztzjList, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                ZtzjListResultBean resultBean = null;
                try {
                    resultBean = new Gson().fromJson(result, ZtzjListResultBean.class);
                    if (resultBean.getCode().equals("200")) {
                        // Records are appended before the page check, so the last page is still
                        // shown.
                        list.addAll(resultBean.getObj().getRecords());
                        adapter.notifyDataSetChanged();
                        // With pages = 3: pages 1 and 2 succeed and move page to 2, then 3; on
                        // page 3, 3 < 3 is false, so loadMoreEnd stops further requests.
                        if (page < resultBean.getObj().getPages()) {
                            page = page + 1;
                            adapter.loadMoreComplete();
                        } else {
                            //加载完成
                            adapter.loadMoreEnd();
                        }
                    } else {
                        ToastUtil.show("专题征集获取失败");
                        // Failures call loadMoreFail without touching page, so a retry asks for
                        // the same page.
                        adapter.loadMoreFail();
                    }
                } catch (Exception e) {
                    ToastUtil.show("数据解析异常");
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("专题征集失败");
                adapter.loadMoreFail();
            }
        });
    }
}
