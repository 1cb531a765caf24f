/*
 * Shows the detail page for one topic-collection record and lets the user go on to submit a
 * suggestion while collection is open. onCreate rebuilds the record from a JSON string passed in
 * the launching Intent. It then fills the title, a status-and-period subtitle and the submit
 * button's look, and renders the record's HTML body in the WebView. The parsed record stays in a
 * field, so onViewClicked can check the same status again and pass the record's id on to
 * ZtSuggestActivity.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ZtzjListResultBean;

import tech.gujin.toast.ToastUtil;

public class ZtzjDetailActivity extends BaseActivity {
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.subtitleTextView)
    TextView subtitleTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Parsed record, set in onCreate and read later by onViewClicked; it is null until onCreate
     * has run.
     */
    ZtzjListResultBean.ObjBean.RecordsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztzj_detail);
        // Binding must come before any view field is touched, since the bound fields stay null
        // until this call.
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("专题征集");
        // The caller must put the record as Gson-compatible JSON under the "bean" extra; if the
        // extra is missing, fromJson returns null and the getter calls below throw.
        bean = new Gson().fromJson(getIntent().getStringExtra("bean"), ZtzjListResultBean.ObjBean.RecordsBean.class);
        titleTextView.setText(bean.getZttitle());
        String subtitleText;
        // Only a status of exactly "1" counts as open; every other value, including an empty
        // string, takes the closed branch, which greys the button and changes its label.
        if (bean.getStatus().equals("1")) {
            subtitleTextView.setTextColor(getResources().getColor(R.color.color_theme));
            subtitleText = "【进行中】";
        } else {
            subtitleTextView.setTextColor(getResources().getColor(R.color.black));
            subtitleText = "【已完成】";
            submitBtn.setBackgroundResource(R.drawable.btn_normal_gray);
            submitBtn.setText("征集意见已截止");
        }
        // Each date is cut to its first ten characters, so both date strings must be at least ten
        // characters long or substring throws StringIndexOutOfBoundsException.
        subtitleText += "  征集时间:" + bean.getStartdate().substring(0, 10) + "至" + bean.getEnddate().substring(0, 10);
        subtitleTextView.setText(subtitleText);

        WebSettings webSettings = webView.getSettings();
        // 启用javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置webView支持使用屏幕适配
        webSettings.setUseWideViewPort(true);
        // 缩放以适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置多媒体的不需要手势进行播放  
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setStandardFontFamily("sans-serif");  //设置 WebView 的标准字体系列的字体系列字符串
        webSettings.setFixedFontFamily("monospace");      //设置 WebView 的固定字体系列的字体系列字符串
        webSettings.setSansSerifFontFamily("sans-serif"); //设置 WebView 的 sans-serif 字体系列的字体系列字符串
        webSettings.setSerifFontFamily("sans-serif");     //设置 WebView 的 serif 字体系列的字体系列字符串
        webSettings.setCursiveFontFamily("cursive");      //设置 WebView 的 cursive 字体系列的字体系列字符串
        webSettings.setFantasyFontFamily("fantasy");      //设置 WebView 的 fantasy 字体系列的字体系列字符串
        webSettings.setTextZoom(100);                     // 设置文本缩放百分比
        webSettings.setMinimumFontSize(16);               // 设置 WebView 支持的最小字体大小
        webSettings.setDefaultFontSize(48);               // 设置 WebView 的默认字体大小
        // Single-column layout reflows the content to the view width, working together with the
        // wide viewport and overview mode set above.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setNeedInitialFocus(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setBlockNetworkLoads(false);
        String html = bean.getZttitlehtml();
        // With a null base URL the page is loaded against about:blank, so relative links in the
        // stored HTML have no server to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    /**
     * The back arrow and the submit button both arrive here through the binding class, which tells
     * them apart only by view id.
     */
    @OnClick({R.id.nav_left, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.submitBtn:
                // The status is checked again because the closed branch in onCreate only restyles
                // the button and leaves it clickable.
                if (bean.getStatus().equals("1")) {
                    // Reuses an intent field inherited from BaseActivity and passes only the
                    // record's ztid, so the suggestion screen gets the id rather than the whole
                    // record.
                    intent = new Intent(this, ZtSuggestActivity.class);
                    intent.putExtra("ztid", bean.getZtid());
                    startActivity(intent);

                } else {
                    ToastUtil.show("征集意见已截止");
                }

                break;
        }
    }
}
