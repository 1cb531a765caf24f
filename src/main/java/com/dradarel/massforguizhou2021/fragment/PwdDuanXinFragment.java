/*
 * Runs a password-recovery screen that verifies the user by phone. The user loads a picture
 * captcha, asks for a text-message code using the phone number and captcha answer, then submits
 * everything to get a user id and open the password-setting screen. The picture request stores its
 * id in imageUuid and the text-message request stores its id in uuid, and submit sends both, so
 * the buttons are meant to be used in that order. No captcha is loaded when the view is created;
 * the first one comes from a tap on tupianBtn. Each request goes through NetWorkUtil.POST, and
 * each callback parses the JSON with Gson and treats code "200" as success.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.activity.SettingPwdActivity;
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.DuanXinResultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CountDownButtonHelper;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.MobileNumUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class PwdDuanXinFragment extends Fragment {
    /**
     * Handle returned by ButterKnife.bind. Calling unbind on it clears every bound view field, so
     * those fields must not be used after onDestroyView.
     */
    private Unbinder unbinder;


    @BindView(R.id.sjhMaterialEditText)
    MaterialEditText sjhMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.duanxinMaterialEditText)
    MaterialEditText duanxinMaterialEditText;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Id of the captcha currently shown, taken from the message field of the captcha reply. It is
     * empty until the first successful load, and submitEvent will not send while it is empty.
     */
    public String imageUuid = "";
    /**
     * Id taken from the obj field of a successful text-message request and sent back as uuid on
     * submit. It stays empty if no code was requested.
     */
    public String uuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.pwd_duanxin_fragment, container, false);
        // Binding happens before the view is returned, so the annotated fields and click handlers
        // are live by the time the fragment is shown.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Each onCreateView creates a fresh unbinder,
        // so each one is unbound only once.
        unbinder.unbind();
    }

    /**
     * Fetches a new picture captcha with an empty parameter map, passing false where the other two
     * requests pass true. On code 200 it converts the obj bytes to a Drawable, draws it as the
     * button background, clears the button label and stores the reply's message as imageUuid. On
     * any other code or a network error only a toast appears, and the previous imageUuid is kept.
     */
    public void tupianEvent(){
        Map<String, String> params = new HashMap<>();
        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                TuPianResultBean tuPianResultBean = new Gson().fromJson(result, TuPianResultBean.class);
                if (tuPianResultBean.getCode().equals("200")) {
                    Drawable drawable = ImageUtil.byteToDrawable(tuPianResultBean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    imageUuid = tuPianResultBean.getMessage();
                } else {
                    ToastUtil.show("图片验证码获取失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    /**
     * One handler serves the three bound buttons, choosing the action by view id; any other id
     * matches no case and does nothing.
     */
    @OnClick({R.id.tupianBtn, R.id.duanxinBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.duanxinBtn:
                duanxinEvent();
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
        }
    }

    /**
     * Checks three things in order and stops at the first failure with a toast: the phone field is
     * not empty, MobileNumUtil accepts the number, and a captcha answer has been typed. It then
     * posts the phone number, lx=yzm, the current imageUuid, the typed captcha and a fixed
     * operationName to request a text-message code.
     */
    public void duanxinEvent(){
        if(sjhMaterialEditText.getText().toString().trim().length()==0){
            ToastUtil.show("请输入手机号码");
            return;
        }
        if(MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())==false){
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();

        if(tupianMaterialEditText.getText().toString().trim().length()==0){
            ToastUtil.show("请输入图形验证码");
            return;
        }

        params.put("sjh", sjhMaterialEditText.getText().toString().trim());
        params.put("lx", "yzm");
        params.put("imageUuid", imageUuid);
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        params.put("operationName", "忘记密码");
        NetWorkUtil.POST(getActivity(), true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                DuanXinResultBean duanXinResultBean = new Gson().fromJson(result, DuanXinResultBean.class);
                if (duanXinResultBean.getCode().equals("200")) {
                    // Kept so that submitEvent can send it as uuid.
                    uuid = duanXinResultBean.getObj();
                    ToastUtil.show(duanXinResultBean.getMessage());
                    // Each successful request wraps duanxinBtn in a new CountDownButtonHelper with
                    // the arguments 120 and 1 and the retry label. The finish listener adds no
                    // extra behaviour.
                    CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 120, 1);
                    countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {

                        }
                    });
                    countDownButtonHelper.start();
                } else {
                    ToastUtil.show(duanXinResultBean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("短信验证码获取失败");
            }
        });
    }


    /**
     * Repeats the phone checks, then requires a loaded captcha (non-empty imageUuid) and a typed
     * captcha answer. It posts ValidationType=sjh with the phone number, the captcha pair, the
     * uuid from the text-message step and the typed text-message code.
     */
    public void submitEvent(){
        if(sjhMaterialEditText.getText().toString().trim().length()==0){
            ToastUtil.show("请输入手机号");
            return;
        }
        if(MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())==false){
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if(imageUuid.length()==0){
            ToastUtil.show("请先获取图形验证码");
            return;
        }
        if(tupianMaterialEditText.getText().toString().trim().length()==0){
            ToastUtil.show("请输入图形验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ValidationType", "sjh");
        params.put("sjh", sjhMaterialEditText.getText().toString().trim());
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        params.put("imageUuid", imageUuid);
        params.put("uuid", uuid);
        params.put("code", duanxinMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "修改密码验证", ApiMethodUtil.changePwd_duanxin, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                ChangeAddressBean changeAddressBean = new Gson().fromJson(result, ChangeAddressBean.class);
                if(changeAddressBean.getCode().equals("200")){
                    // On code 200, obj is the user id passed to SettingPwdActivity together with
                    // from=login, and the hosting activity is then finished.
                    String yhid = changeAddressBean.getObj();

                    Intent intent = new Intent(getActivity(), SettingPwdActivity.class);
                    intent.putExtra("yhid", yhid);
                    intent.putExtra("from","login");
                    startActivity(intent);
                    // Every outcome (success, rejection or network error) requests a fresh
                    // captcha, so imageUuid is replaced before any retry.
                    tupianEvent();
                    getActivity().finish();
                }	else {
                    ToastUtil.show("修改密码失败");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("修改密码验证失败");
                tupianEvent();
            }
        });
    }

}
