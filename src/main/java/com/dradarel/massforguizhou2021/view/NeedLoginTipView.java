/*
 * Shows a centered notice popup with agree and disagree buttons and routes agree to a
 * caller-supplied SureBack. Unlike the other tip popups here, onCreate sets only the title and
 * does not touch the message view's text.
 */
package com.dradarel.massforguizhou2021.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class NeedLoginTipView extends CenterPopupView {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.regContentTextView)
    TextView regContentTextView;
    @BindView(R.id.agreeBtn)
    Button agreeBtn;
    @BindView(R.id.disagreeBtn)
    Button disagreeBtn;
    public SureBack sureBack;

    public NeedLoginTipView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        // Binds the fields before the title is set, since they are null until this call.
        ButterKnife.bind(this);
        navTitle.setText("提示");
    }

    @OnClick({R.id.nav_title, R.id.nav_right, R.id.agreeBtn, R.id.disagreeBtn})
    public void onViewClicked(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;

        // nav_title and nav_right clicks pass the debounce check but match no case.
        switch (view.getId()) {
            case R.id.agreeBtn:
                // Agree closes the popup and then calls back, but only when a SureBack is set;
                // otherwise the click does nothing.
                if (sureBack != null) {
                    dismiss();
                    sureBack.agreeEvent();
                }
                break;
            case R.id.disagreeBtn:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.need_login_tip_view;
    }

    /**
     * 同意按钮回调事件
     *
     */
    public interface SureBack {
        void agreeEvent();
    }

    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }

}
