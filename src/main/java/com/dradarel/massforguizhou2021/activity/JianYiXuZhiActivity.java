/*
 * Shows a fixed HTML page bundled in the app's assets inside a WebView, under a title bar whose
 * back arrow closes the screen. ButterKnife binds the views in onCreate before any of them is
 * touched.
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

import com.dradarel.massforguizhou2021.R;

/**
 * 建议须知
 */
public class JianYiXuZhiActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView  navTitle;
    @BindView(R.id.webView)
    WebView   webView;
    @BindView(R.id.titleTextView)
    TextView  titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianyi_xu_zhi);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("建议须知");
        // GONE rather than INVISIBLE, so this title line takes no space above the WebView.
        titleTextView.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        //增大文字
        webSettings.setDefaultFontSize(30);
        //  设置为单列，自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.getSettings().setJavaScriptEnabled(true);  //启用JS脚本
        webView.getSettings().setSupportZoom(true);  //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);  //启用内置缩放装置
        // Wide viewport together with overview mode two lines below makes the WebView open zoomed
        // out, so the page's width fits the screen.
        webView.getSettings().setUseWideViewPort(true);  // 自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.loadUrl("file:///android_asset/" + "jyxz" + ".html");

    }


    /**
     * The back arrow only ends the activity and returns no result.
     */
    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
