/*
 * Lets a logged-in user set a new security question and answer, confirmed by their password and an
 * image captcha. onCreate restores the stored user record from preferences and loads the first
 * captcha. tupianEvent fetches a captcha image and keeps its identifier in imageUuid, and
 * submitEvent later sends that identifier with the typed code. The question is picked in a
 * MiBaoListView popup that writes the chosen question's text into selectMiBaoTextView, and that
 * text is what gets submitted. A successful change writes the new question into the cached user
 * record, and any failure requests a new captcha.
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
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.view.MiBaoListView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class ChangeMiBaoActivity extends BaseActivity {
    /**
     * Identifier of the captcha image on screen. It is empty until the first captcha load succeeds
     * and is replaced on each later successful load, so it matches the image the user is reading.
     */
    public String imageUuid = "";
    /**
     * User record parsed from the "userinfo" preference. It is filled only when "loginState" is
     * true and otherwise stays null. submitEvent reads its yhid and writes prop1 back into it.
     */
    LoginResultBean.ObjBean userinfoBean;
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.mmMaterialEditText)
    MaterialEditText mmMaterialEditText;
    @BindView(R.id.selectMiBaoTextView)
    TextView selectMiBaoTextView;
    @BindView(R.id.mbdaMaterialEditText)
    MaterialEditText mbdaMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.regBtn)
    Button regBtn;
    /**
     * Created on the first tap of the question field and reused afterwards, so its sureBack
     * callback is attached only once.
     */
    public MiBaoListView miBaoListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mi_bao);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("忘记密保");

        if (SharedPreferencesUtil.getBoolean(this, "loginState", false)) {
            String loginbean = SharedPreferencesUtil.getString(this, "userinfo", "");
            userinfoBean = new Gson().fromJson(loginbean, LoginResultBean.ObjBean.class);
        }

        // Loads a captcha at start so imageUuid is set before the user can submit.
        tupianEvent();

    }

    public void tupianEvent() {
        Map<String, String> map = new HashMap<>();
        String url = ApiMethodUtil.tupian_yanzhengma;
        NetWorkUtil.POST(ChangeMiBaoActivity.this, true, "加载图片验证码", url, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);

                TuPianResultBean bean = new Gson().fromJson(response, TuPianResultBean.class);

                // The code is compared as the string "200". On success, the image bytes in obj
                // become the button background, the button text is cleared so it does not cover
                // the image, and the identifier comes from the message field.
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


    /**
     * One handler serves all four clickable views. Tapping the captcha image requests a fresh one.
     */
    @OnClick({R.id.nav_left, R.id.tupianBtn,R.id.selectMiBaoTextView,R.id.regBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.selectMiBaoTextView:
                if (miBaoListView == null) {
                    miBaoListView = new MiBaoListView(this, ChangeMiBaoActivity.this);
                    miBaoListView.sureBack = new MiBaoListView.SureBack() {
                        @Override
                        public void sureEvent(MiBaoListBean bean) {
                            selectMiBaoTextView.setText(bean.wen);
                        }
                    };
                }
                // Each tap builds a new popup around the same list view instance.
                new XPopup.Builder(this)
                        .asCustom(miBaoListView)
                        .show();
                break;
            case R.id.regBtn:
                submitEvent();
                break;
        }
    }

    public void submitEvent() {

        // Checks run in order and stop at the first failure with a toast. The password and the
        // question are tested without trimming, while the answer and the captcha code must contain
        // non-space text.
        if (mmMaterialEditText.getText().toString().length() == 0){
            ToastUtil.show("请输入密码");
            return;
        }
        if (selectMiBaoTextView.getText().toString().length() == 0){
            ToastUtil.show("请选择密保问题");
            return;
        }
        if (mbdaMaterialEditText.getText().toString().trim().length() == 0){
            ToastUtil.show("请输入密保答案");
            return;
        }

        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("yhid", userinfoBean.getYhid());
        map.put("ModifyType", "question");
        map.put("password", mmMaterialEditText.getText().toString().trim());
        // The question's displayed text, not an index, is sent as prop1, and the same text is
        // stored locally on success.
        map.put("prop1", selectMiBaoTextView.getText().toString());
        map.put("prop2", mbdaMaterialEditText.getText().toString().trim());
        map.put("imageUuid", imageUuid);
        map.put("imageCode", tupianMaterialEditText.getText().toString().trim());

        NetWorkUtil.POST(ChangeMiBaoActivity.this, true, "设置密保", ApiMethodUtil.setNewPwd, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                // A rejected change loads a new captcha (once),
                // so a retry uses a fresh image and imageUuid.
                ChangeAddressBean bean = new Gson().fromJson(response, ChangeAddressBean.class);
                // On success, the cached record gets the new question and is saved back under
                // "userinfo" before the screen closes, so later reads of that preference see it.
                if (bean.getCode().equals("200")) {
                    userinfoBean.setProp1(selectMiBaoTextView.getText().toString());
                    SharedPreferencesUtil.putString(mActivity, "userinfo", new Gson().toJson(userinfoBean));
                    finish();
                } else {
                    tupianEvent();
                    ToastUtil.show(bean.getMessage());
                }

            }

            @Override
            public void onError(String e) {
                tupianEvent();
                ToastUtil.show("提交新密码失败");
            }
        });
    }

}
