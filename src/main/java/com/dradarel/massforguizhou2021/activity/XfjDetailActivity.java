/*
 * Shows the full record for one case number (xfjbh, sent with the xm extra) and lets the user open
 * the satisfaction-submission screen for it. onCreate binds the views, sets up two process-record
 * lists and fires two independent POST requests. The detail callback rewrites the raw JSON so Gson
 * can parse it, then fills the text fields, the attachment list, both process lists and the
 * satisfaction labels. The evaluation-state callback shows or hides two evaluation buttons; these
 * open SubmitMydActivity for a result, and an OK result re-runs both requests.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.dradarel.massforguizhou2021.adapter.DividerItemDecoration;
import com.dradarel.massforguizhou2021.adapter.LiuChengItemAdapter;
import com.dradarel.massforguizhou2021.adapter.XfjFjAdapter;
import com.dradarel.massforguizhou2021.bean.CanPingJiaBean;
import com.dradarel.massforguizhou2021.bean.XfjDetailReultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CommonEnum;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

/**
 * 信访件详情
 */
public class XfjDetailActivity extends BaseActivity {
    @BindView(R.id.fcfhLinearLayout)
    LinearLayout fcfhLinearLayout;
    @BindView(R.id.liuchengRecyclerView)
    RecyclerView liuchengRecyclerView;
    @BindView(R.id.fcfhliuchengRecyclerView)
    RecyclerView fcfhliuchengRecyclerView;

