/*
 * Shows the second level of the address choice. It reads the region picked in Jy2Activity from the
 * intent, shows that region's name as the heading and loads its children into a two-column grid.
 * Tapping an item child opens SuggestActivity, passing the item's name and the item as JSON in the
 * same two extras that Jy2Activity uses. The list field is shared with WtfsdAdapter and refreshed
 * in place by loadXianQuData.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.WtfsdAdapter;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class Jy3Activity extends BaseActivity {
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.wtsfd_title)
    TextView wtsfdTitle;
    @BindView(R.id.wtsfd_title_click)
    LinearLayout wtsfdTitleClick;
    private WtfsdAdapter adapter;

    /**
     * Passed to the adapter by reference, so loadXianQuData must refill this same list rather than
     * assign a new one.
     */
    private List<AddressResultBean.ObjBean> list = new ArrayList<>();

    public String addressname = "";
    public AddressResultBean.ObjBean bean;
    @BindView(R.id.tousu_liucheng_name)
    TextView tousuLiuchengName;
    @BindView(R.id.tousu_liucheng_name_line)
    View tousuLiuchengNameLine;

    public int bjbz;

    public String temp = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu2);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("人民建议");


        bjbz = getIntent().getIntExtra("bjbz",0);

        temp = getIntent().getStringExtra("temp");

        // Both extras are set by Jy2Activity's item click: the region name, and the ObjBean as
        // JSON.
        addressname = getIntent().getStringExtra("addressname");
        // bean is dereferenced on the next lines, so this screen must be started with an
        // addressBean extra holding an ObjBean in JSON form.
        bean = new Gson().fromJson(getIntent().getStringExtra("addressBean"),AddressResultBean.ObjBean.class);

        wtsfdTitle.setText(bean.getWtsdmc());

        // The picked region's wtsdid becomes the parentid, e.g. 12 is sent as "12".
        loadXianQuData(""+bean.getWtsdid());



        tousuLiuchengName.setText("选择建议范围");
        tousuLiuchengName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tousuLiuchengName.getPaint().setAntiAlias(true);

       // Posted to run after layout, when the label's width is known; the underline view is set to
       // that width.
       tousuLiuchengNameLine.post(new Runnable() {
            @Override
            public void run() {
                tousuLiuchengNameLine.measure(0,0);
                int width = tousuLiuchengName.getWidth();
                ViewGroup.LayoutParams layoutParams = tousuLiuchengNameLine.getLayoutParams();
                layoutParams.width = width;
                tousuLiuchengNameLine.setLayoutParams(layoutParams);
            }
        });





        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        adapter = new WtfsdAdapter(R.layout.item_wtfsd, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeat tap is dropped so that one tap does not open two screens.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                // The next step is SuggestActivity, not another level of this screen.
                intent = new Intent(mActivity, SuggestActivity.class);
                intent.putExtra("addressname",list.get(position).getWtsdmc());
                intent.putExtra("addressBean",new Gson().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

    }


    @OnClick({R.id.nav_left, R.id.wtsfd_title_click})
    public void onViewClicked(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
        }
    }

    /**
     * 获取问题属地数据
     */
    public void loadXianQuData(String parentId) {

        Map<String, String> map = new HashMap<>();
        map.put("parentid", parentId);
        NetWorkUtil.POST(mActivity, true, "获取数据", ApiMethodUtil.address_xianqu, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                // The no-results response is matched by substring before parsing, and the grid
                // keeps whatever it already showed.
                if (result.contains("未查询到问题属地列表")) {
                    ToastUtil.show("已到达最小行政单位");
                } else {
                    AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                    // Any code other than "200" shows a failure toast and leaves the list
                    // unchanged.
                    if (addressResultBean.getCode().equals("200")) {
                        // The list is replaced in place and the adapter is then notified; without
                        // notifyDataSetChanged the grid would not show the new rows.
                        list.clear();
                        list.addAll(addressResultBean.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show("获取数据失败");
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("获取数据失败");
            }
        });
    }
}
