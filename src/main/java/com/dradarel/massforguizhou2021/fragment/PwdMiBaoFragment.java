/*
 * Runs a password-recovery screen that verifies the user by security question. The user enters
 * name and ID number, picks a question, types its answer and solves a picture captcha; a
 * successful check returns a user id used to open the password-setting screen. A captcha is
 * requested as soon as the view is created, each tap on tupianBtn replaces it, and its id is kept
 * in imageUuid for the submit. Tapping the question text opens a popup list that is built once and
 * reused, and the chosen question is written back into that text view. Requests go through
 * NetWorkUtil.POST, with Gson-parsed replies where code "200" means success.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.view.MiBaoListView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class PwdMiBaoFragment extends Fragment {
    private Unbinder unbinder;


    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.mbwtTextView)
    TextView mbwtTextView;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.mbdaMaterialEditText)
    MaterialEditText mbdaMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    Intent intent;

    /**
     * Id of the captcha currently shown, taken from the reply's message field. It is empty until a
     * load succeeds, and submitEvent will not send while it is empty.
     */
    public String imageUuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.pwd_mibao_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Requested after binding, so tupianBtn is assigned by the time the asynchronous reply
        // sets its background.
        tupianEvent();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tupianBtn, R.id.submitBtn, R.id.mbwtTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
            case R.id.mbwtTextView:
                // The popup view is created on the first tap only and kept in miBaoListView, so
                // later taps reuse the same list and the same sureBack callback.
                if (miBaoListView == null) {
                    miBaoListView = new MiBaoListView(getActivity(), getActivity());
                    miBaoListView.sureBack = new MiBaoListView.SureBack() {
                        @Override
                        public void sureEvent(MiBaoListBean bean) {
                                // The chosen question's wen text becomes the value that
                                // submitEvent checks and sends as prop1.
                                mbwtTextView.setText(bean.wen);
                            }

                    };
                }
                // A new XPopup builder is made on every tap, but it always shows the same cached
                // view.
                new XPopup.Builder(getActivity())
                        .asCustom(miBaoListView)
                        .show();
                break;
        }
    }


    /**
     * Same captcha flow as the phone fragment. On code 200 the image bytes in obj become the
     * button background, the label is cleared and message is stored as imageUuid. Otherwise a
     * toast appears and the old imageUuid stays.
     */
    public void tupianEvent() {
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
     * Null until the question text is first tapped.
     */
    public MiBaoListView miBaoListView;

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast: name, ID
     * number, chosen question, answer, then a loaded captcha and its typed answer. The question
     * text is compared and sent untrimmed, unlike the other fields. The request carries
     * ValidationType=security, the question as prop1 and the answer as prop2.
     */
    public void submitEvent() {
        if (xmMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入真实姓名");
            return;
        }
        if (sfzhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        if (mbwtTextView.getText().toString().length() == 0) {
            ToastUtil.show("请选择密保问题");
            return;
        }
        if (mbdaMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入密保答案");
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
        Map<String, String> params = new HashMap<>();
        params.put("ValidationType", "security");
        params.put("name", xmMaterialEditText.getText().toString().trim());
        params.put("sfzh", sfzhMaterialEditText.getText().toString().trim());
        params.put("prop1", mbwtTextView.getText().toString());
        params.put("prop2", mbdaMaterialEditText.getText().toString().trim());
        params.put("imageUuid", imageUuid);
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "修改密码", ApiMethodUtil.changePwd_mibao, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                ChangeAddressBean changeAddressBean = new Gson().fromJson(result, ChangeAddressBean.class);
                if (changeAddressBean.getCode().equals("200")) {
                    String yhid = changeAddressBean.getObj();
                    // A fresh captcha is requested on every outcome. Here it happens before
                    // SettingPwdActivity starts with the returned user id and from=login, and
                    // before the hosting activity finishes.
                    tupianEvent();
                    Intent intent = new Intent(getActivity(), SettingPwdActivity.class);
                    intent.putExtra("yhid", yhid);
                    intent.putExtra("from", "login");
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    ToastUtil.show("修改密码失败");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("修改密码失败");
                tupianEvent();
            }
        });
    }


}
