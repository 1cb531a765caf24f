/*
 * Shows a paged list of records fetched from liciList and lets each one be opened or checked
 * before a follow-up screen. On create it shows a tip popup whose new-event choice goes to
 * Tousu1Activity, sets up a single-column list over the list field, and requests page 1; each
 * successful reply appends records and advances page, and the adapter's load-more callback asks
 * for the next page. When a successful reply leaves the list empty, the activity opens
 * Tousu1Activity and closes itself. Tapping an item's status runs the panchongAlert check, and its
 * reply decides between opening Tousu2Activity at once or first showing an attachment tip that
 * leads to Tousu2Activity or Tousu4Activity.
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
import com.dradarel.massforguizhou2021.adapter.LiciXfAdapter;
import com.dradarel.massforguizhou2021.bean.LiciResultBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.PanchongResultBean;
import com.dradarel.massforguizhou2021.bean.XfjFuJianBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.dradarel.massforguizhou2021.view.LiciTipView;
import com.dradarel.massforguizhou2021.view.XfjFuJianTipView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class XfjHistoryListActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodata)
    ImageView nodata;
    private LiciXfAdapter adapter;
    /**
     * Passed to the adapter at construction, only appended to afterwards, and indexed by row
     * position in the child-click handler.
     */
    private List<LiciResultBean.ObjBean.RecordsBean> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it grows only after a successful reply that reports
     * more pages.
     */
    public int page = 1;
    /**
     * Popup shown on entry; its new-event choice leaves this activity for Tousu1Activity.
     */
    LiciTipView liciTipView;
    /**
     * Held in a field so its own continue callback can dismiss it; replaced by a new instance on
     * every check reply that carries a message.
     */
    public XfjFuJianTipView xfjFuJianTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfj_history_list);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("历次信访事项");
        if (liciTipView == null) {
            liciTipView = new LiciTipView(mActivity);
            liciTipView.sureBack = new LiciTipView.SureBack() {
                @Override
                public void jixuEvent() {
                    liciTipView.dismiss();
                }

                @Override
                public void newEvent() {
                    // Opens a new entry with empty yxfjbh and temp and bjbz "0", then finishes so
                    // back does not return to this list.
                    intent = new Intent(mActivity, Tousu1Activity.class);
                    intent.putExtra("yxfjbh", "");
                    intent.putExtra("bjbz", "0");
                    intent.putExtra("temp", "");
                    startActivity(intent);
                    finish();
                }
            };
        }
        // Shown at once on entry, before the first page has been requested.
        new XPopup.Builder(mActivity).asCustom(liciTipView).show();
        // A staggered grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LiciXfAdapter(R.layout.item_lici, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when XClickUtil reports a repeat tap on this view, so one tap
                // cannot start two screens or two checks.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                LiciResultBean.ObjBean.RecordsBean bean = list.get(position);
                switch (view.getId()) {
                    case R.id.item_click:
                        Intent intent = new Intent(mActivity, XfsxXfjListActivity.class);
                        // Appending "" turns the id into text, so the extra is passed as a String.
                        intent.putExtra("xfsxid", bean.getXfsxid() + "");
                        startActivity(intent);
                        break;
                    case R.id.stateName:
                        // A tap on the status label runs the check first; no follow-up screen
                        // opens until its reply arrives.
                        clickTouSuEvent(bean);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting with no delay runs the load on a later pass of the main loop instead of
                // inside the adapter's load-more callback.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadXfj_Rmjy_ListEvent();
                    }
                }, 0L);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        // Requests page 1; every later page comes from the load-more callback.
        loadXfj_Rmjy_ListEvent();

    }

    public void loadXfj_Rmjy_ListEvent() {
        Map map = new HashMap<>();
        // When the user is not logged in, only page and limit are sent.
        if (SharedPreferencesUtil.getBoolean(mActivity, "loginState", false)) {
            String userinfo = SharedPreferencesUtil.getString(mActivity, "userinfo", "");
            Gson gson = new Gson();
            // userinfo is read as the JSON of LoginResultBean.ObjBean, and its yhid and sfzh are
            // added to the request.
            LoginResultBean.ObjBean bean = gson.fromJson(userinfo, LoginResultBean.ObjBean.class);
            map.put("yhid", bean.getYhid());
            map.put("sfzh", bean.getSfzh());
        }
        map.put("page", page + "");
        // Each page asks for 10 records.
        map.put("limit", "10");
        NetWorkUtil.POST(mActivity, false, "获取", ApiMethodUtil.liciList
                , map, new NetWorkUtil.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        HyLog.e(response);
                        //返回的bjbz字段可能是空字符串，统一替换为-1
                        response = response.replace("\"bjbz\":\"\"", "\"bjbz\":-1");
                        LiciResultBean bean = new Gson().fromJson(response, LiciResultBean.class);
                        // code is compared as the string "200".
                        if (bean.getCode().equals("200")) {
                            // New records are added after the earlier pages, so list keeps every
                            // page loaded so far.
                            list.addAll(bean.getObj().getRecords());
                            // nodata is hidden first and shown again only when the list is still
                            // empty after appending, for example when the first page has zero
                            // records.
                            nodata.setVisibility(View.GONE);
                            if (list.size() == 0) {
                                //没有数据时显示空视图并跳转到 Tousu1Activity
                                nodata.setVisibility(View.VISIBLE);
                                intent = new Intent(mActivity, Tousu1Activity.class);
                                intent.putExtra("yxfjbh", "");
                                intent.putExtra("bjbz", "0");
                                intent.putExtra("temp", "");
                                startActivity(intent);
                                // finish only schedules the close, so the adapter update and the
                                // load-more handling below still run for this reply.
                                finish();
                            }
                            adapter.notifyDataSetChanged();
                            // Example: with pages = 3, requests go out for pages 1, 2 and 3, and
                            // the third reply ends load-more. A failed or non-200 reply leaves
                            // page unchanged and lets load-more ask for it again.
                            if (page < bean.getObj().getPages()) {
                                page++;
                                // loadMoreComplete keeps load-more enabled so the next scroll to
                                // the end requests page; loadMoreEnd stops further requests.
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }

                        } else {
                            ToastUtil.show("获取失败");
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show("获取失败");
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Bound to nav_left by the generated binding, which calls it through a debouncing listener.
     */
    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }

    public void clickTouSuEvent(LiciResultBean.ObjBean.RecordsBean recordsBean) {
        Map map = new HashMap<>();
        // Only the record's xfsxid is sent; the route taken depends entirely on the reply.
        map.put("xfsxid", recordsBean.getXfsxid());
        NetWorkUtil.POST(mActivity, true, "校验中", ApiMethodUtil.panchongAlert
                , map, new NetWorkUtil.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        HyLog.e(response);
                        //返回的type字段可能是空字符串，统一替换为-1
                        response = response.replace("\"type\":\"\"", "\"type\":-1");
                        PanchongResultBean bean = new Gson().fromJson(response, PanchongResultBean.class);
                        if (bean.getCode().equals("200")) {
                            //message为空时直接进入下一步，否则先弹窗提示
                            if (bean.getMessage().length() == 0) {
                                // With an empty message, Tousu2Activity opens at once with an
                                // empty yxfjbh, while the whole record travels as JSON in temp and
                                // its bjbz separately.
                                intent = new Intent(mActivity, Tousu2Activity.class);
                                intent.putExtra("yxfjbh", "");
                                intent.putExtra("bjbz", recordsBean.getBjbz());
                                intent.putExtra("temp", new Gson().toJson(recordsBean));
                                intent.putExtra("type", "");
                                // This activity is not finished on any of the check paths, so back
                                // returns to the list.
                                startActivity(intent);

                            } else {
                                List<XfjFuJianBean> fjList = new ArrayList<>();
                                try {
                                    // The text of bean.getObj() is parsed as a JSON array of
                                    // XfjFuJianBean; when that fails, fjList stays the empty list
                                    // created above.
                                    fjList = new Gson().fromJson(bean.getObj().toString(), new TypeToken<List<XfjFuJianBean>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    //解析失败时使用空列表
                                }

                                // A new tip view is built for each check and carries the server
                                // message and the parsed attachments.
                                xfjFuJianTipView = new XfjFuJianTipView(mActivity, bean.getMessage(), fjList);
                                xfjFuJianTipView.sureBack = new XfjFuJianTipView.SureBack() {

                                    @Override
                                    public void jixuEvent() {
                                        xfjFuJianTipView.dismiss();
                                        // type 2 opens Tousu4Activity with cj 2 and tag "0"; any
                                        // other value, including -1 from a blank type, opens
                                        // Tousu2Activity. Both pass the text of obj as yxfjbh.
                                        if (bean.getType() == 2) {
                                            intent = new Intent(mActivity, Tousu4Activity.class);
                                            intent.putExtra("yxfjbh", bean.getObj().toString());
                                            intent.putExtra("bjbz", recordsBean.getBjbz());
                                            intent.putExtra("temp", new Gson().toJson(recordsBean));
                                            intent.putExtra("cj", 2);
                                            intent.putExtra("tag", "0");
                                            intent.putExtra("type", "");
                                            startActivity(intent);
                                        } else {
                                            intent = new Intent(mActivity, Tousu2Activity.class);
                                            intent.putExtra("yxfjbh", bean.getObj().toString());
                                            intent.putExtra("bjbz", recordsBean.getBjbz());
                                            intent.putExtra("temp", new Gson().toJson(recordsBean));
                                            intent.putExtra("type", "");
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void newEvent() {

                                    }
                                };
                                new XPopup.Builder(mActivity).asCustom(xfjFuJianTipView).show();
                            }
                        } else {
                            // A non-200 code and a network error show the same toast and open no
                            // screen.
                            ToastUtil.show("校验失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show("校验失败");
                    }
                });
    }
}
