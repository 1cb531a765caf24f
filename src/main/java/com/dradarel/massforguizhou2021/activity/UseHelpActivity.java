/*
 * Shows a single-column list of help entries fetched from the server, and opens
 * UseHelpDetailActivity with the tapped entry serialised as JSON. onCreate sets up the adapter
 * over list and sends one request; the callback appends the parsed entries and redraws.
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
import com.google.gson.reflect.TypeToken;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.UseHelpAdapter;
import com.dradarel.massforguizhou2021.bean.UseHelpBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class UseHelpActivity extends BaseActivity {
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UseHelpAdapter adapter;
    private List<UseHelpBean> list = new ArrayList<>();
    /**
     * Sent as the page parameter along with a limit of 10; it starts at 1.
     */
    public int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("使用帮助");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new UseHelpAdapter(R.layout.item_zcfg, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                intent = new Intent(mActivity, UseHelpDetailActivity.class);
                // The detail screen receives the whole entry as JSON under "bean", not an id.
                intent.putExtra("bean", new Gson().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        loadDataEvent();
    }

    public void loadDataEvent() {
        Map<String, String> params = new HashMap<>();
        // The dwid value and an empty gjc are sent unchanged on every call, next to page and
        // limit.
        params.put("dwid", "52001");
        params.put("gjc", "");
        params.put("page", page+"");
        params.put("limit", "10" + "");
        NetWorkUtil.GET(mActivity, false, "", ApiMethodUtil.useHelp, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                HyLog.e(json);
                Gson gson = new Gson();
                // The body is parsed as a bare JSON array of UseHelpBean, not as a code/obj
                // wrapper like the address response.
                List<UseHelpBean> useHelpBeans = gson.fromJson(json, new TypeToken<List<UseHelpBean>>() {
                }.getType());
                // Results are appended, not swapped in, so a later call with another page value
                // adds its rows after the existing ones.
                list.addAll(useHelpBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast appears, and the list keeps whatever it already shows.
                ToastUtil.show("使用帮助获取失败");
            }
        });
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
