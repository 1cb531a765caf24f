/*
 * Lets the user set a new password and submit it for the account whose yhid arrives in the
 * launching intent. onCreate reads the yhid and from extras. The title-bar back arrow closes the
 * screen, and the submit button runs submitEvent, which checks both fields locally before sending
 * a single POST. On a "200" reply the stored loginState flag is set to false, and the from value
 * decides what follows: "center" closes the password-change and user-center screens and opens
 * login with the yhid the server returns, while "login" simply finishes.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.RegExUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class SettingPwdActivity extends AppCompatActivity {


    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Both are replaced by intent extras in onCreate and read by submitEvent, which uses them to
     * build the request and to choose where to go after success.
     */
    public String yhid = "";
    public String from = "";

    @BindView(R.id.newPwdMaterialEditText)
    MaterialEditText newPwdMaterialEditText;
    @BindView(R.id.newPwdMaterialEditText2)
    MaterialEditText newPwdMaterialEditText2;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
        ButterKnife.bind(this);

        navTitle.setText("设置新密码");
        navLeft.setVisibility(View.VISIBLE);

        yhid = getIntent().getStringExtra("yhid");
        from = getIntent().getStringExtra("from");
    }


    /**
     * Clicks on both ids reach this method through the view binding.
     */
    @OnClick({R.id.nav_left, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure with a toast: first field empty, first
     * field not 6 to 12 letters and digits as RegExUtil judges, confirmation empty, then the two
     * fields differing. For example, "abc123" and "abc124" pass the first three checks and stop at
     * the mismatch.
     */
    public void submitEvent() {

        if (newPwdMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入密码");
            return;
        }

        if (!RegExUtil.isLettersAndNumbers(newPwdMaterialEditText.getText().toString(), 6, 12)) {
            ToastUtil.show("请输入6-12位字母和数字组合密码");
            return;
        }

        if (newPwdMaterialEditText2.getText().toString().length() == 0) {
            ToastUtil.show("请再次确认密码");
            return;
        }


        if (!newPwdMaterialEditText.getText().toString().equals(newPwdMaterialEditText2.getText().toString())) {
            ToastUtil.show("2次密码不一致");
            return;
        }

        // Both fields are sent trimmed, under password and aginPass, with ModifyType fixed to
        // password.
        Map<String, String> map = new HashMap<>();
        map.put("yhid", yhid);
        map.put("ModifyType", "password");
        map.put("password", newPwdMaterialEditText.getText().toString().trim());
        map.put("aginPass", newPwdMaterialEditText2.getText().toString().trim());
        NetWorkUtil.POST(this, true, "提交新密码", ApiMethodUtil.setNewPwd, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                ChangeAddressBean changeAddressBean = new Gson().fromJson(result, ChangeAddressBean.class);
                // The reply is read as ChangeAddressBean and only code "200" counts as success;
                // any other code shows the failure toast, as does a transport error.
                if (changeAddressBean.getCode().equals("200")) {
                    // This flag is stored before any navigation, so the user is treated as logged
                    // out whichever screen opened this one.
                    SharedPreferencesUtil.putBoolean(SettingPwdActivity.this,"loginState",false);
                    // CacheActivity looks up the screens to close by class. The yhid passed to
                    // login is the reply's obj, not the one this screen received.
                    if (from.equals("center")) {
                        CacheActivity.finishSingleActivityByClass(ChangePwdActivity.class);
                        CacheActivity.finishSingleActivityByClass(UserCenterActivity.class);
                        String returnedYhid = changeAddressBean.getObj();
                        Intent intent = new Intent(SettingPwdActivity.this, LoginActivity.class);
                        intent.putExtra("yhid",returnedYhid);
                        startActivity(intent);
                        finish();
                    }

                    // Any other from value leaves this screen open after success.
                    if (from.equals("login")) {
                        finish();

                    }
                } else {
                    ToastUtil.show("提交新密码失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("提交新密码失败");
            }
        });

    }


}
