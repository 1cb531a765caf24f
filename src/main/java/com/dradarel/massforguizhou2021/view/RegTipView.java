/*
 * Shows a centered registration-notice popup with a checkbox that must be ticked before the user
 * can agree. onCreate binds the views, then fills in the title and a three-point list of
 * registration rules. onViewClicked makes the agree button depend on the checkbox and then hands
 * off to the SureBack set through setShowSureBack.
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

import tech.gujin.toast.ToastUtil;

public class RegTipView extends CenterPopupView {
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
    /**
     * The embedded newlines put each of the three rules on its own line in regContentTextView.
     */
    String regContent = "1.请实名注册，真实准确填写个人信息。\n" +
            "2.如代他人网上信访或提出意见建议，请使用被代理人信息进行注册。\n" +
            "3.同一身份证号码或同一手机号码只能注册一次。";
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public RegTipView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);
        navTitle.setText("注册须知");
        regContentTextView.setText(regContent);
    }

    @OnClick({R.id.nav_title, R.id.nav_right, R.id.agreeBtn, R.id.disagreeBtn})
    public void onViewClicked(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;

        switch (view.getId()) {
            case R.id.agreeBtn:
                // An unticked checkbox stops agree with a toast asking the user to read and
                // accept, leaving the popup open. This runs before the SureBack check, so it
                // applies even when no callback is set.
                if (!checkbox.isChecked()) {
                    ToastUtil.show("请阅读并同意");
                    return;
                }
                if (sureBack != null) {
                    dismiss();
                    sureBack.agreeEvent();
                }
                break;
            // Disagree closes the popup regardless of the checkbox state.
            case R.id.disagreeBtn:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.reg_tip_view;
    }

    /**
     * 同意按钮回调事件
     *
     */
    public interface SureBack {
        void agreeEvent();
    }

    public SureBack sureBack;

    public void setShowSureBack(SureBack sureBack) {
        this.sureBack = sureBack;
    }

}
