/*
 * A centered popup that shows an HTML tip and a list of attachments, where tapping an attachment
 * opens a download URL in another app. The constructor stores the tip and the list, and onCreate
 * binds the views, renders the tip, builds the adapter over the same list, relabels the two
 * buttons and hides the checkbox. The buttons report to a SureBack set through setShowSureBack:
 * agree calls jixuEvent and leaves the popup open, while disagree dismisses the popup first and
 * then calls newEvent.
 */
package com.dradarel.massforguizhou2021.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.LiciFjAdapter;
import com.dradarel.massforguizhou2021.bean.XfjFuJianBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.net.URLEncoder;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class XfjFuJianTipView extends CenterPopupView {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.regContentTextView)
    public TextView regContentTextView;
    @BindView(R.id.fjLinearLayout)
    LinearLayout fjLinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.agreeBtn)
    Button agreeBtn;
    @BindView(R.id.disagreeBtn)
    Button disagreeBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    LiciFjAdapter adapter;
    List<XfjFuJianBean> list;
    /**
     * Rendered as HTML in onCreate, so markup in it is shown formatted and not as raw text.
     */
    String tip;
    public SureBack sureBack;

    public interface SureBack {
        void newEvent();

        void jixuEvent();
    }

    /**
     * The list must not be null, because onCreate calls size on it and hands it to the adapter.
     */
    public XfjFuJianTipView(@NonNull Context context, String tip, List<XfjFuJianBean> list) {
        super(context);
        this.tip = tip;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xfj_fj_tip_view;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        navTitle.setText("提示");
        // setMinHeight takes pixels, so the text area is at least 200 px tall even when the tip is
        // short.
        regContentTextView.setMinHeight(200);
        regContentTextView.setText(Html.fromHtml(tip));
        // An empty list leaves fjLinearLayout with whatever visibility the layout gives it,
        // because nothing here hides it.
        if (list.size() > 0) {
            fjLinearLayout.setVisibility(View.VISIBLE);
        }

        // A staggered grid with a single vertical span lays the attachments out as one column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LiciFjAdapter(R.layout.item_fj, list);
        adapter.enableSwipeItem();
        // Only child views that the adapter registers for clicks reach this listener, and only
        // item_click is acted on.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the same list given to the adapter, so it picks the tapped
                // attachment's bean.
                XfjFuJianBean listBean = list.get(position);
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                switch (view.getId()) {
                    case R.id.item_click:
                        String url = "";
                        try {
                            // Each value is UTF-8 encoded so spaces, Chinese names or '&' cannot
                            // break the query string. fjlj is filled from getBdfjlj here. If any
                            // value is null, encode throws and nothing is opened.
                            url = ApiMethodUtil.downloadFile + "?url=" +
                                    URLEncoder.encode(listBean.getFjmc(), "utf-8")
                                    + "&name=" + URLEncoder.encode(listBean.getWjm(), "utf-8") +
                                    "&fjlj=" + URLEncoder.encode(listBean.getBdfjlj(), "utf-8");
                        } catch (Exception ex) {
                            ToastUtil.show("附件下载失败");
                            return;
                        }
                        // Logs the built URL at error level under the tag url.
                        Log.e("url", url + "");
                        Uri uri = Uri.parse(url);
                        //调用系统的浏览器进行下载
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        getContext().startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The layout's two buttons are relabelled, so agreeBtn acts as continue and disagreeBtn as
        // cancel.
        agreeBtn.setText("继续投诉");
        disagreeBtn.setText("取消投诉");
        // The checkbox is hidden, so unlike TousuTipView the agree button does not depend on its
        // state.
        checkbox.setVisibility(View.GONE);
    }


    @OnClick({R.id.nav_title, R.id.nav_right, R.id.agreeBtn, R.id.disagreeBtn})
    public void onViewClicked(View view) {
        // Fast repeat clicks, as judged by XClickUtil with argument 3, are ignored. nav_title and
        // nav_right match no case.
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        switch (view.getId()) {
            case R.id.agreeBtn:
                // The popup is not dismissed here, so closing it on continue is left to jixuEvent.
                if (sureBack != null) {
                    sureBack.jixuEvent();
                }
                break;
            case R.id.disagreeBtn:
                if (sureBack != null) {
                    // Dismiss comes before newEvent, so the callback runs after the popup has been
                    // closed.
                    dismiss();
                    sureBack.newEvent();
                }
                break;
        }
    }

    /**
     * Until this is called, both buttons do nothing after the double-click check.
     */
    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }
}
