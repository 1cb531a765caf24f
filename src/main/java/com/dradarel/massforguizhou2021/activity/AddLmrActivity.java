/*
 * Collects one person's details on a form, checks them on the device, posts them to
 * ApiMethodUtil.addLmr and returns the saved record to the calling screen. onViewClicked routes
 * taps on the back arrow, the address picker and the add button. The picker's callback sets
 * selectAddressTextView and lastAddressBean together, and addLmrEvent later reads the region code
 * from lastAddressBean. On a 200 reply, the entered values and the returned id are turned into
 * JSON, set as the activity result, and the screen closes.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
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
import com.dradarel.massforguizhou2021.bean.LmrBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.IDcardUtil;
import com.dradarel.massforguizhou2021.util.MobileNumUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.view.AddressView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class AddLmrActivity extends BaseActivity {
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.nav_right_text)
    TextView navRightText;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.selectAddressTextView)
    TextView selectAddressTextView;
    @BindView(R.id.xxzzMaterialEditText)
    MaterialEditText xxzzMaterialEditText;
    @BindView(R.id.sjhMaterialEditText)
    MaterialEditText sjhMaterialEditText;
    /**
     * Created on the first address tap and reused after that, so the picker keeps its state
     * between openings.
     */
    public AddressView addressView;
    /**
     * Holds the last selection the picker callback accepted and stays null until then; addLmrEvent
     * reads its getXzqhdm() for the request and again for the returned LmrBean.
     */
    public AddressResultBean.ObjBean lastAddressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate first sets activity_base and registers this instance in CacheActivity;
        // the setContentView that follows replaces that layout, and ButterKnife.bind must come
        // after it so the ids resolve in the new layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lmr);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("联名人信息");
    }

    @OnClick({R.id.nav_left, R.id.selectAddressTextView, R.id.addBtn})
    public void onViewClicked(View view) {
        // A single handler serves the three views wired in AddLmrActivity_ViewBinding, which it
        // tells apart by id.
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.addBtn:
                addLmrEvent();
                break;
            case R.id.selectAddressTextView:
                // The picker and its SureBack callback are built only once; later taps show the
                // same instance again.
                if (addressView == null) {
                    addressView = new AddressView(this, this);
                    addressView.sureBack = new AddressView.SureBack() {
                        @Override
                        public void sureEvent(String address, AddressResultBean.ObjBean addressBean) {
                            // A selection whose getCj() is 1 is refused with a toast, and the text
                            // and lastAddressBean stay unchanged; any other level updates both.
                            if (addressBean.getCj() == 1) {
                                ToastUtil.show("请至少选择至市州一级");
                            } else {
                                selectAddressTextView.setText(address);
                                lastAddressBean = addressBean;
                            }
                        }
                    };
                }
                new XPopup.Builder(this).asCustom(addressView).show();
                break;
        }
    }

    public void addLmrEvent() {
        // Only when the saved loginState is true is the entered ID compared with getSfzh() of the
        // user parsed from the userinfo JSON, and a match stops the add. This runs before the
        // empty and format checks.
        if (SharedPreferencesUtil.getBoolean(mActivity, "loginState")) {
            String userInfoStr = SharedPreferencesUtil.getString(mActivity, "userinfo", "");
            LoginResultBean.ObjBean userInfoBean = new Gson().fromJson(userInfoStr, LoginResultBean.ObjBean.class);
            if (userInfoBean.getSfzh().equals(sfzhMaterialEditText.getText().toString().trim())) {
                ToastUtil.show("联名人不可以是信访人本人");
                return;
            }
        }
        // Checks run in order, and the first failure shows its toast and returns, so one tap gives
        // at most one message. For example, a valid ID and phone with no address chosen stops at
        // the address check and sends nothing.
        if (xmMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入姓名");
            return;
        }
        // Only the xm check trims before testing length; the later empty checks test the raw text,
        // while every value put in the map below is trimmed.
        if (sfzhMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        if (!IDcardUtil.isIdCard(sfzhMaterialEditText.getText().toString())) {
            ToastUtil.show("请输入正确的身份证号");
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
        // In this class the text is set only inside sureEvent, together with lastAddressBean, and
        // the getXzqhdm() calls below depend on that pairing.
        if (selectAddressTextView.getText().toString().length() == 0) {
            ToastUtil.show("请选择住址");
            return;
        }
        if (xxzzMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入详细住址");
            return;
        }
        // The map keys are the request parameter names; the values are the trimmed form texts plus
        // the region code from lastAddressBean.
        Map<String, String> map = new HashMap<>();
        map.put("xm", xmMaterialEditText.getText().toString().trim());
        map.put("zjhm", sfzhMaterialEditText.getText().toString().trim());
        map.put("zz", selectAddressTextView.getText().toString().trim());
        map.put("zzdm", lastAddressBean.getXzqhdm());
        map.put("xxzz", xxzzMaterialEditText.getText().toString().trim());
        map.put("sjh", sjhMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(mActivity, true, "添加联名人", ApiMethodUtil.addLmr, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                try {
                    // A reply that fails to parse, or any exception inside this block, lands in
                    // the catch and shows a generic error toast instead of crashing.
                    CommonBean bean = new Gson().fromJson(response, CommonBean.class);
                    if (bean.getCode().equals("200")) {
                        // The record is rebuilt from the current view texts, matching what was
                        // sent, and gets the id from bean.getObj().
                        LmrBean lmrBean = new LmrBean();
                        lmrBean.setXm(xmMaterialEditText.getText().toString().trim());
                        lmrBean.setZjhm(sfzhMaterialEditText.getText().toString().trim());
                        lmrBean.setZz(selectAddressTextView.getText().toString().trim());
                        lmrBean.setZzdm(lastAddressBean.getXzqhdm());
                        lmrBean.setXxzz(xxzzMaterialEditText.getText().toString().trim());
                        lmrBean.setSjh(sjhMaterialEditText.getText().toString().trim());
                        lmrBean.setYhid(bean.getObj());
                        // setResult ignores the intent's target class; the caller only uses the
                        // lmrBean extra sent with RESULT_OK.
                        intent = new Intent(mActivity, LmrActivity.class);
                        intent.putExtra("lmrBean", new Gson().toJson(lmrBean));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // A code other than 200 shows the server's message and keeps the form open
                        // for another try.
                        ToastUtil.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.show("添加联名人异常");
                }
            }

            @Override
            public void onError(String error) {
                // A failed request shows a fixed toast and leaves the form filled in.
                ToastUtil.show("添加联名人失败");
            }
        });
    }
}
