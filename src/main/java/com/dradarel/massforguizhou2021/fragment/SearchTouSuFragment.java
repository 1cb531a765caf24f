/*
 * Lists the logged-in user's 信访件 of one 信访形式, ten per request. onCreateView builds RmjyAdapter
 * over list. The first load comes from onViewCreated or from BlcxActivity, and later loads come
 * from the adapter's load-more callback. loadXfj_Rmjy_ListEvent posts the stored user's yhid and
 * sfzh with xfxs and page, then patches and parses the reply, appends its records and moves page
 * on. A tap on a row child opens XfjDetailActivity with that 信访件's xfjbh.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.activity.XfjDetailActivity;
import com.dradarel.massforguizhou2021.adapter.RmjyAdapter;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.XfjRmjyReultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

/**
 * 投诉查询: the logged-in user's complaints, paged. SearchAdviceFragment asks for suggestions the
 * same way.
 */
public class SearchTouSuFragment extends Fragment {

    /**
     * BlcxActivity loads the page when its tab is selected while this is true.
     */
    public boolean needLoad = true;
    /**
     * 信访形式 asked for: 投诉 here, 建议 in SearchAdviceFragment.
     */
    protected String xfxs = ApiMethodUtil.xfxs_tousu;
    /**
     * BlcxActivity adds its tab listener after XTabLayout has selected tab 0, so the first page
     * loads by itself when its view is created. The other pages wait for their tab.
     */
    protected boolean loadOnViewCreated = true;

    RecyclerView recyclerView;
    View nodata;
    private RmjyAdapter adapter;
    /**
     * The adapter is built on this same list instance. Pages are only ever appended.
     */
    private List<XfjRmjyReultBean.ObjBean.RecordsBean> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.search_xfj_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        nodata = view.findViewById(R.id.nodata);

        // One span, so the staggered grid lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new RmjyAdapter(R.layout.item_rmjy, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The limit is the larger of 3 ms and the platform double-tap timeout, so repeat
                // taps on the same child inside that timeout open nothing.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                XfjRmjyReultBean.ObjBean.RecordsBean rzxx = list.get(position);
                Intent intent = new Intent(getActivity(), XfjDetailActivity.class);
                // The name comes from the stored login, read afresh on each tap.
                intent.putExtra("xm", getUserInfo().getName());
                intent.putExtra("xfjbh", rzxx.getXfjbh());
                startActivity(intent);
            }
        });

        //集成加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A zero delay still moves the load to a later turn of the main loop, after the
                // adapter's callback has returned.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadXfj_Rmjy_ListEvent();
                    }
                }, 0);
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (loadOnViewCreated) {
            loadXfj_Rmjy_ListEvent();
        }
    }

    /**
     * The stored login (written by the login fragments).
     */
    public LoginResultBean.ObjBean getUserInfo() {
        // Parses the JSON under "userinfo" on every call; nothing is cached in the fragment.
        String userinfo = SharedPreferencesUtil.getString(getActivity(), "userinfo", "");
        return new Gson().fromJson(userinfo, LoginResultBean.ObjBean.class);
    }

    /**
     * 加载我的信访件列表数据
     */
    public void loadXfj_Rmjy_ListEvent() {
        LoginResultBean.ObjBean userInfo = getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("yhid", userInfo.getYhid());
        map.put("sfzh", userInfo.getSfzh());
        map.put("xfxs", xfxs);
        // page goes as text and is the next page to fetch; limit asks for 10 records per page.
        map.put("page", "" + page);
        map.put("limit", "10");
        NetWorkUtil.POST(getActivity(), false, "获取", ApiMethodUtil.xfj_list, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                HyLog.e(data);
                // Gson cannot read an empty string into ObjBean or into an int, so these exact
                // textual forms are rewritten first, for example "bjbz":"" becomes "bjbz":-1. A
                // form with spaces around the colon would not match.
                data = data.replace("\"obj\":\"\"", "\"obj\":{}");
                data = data.replace("\"bjbz\":\"\"", "\"bjbz\":-1");
                data = data.replace("\"xfjzt\":\"\"", "\"xfjzt\":-1");

                XfjRmjyReultBean dto = new Gson().fromJson(data, XfjRmjyReultBean.class);
                if (dto.getCode().equals("200")) {
                    // Once a page arrives, BlcxActivity stops loading on tab selection.
                    needLoad = false;
                    // An empty obj has no records.
                    if (dto.getObj().getRecords() != null) {
                        list.addAll(dto.getObj().getRecords());
                    }
                    // nodata shows only when nothing has been collected over all pages, not when a
                    // later page comes back empty.
                    nodata.setVisibility(View.GONE);
                    if (list.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                    // With pages 3, page advances after pages 1 and 2 and the footer may ask
                    // again; after page 3, loadMoreEnd stops it. A reply of 0 pages ends at once.
                    if (page < dto.getObj().getPages()) {
                        page++;
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // page is left as is, so the next load-more asks for the same page again.
                    ToastUtil.show("获取失败");
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(String msg) {
                // A network failure gets the same handling as a non-200 code.
                ToastUtil.show("获取失败");
                adapter.loadMoreFail();
            }
        });
    }
}
