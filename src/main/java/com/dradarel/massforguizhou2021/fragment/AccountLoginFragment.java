/*
 * Logs a user in with the sfzh and mm fields and an image captcha. On success it saves the login
 * state and user data in SharedPreferences, then closes the host activity. Once the view exists,
 * tupianEvent fetches a captcha image, shows it on tupianBtn and keeps its key in imageUuid.
 * loginEvent later sends that key back with the typed code. Every login outcome (accepted,
 * rejected, unparseable or network error) asks for a fresh captcha, so the key is replaced
 * whenever the new image loads.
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
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class AccountLoginFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;


    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.mmMaterialEditText)
    MaterialEditText mmMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    /**
     * Key of the captcha on screen, taken from the captcha response's message. It stays empty
     * until the first fetch succeeds, and loginEvent refuses to send a request while it is empty.
     */
    public String imageUuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_login_fragment, container, false);
        // The Unbinder is kept so onDestroyView can null the view fields and detach the click
        // listeners set up at bind time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Call it once per bind, because a second unbind throws IllegalStateException. After it,
        // the bound view fields stay null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads a captcha as soon as the layout is bound, so an image and imageUuid exist before
        // login is pressed.
        tupianEvent();
    }

    //图片验证码
    public void tupianEvent() {
        Map<String, String> maps = new HashMap<>();
        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                HyLog.e(json);
                TuPianResultBean bean = new Gson().fromJson(json, TuPianResultBean.class);
                // Only code "200" counts as success. Any other code leaves the old image and
                // imageUuid in place and shows a toast.
                if (bean.getCode().equals("200")) {
                    // obj holds the image data, which becomes the button background. Clearing the
                    // text keeps a label from covering the image.
                    Drawable drawable = ImageUtil.byteToDrawable(bean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    // Here message carries the captcha key, not display text. It is sent back as
                    // imageUuid at login.
                    imageUuid = bean.getMessage();
                } else
                    ToastUtil.show("图片验证码获取失败");
            }

            @Override
            public void onError(String e) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.loginBtn, R.id.tupianBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                loginEvent();
                break;
            case R.id.tupianBtn:
                tupianEvent();
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns without a request.
     * For example, a filled sfzh with an empty mm field stops at the password check. Only the
     * captcha code is trimmed, so sfzh or mm holding just spaces passes its check.
     */
    void loginEvent() {
        if (sfzhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请填写身份证号");
            return;
        }
        if (mmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请填写密码");
            return;
        }

        if (imageUuid.length() == 0) {
            ToastUtil.show("请先获取图形验证码");
            return;
        }

        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }


        // The trimmed code goes out, so " ab12 " is sent as "ab12". sfzh and password are sent
        // exactly as typed.
        Map<String, String> maps = new HashMap<>();
        maps.put("sfzh", sfzhMaterialEditText.getText().toString());
        maps.put("password", mmMaterialEditText.getText().toString());
        maps.put("imageUuid", imageUuid);
        maps.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "登录中", ApiMethodUtil.login_account, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                HyLog.e(json);
                //obj为空格式问题处理
                json = json.replace("\"obj\":\"\"", "\"obj\":{}");
                // Any exception while parsing or reading the result shows a parse-failure toast
                // and still refreshes the captcha.
                try {
                    LoginResultBean bean = new Gson().fromJson(json, LoginResultBean.class);
                    if (bean.getCode().equals("200")) {
                        //登录成功
                        SharedPreferencesUtil.putBoolean(getContext(), "loginState", true);
                        LoginResultBean.ObjBean objBean = bean.getObj();
                        String jsonBean = new Gson().toJson(objBean);
                        SharedPreferencesUtil.putString(getContext(), "userinfo", jsonBean);
                        tupianEvent();
                        getActivity().finish();
                    } else {
                        //登录失败
                        tupianEvent();
                        ToastUtil.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.show("解析失败");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.show("登录失败");
                tupianEvent();
            }
        });

    }
}
