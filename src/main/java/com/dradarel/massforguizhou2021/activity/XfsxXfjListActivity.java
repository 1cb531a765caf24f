/*
 * Shows a paged list of records linked to the id passed in the launching Intent's "xfsxid" extra,
 * and opens a detail screen for a tapped row. onCreate binds the views, hands the shared list
 * field to RmjyAdapter, and calls loadXfj_Rmjy_ListEvent for the first page. The adapter's
 * load-more callback calls that same method again when the user reaches the end of the list. Each
 * successful response appends to list, refreshes the adapter and moves page forward only while the
 * server reports more pages, so list and page together hold the paging state.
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
import com.dradarel.massforguizhou2021.adapter.RmjyAdapter;
import com.dradarel.massforguizhou2021.bean.XfjRmjyReultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

/**
 * 信访事项关联的信访件列表
 */
public class XfsxXfjListActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.nav_right_text)
    TextView navRightText;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RmjyAdapter adapter;
    /**
     * The adapter is given this same list object in onCreate and the code only ever appends to it,
     * so notifyDataSetChanged is enough to show new rows.
     */
    private List<XfjRmjyReultBean.ObjBean.RecordsBean> list = new ArrayList<>();
    /**
     * The 1-based page number sent as "page". It moves forward only after a successful response
     * that reports further pages.
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfsx_xfj_list);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("信访事项关联信访件");


        // A staggered grid with one span behaves as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new RmjyAdapter(R.layout.item_rmjy, list);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when XClickUtil reports a fast repeat click on this view, so one
                // tap opens one detail screen.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;

                // The position indexes list directly because the adapter displays that list.
                XfjRmjyReultBean.ObjBean.RecordsBean rzxx = list.get(position);

                Intent intent = new Intent(mActivity, XfjDetailActivity.class);
                // "xm" is always sent empty; only "xfjbh" carries the tapped record's number.
                intent.putExtra("xm", "");
                intent.putExtra("xfjbh", rzxx.getXfjbh());
                startActivity(intent);
            }
        });

        //集成加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A zero delay still posts the load to the view's message queue, so it runs after
                // the adapter's callback returns rather than inside it.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadXfj_Rmjy_ListEvent();
                    }
                }, 0);
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);
        // Loads the first page; later pages come only through the load-more listener.
        loadXfj_Rmjy_ListEvent();
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 加载信访件列表数据
     */
    public void loadXfj_Rmjy_ListEvent() {
        Map<String, String> map = new HashMap<>();
        // If the Intent has no "xfsxid" extra, a null value goes into the request map.
        map.put("xfsxid", getIntent().getStringExtra("xfsxid"));
        map.put("page", "" + page);
        // Pages hold 10 records, so the server's page count is based on this size.
        map.put("limit", "10");
        NetWorkUtil.POST(mActivity, false, "获取", ApiMethodUtil.xfsx_xfj_list, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                HyLog.e(data);
                // An empty string for bjbz or xfjzt is rewritten to -1 before Gson maps the JSON.
                // Only the exact form with no spaces around the colon is matched.
                data = data.replace("\"bjbz\":\"\"", "\"bjbz\":-1");
                data = data.replace("\"xfjzt\":\"\"", "\"xfjzt\":-1");

                XfjRmjyReultBean dto = new Gson().fromJson(data, XfjRmjyReultBean.class);
                if (dto.getCode().equals("200")) {
                    list.addAll(dto.getObj().getRecords());
                    nodata.setVisibility(View.GONE);
                    // nodata stays visible only when the list is still empty after appending,
                    // which happens when the first page brings no records.
                    if (list.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                    // With pages = 3, the first response moves page from 1 to 2 and the second
                    // from 2 to 3. At page 3, 3 < 3 is false and loadMoreEnd stops further
                    // requests. With pages = 0, loading ends after the first response.
                    if (page < dto.getObj().getPages()) {
                        page++;
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    ToastUtil.show("获取失败");
                    // page is left unchanged, so a retry through the adapter asks for the same
                    // page again.
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(String msg) {
                // Transport errors are handled the same way as a non-200 code.
                ToastUtil.show("获取失败");
                adapter.loadMoreFail();
            }
        });
    }
}
