/*
 * Shows the places under the problem location it receives as JSON and lets the user start
 * Tousu4Activity with either a tapped place or the received one. onCreate decodes the extras into
 * fields, starts loadXianQuData, and registers the tap handler. The network callback later fills
 * list, which the adapter draws and the tap handler reads by position. Both forward paths copy
 * yxfjbh and type straight from the incoming intent, resend bjbz and temp, and set tag to "3".
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Third step of the complaint flow. It lists the places under the incoming problem location and
 * passes either a chosen place or the current one on to Tousu4Activity, together with the extras
 * it received.
 */
public class Tousu3Activity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.backButton)
    Button backButton;

    @BindView(R.id.tousu_liucheng_name)
    TextView tousuLiuchengName;
    @BindView(R.id.tousu_liucheng_name_line)
    View tousuLiuchengNameLine;
    @BindView(R.id.wtsfd_title)
    TextView wtsfdTitle;
    @BindView(R.id.wtsfd_title_click)
    LinearLayout wtsfdTitleClick;
    private WtfsdAdapter adapter;
    /**
     * Handed to the adapter when it is built and afterwards only changed in place (clear, addAll)
     * before notifyDataSetChanged; the tap handler reads rows from it by position.
     */
    private List<AddressResultBean.ObjBean> list = new ArrayList<>();
    /**
     * Place received from the previous screen. Its wtsdid is the parent id for the child query,
     * and it is forwarded unchanged when the user declines to pick a child.
     */
    public AddressResultBean.ObjBean bean;
    /**
     * Read from the bjbz extra, defaulting to 0 when the extra is absent, and passed on untouched
     * to Tousu4Activity.
     */
    public int bjbz;
    public String addressname = "";
    /**
     * onCreate overwrites these initial values with getStringExtra, which yields null when the
     * extra is absent; temp is forwarded exactly as read.
     */
    public String temp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu3);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("投诉请求");
        bjbz = getIntent().getIntExtra("bjbz", 0);
        temp =getIntent().getStringExtra("temp");
        addressname =getIntent().getStringExtra("addressname");
        // The addressBean extra must hold an ObjBean as JSON: Gson returns null for a null string,
        // and the next line uses bean at once.
        bean = new Gson().fromJson(getIntent().getStringExtra("addressBean"), AddressResultBean.ObjBean.class);
        wtsfdTitle.setText(bean.getWtsdmc());
        // The list stays empty until the response arrives, so no item can be tapped before then.
        loadXianQuData(bean.getWtsdid() + "");
        tousuLiuchengName.setText("选择问题发生地");
        tousuLiuchengName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tousuLiuchengName.getPaint().setAntiAlias(true);
        // Match the underline view's width to the title text once it has been laid out
        tousuLiuchengNameLine.post(new Runnable() {
            @Override
            public void run() {
                tousuLiuchengNameLine.measure(0, 0);
                // The width is taken from the title text, not from the line, so the line spans the
                // caption it sits under.
                int width = tousuLiuchengName.getWidth();
                ViewGroup.LayoutParams layoutParams = tousuLiuchengNameLine.getLayoutParams();
                layoutParams.width = width;
                tousuLiuchengNameLine.setLayoutParams(layoutParams);
            }
        });
        // Two columns, with items stacked vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new WtfsdAdapter(R.layout.item_wtfsd, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that XClickUtil flags as a fast repeat are ignored, so a quick double tap
                // does not push Tousu4Activity twice.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                intent = new Intent(mActivity, Tousu4Activity.class);
                intent.putExtra("yxfjbh",  getIntent().getStringExtra("yxfjbh"));
                intent.putExtra("temp", temp);
                // The tapped item becomes both the address name and the bean for the next screen.
                intent.putExtra("bjbz", bjbz);
                intent.putExtra("addressname",list.get(position).getWtsdmc());
                intent.putExtra("addressBean", new Gson().toJson(list.get(position)));
                // Both exits send tag "3", so Tousu4Activity receives the same tag whichever place
                // was chosen.
                intent.putExtra("tag", "3");
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.nav_left, R.id.wtsfd_title_click , R.id.backButton})
    public void onViewClicked(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3)) return;
        switch (view.getId()) {
            case R.id.backButton:
            case R.id.nav_left:
                finish();
                break;
            case R.id.wtsfd_title_click:
                // In this XPopup confirm dialog the third and fourth strings label the cancel and
                // confirm buttons. "是" runs the empty confirm callback and leaves the user here to
                // pick from the list; "否" runs the cancel callback, which forwards the received
                // place. The final false keeps the cancel button visible.
                new XPopup.Builder(mActivity)
                        .asConfirm("温馨提示", "根据《信访条例》第四条的规定，信访事项坚持\"属地管理、分级负责\"的处理原则，准确选择问题发 生地，将有助于您的信访诉求得到快速处理，是否需要 选择更为准确的问题发生地?",
                                "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        intent = new Intent(mActivity, Tousu4Activity.class);
                                        intent.putExtra("yxfjbh",  getIntent().getStringExtra("yxfjbh"));
                                        intent.putExtra("bjbz", bjbz);
                                        // Unlike the item tap, the name and bean sent here belong
                                        // to the received place, not to a list row.
                                        intent.putExtra("addressname", bean.getWtsdmc());
                                        intent.putExtra("addressBean", new Gson().toJson(bean));
                                        intent.putExtra("tag", "3");
                                        intent.putExtra("temp", temp);
                                        intent.putExtra("type", getIntent().getStringExtra("type"));
                                        startActivity(intent);
                                    }
                                }, false)
                        .show();
                break;
        }
    }

    public void loadXianQuData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("parentid", id);
        NetWorkUtil.POST(mActivity, true, "获取数据", ApiMethodUtil.address_xianqu, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                HyLog.e(json);
                // The raw response is checked for this marker before parsing. When the marker is
                // present, nothing lies beneath this place: a toast says the lowest administrative
                // level has been reached, and the list keeps its current rows.
                if (json.contains("未查询到问题属地列表")) {
                    ToastUtil.show("已到达最小行政单位");
                    return;
                }
                AddressResultBean addressResultBean = new Gson().fromJson(json, AddressResultBean.class);
                // Only code "200" replaces the rows (clear, then addAll, then a full redraw); any
                // other code leaves the earlier rows in place.
                if (addressResultBean.getCode().equals("200")) {
                    list.clear();
                    list.addAll(addressResultBean.getObj());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("获取数据失败");
                }
            }

            @Override
            public void onError(String msg) {
                // A network failure shows the same toast as a non-200 code and leaves the list
                // unchanged.
                ToastUtil.show("获取数据失败");
            }
        });
    }
}
