/*
 * Runs the phone-check step of a password change: the user loads an image code, asks for an SMS
 * code to a phone number, then submits both codes. Two tokens link the steps: tupianEvent sets
 * imageUuid from the image response, duanxinEvent sets uuid from the SMS response, and submitEvent
 * sends both with the typed codes. A successful check passes the returned obj as yhid to
 * SettingPwdActivity and closes the host activity, and every submit reply also requests a fresh
 * image. Button clicks arrive through the ButterKnife binding set up in onCreateView.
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

public class ChangePwdDuanXinFragment extends Fragment {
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
     * Token of the last SMS code request, from the obj field of a 200 reply; it stays "" until one
     * succeeds and is sent as uuid on submit.
     */
    public String uuid = "";
    /**
     * Token of the shown image code, from the message field of a 200 image reply; submitEvent will
     * not post while it is empty.
     */
    public String imageUuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_pwd_duanxin_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so none are touched after the view is gone; a second unbind
        // throws.
        unbinder.unbind();
    }


    @OnClick({R.id.tupianBtn, R.id.duanxinBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        // Each button maps to one step; the steps share only the two token fields, so they can be
        // tapped in any order and the checks inside each method decide what proceeds.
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

    //获取图片验证码事件
    public void tupianEvent() {
        Map<String, String> params = new HashMap<String, String>();
        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                Gson gson = new Gson();

                TuPianResultBean entity = gson.fromJson(result, TuPianResultBean.class);
                // On code "200" the image is painted onto tupianBtn and its text cleared, so the
                // picture itself is the button that reloads it; any other code or an error keeps
                // the old image and token.
                if (entity.getCode().equals("200")) {
                    Drawable drawable = ImageUtil.byteToDrawable(entity.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    imageUuid = entity.getMessage();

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

    //获取短信验证码
    public void duanxinEvent() {
        // Checks go phone blank, phone format via MobileNumUtil.isPhone, then image code blank;
        // the first failure shows a toast and nothing is sent, e.g. a well-formed number with an
        // empty image field only prompts for the image code.
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");

        } else if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");

        } else {


            Map<String, String> params = new HashMap<String, String>();
            if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
                ToastUtil.show("请输入图形验证码");
            } else {

                // The request carries the fixed lx and operationName values along with the trimmed
                // phone, imageUuid and the typed image code.
                params.put("sjh", sjhMaterialEditText.getText().toString().trim());
                params.put("lx", "yzm");
                params.put("imageUuid", imageUuid);
                params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
                params.put("operationName", "修改密码");
                NetWorkUtil.POST(getActivity(), true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, params, new NetWorkUtil.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        HyLog.e(result);
                        Gson gson = new Gson();

                        DuanXinResultBean entity = gson.fromJson(result, DuanXinResultBean.class);
                        if (entity.getCode().equals("200")) {
                            // The SMS token from obj replaces any earlier one, so submit always
                            // sends the token of the latest successful request.
                            uuid = entity.getObj();
                            ToastUtil.show(entity.getMessage());
                            //开始验证码倒计时
                            CountDownButtonHelper helper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 120, 1);
                            helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                                @Override
                                public void finish() {
                                }
                            });
                            helper.start();

                        } else {
                            ToastUtil.show(entity.getMessage());
                        }

                    }

                    @Override
                    public void onError(String error) {

                        ToastUtil.show("短信验证码获取失败");
                    }
                });
            }

        }

    }

    //提交验证事件
    public void submitEvent() {
        // Follows the same phone checks as duanxinEvent, adds a check that an image has loaded,
        // then requires typed image code; the first failure shows a toast and stops.
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");

        } else if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");

        } else if (imageUuid.length() == 0) {
            ToastUtil.show("请先获取图形验证码");

        } else if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");

        } else {
            Map<String, String> params = new HashMap<String, String>();
            // ValidationType is fixed to sjh, and code is the trimmed text of the SMS field.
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
                    Gson gson = new Gson();

                    ChangeAddressBean entity = gson.fromJson(result, ChangeAddressBean.class);
                    if (entity.getCode().equals("200")) {

                        // The image is refreshed in every outcome, even on success just before
                        // this screen closes.
                        tupianEvent();
                        // The obj of a 200 reply is passed on as yhid, with from set to center, to
                        // SettingPwdActivity.
                        String yhid = entity.getObj();
                        Intent intent = new Intent(getActivity(), SettingPwdActivity.class);
                        intent.putExtra("yhid", yhid);
                        intent.putExtra("from", "center");
                        startActivity(intent);
                        // Finishing the host activity removes this screen from the back stack, so
                        // going back from SettingPwdActivity does not return to this step.
                        getActivity().finish();

                    } else {
                        tupianEvent();
                        ToastUtil.show("修改密码失败");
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
}
