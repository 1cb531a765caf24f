/*
 * Shows one policy document whose HTML is fetched from the server by the id passed in the
 * launching Intent. The Intent's "zcfgmc" extra becomes the heading above the page. onCreate reads
 * both extras into fields and sets up the WebView before calling loadDataEvent. loadDataEvent
 * posts the id and, on a 200 code, renders the returned HTML string directly in the WebView; any
 * other code or a network error only shows a toast and leaves the page empty.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ZcfgDetailResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class ZcfgDetailActivity extends BaseActivity {

    /**
     * Both values come from Intent extras in onCreate and must be set before loadDataEvent reads
     * id.
     */
    public String zcfgmc;
    public String id;

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the notice screen's layout, which supplies the heading TextView and the WebView.
        setContentView(R.layout.activity_xinfang_xu_zhi);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("政策法规");

        zcfgmc = getIntent().getStringExtra("zcfgmc");
        id = getIntent().getStringExtra("id");
        // A missing "zcfgmc" extra leaves the heading empty.
        titleTextView.setText(zcfgmc);

        WebSettings webSettings = webView.getSettings();
        // Larger than the 30 used on the notice screen.
        webSettings.setDefaultFontSize(40);//设置默认字体大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportZoom(true);          //支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Called last so the WebView settings are in place before any HTML arrives.
        loadDataEvent();
    }

    void loadDataEvent() {
        Map<String, String> map = new HashMap<>();
        // A missing "id" extra sends a null value in the request.
        map.put("id", id);
        // The message argument is empty here, unlike the "获取" passed by the list screen.
        NetWorkUtil.POST(mActivity, false, "", ApiMethodUtil.zhengcefaguiList, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                HyLog.e(data);
                ZcfgDetailResultBean dto = new Gson().fromJson(data, ZcfgDetailResultBean.class);
                if (dto.getCode().equals("200")) {
                    String html = dto.getObj().getHtml();
                    // With a null base URL, relative links and images inside the HTML have no page
                    // address to resolve against.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    // On a non-200 code, the WebView keeps whatever it had, which is nothing on
                    // first load.
                    ToastUtil.show("政策法规获取失败");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("政策法规获取失败");
            }
        });
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
