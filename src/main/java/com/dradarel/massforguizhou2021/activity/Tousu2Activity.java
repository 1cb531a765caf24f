/*
 * Second step of the complaint flow, listing address entries for the user to pick. On start it
 * posts for the children of parent id "25", keeps the first result as shengBean and shows its
 * name, then loads that entry's children into a two-column grid. Tapping a child opens
 * Tousu3Activity. The title row opens a dialog whose cancel path opens Tousu4Activity with
 * shengBean itself. Both paths pass on the yxfjbh, bjbz, temp and type values taken from the
 * incoming intent.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class Tousu2Activity extends BaseActivity {
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private WtfsdAdapter adapter;
    /**
     * The adapter reads this same instance, and the click handler indexes into it by position.
     */
    public List<AddressResultBean.ObjBean> list = new ArrayList<>();

    @BindView(R.id.tousu_liucheng_name)
    TextView tousuLiuchengName;
    @BindView(R.id.tousu_liucheng_name_line)
    View tousuLiuchengNameLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.wtsfd_title)
    TextView wtsfdTitle;
    @BindView(R.id.wtsfd_title_click)
    LinearLayout wtsfdTitleClick;
    /**
     * Set from the first entry of the top-level response and sent on as the chosen address when
     * the dialog's cancel path is taken.
     */
    public AddressResultBean.ObjBean shengBean;
    /**
     * Read as an int extra with a default of 0 and forwarded unchanged to the next screens.
     */
    public int bjbz;
    /**
     * Overwritten in onCreate by the incoming extra, which is null when the caller set none.
     */
    public String temp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu2);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("投诉请求");
        bjbz = getIntent().getIntExtra("bjbz", 0);
        temp = getIntent().getStringExtra("temp");

        tousuLiuchengName.setText("选择问题发生地");
        tousuLiuchengName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tousuLiuchengName.getPaint().setAntiAlias(true);
        // Stays hidden until loadShengData has a top-level name to show in it.
        wtsfdTitle.setVisibility(View.GONE);
        // Match the line view's width to the title text
        tousuLiuchengNameLine.post(new Runnable() {
            @Override
            public void run() {
                tousuLiuchengNameLine.measure(0, 0);
                ViewGroup.LayoutParams layoutParams = tousuLiuchengNameLine.getLayoutParams();
                layoutParams.width = tousuLiuchengName.getWidth();
                tousuLiuchengNameLine.setLayoutParams(layoutParams);
            }
        });

        // Two spans give a two-column grid of address entries.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new WtfsdAdapter(R.layout.item_wtfsd, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                intent = new Intent(mActivity, Tousu3Activity.class);
                // yxfjbh and type are read again from this activity's intent at click time instead
                // of being stored in fields.
                intent.putExtra("yxfjbh", getIntent().getStringExtra("yxfjbh"));
                intent.putExtra("bjbz", bjbz);
                intent.putExtra("temp", temp);
                intent.putExtra("addressname", list.get(position).getWtsdmc());
                // The chosen entry travels as JSON so the next screen can rebuild the ObjBean with
                // Gson. addressname carries its display name separately.
                intent.putExtra("addressBean", new Gson().toJson(list.get(position)));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        loadShengData();
    }

    @OnClick({R.id.nav_left, R.id.wtsfd_title_click})
    public void onViewClicked(View view) {
        // One debounce check covers both the back icon and the title row.
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.wtsfd_title_click:
                // In XPopup's asConfirm the third and fourth strings label the cancel and confirm
                // buttons. The confirm listener does nothing, so only the cancel button leaves
                // this screen, and the trailing false keeps that button shown.
                new XPopup.Builder(mActivity).asConfirm("温馨提示", "根据《信访条例》第四条的规定，信访事项坚持\"属地管理、分级负责\"的处理原则，准确选择问题发生地，将有助于您的信访诉求得到快速处理，是否需要 选择更为准确的问题发生地?", "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Opens Tousu4Activity with the top-level entry instead of a child, adding
                        // tag "2" to the extras sent from the grid path.
                        intent = new Intent(mActivity, Tousu4Activity.class);
                        intent.putExtra("yxfjbh", getIntent().getStringExtra("yxfjbh"));
                        intent.putExtra("bjbz", bjbz);
                        intent.putExtra("addressname", shengBean.getWtsdmc());
                        intent.putExtra("addressBean", new Gson().toJson(shengBean));
                        intent.putExtra("tag", "2");
                        intent.putExtra("temp", temp);
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        startActivity(intent);
                    }
                }, false).show();
                break;
        }
    }

    public void loadShengData() {
        Map params = new HashMap<>();
        // Requests the children of the fixed parent id "25" from address_sheng, and only the first
        // returned entry is used.
        params.put("parentid", "25");
        NetWorkUtil.POST(mActivity, true, "获取数据", ApiMethodUtil.address_sheng, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                // Any code other than "200" shows the failure toast. A success with an empty obj
                // list leaves the title hidden and loads no children.
                if (addressResultBean.getCode().equals("200")) {
                    list.clear();
                    if (addressResultBean.getObj().size() > 0) {
                        shengBean = addressResultBean.getObj().get(0);
                        wtsfdTitle.setVisibility(View.VISIBLE);
                        wtsfdTitle.setText(shengBean.getWtsdmc());
                        // Chained here so the child request starts only once the parent id is
                        // known. Appending "" turns wtsdid into the String the method takes.
                        loadXianQuData(shengBean.getWtsdid() + "");
                    }
                } else {
                    ToastUtil.show("获取数据失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("获取数据失败");
            }
        });
    }

    public void loadXianQuData(String id) {
        Map params = new HashMap<>();
        params.put("parentid", id);
        NetWorkUtil.POST(mActivity, true, "获取数据", ApiMethodUtil.address_xianqu, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                // The no-results message is matched as raw text before any parsing, so that reply
                // shows its own toast and leaves the list unchanged.
                if (result.contains("未查询到问题属地列表")) {
                    ToastUtil.show("已到达最小行政单位");
                } else {
                    AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                    if (addressResultBean.getCode().equals("200")) {
                        list.clear();
                        // Replaces the whole grid with the new children. notifyDataSetChanged
                        // redraws every item because no finer change is reported.
                        list.addAll(addressResultBean.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show("地址获取失败");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("地址获取失败");
            }
        });
    }
}
