/*
 * Centered prompt asking whether to continue an earlier matter or start a new one. onCreate reuses
 * a layout built for an agree/disagree notice: it relabels the title, message and buttons, and
 * hides the checkbox. Agree calls jixuEvent and leaves the popup open, while disagree closes the
 * popup before calling newEvent.
 */
package com.dradarel.massforguizhou2021.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class LiciTipView extends CenterPopupView {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    /**
     * Public so that callers can replace the message after onCreate has set it.
     */
    @BindView(R.id.regContentTextView)
    public TextView regContentTextView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agreeBtn)
    Button agreeBtn;
    @BindView(R.id.disagreeBtn)
    Button disagreeBtn;

    public SureBack sureBack;

    public LiciTipView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.lici_tip_view;
    }


    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        navTitle.setText("提示");
        regContentTextView.setMinHeight(200);
        regContentTextView.setText("您是否继续反映此前事项");
        regContentTextView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        agreeBtn.setText("继续反映");
        disagreeBtn.setText("新的事项");
        checkbox.setVisibility(View.GONE);
    }

    @OnClick({R.id.nav_title, R.id.nav_right, R.id.agreeBtn, R.id.disagreeBtn})
    public void onViewClicked(View view) {
        // A fast repeat click is ignored before any branch runs.
        if (XClickUtil.isFastDoubleClick(view, 3)) return;
        switch (view.getId()) {
            case R.id.nav_right:
                break;
            case R.id.agreeBtn:
                // The popup is not closed here; the caller's jixuEvent must close it if needed.
                if (sureBack != null) {
                    sureBack.jixuEvent();
                }
                break;
            case R.id.disagreeBtn:
                // Dismissing before newEvent means the popup is already closing when the caller
                // moves on; without a callback, it stays open.
                if (sureBack != null) {
                    dismiss();
                    sureBack.newEvent();
                }
                break;
        }
    }


    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }

    public interface SureBack {
        void jixuEvent();

        void newEvent();
    }
}
