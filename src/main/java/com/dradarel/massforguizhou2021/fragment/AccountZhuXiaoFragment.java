/*
 * Closes the account. The user re-enters the sfzh and mm values and an image captcha, and the
 * request also carries yhid, read from the userinfo JSON that AccountLoginFragment saves at login.
 * The fragment reuses the login layout and only relabels loginBtn, so the same ids and captcha
 * flow apply. tupianEvent loads an image into tupianBtn and its key into imageUuid, and loginEvent
 * sends that key with the typed code. On a "200" reply it sets loginState to false and closes
 * UserCenterActivity and then the host activity. Every reply or network error first requests a
 * fresh captcha.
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
import com.dradarel.massforguizhou2021.activity.UserCenterActivity;
import com.dradarel.massforguizhou2021.bean.CommonBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class AccountZhuXiaoFragment extends Fragment implements View.OnClickListener {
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
     * Key of the captcha on screen. It stays empty until a fetch succeeds, and loginEvent sends
     * nothing while it is empty.
     */
    public String imageUuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the login screen, so the ids and bindings match
        // AccountLoginFragment's.
        View view = inflater.inflate(R.layout.account_login_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the listeners. A second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button text is the only visible change from the login screen. It is set after
        // binding, when loginBtn is already assigned.
        loginBtn.setText("注销");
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
                // Only code "200" replaces the image and key. Any other code leaves both unchanged
                // and shows a toast.
                if (bean.getCode().equals("200")) {
                    Drawable drawable = ImageUtil.byteToDrawable(bean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    // The captcha key arrives in message, not obj.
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

    /**
     * Both buttons land here. tupianBtn reloads the captcha, and loginBtn starts the request.
     */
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
     * Same check order as the login screen. The first empty field, or a missing imageUuid, shows a
     * toast and returns before userinfo is read.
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

        // Reads the user data saved by a successful login; yhid is taken from it and sent with the
        // request. This step needs userinfo to have been stored earlier.
        String json = SharedPreferencesUtil.getString(getActivity(), "userinfo", "");
        LoginResultBean.ObjBean bean = new Gson().fromJson(json, LoginResultBean.ObjBean.class);

        Map<String, String> maps = new HashMap<>();
        maps.put("yhid", bean.getYhid());
        maps.put("sfzh", sfzhMaterialEditText.getText().toString());
        maps.put("password", mmMaterialEditText.getText().toString());
        maps.put("imageUuid", imageUuid);
        maps.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "注销", ApiMethodUtil.zhuxiao_account, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed as CommonBean, so unlike the login flow obj is not
                // rewritten. The captcha is refreshed before the code is checked.
                CommonBean bean = new Gson().fromJson(json, CommonBean.class);
                tupianEvent();
                if (bean.getCode().equals("200")) {
                    SharedPreferencesUtil.putBoolean(getActivity(), "loginState", false);
                    // Finishes the cached UserCenterActivity by class, then the activity hosting
                    // this fragment.
                    CacheActivity.finishSingleActivityByClass(UserCenterActivity.class);
                    getActivity().finish();
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                tupianEvent();
                ToastUtil.show("注销失败");
            }
        });

    }
}