    @BindView(R.id.nav_left)
    ImageView navLeft;

    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.xfrqTextView)
    TextView xfrqTextView;

    @BindView(R.id.xjztTextView)
    TextView xjztTextView;

    @BindView(R.id.wxyyLinearLayout)
    LinearLayout wxyyLinearLayout;

    @BindView(R.id.wxyyTextView)
    TextView wxyyTextView;

    @BindView(R.id.xfjbhTextView)
    TextView xfjbhTextView;

    @BindView(R.id.jtnrTextView)
    TextView jtnrTextView;

    @BindView(R.id.grfjLinearLayout)
    LinearLayout grfjLinearLayout;

    @BindView(R.id.grfj_recyclerView)
    RecyclerView grfjRecyclerView;

    @BindView(R.id.hfnrLinearLayout)
    LinearLayout hfnrLinearLayout;

    @BindView(R.id.hfnrTextView)
    TextView hfnrTextView;

    @BindView(R.id.xfbm_content_TextView)
    TextView xfbmContentTextView;

    @BindView(R.id.xfbmLevel_TextView)
    TextView xfbmLevelTextView;

    @BindView(R.id.zrdy_content_TextView)
    TextView zrdyContentTextView;

    @BindView(R.id.zrpjLevel_TextView)
    TextView zrpjLevelTextView;

    @BindView(R.id.xfbm_canpingjia)
    TextView xfbmCanpingjia;

    @BindView(R.id.zrdw_canpingjia)
    TextView zrdwCanpingjia;

    /**
     * Backing list handed to the first process adapter at creation. The detail callback clears and
     * refills this same object and then notifies the adapter, rather than assigning a new list.
     */
    private List<XfjDetailReultBean.ObjBean.BlfsListBean> list = new ArrayList<>();
    private LiuChengItemAdapter adapter;

    private List<XfjDetailReultBean.ObjBean.FjBean> xfrlist = new ArrayList<>();
    private XfjFjAdapter xfrfj_adapter;

    /**
     * Same pattern as list, for the second process list inside fcfhLinearLayout.
     */
    private List<XfjDetailReultBean.ObjBean.BlfsListBean> fcfh_list = new ArrayList<>();
    private LiuChengItemAdapter fcfh_adapter;

    /**
     * Both start empty and are overwritten in onCreate from the intent. getStringExtra returns
     * null when an extra is absent, so the request params can carry null.
     */
    public String xfjbh = "";
    public String xm = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfj_detail);
        // Must follow setContentView: the @BindView fields stay null until the layout exists and
        // bind has run.
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("详情");
        // Both extras are read before the two requests below, because each request copies xm and
        // xfjbh into its params when it is built.
        xm=getIntent().getStringExtra("xm");
        xfjbh = getIntent().getStringExtra("xfjbh");
        // One span with vertical orientation, so the grid behaves as a plain vertical list.
        liuchengRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The two process lists get identical setup but separate adapters and backing lists, so
        // refreshing one never touches the other.
        liuchengRecyclerView.addItemDecoration(new DividerItemDecoration(XfjDetailActivity.this));
        adapter = new LiuChengItemAdapter(list, mActivity);
        liuchengRecyclerView.setAdapter(adapter);

        fcfhliuchengRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        fcfhliuchengRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        fcfh_adapter = new LiuChengItemAdapter(fcfh_list, mActivity);
        fcfhliuchengRecyclerView.setAdapter(fcfh_adapter);

        // The two requests do not depend on each other. The detail callback never touches the two
        // evaluation buttons, and the state callback touches nothing else.
        getXfjDetailEvent();
        getXfjPingJiaStateEvent();
    }

    /**
     * 获取信访件详情
     */
    public void getXfjDetailEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("xm", xm);
        params.put("xfjbh", xfjbh);

        NetWorkUtil.POST(this, true, "获取信息", ApiMethodUtil.queryXfjDetail, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                // The server can send an empty string where an object or array is expected; Gson
                // fails on that for object or list fields. For example, "myd":"" becomes "myd":{}
                // and "xfrfj":"" becomes "xfrfj":[]. The last replace is plain text, so every
                // fjList anywhere in the body becomes fjlist, including inside string values.
                String result = response.replace("\"myd\":\"\"", "\"myd\":{}")
                        .replace("\"rmjyzjzt\":\"\"", "\"rmjyzjzt\":{}")
                        .replace("\"xfrfj\":\"\"", "\"xfrfj\":[]")
                        .replace("\"fcfhList\":\"\"", "\"fcfhList\":[]")
                        .replace("fjList","fjlist");
                final XfjDetailReultBean xfjDetailReultBean = new Gson().fromJson(result, XfjDetailReultBean.class);
                // The code is compared as a string; any value other than "200" shows only a toast
                // and leaves every view unchanged.
                if (xfjDetailReultBean.getCode().equals("200")) {
                    xfrqTextView.setText(xfjDetailReultBean.getObj().getXfrq());
                    // bjbz equal to 1 picks the first label and colour; any other value, including
                    // 0, picks the second.
                    xjztTextView.setText(xfjDetailReultBean.getObj().getBjbz() == 1 ? "【已办理】" : "【办理中】");
                    xjztTextView.setTextColor(xfjDetailReultBean.getObj().getBjbz() == 1 ? getResources().getColor(R.color.color_state_yibanli) : getResources().getColor(R.color.color_state_banlizhong));
                    // An xfjzt of -3 replaces the label text but keeps the colour chosen above.
                    // Only then does the wxyy reason row stay visible; in every other case it is
                    // hidden, though its text is still set on the next line.
                    if (xfjDetailReultBean.getObj().getXfjzt()==-3){
                        xjztTextView.setText("【无效件】");
                    }else{
                        wxyyLinearLayout.setVisibility(View.GONE);
                    }
                    wxyyTextView.setText(xfjDetailReultBean.getObj().wxjly);
                    xfjbhTextView.setText(xfjbh);
                    jtnrTextView.setText(xfjDetailReultBean.getObj().getTsnr());
                    // An empty attachment list hides the section, but the adapter is still created
                    // and attached below.
                    if (xfjDetailReultBean.getObj().xfrfj.size() == 0) {
                        grfjLinearLayout.setVisibility(View.GONE);
                    }
                    grfjRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    xfrfj_adapter = new XfjFjAdapter(R.layout.item_xfrfj, xfjDetailReultBean.getObj().xfrfj);
                    // Only child views with id download are handled. position indexes into the
                    // xfrfj list of the bean captured by this callback, which is the list the
                    // adapter was built from.
                    xfrfj_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Returns early when XClickUtil reports the view as clicked again too
                            // soon.
                            if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                            switch (view.getId()) {
                                case R.id.download:
                                    downloadEvent(xfjDetailReultBean.getObj().xfrfj.get(position));
                                    break;
                            }
                        }
                    });
                    grfjRecyclerView.setAdapter(xfrfj_adapter);

                    // These three checks run in turn, each replacing the plain tsnr text set
                    // earlier. If none matches, the text stays tsnr alone; if several matched, the
                    // last one would win.
                    if (xfjDetailReultBean.getObj().getXfxsmc().equals(ApiMethodUtil.xfxsmc_tousu)) {
                        jtnrTextView.setText("主要诉求:\n" + xfjDetailReultBean.getObj().getTszt() + "\n事实和理由:\n" + xfjDetailReultBean.getObj().getTsnr());
                    }
                    if (xfjDetailReultBean.getObj().getXfxsmc().equals(ApiMethodUtil.xfxsmc_wyjy)) {
                        jtnrTextView.setText("主要观点:\n" + xfjDetailReultBean.getObj().getTszt() + "\n具体建议:\n" + xfjDetailReultBean.getObj().getTsnr());
                    }
                    if (xfjDetailReultBean.getObj().getXfxsmc().equals(ApiMethodUtil.xfxsmc_ztjy)) {
                        // getRmjyzjzt() is read here only for this type. The earlier rewrite of an
                        // empty rmjyzjzt string into {} is what lets Gson parse it at all.
                        jtnrTextView.setText("专题:\n" + xfjDetailReultBean.getObj().getRmjyzjzt().getZttitle() + "\n主要观点:\n" + xfjDetailReultBean.getObj().getTszt() + "\n具体建议:\n" + xfjDetailReultBean.getObj().getTsnr());
                    }


                    // An empty clyj hides the reply section; the text is still assigned.
                    if (xfjDetailReultBean.getObj().getClyj().length() == 0) {
                        hfnrLinearLayout.setVisibility(View.GONE);
                    }
                    hfnrTextView.setText(xfjDetailReultBean.getObj().getClyj());


                    //流程记录
                    list.clear();
                    list.addAll(xfjDetailReultBean.getObj().getBlfsList());
                    adapter.notifyDataSetChanged();

                    //复查复核
                    if (xfjDetailReultBean.getObj().getFcfhList().size() == 0) {
                        fcfhLinearLayout.setVisibility(View.GONE);
                    }
                    fcfh_list.clear();
                    fcfh_list.addAll(xfjDetailReultBean.getObj().getFcfhList());
                    fcfh_adapter.notifyDataSetChanged();


                    XfjDetailReultBean.ObjBean.MydBean myd = xfjDetailReultBean.getObj().getMyd();
                    String xfbmLevel = "";
                    // Only "0", "1" and "3" map to a label. Any other value, for example "2" or
                    // "", leaves the level text empty.
                    if (myd.getXfbmpjmyz().equals("0")) {
                        xfbmLevel = "满意";
                    } else if (myd.getXfbmpjmyz().equals("1")) {
                        xfbmLevel = "基本满意";
                    } else if (myd.getXfbmpjmyz().equals("3")) {
                        xfbmLevel = "不满意";
                    }
                    xfbmLevelTextView.setText(xfbmLevel);
                    xfbmContentTextView.setText(myd.getXfbmpjnr());


                    String zrdwLevel = "";
                    // The same mapping as above, applied to the second rating pair.
                    if (myd.getZrdwpjmyz().equals("0")) {
                        zrdwLevel = "满意";
                    } else if (myd.getZrdwpjmyz().equals("1")) {
                        zrdwLevel = "基本满意";
                    } else if (myd.getZrdwpjmyz().equals("3")) {
                        zrdwLevel = "不满意";
                    }
                    zrpjLevelTextView.setText(zrdwLevel);
                    zrdyContentTextView.setText(myd.getZrdwpjnr());

                } else {
                    ToastUtil.show("信访件详情获取失败");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("获取信息失败");
            }
        });
    }


    /**
     * Builds a GET URL to downloadFile with three UTF-8 URL-encoded query values: fjmc as url, wjm
     * as name and bdfjlj as fjlj. For example, a name of "a b.pdf" is sent as a+b.pdf. An encoding
     * exception shows a toast and returns before any intent is sent.
     */
    public void downloadEvent(XfjDetailReultBean.ObjBean.FjBean fjBean) {
        String url = "";
        try {
            url = ApiMethodUtil.downloadFile + "?url=" + URLEncoder.encode(fjBean.getFjmc(), "utf-8") + "&name=" + URLEncoder.encode(fjBean.getWjm(), "utf-8") + "&fjlj=" + URLEncoder.encode(fjBean.getBdfjlj(), "utf-8");
        } catch (Exception e) {
            ToastUtil.show("附件下载失败");
            return;
        }
        Log.e("url", url);
        Uri uri = Uri.parse(url);
        // ACTION_VIEW passes the URL to whatever installed app handles it, so the download itself
        // happens outside this activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    //获取评价状态
    public void getXfjPingJiaStateEvent(){
        Map<String,String> params=new HashMap<>();
        params.put("xm",xm);
        params.put("xfjbh",xfjbh);
        NetWorkUtil.POST(XfjDetailActivity.this, false, "评价状态获取", ApiMethodUtil.getXfjPingJiaState, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                final CanPingJiaBean canPingJiaBean = new Gson().fromJson(response, CanPingJiaBean.class);
                if (canPingJiaBean.getCode().equals("200")){

                    // When the flag is true, the button is shown and given a listener that opens
                    // SubmitMydActivity with dw and xfjbh. requestCode_pj is the code
                    // onActivityResult checks before refreshing.
                    if (canPingJiaBean.getObj().isXfbmpj()){//部门
                        xfbmCanpingjia.setVisibility(View.VISIBLE);
                        xfbmCanpingjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent=new Intent(XfjDetailActivity.this,SubmitMydActivity.class);
                                intent.putExtra("dw","信访部门");
                                intent.putExtra("xfjbh",xfjbh);
                                startActivityForResult(intent, CommonEnum.requestCode_pj);
                            }
                        });
                    }else{
                        // When the flag is false, the button is greyed and hidden, so it cannot be
                        // clicked.
                        xfbmCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                        xfbmCanpingjia.setVisibility(View.GONE);
                    }

                    if (canPingJiaBean.getObj().isZrdwpj()){//责任单位
                        zrdwCanpingjia.setVisibility(View.VISIBLE);
                        zrdwCanpingjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent=new Intent(XfjDetailActivity.this,SubmitMydActivity.class);
                                intent.putExtra("dw","责任单位");
                                intent.putExtra("xfjbh",xfjbh);
                                startActivityForResult(intent, CommonEnum.requestCode_pj);
                            }
                        });
                    }else{
                        zrdwCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                        zrdwCanpingjia.setVisibility(View.GONE);
                    }

                }else if (canPingJiaBean.getCode().equals("1002")){


                    if (canPingJiaBean.getObj().isXfbmpj()){//部门
                        xfbmCanpingjia.setVisibility(View.VISIBLE);
                        xfbmCanpingjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent=new Intent(XfjDetailActivity.this,SubmitMydActivity.class);
                                intent.putExtra("dw","信访部门");
                                intent.putExtra("xfjbh",xfjbh);
                                startActivityForResult(intent, CommonEnum.requestCode_pj);
                            }
                        });
                    }else{
                        xfbmCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                        xfbmCanpingjia.setVisibility(View.GONE);
                    }

                    if (canPingJiaBean.getObj().isZrdwpj()){//责任单位
                        zrdwCanpingjia.setVisibility(View.VISIBLE);
                        zrdwCanpingjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent=new Intent(XfjDetailActivity.this,SubmitMydActivity.class);
                                intent.putExtra("dw","责任单位");
                                intent.putExtra("xfjbh",xfjbh);
                                startActivityForResult(intent, CommonEnum.requestCode_pj);
                            }
                        });
                    }else{
                        zrdwCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                        zrdwCanpingjia.setVisibility(View.GONE);
                    }

                }else{
                    xfbmCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                    zrdwCanpingjia.setTextColor(getResources().getColor(R.color.color_gray_1));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("评价状态获取失败");
            }
        });
    }

    /**
     * ButterKnife binds all three ids, but only nav_left has a case. A View keeps a single click
     * listener, so the listeners set in the state callback replace these bindings on the two
     * evaluation buttons.
     */
    @OnClick({R.id.xfbm_canpingjia, R.id.zrdw_canpingjia, R.id.nav_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the evaluation screen returns RESULT_OK for requestCode_pj. Both
        // requests run again, so the button visibility and the satisfaction text reflect the new
        // submission; the cleared lists keep rows from repeating.
        if (resultCode==RESULT_OK&&requestCode==CommonEnum.requestCode_pj){
           getXfjPingJiaStateEvent();
           getXfjDetailEvent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
