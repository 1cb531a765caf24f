/*
 * Runs a three-step account request that reuses the note login layout, with the login button
 * relabelled for this screen. First tupianEvent fetches an image captcha and stores its id in
 * imageUuid. Then duanxinEvent sends the phone number and the captcha to get an SMS code and
 * stores the returned session id in uuid. Finally loginEvent posts phone, captcha, both ids, the
 * SMS code and the cached user id to the zhuxiao_note endpoint. On code "200" it clears loginState
 * and closes UserCenterActivity and the host activity. The three buttons reach these methods
 * through onViewClicked.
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

public class NoteZhuXiaoFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;

    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.sjhMaterialEditText)
    MaterialEditText sjhMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.duanxinMaterialEditText)
    MaterialEditText duanxinMaterialEditText;

    /**
     * This is set to false each time a captcha request gets a response, whatever code the response
     * carries.
     */
    public Boolean needTuPian = true;

    /**
     * This holds the SMS session id from duanxinEvent and is sent as "uuid" on submit; it stays
     * empty until an SMS request succeeds.
     */
    public  String uuid = "";
    /**
     * This holds the captcha id from tupianEvent; loginEvent refuses to submit while it is empty.
     */
    public String imageUuid = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared note_login_fragment layout must contain all six ids, because the generated
        // binding requires each of them.
        View v = inflater.inflate(R.layout.note_login_fragment, container, false);
        // The unbinder is kept so that onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the six view fields and removes the button listeners; the next onCreateView
        // binds again.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginBtn.setText("注销");
    }


    @Override
    public void onClick(View view) {


    }

    public void tupianEvent() {
        Map params = new HashMap<String, String>();
        // The captcha request posts an empty parameter map.
        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, params, new NetWorkUtil.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                needTuPian = false;
                HyLog.e(response);
                TuPianResultBean tuPianResultBean = new Gson().fromJson(response, TuPianResultBean.class);
                if (tuPianResultBean.getCode().equals("200")) {
                    // The obj bytes become the button's background, and the text is cleared so
                    // that the image shows.
                    Drawable drawable = ImageUtil.byteToDrawable(tuPianResultBean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    // The response's message field carries the captcha id that the SMS and submit
                    // requests send back.
                    imageUuid = tuPianResultBean.getMessage();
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

        // The checks run in order: empty phone, malformed phone, then empty captcha text. The
        // first one to fail shows a toast and returns without any request.
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        Map params = new HashMap<String, String>();
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        params.put("sjh", sjhMaterialEditText.getText().toString().trim());
        params.put("lx", "yzm");
        // Unlike loginEvent, this method does not check imageUuid, so an empty id can be sent
        // here.
        params.put("imageUuid", imageUuid);
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        params.put("operationName", "注销");
        NetWorkUtil.POST(getActivity(), true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, params, new NetWorkUtil.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                DuanXinResultBean duanXinResultBean = new Gson().fromJson(response, DuanXinResultBean.class);
                if (duanXinResultBean.getCode().equals("200")) {
                    // The obj field is the SMS session id that loginEvent later sends as "uuid".
                    uuid = duanXinResultBean.getObj();
                    ToastUtil.show(duanXinResultBean.getMessage());
                    // The helper gets 2 * 60 = 120 and 1 on the SMS button; its finish listener
                    // does nothing.
                    CountDownButtonHelper helper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 2 * 60, 1);
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {

                        }
                    });
                    helper.start();
                } else {
                    ToastUtil.show(duanXinResultBean.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.show("短信验证码获取失败");
            }
        });
    }

    @OnClick({R.id.tupianBtn, R.id.duanxinBtn, R.id.loginBtn})
    public void onViewClicked(View view) {
        // The three cases match the three ids whose clicks the generated binding forwards here.
        switch (view.getId()) {
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.duanxinBtn:
                duanxinEvent();
                break;
            case R.id.loginBtn:
                loginEvent();
                break;
        }
    }

    void loginEvent() {
        if (sjhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!MobileNumUtil.isPhone(sjhMaterialEditText.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // Only the phone number and the captcha are checked; the SMS code and uuid are sent even
        // when empty.
        if (imageUuid.length() == 0) {
            ToastUtil.show("请先获取图形验证码");
            return;
        }
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        // The user id comes from the user-info JSON cached under "userinfo", parsed as a
        // LoginResultBean.ObjBean.
        String userinfo = SharedPreferencesUtil.getString(getActivity(), "userinfo", "");
        LoginResultBean.ObjBean obj = new Gson().fromJson(userinfo, LoginResultBean.ObjBean.class);
        Map params = new HashMap<String, String>();
        params.put("sjh", sjhMaterialEditText.getText().toString().trim());
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        params.put("imageUuid", imageUuid);
        params.put("yhid", obj.getYhid());
        params.put("uuid", uuid);
        params.put("code", duanxinMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "短信注销", ApiMethodUtil.zhuxiao_note, params, new NetWorkUtil.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                HyLog.e(response);
                CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                // A new captcha is fetched before the code is checked, so imageUuid is replaced
                // after every response; onError does the same.
                tupianEvent();
               if(commonBean.getCode().equals("200")){
                   // Only code "200" clears loginState and finishes the host activity. Any other
                   // code leaves the screen as it is and shows the server's message.
                   SharedPreferencesUtil.putBoolean(getActivity(),"loginState",false);
                   // This closes the UserCenterActivity tracked by CacheActivity first, then the
                   // activity hosting this fragment.
                   CacheActivity.finishSingleActivityByClass(UserCenterActivity.class);
                   getActivity().finish();

               } else {
                   ToastUtil.show(commonBean.getMessage());
               }

            }

            @Override
            public void onError(String e) {
                ToastUtil.show("短信注销失败");
                tupianEvent();
            }
        });

    }
}
