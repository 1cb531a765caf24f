/*
 * Runs a sign-up screen whose requests chain together through shared fields. On creation it
 * fetches an image captcha and keeps its token in imageUuid. An SMS-code request sends the phone
 * number plus that token and the typed image code, and stores the returned uuid. The register
 * button runs a series of input checks and then posts the whole form with imageUuid, uuid and the
 * region code of lastAddressBean. The address and security-question pickers are popups built on
 * first tap and reused, and each writes its choice back into a text view that the checks and the
 * form later read.
 */
package com.dradarel.massforguizhou2021.activity;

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
import com.dradarel.massforguizhou2021.bean.AddressResultBean;
import com.dradarel.massforguizhou2021.bean.CommonBean;
import com.dradarel.massforguizhou2021.bean.DuanXinResultBean;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.bean.RegReultBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CountDownButtonHelper;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.IDcardUtil;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.MobileNumUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.RegExUtil;
import com.dradarel.massforguizhou2021.view.AddressView;
import com.dradarel.massforguizhou2021.view.MiBaoListView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class RegActivity extends BaseActivity {


    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.selectAddressTextView)
    TextView selectAddressTextView;
    @BindView(R.id.selectMiBaoTextView)
    TextView selectMiBaoTextView;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.regBtn)
    Button regBtn;
    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.xxzzMaterialEditText)
    MaterialEditText xxzzMaterialEditText;
    @BindView(R.id.mmMaterialEditText)
    MaterialEditText mmMaterialEditText;
    @BindView(R.id.mm2MaterialEditText)
    MaterialEditText mm2MaterialEditText;
    @BindView(R.id.mbdaMaterialEditText)
    MaterialEditText mbdaMaterialEditText;
    @BindView(R.id.sjhMaterialEditText)
    MaterialEditText sjhMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.duanxinMaterialEditText)
    MaterialEditText duanxinMaterialEditText;
    /**
     * Built on the first address tap and kept, so later taps reopen the same popup.
     */
    public AddressView addressView;
    public MiBaoListView miBaoListView;
    /**
     * Set only by the address popup callback, and only when the chosen level is not 1; zhuceEvent
     * sends its region code as prop16.
     */
    public AddressResultBean.ObjBean lastAddressBean;
    /**
     * Starts empty and takes the message field of each successful captcha reply. It is sent with
     * both the SMS request and registration, so it must belong to the image the user is reading.
     */
    public String imageUuid = "";
    /**
     * Filled from the obj field of a successful SMS reply and sent as "uuid" by zhuceEvent; it
     * stays empty if no code was ever requested.
     */
    public String uuid = "";//用于短信验证码验证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("注册");
        // Loads the captcha at once, because the SMS request in duanxinEvent needs the typed image
        // code and its imageUuid.
        tupianEvent();
    }

    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.duanxinBtn, R.id.nav_left, R.id.selectAddressTextView, R.id.tupianBtn, R.id.regBtn, R.id.selectMiBaoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.selectAddressTextView:
                // The popup and its callback are set up only once; later taps skip this block and
                // reuse addressView.
                if (addressView == null) {
                    addressView = new AddressView(this, this);
                    addressView.sureBack = new AddressView.SureBack() {
                        @Override
                        public void sureEvent(String addressStr, AddressResultBean.ObjBean lastAddressBean) {
                            // A selection whose last level has cj == 1 is refused with "select at
                            // least down to city/prefecture level"; the text view and
                            // lastAddressBean keep their earlier values.
                            if (lastAddressBean.getCj() == 1) {
                                ToastUtil.show("请至少选择至市州一级");
                                return;
                            }
                            selectAddressTextView.setText(addressStr);
                            RegActivity.this.lastAddressBean = lastAddressBean;
                        }
                    };
                }
                new XPopup.Builder(this).asCustom(addressView).show();
                break;
            case R.id.selectMiBaoTextView:
                if (miBaoListView == null) {
                    miBaoListView = new MiBaoListView(this, this);
                    miBaoListView.sureBack = new MiBaoListView.SureBack() {
                        @Override
                        public void sureEvent(MiBaoListBean selectBean) {
                            // Only the question text is shown. limitSubmitEvent checks it is
                            // non-empty, and zhuceEvent sends it as prop1.
                            selectMiBaoTextView.setText(selectBean.wen);
                        }
                    };
                }
                new XPopup.Builder(this).asCustom(miBaoListView).show();
                break;
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.duanxinBtn:
                duanxinEvent();
                break;
            case R.id.regBtn:
                limitSubmitEvent();
                break;
        }
    }

    /**
     * 图片验证码
     */
    public void tupianEvent() {
        Map<String, String> params = new HashMap<>();
        // The request body is an empty map; the reply alone supplies both the image and its token.
        NetWorkUtil.POST(mActivity, false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                TuPianResultBean bean = new Gson().fromJson(response, TuPianResultBean.class);
                // The reply code is compared as the string "200"; any other code leaves the old
                // image and imageUuid in place.
                if (bean.getCode().equals("200")) {
                    // Obj holds the image data, which is turned into a drawable for the button
                    // background; the button text is cleared so it does not cover the image.
                    Drawable drawable = ImageUtil.byteToDrawable(bean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    // The reply's message field carries the token that pairs with this image.
                    imageUuid = bean.getMessage();
                } else {
                    ToastUtil.show("图片验证码获取失败");
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show("图片验证码获取失败");
            }
        });

    }

    /**
     * 短信验证码
     */
    public void duanxinEvent() {
        Map<String, String> params = new HashMap<>();
        // Both checks return before any request is made: the phone must pass isPhone, and the
        // trimmed image code must be non-empty.
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确手机号");
            return;
        }
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        params.put("sjh", sjhMaterialEditText.getText().toString());
        params.put("lx", "yzm");
        params.put("imageUuid", imageUuid);
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        params.put("operationName", "注册");
        // The five parameters tie the SMS code to this phone, this captcha image and the sign-up
        // operation.
        NetWorkUtil.POST(mActivity, true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                DuanXinResultBean bean = new Gson().fromJson(response, DuanXinResultBean.class);
                if (bean.getCode().equals("200")) {
                    // The obj of the reply becomes the token that registration must send with the
                    // typed SMS code.
                    uuid = bean.getObj();
                    ToastUtil.show(bean.getMessage());
                    // The countdown on the SMS button starts only after a 200 reply, so a failed
                    // request leaves the button as it was.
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
            public void onError(String message) {
                ToastUtil.show("短信验证码获取失败");
            }
        });
    }

    /**
     * 注册前校验输入
     **/
    public void limitSubmitEvent() {
        // Each check in turn shows a toast and returns on the first failure, and zhuceEvent runs
        // only when every check passes. Empty checks come before format checks so each case gets
        // its own message.
        if (xmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入真实姓名");
            return;
        }
        if (sfzhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        if (!IDcardUtil.isIdCard(sfzhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确的身份证号");
            return;
        }
        if (selectAddressTextView.getText().toString().length() == 0) {
            ToastUtil.show("请选择住址");
            return;
        }
        if (xxzzMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入详细住址");
            return;
        }
        if (mmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入密码");
            return;
        }
        // The password must be 6 to 12 characters of letters and digits, as the toast states.
        if (!RegExUtil.isLettersAndNumbers(mmMaterialEditText.getText().toString(), 6, 12)) {
            ToastUtil.show("请输入6-12位字母和数字组合密码");
            return;
        }
        if (mm2MaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请再次确认密码");
            return;
        }
        // The two passwords are compared exactly, with no trimming.
        if (!mm2MaterialEditText.getText().toString().equals(mmMaterialEditText.getText().toString())) {
            ToastUtil.show("2次密码不一致");
            return;
        }
        if (selectMiBaoTextView.getText().toString().length() == 0) {
            ToastUtil.show("请选择密保问题");
            return;
        }
        if (mbdaMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入密保答案");
            return;
        }
        if (sjhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // The image code is trimmed before this check, but the SMS code below is checked as typed.
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        if (duanxinMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入短信验证");
            return;
        }
        zhuceEvent();
    }

    /**
     * 注册接口
     */
    public void zhuceEvent() {
        // Sends the form fields together with the two tokens gathered earlier (imageUuid and uuid)
        // and the typed codes that pair with them.
        Map<String, String> params = new HashMap<>();
        params.put("name", xmMaterialEditText.getText().toString());
        params.put("sfzh", sfzhMaterialEditText.getText().toString());
        // prop15 holds the displayed address text, and prop16 holds the region code of the
        // confirmed address level.
        params.put("prop15", selectAddressTextView.getText().toString());
        params.put("prop16", lastAddressBean.getXzqhdm());
        params.put("prop4", xxzzMaterialEditText.getText().toString());
        params.put("sjh", sjhMaterialEditText.getText().toString());
        params.put("uuid", uuid);
        params.put("code", duanxinMaterialEditText.getText().toString());
        params.put("prop1", selectMiBaoTextView.getText().toString());
        params.put("prop2", mbdaMaterialEditText.getText().toString());
        params.put("password", mmMaterialEditText.getText().toString());
        params.put("imageUuid", imageUuid);
        // Trimmed in the same way as in duanxinEvent, so both requests send the same image code.
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());

        NetWorkUtil.POST(mActivity, true, "正在注册", ApiMethodUtil.zhuce, params, new NetWorkUtil.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                //先用通用bean判断返回码
                CommonBean baseBean = new Gson().fromJson(response, CommonBean.class);
                // The common bean is read first; on a non-200 code its message is shown and the
                // method returns without fetching a new captcha.
                if (!baseBean.getCode().equals("200")) {
                    ToastUtil.show(baseBean.getMessage());
                    return;
                }
                HyLog.e(response);
                // The full reply is parsed inside try, so a body that does not fit RegReultBean
                // shows "registration data error" instead of throwing.
                try {
                    RegReultBean bean = new Gson().fromJson(response, RegReultBean.class);
                    if (bean.getCode().equals("200")) {
                        ToastUtil.show(bean.getMessage());
                        // From this point on every outcome, success, failure, parse error or
                        // network error, requests a new captcha. On success the screen then
                        // closes.
                        tupianEvent();
                        finish();
                    } else {
                        ToastUtil.show(bean.getMessage());
                        tupianEvent();
                    }
                } catch (Exception e) {
                    ToastUtil.show("注册返回数据异常");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show("注册失败");
                // A network failure also refreshes the captcha, so the next attempt sends a fresh
                // imageUuid.
                tupianEvent();
            }
        });
    }
}
