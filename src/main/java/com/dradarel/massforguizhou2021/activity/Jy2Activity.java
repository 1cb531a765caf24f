/*
 * Shows the first level of an address choice: it asks the server for the regions under parent id
 * 25, takes the first returned region as the heading, then asks for that region's children and
 * lists them in a two-column grid. loadShengData and loadXianQuData are chained through the
 * success callback. They share the list field with WtfsdAdapter, which is told to redraw with
 * notifyDataSetChanged. Tapping an item child opens Jy3Activity with the item's name and the item
 * serialized to JSON, which Jy3Activity parses back.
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

public class Jy2Activity extends BaseActivity {
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place so the
     * adapter sees the new rows.
     */
    public List<AddressResultBean.ObjBean> list = new ArrayList<>();
    private WtfsdAdapter adapter;
    /**
     * First region returned by the parent-25 query; its id becomes the parent for the second
     * query.
     */
    public AddressResultBean.ObjBean shengBean;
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

        // Defaults to 0 when the launching intent lacks the extra.
        bjbz = getIntent().getIntExtra("bjbz",0);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        temp = getIntent().getStringExtra("temp");

        tousuLiuchengName.setText("选择建议范围");
        tousuLiuchengName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tousuLiuchengName.getPaint().setAntiAlias(true);

        // Stays hidden until loadShengData gets at least one region back.
        wtsfdTitle.setVisibility(View.GONE);
        // Posted so it runs after layout, when tousuLiuchengName has a real width; the underline
        // view is then set to that width.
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

        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        adapter = new WtfsdAdapter(R.layout.item_wtfsd, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeat tap is dropped so that one tap does not start two activities.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                intent = new Intent(mActivity, Jy3Activity.class);
                intent.putExtra("addressname",list.get(position).getWtsdmc());
                // The bean is sent as a JSON string; Jy3Activity parses it back with Gson into an
                // ObjBean and uses its name and id.
                intent.putExtra("addressBean",new Gson().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        // Starts the two-request chain; the grid stays empty until the second request succeeds.
        loadShengData();
    }


    @OnClick({R.id.nav_left, R.id.wtsfd_title_click})
    public void onViewClicked(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        // nav_left finishes this activity and returns to the previous screen.
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
        }
    }

    public void loadShengData(){
        Map<String,String> map = new HashMap<>();
        // Fixed parent id 25 for the top-level query.
        map.put("parentid","25");
        NetWorkUtil.POST(mActivity,true,"获取数据",ApiMethodUtil.address_sheng,map,new NetWorkUtil.ResultCallback(){

            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                // Success means a code of "200" compared as a string; any other code shows a
                // failure toast. If the returned list is empty, nothing more happens and the
                // heading stays hidden.
                if (addressResultBean.getCode().equals("200")){
                    list.clear();
                    if(addressResultBean.getObj().size()>0){
                        // Only the first region is used; its wtsdid becomes the parent id for the
                        // child query, e.g. a wtsdid of 7 sends parentid "7".
                        shengBean = addressResultBean.getObj().get(0);
                        wtsfdTitle.setVisibility(View.VISIBLE);
                        wtsfdTitle.setText(shengBean.getWtsdmc());
                        loadXianQuData(""+shengBean.getWtsdid());
                    }
                }else {
                    ToastUtil.show("获取数据失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("获取数据失败");
            }
        });
    }

    /**
     * 获取问题属地数据
     */
    public void loadXianQuData(String parentId) {

        Map<String,String> map = new HashMap<>();
        map.put("parentid",parentId);
        NetWorkUtil.POST(mActivity,true,"获取数据",ApiMethodUtil.address_xianqu,map,new NetWorkUtil.ResultCallback(){
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                // The server's no-results message is detected by substring before parsing, and in
                // that case the current list is left as it is.
                if(result.contains("未查询到问题属地列表")){
                    ToastUtil.show("已到达最小行政单位");
                    return;
                }else{
                    AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                    if (addressResultBean.getCode().equals("200")){
                        // Replaces rather than appends, then notifies the adapter so the grid
                        // redraws.
                        list.clear();
                        list.addAll(addressResultBean.getObj());
                        adapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.show("地址获取失败");
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("地址获取失败");
            }
        });
    }
}
