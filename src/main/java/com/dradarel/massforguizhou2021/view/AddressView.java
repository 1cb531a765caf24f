/*
 * Bottom popup for picking an address across up to three levels, with one tab per level and a list
 * below the tabs. onCreate binds the views, adds the first tab and loads the top level. Tapping an
 * entry labels the current tab, removes any deeper tabs and requests that entry's children;
 * tabChangeEvent then caches the loaded list for its level, adds a tab and selects it. Selecting a
 * tab refills the shared list from that level's cache. The last tapped entry is held in
 * addressBean, and confirming passes its full name (getWtsdqc) to SureBack.
 */
package com.dradarel.massforguizhou2021.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.AddressAdapter;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class AddressView extends BottomPopupView {
    @BindView(R.id.nav_left)
    TextView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;

    public int cj = 3;
    AddressAdapter adapter;
    public SureBack sureBack;
    /**
     * The adapter keeps a reference to this list, so every refill clears and copies into it and
     * calls notifyDataSetChanged rather than assigning a new list.
     */
    List<AddressResultBean.ObjBean> list = new ArrayList<>();

    List<List> tabList = new ArrayList<>();

    /**
     * Per-level caches whose positions match tab indexes 0, 1 and 2, so tabs that were already
     * visited can be redisplayed without reloading.
     */
    List address_shengBeanList = new ArrayList();
    List address_shiBeanList = new ArrayList();
    List address_quBeanList = new ArrayList();
    /**
     * Passed to NetWorkUtil.POST; it stays null when the one-argument constructor is used.
     */
    Activity activity;

    public AddressView(@NonNull Context context) {
        super(context);
    }

    public AddressView(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.address_view;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        // Starting tab for the top level; every later tab is added only by tabChangeEvent.
        xTablayout.addTab(xTablayout.newTab().setText("请选择"));
        // Fires both for user taps and for the select() calls in tabChangeEvent, so a newly added
        // tab also shows its cached list.
        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                dataChangeEvent(tabIndex);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AddressAdapter(R.layout.item_address, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeat taps caught by XClickUtil are ignored, so a single tap does not start two
                // loads.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                itemClick(position, list);
            }
        });
        recyclerView.setAdapter(adapter);
        loadShengData();
    }

    public void loadShengData() {
        final Map<String, String> params = new HashMap<>();
        // A parentid of -1 asks the server for the top level.
        params.put("parentid", "-1");
        NetWorkUtil.POST(activity, true, "获取数据", ApiMethodUtil.address_sheng, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                // The code is compared as the string "200"; any other code only shows the failure
                // toast.
                if (addressResultBean.getCode().equals("200")) {
                    tabChangeEvent(0, addressResultBean.getObj());
                } else {
                    ToastUtil.show("地址获取失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("地址获取失败");
            }
        });
    }

    public void loadXianQuData(String parentId, final int tabIndex) {
        final Map<String, String> params = new HashMap<>();
        params.put("parentid", parentId);
        NetWorkUtil.POST(activity, true, "获取数据", ApiMethodUtil.address_xianqu, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                // The server's no-list message means the tapped entry has no children. No tab is
                // added, and the user can still confirm with nav_right, since addressBean already
                // holds that entry.
                if (result.contains("未查询到问题属地列表")) {
                    ToastUtil.show("已到达最小行政单位");
                    return;
                }
                AddressResultBean addressResultBean = new Gson().fromJson(result, AddressResultBean.class);
                if (addressResultBean.getCode().equals("200")) {
                    tabChangeEvent(tabIndex, addressResultBean.getObj());
                } else {
                    ToastUtil.show("地址获取失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("地址获取失败");
            }
        });
    }

    @OnClick({R.id.nav_left, R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                dismiss();
                break;
            case R.id.nav_right:
                // Confirming does nothing until an entry has been tapped, and the popup then stays
                // open.
                if (sureBack != null && addressBean != null) {
                    sureBack.sureEvent(addressBean.getWtsdqc(), addressBean);
                    dismiss();
                }
                break;
        }
    }

    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }


    //切换tab
    public void dataChangeEvent(int tabIndex) {
        Log.e("hy-当期层级", "" + tabIndex);
        Log.e("hy-省", "" + address_shengBeanList.size());
        Log.e("hy-市", "" + address_shiBeanList.size());
        Log.e("hy-区", "" + address_quBeanList.size());
        // Any index other than 0, 1 or 2 leaves the list unchanged.
        if (tabIndex == 0) {
            list.clear();
            list.addAll(address_shengBeanList);
            adapter.notifyDataSetChanged();
        }
        if (tabIndex == 1) {
            list.clear();
            list.addAll(address_shiBeanList);
            adapter.notifyDataSetChanged();
        }
        if (tabIndex == 2) {
            list.clear();
            list.addAll(address_quBeanList);
            adapter.notifyDataSetChanged();
        }
    }


    //更改tab属性
    public void tabChangeEvent(int tabIndex, List<AddressResultBean.ObjBean> addressBeanList) {
        Log.e("hy-tabChangeEvent", tabIndex + "");
        // Tab 0 already exists from onCreate, so it is only selected here, never added.
        if (tabIndex == 0) {
            list.clear();
            list.addAll(addressBeanList);
            adapter.notifyDataSetChanged();
            this.address_shengBeanList = addressBeanList;

            xTablayout.getTabAt(0).select();
        }
        // Levels 1 and 2 append a new tab. This relies on itemClick having removed the deeper tabs
        // first, so the new tab lands at the index that getTabAt then selects.
        if (tabIndex == 1) {
            list.clear();
            list.addAll(addressBeanList);
            adapter.notifyDataSetChanged();
            address_shiBeanList = addressBeanList;
            XTabLayout.Tab tab = xTablayout.newTab();
            tab.setText("请选择");
            xTablayout.addTab(tab);
            xTablayout.getTabAt(1).select();
        }
        if (tabIndex == 2) {
            list.clear();
            list.addAll(addressBeanList);
            adapter.notifyDataSetChanged();
            address_quBeanList = addressBeanList;
            XTabLayout.Tab tab = xTablayout.newTab();
            tab.setText("请选择");
            xTablayout.addTab(tab);
            xTablayout.getTabAt(2).select();
        }
        Log.e("hy-sheng", address_shengBeanList.size() + "");
        Log.e("hy-shi", address_shiBeanList.size() + "");
        Log.e("hy-qu", address_quBeanList.size() + "");
    }


    AddressResultBean.ObjBean addressBean;
    //item点击
    public void itemClick(int position, List<AddressResultBean.ObjBean> addressBeanList) {

        // The selected tab's label becomes the tapped entry's name, so each tab shows the choice
        // made on its level.
        xTablayout.getTabAt(xTablayout.getSelectedTabPosition()).setText(list.get(position).getWtsdmc());
        addressBean = addressBeanList.get(position);
        // A pick on the first level drops tab 2 before tab 1; removing the higher index first
        // keeps index 1 pointing at the second tab. It then loads that entry's children into level
        // 1.
        if (xTablayout.getSelectedTabPosition() == 0) {
            address_shengBean = addressBeanList.get(position);
            //移除第二个和第三个tab
            if (xTablayout.getTabCount() > 2)
                xTablayout.removeTabAt(2);
            if (xTablayout.getTabCount() > 1)
                xTablayout.removeTabAt(1);

            loadXianQuData(addressBean.getWtsdid() + "", 1);
        }
        // A pick on the second level drops only the third tab and loads that entry's children into
        // level 2.
        if (xTablayout.getSelectedTabPosition() == 1) {
            address_shiBean = addressBeanList.get(position);
            //移除第三个tab
            if (xTablayout.getTabCount() > 2)
                xTablayout.removeTabAt(2);
            loadXianQuData(list.get(position).getWtsdid() + "", 2);
        }
        // A pick on the third level finishes at once, but only if a SureBack is set.
        if (xTablayout.getSelectedTabPosition() == 2) {
            address_quBean = addressBeanList.get(position);

            if (sureBack != null) {
                sureBack.sureEvent(addressBean.getWtsdqc(), addressBean);
                dismiss();
            }
        }
    }

    /**
     * The pick for each level is stored here, but only addressBean is handed to the callback.
     */
    AddressResultBean.ObjBean address_shengBean;
    AddressResultBean.ObjBean address_shiBean;
    AddressResultBean.ObjBean address_quBean;

    int lastTab = 0;

    public interface SureBack {
        void sureEvent(String address, AddressResultBean.ObjBean addressBean);
    }
}
