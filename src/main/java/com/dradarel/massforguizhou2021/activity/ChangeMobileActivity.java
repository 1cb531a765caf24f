/*
 * Changes the account's bound phone number through three server calls: an image captcha, an SMS
 * code sent to the new number, and a final submit. onCreate reads the stored user record and loads
 * the captcha. tupianEvent keeps the captcha identifier in imageUuid. duanxinEvent sends the new
 * number with that captcha and stores the returned SMS identifier in uuid. submitEvent sends both
 * identifiers with the typed codes and the password. After a successful change the user is logged
 * out locally and sent to the login screen, and each failed submit loads a fresh captcha.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.DuanXinResultBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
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

public class ChangeMobileActivity extends BaseActivity {
    /**
     * Captcha identifier taken from the message field of a successful captcha reply. Both the SMS
     * request and the final submit send it.
     */
    public String imageUuid = "";
    /**
     * SMS-code identifier taken from the obj field of a successful SMS reply, and empty until
     * then. submitEvent does not check it, so a submit made before any code was requested sends an
     * empty uuid.
     */
    public String uuid = "";

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.mmMaterialEditText)
    MaterialEditText mmMaterialEditText;
    @BindView(R.id.newSjhMaterialEditText)
    MaterialEditText newSjhMaterialEditText;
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
     * Filled only when "loginState" is true. submitEvent reads yhid from it.
     */
    LoginResultBean.ObjBean userinfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile);
        ButterKnife.bind(this);

        if (SharedPreferencesUtil.getBoolean(this, "loginState", false)) {
            String loginbean = SharedPreferencesUtil.getString(this, "userinfo", "");
            userinfoBean = new Gson().fromJson(loginbean, LoginResultBean.ObjBean.class);
        }

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("修改绑定手机");

        tupianEvent();
    }

    @OnClick({R.id.nav_left, R.id.tupianBtn, R.id.duanxinBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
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

    public void tupianEvent() {
        Map<String, String> map = new HashMap<>();
        String url = ApiMethodUtil.tupian_yanzhengma;
        NetWorkUtil.POST(mActivity, false, "加载图片验证码", url, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                TuPianResultBean bean = new Gson().fromJson(response, TuPianResultBean.class);

                // The image bytes in obj become the button background, the button text is cleared,
                // and the identifier comes from message. A failed load leaves the previous
                // imageUuid in place.
                if (bean.getCode().equals("200")) {
                    Drawable drawable = ImageUtil.byteToDrawable(bean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    imageUuid = bean.getMessage();
                } else {
                    ToastUtil.show("图片验证码获取失败");
                }

            }

            @Override
            public void onError(String e) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    public void duanxinEvent() {
        Map<String, String> map = new HashMap<>();

        // The SMS request needs a number accepted by MobileNumUtil.isPhone and a non-blank captcha
        // code. The number is sent as typed, without trimming.
        if (!MobileNumUtil.isPhone(newSjhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确手机号");
            return;
        }

        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        map.put("sjh", newSjhMaterialEditText.getText().toString());
        map.put("lx", "yzm");
        map.put("imageUuid", imageUuid);
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        map.put("operationName", "修改手机号");

        NetWorkUtil.POST(mActivity, true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                DuanXinResultBean bean = new Gson().fromJson(response, DuanXinResultBean.class);

                // Only a "200" reply stores uuid and starts the countdown on duanxinBtn. Any other
                // reply shows the server message, and uuid keeps its earlier value.
                if (bean.getCode().equals("200")) {
                    uuid = bean.getObj();
                    ToastUtil.show(bean.getMessage());

                    // A new helper is created for each successful SMS request.
                    CountDownButtonHelper helper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 120, 1);
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {

                        }
                    });
                    helper.start();
                } else {
                    ToastUtil.show(bean.getMessage());
                }

            }

            @Override
            public void onError(String e) {
                ToastUtil.show("短信验证码获取失败");
            }
        });
    }

    public void submitEvent() {
        // Checks stop at the first failure. Emptiness of the number is tested before its format,
        // so an empty field gets its own message. Only the captcha code is trimmed before its
        // emptiness test.
        if (mmMaterialEditText.getText().toString().length() == 0){
            ToastUtil.show("密码不能为空");
            return;
        }
        if (newSjhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!MobileNumUtil.isPhone(newSjhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        if (duanxinMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入短信验证");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("yhid", userinfoBean.getYhid());
        map.put("ModifyType", "sjh");
        map.put("password", mmMaterialEditText.getText().toString().trim());
        // The same typed password is sent as both password and aginPass, so the user enters it
        // only once.
        map.put("aginPass", mmMaterialEditText.getText().toString().trim());
        map.put("sjh", newSjhMaterialEditText.getText().toString().trim());
        map.put("imageUuid", imageUuid);
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        // uuid ties the typed SMS code to the request that sent it, just as imageUuid ties the
        // captcha code to its image.
        map.put("uuid", uuid);
        map.put("code", duanxinMaterialEditText.getText().toString().trim());

        NetWorkUtil.POST(ChangeMobileActivity.this, true, "修改绑定手机", ApiMethodUtil.changeAddress, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                ChangeAddressBean bean = new Gson().fromJson(response, ChangeAddressBean.class);

                // Clearing loginState, closing UserCenterActivity and opening the login screen
                // means the user must log in again. Only loginState is reset here; the "userinfo"
                // entry stays in preferences.
                if (bean.getCode().equals("200")) {
                    SharedPreferencesUtil.putBoolean(mActivity, "loginState", false);
                    CacheActivity.finishSingleActivityByClass(UserCenterActivity.class);
                    tupianEvent();
                    // 跳转到登录页面
                    intent = new Intent(ChangeMobileActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    // A rejected change and a network error both reload the captcha, so the next
                    // attempt pairs a fresh image with a new imageUuid.
                    ToastUtil.show("修改失败");
                    tupianEvent();
                }

            }

            @Override
            public void onError(String e) {
                ToastUtil.show("修改失败");
                tupianEvent();
            }
        });
    }
}
