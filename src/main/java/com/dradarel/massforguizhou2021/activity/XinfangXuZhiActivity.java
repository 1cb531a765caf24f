/*
 * Shows a notice page from the app's bundled HTML asset in a WebView under the standard title bar.
 * It shares its layout with the policy detail screen but hides that layout's heading view. It
 * turns on JavaScript, zoom controls, a wide viewport and overview mode, then loads the local
 * file. The back arrow finishes the activity.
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

public class XinfangXuZhiActivity extends BaseActivity {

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
        setContentView(R.layout.activity_xinfang_xu_zhi);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("信访须知");

        // The heading TextView in this shared layout is unused here, so it is removed from the
        // layout flow.
        titleTextView.setVisibility(View.GONE);


        WebSettings webSettings = webView.getSettings();
        // 30 here, while ZcfgDetailActivity uses 40 with the same layout.
        webSettings.setDefaultFontSize(30);//设置默认字体大小
        //重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportZoom(true);          //支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        // A wide viewport together with overview mode below makes the page start zoomed out to the
        // screen width.
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webView.loadUrl("file:///android_asset/xfxz.html");
    }


    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
