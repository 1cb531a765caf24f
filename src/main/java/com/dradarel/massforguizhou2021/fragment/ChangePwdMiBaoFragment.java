/*
 * Lets a user prove identity with a security question and an image captcha before resetting the
 * password. On view creation, when the login flag is set, it fills and locks the name, ID number
 * and question from the stored profile, then fetches a captcha through tupianEvent, whose UUID is
 * kept in imageUuid. submitEvent validates the fields and posts them with that UUID; on a 200 code
 * it hands the returned user id to SettingPwdActivity. Every submit response, success or error,
 * triggers a new captcha fetch, and onViewClicked routes taps on the four clickable views to these
 * methods.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.activity.ChangeMiBaoActivity;
import com.dradarel.massforguizhou2021.activity.SettingPwdActivity;
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.IDcardUtil;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.view.MiBaoListView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class ChangePwdMiBaoFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.forgetAnswerBtn)
    TextView forgetAnswerBtn;

    Intent intent;
    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.selectMiBaoTextView)
    TextView selectMiBaoTextView;
    @BindView(R.id.mbdaMaterialEditText)
    MaterialEditText mbdaMaterialEditText;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;

    public MiBaoListView miBaoListView;
    /**
     * Stays empty until a captcha response with code 200 arrives and is replaced on each refresh;
     * submitEvent sends whatever value it holds at the time, empty or not.
     */
    public String imageUuid = "";//图形验证码的UUID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_pwd_mibao_fragment, container, false);
        // Binding must happen before the view fields below are touched; the returned Unbinder is
        // released in onDestroyView, which nulls those fields again.
        unbinder = ButterKnife.bind(this, view);

        // setFlags replaces every existing paint flag with the underline flag alone, which also
        // clears anti-aliasing, so the next line switches it back on.
        forgetAnswerBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgetAnswerBtn.getPaint().setAntiAlias(true);

        //获取登录成功后的数据
        if (SharedPreferencesUtil.getBoolean(getActivity(), "loginState")) {
            // userinfo holds the ObjBean JSON that NoteLoginFragment saves. The name, ID number
            // and stored question (prop1) are shown and disabled, so only the answer and captcha
            // are typed, and the disabled question view no longer opens the picker.
            String userInfo = SharedPreferencesUtil.getString(getActivity(), "userinfo", "");
            Gson gson = new Gson();
            LoginResultBean.ObjBean loginResultBean = gson.fromJson(userInfo, LoginResultBean.ObjBean.class);

            xmMaterialEditText.setText(loginResultBean.getName());
            sfzhMaterialEditText.setText(loginResultBean.getSfzh());

            xmMaterialEditText.setEnabled(false);
            sfzhMaterialEditText.setEnabled(false);

            selectMiBaoTextView.setText(loginResultBean.getProp1());
            selectMiBaoTextView.setEnabled(false);
        }

        // Requests the first captcha right away; until that reply arrives, imageUuid is still
        // empty.
        tupianEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //图片验证码接口
    public void tupianEvent() {
        // The captcha endpoint is posted with no parameters.
        Map<String, Object> map = new HashMap<>();

        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                Gson gson = new Gson();
                TuPianResultBean tuPianResultBean = gson.fromJson(response, TuPianResultBean.class);

                if (tuPianResultBean.getCode().equals("200")) {

                    // On code 200, obj carries the image bytes, which are drawn as the button's
                    // background with its text cleared, and message carries the UUID that
                    // submitEvent later sends as imageUuid.
                    Drawable drawable = ImageUtil.byteToDrawable(tuPianResultBean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");

                    imageUuid = tuPianResultBean.getMessage();

                } else {
                    ToastUtil.show("图片验证码获取失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    //修改密码
    public void changePwd() {


    }

    //提交接口
    public void submitEvent() {
        // Checks run in order, and the first failing one shows its toast and returns, so nothing
        // is posted until every field passes. The name and ID number are measured untrimmed, while
        // the answer and captcha are trimmed first.
        if (xmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入真实姓名");
            return;
        }

        if (sfzhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入身份证号");
            return;
        }

        // Reached only with a non-empty ID number; IDcardUtil.isIdCard decides whether its format
        // is accepted.
        if (!IDcardUtil.isIdCard(sfzhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确的身份证号");
            return;
        }

        // With a logged-in profile this text comes from prop1; otherwise it stays empty until a
        // question is picked in MiBaoListView.
        if (selectMiBaoTextView.getText().toString().length() == 0) {
            ToastUtil.show("请选择密保问题");
            return;
        }

        if (mbdaMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入密保答案");
            return;
        }

        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The fixed ValidationType value security goes with every request; prop1 carries the
        // question text exactly as displayed, untrimmed, and prop2 the trimmed answer.
        map.put("ValidationType", "security");
        map.put("name", xmMaterialEditText.getText().toString().trim());
        map.put("sfzh", sfzhMaterialEditText.getText().toString().trim());
        map.put("prop1", selectMiBaoTextView.getText().toString());
        map.put("prop2", mbdaMaterialEditText.getText().toString().trim());
        map.put("imageUuid", imageUuid);
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());

        NetWorkUtil.POST(getActivity(), true, "修改密码", ApiMethodUtil.changePwd_mibao, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                // A fresh captcha is requested before parsing, on every response, so a retry gets
                // a new image and imageUuid rather than reusing the one just sent.
                tupianEvent();

                Gson gson = new Gson();
                ChangeAddressBean changeAddressBean = gson.fromJson(response, ChangeAddressBean.class);

                // On 200, obj is the user id, passed as yhid to SettingPwdActivity along with from
                // set to center. The host activity is then finished, so Back does not return to
                // this form.
                if (changeAddressBean.getCode().equals("200")) {

                    //跳转到设置密码界面
                    String obj = changeAddressBean.getObj();
                    Intent intent = new Intent(getActivity(), SettingPwdActivity.class);
                    intent.putExtra("yhid", obj);
                    intent.putExtra("from", "center");
                    startActivity(intent);

                    getActivity().finish();
                } else {
                    ToastUtil.show("修改密码失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("修改密码失败");
                tupianEvent();
            }
        });
    }

    @OnClick({R.id.submitBtn, R.id.forgetAnswerBtn,R.id.selectMiBaoTextView,R.id.tupianBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                submitEvent();
                break;
            // Opens the security-question change screen and finishes the host activity, leaving
            // this form.
            case R.id.forgetAnswerBtn:
                startActivity(new Intent(getActivity(), ChangeMiBaoActivity.class));
                getActivity().finish();
                break;
            case R.id.selectMiBaoTextView:

                // The picker is built once and reused by later taps. Its sureBack callback writes
                // the chosen question's wen into the text view, which submitEvent sends as prop1.
                if (miBaoListView == null) {
                    miBaoListView = new MiBaoListView(getActivity(),getActivity());
                    miBaoListView.sureBack = new MiBaoListView.SureBack() {
                        @Override
                        public void sureEvent(MiBaoListBean miBaoListBean) {
                            selectMiBaoTextView.setText(miBaoListBean.wen);
                        }
                    };
                }

                // XPopup wraps the same MiBaoListView instance on each tap.
                new XPopup.Builder(getActivity()).asCustom(miBaoListView).show();

                break;

            // Tapping the captcha image fetches a new one and replaces imageUuid.
            case R.id.tupianBtn:
                tupianEvent();
                break;
        }
    }
}
