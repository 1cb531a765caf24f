/*
 * Lets a logged-in user change their home address, while the name and ID number are shown
 * read-only. onCreate fills the form from the user JSON cached in SharedPreferences. Tapping the
 * address line opens a reusable address picker, and its callback updates the shown text,
 * lastAddressBean and the region code in prop16. submitEvent validates the form, skips the request
 * when nothing differs from the cached values, and posts the three address fields. On a 200 code
 * it writes them back into the cache and closes the screen. The cached user object, prop16 and the
 * address views are the state these steps share.
 */
package com.dradarel.massforguizhou2021.activity;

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
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.view.AddressView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

//修改用户信息
public class ChangeUserInfActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.sfzhMaterialEditText)
    MaterialEditText sfzhMaterialEditText;
    @BindView(R.id.zzTextView)
    TextView zzTextView;
    @BindView(R.id.xxzzMaterialEditText)
    MaterialEditText xxzzMaterialEditText;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    // 自定义地址选择弹窗
    public AddressView addressView;
    /**
     * Region code of the chosen address, sent as prop16; it starts from the cached user record and
     * is replaced by the picker's xzqhdm.
     */
    public String prop16 = "";

    //用户信息
    LoginResultBean.ObjBean userinfoBean;

    //最后选择的地址
    public AddressResultBean.ObjBean lastAddressBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_inf);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("修改个人信息");

        // Only a logged-in session fills the form and userinfoBean; the cached userinfo string is
        // parsed with Gson into the same type that submitEvent later serialises back.
        if(SharedPreferencesUtil.getBoolean(this,"loginState",false)){
            String userInfString = SharedPreferencesUtil.getString(this,"userinfo","");//获取用户信息
            userinfoBean = new Gson().fromJson(userInfString,LoginResultBean.ObjBean.class);

            xmMaterialEditText.setText(userinfoBean.getName());
            sfzhMaterialEditText.setText(userinfoBean.getSfzh());
            xmMaterialEditText.setEnabled(false);//姓名不允许修改
            sfzhMaterialEditText.setEnabled(false);//身份证号不允许修改
            //地址
            zzTextView.setText(userinfoBean.getProp15());
            // prop15 holds the displayed address text and prop16 its code, and both are kept so
            // that submit sends them as a matching pair.
            prop16 = userinfoBean.getProp16();
            xxzzMaterialEditText.setText(userinfoBean.getProp4());
        }
    }

    @OnClick({R.id.nav_left, R.id.zzTextView, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.zzTextView:
                // The picker is built once and reused, so later taps show the same instance with
                // the same callback.
                if (addressView == null) {
                    addressView = new AddressView(this,ChangeUserInfActivity.this);
                    addressView.sureBack = new AddressView.SureBack() {
                        @Override
                        public void sureEvent(String addressString, AddressResultBean.ObjBean lastAddressBean) {
                            // A selection whose cj is 1 is refused with a toast asking for at
                            // least the city or prefecture level, and the shown text and prop16
                            // stay unchanged.
                            if (lastAddressBean.getCj() == 1) {
                                ToastUtil.show("请至少选择至市州一级");
                                return;
                            }

                            zzTextView.setText(addressString);

                            // Qualified with the outer class because the callback parameter of the
                            // same name shadows the field.
                            ChangeUserInfActivity.this.lastAddressBean = lastAddressBean;
                            prop16 = lastAddressBean.getXzqhdm();

                        }
                    };
                }
                //弹出对话框
                new XPopup.Builder(ChangeUserInfActivity.this)
                        .asCustom(addressView).show();
                break;
            case R.id.submitBtn:
                submitEvent();//提交更改
                break;
        }
    }

    public void submitEvent(){
        // Both checks test only for empty text, so text made only of spaces passes.
        if(zzTextView.getText().toString().length() == 0){
            ToastUtil.show("请选择住址");
            return;
        }
        if(xxzzMaterialEditText.getText().toString().length() == 0){
            ToastUtil.show("请填写详细住址");
            return;
        }

        // Compares all three values with the cached record, and the request goes out if any one
        // differs. For example, picking a new region whose display text matches the old one still
        // changes prop16, so the form is submitted.
        if(userinfoBean.getProp16().equals(prop16) &&
                userinfoBean.getProp15().equals(zzTextView.getText().toString()) &&
                userinfoBean.getProp4().equals(xxzzMaterialEditText.getText().toString())
        ){
            ToastUtil.show("您未更改任何信息，无须修改");
            return;
        }

        // The fixed ModifyType value is sent together with the user id and the three address
        // fields: display text, region code and detailed address.
        Map map = new HashMap<>();
        map.put("yhid",userinfoBean.getYhid());
        map.put("ModifyType","zz");
        map.put("prop15",zzTextView.getText().toString());
        map.put("prop16",prop16);
        map.put("prop4",xxzzMaterialEditText.getText().toString());

        NetWorkUtil.POST(ChangeUserInfActivity.this, true, "修改", ApiMethodUtil.changeAddress, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                HyLog.e(data);
                ChangeAddressBean changeAddressBean = new Gson().fromJson(data,ChangeAddressBean.class);
                // Success is recognised only by a code string equal to "200". Any other code, like
                // an error reported through onError, leaves the cache untouched and keeps the
                // screen open.
                if(changeAddressBean.getCode().equals("200")){//修改地址成功
                    userinfoBean.setProp15(zzTextView.getText().toString());
                    userinfoBean.setProp16(prop16);
                    userinfoBean.setProp4(xxzzMaterialEditText.getText().toString());
                    // Saving the updated object keeps the cached userinfo in step with what was
                    // accepted, so reopening this screen shows the new address.
                    String userinfoJson = new Gson().toJson(userinfoBean);
                    SharedPreferencesUtil.putString(ChangeUserInfActivity.this,"userinfo",userinfoJson);
                    finish();
                }else{//修改失败
                    ToastUtil.show("修改失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("修改失败");
            }
        });
    }
}
