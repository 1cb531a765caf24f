/*
 * Shows a paged, keyword-searchable list of records fetched by POST and opens a detail screen when
 * an item child is tapped. loadDataEvent builds the request from the trimmed keyword and the
 * current page. It appends the returned records to the list that backs the adapter, then either
 * advances page or ends load-more, using the server's page count. The adapter's load-more trigger
 * calls it again for the next page. The search button first resets page to 1 and empties the list,
 * so results start over.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.dradarel.massforguizhou2021.adapter.ZhengCeFaGuiAdapter;
import com.dradarel.massforguizhou2021.bean.ZhengCeFaGuiResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class ZhengCeFaGuiActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.keyMaterialEditText)
    MaterialEditText keyMaterialEditText;
    @BindView(R.id.keyBtn)
    Button keyBtn;

    private ZhengCeFaGuiAdapter adapter;
    /**
     * The adapter holds this same list, and results are appended to it in place and followed by
     * notifyDataSetChanged, so it must be mutated rather than reassigned.
     */
    private List<ZhengCeFaGuiResultBean.ObjBean.RecordsBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zheng_ce_fa_gui);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("政策法规");

        // A staggered grid with one span behaves as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ZhengCeFaGuiAdapter(R.layout.item_zcfg, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Taps that XClickUtil reports as a fast repeat on the same view, checked with the
                // argument 3L, are dropped before any screen is opened.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                intent = new Intent(mActivity, ZcfgDetailActivity.class);
                // position indexes the shared list, so the id and zcfgmc passed on belong to the
                // row the adapter shows.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("zcfgmc", list.get(position).getZcfgmc());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A zero delay still posts the load as a message, so it runs after the adapter's
                // load-more callback has returned rather than inside it.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDataEvent();
                    }
                }, 0);
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);

        // The first request uses page 1, the field's starting value.
        loadDataEvent();
    }

    /**
     * The next page to request: it rises only after a successful response while more pages remain,
     * and the search button resets it to 1.
     */
    public int page = 1;

    public void loadDataEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("dwid", "52001");
        // An empty field sends an empty gjc value.
        map.put("gjc", "" + keyMaterialEditText.getText().toString().trim());
        map.put("page", "" + page);
        map.put("limit", "15");//每页位数
        NetWorkUtil.POST(mActivity, true, "获取数据", ApiMethodUtil.zhengcefaguiList, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                // The code field is compared as the string "200"; any other value shows the toast
                // and marks load-more as failed.
                ZhengCeFaGuiResultBean bean = new Gson().fromJson(response, ZhengCeFaGuiResultBean.class);
                if (bean.getCode().equals("200")) {
                    Log.e("huangyang-size", bean.getObj().getRecords().size() + "");

                    list.addAll(bean.getObj().getRecords());
                    adapter.notifyDataSetChanged();

                    int pages = bean.getObj().getPages();//总页数
                    // list.size() counts every accumulated record, so this branch is taken only
                    // when nothing at all has loaded.
                    if (list.size() == 0) {
                        adapter.loadMoreEnd();//没有数据了
                    } else {
                        // With pages = 3, the first success moves page from 1 to 2 and allows more
                        // loading, and the second moves it to 3. The third finds 3 < 3 false and
                        // calls loadMoreEnd, so no further requests are made.
                        if (page < pages) {
                            page++;
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();//没有数据了
                        }
                    }
                } else {
                    ToastUtil.show( "政策法规获取失败");
                    // page is left unchanged on failure, so a retry asks for the same page again.
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show( "政策法规获取失败");
                adapter.loadMoreFail();
            }
        });
    }


    @OnClick({R.id.nav_left, R.id.keyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.keyBtn:
                // Resetting page, clearing the list and refreshing the adapter before the request
                // makes the old rows disappear and lets new results append to an empty list.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadDataEvent();
                break;
        }
    }
}
