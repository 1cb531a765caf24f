/*
 * Logs a user in with a mobile number, an image captcha and an SMS code. tupianEvent fetches the
 * captcha and stores its UUID in imageUuid. duanxinEvent validates the number and the typed
 * captcha, requests the SMS and keeps the returned id in uuid. loginEvent needs imageUuid from an
 * earlier captcha fetch and sends uuid from an earlier SMS request, which is empty if none
 * succeeded. On a 200 login it saves the login flag and the profile JSON that
 * ChangePwdMiBaoFragment reads, then finishes the host activity.
 */
package com.dradarel.massforguizhou2021.fragment;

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
import com.dradarel.massforguizhou2021.bean.DuanXinResultBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CountDownButtonHelper;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.MobileNumUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class NoteLoginFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;

    //需要图形验证码
    public Boolean needTuPian = true;
    /**
     * Set from the message of a 200 captcha response and sent with both the SMS request and the
     * login request.
     */
    public String imageUuid = "";
    /**
     * Id taken from the obj of a 200 SMS response; it stays empty until one arrives and is sent by
     * loginEvent as uuid.
     */
    public String uuid = "";
    @BindView(R.id.sjhMaterialEditText)
    MaterialEditText sjhMaterialEditText;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.duanxinMaterialEditText)
    MaterialEditText duanxinMaterialEditText;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.loginBtn)
    Button loginBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.note_login_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // No captcha is requested when the view is created, so imageUuid stays empty until the
        // captcha button is tapped.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //图片验证码接口
    public void tupianEvent() {
        Map<String, Object> map = new HashMap<>();

        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                needTuPian = false;
                HyLog.e(response);
                Gson gson = new Gson();
                TuPianResultBean tuPianResultBean = gson.fromJson(response, TuPianResultBean.class);

                // On 200, obj holds the image bytes drawn onto the button and message holds the
                // UUID stored in imageUuid; any other code leaves the previous imageUuid in place.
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
            public void onError(String errorMsg) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    //短信验证码接口
    public void duanxinEvent() {

        //验证手机号
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        // The number is checked for emptiness first and then by MobileNumUtil.isPhone, both on the
        // trimmed text, so a number padded with spaces passes and is sent trimmed.
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        //图形验证码不能为空
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        // lx is the fixed value yzm and operationName labels the request as SMS login; imageUuid
        // is sent as held, even if no captcha has been fetched yet.
        map.put("sjh", sjhMaterialEditText.getText().toString().trim());
        map.put("lx", "yzm");//yzm:验证码
        map.put("imageUuid", imageUuid);
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        map.put("operationName", "短信登录");

        NetWorkUtil.POST(getActivity(), true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                Gson gson = new Gson();
                DuanXinResultBean duanXinResultBean = gson.fromJson(response, DuanXinResultBean.class);

                if (duanXinResultBean.getCode().equals("200")) {

                    // obj is kept in uuid for loginEvent, and the server's message is shown for
                    // success and failure codes alike.
                    uuid = duanXinResultBean.getObj();

                    ToastUtil.show(duanXinResultBean.getMessage());

                    //重新获取按钮倒计时
                    CountDownButtonHelper helper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 120, 1);
                    // The countdown helper is created and started on duanxinBtn, with the label
                    // 重新获取, only after a 200 reply. Its finish callback does nothing, so the
                    // button's state after the countdown is left to the helper.
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {

                        }
                    });
                    helper.start();

                } else {
                    ToastUtil.show(duanXinResultBean.getMessage());
                }

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("短信验证码获取失败");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    //登录接口
    void loginEvent() {
        // Phone, captcha id and captcha text are checked in that order, and the first failure
        // shows its toast and returns before anything is posted.
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        // imageUuid is empty until a captcha request succeeds, and onCreateView makes none, so the
        // captcha button must be tapped first.
        if (imageUuid.length() == 0) {
            ToastUtil.show("请先获取图形验证码");
            return;
        }

        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("sjh", sjhMaterialEditText.getText().toString().trim());
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        map.put("imageUuid", imageUuid);
        map.put("uuid", uuid);
        map.put("code", duanxinMaterialEditText.getText().toString().trim());

        NetWorkUtil.POST(getActivity(), true, "登录中", ApiMethodUtil.login_sjh, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                HyLog.e(response);
                // Gson cannot map a string onto ObjBean, so an empty-string obj is first rewritten
                // as an empty object; for example {"code":"500","obj":""} becomes
                // {"code":"500","obj":{}} and parses with an empty ObjBean.
                response = response.replace("\"obj\":\"\"","\"obj\":{}");

                // Any exception from parsing, or from reading a missing code, lands in the catch,
                // which shows 解析异常 and refreshes the captcha.
                try {
                    Gson gson = new Gson();
                    LoginResultBean resultBean = gson.fromJson(response, LoginResultBean.class);

                    if (resultBean.getCode().equals("200")) {

                        // The flag and the ObjBean, serialised again as JSON, are the two keys
                        // ChangePwdMiBaoFragment reads to prefill and lock its fields.
                        SharedPreferencesUtil.putBoolean(getContext(), "loginState", true);
                        LoginResultBean.ObjBean obj = resultBean.getObj();
                        Gson gsonObj = new Gson();
                        String objStr = gsonObj.toJson(obj);
                        SharedPreferencesUtil.putString(getContext(), "userinfo", objStr);

                        tupianEvent();

                        getActivity().finish();

                    } else {

                        ToastUtil.show(resultBean.getMessage());
                        // Each failure path (a non-200 code, a parse error or a network error)
                        // requests a new captcha, so the next attempt carries a fresh imageUuid.
                        tupianEvent();

                    }
                }catch (Exception exception){
                    ToastUtil.show("解析异常");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("登录失败");
                tupianEvent();
            }
        });
    }

    /**
     * Routes taps on the three bound buttons; tapping the captcha button is the only way the first
     * captcha gets fetched in this fragment.
     */
    @OnClick({R.id.duanxinBtn, R.id.loginBtn,R.id.tupianBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.duanxinBtn:
                duanxinEvent();
                break;
            case R.id.loginBtn:
                loginEvent();
                break;
            case R.id.tupianBtn:
                tupianEvent();
                break;
        }
    }
}
