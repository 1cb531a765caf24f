/*
 * Collects a satisfaction rating for the record named by the xfjbh extra, aimed at whichever of
 * two units the dw extra names, and posts it. Tapping one of three options stores a level code in
 * mlevel and updates the icons; only level "3" shows the reason checkboxes. Submitting requires a
 * level and shows a spinner while IpAdressUtils looks up the network IP. submitEvent then joins
 * the checked reasons and fills either the xfbm or the zrdw fields of the request, depending on
 * dw. A "200" reply returns RESULT_OK to the caller.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.CommonBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.IpAdressUtils;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class SubmitMydActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.bmTextView)
    TextView bmTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;


    @BindView(R.id.pj1)
    LinearLayout pj1;
    @BindView(R.id.pj1_img)
    ImageView pj1Img;
    @BindView(R.id.pj2)
    LinearLayout pj2;
    @BindView(R.id.pj2_img)
    ImageView pj2Img;
    @BindView(R.id.pj3)
    LinearLayout pj3;
    @BindView(R.id.pj3_img)
    ImageView pj3Img;

    String dw = "";
    /**
     * This stays empty until an option is tapped and then holds "0", "1" or "3"; the submit button
     * refuses to continue while it is empty.
     */
    public String mlevel = "";

    @BindView(R.id.pjnrEditText)
    EditText pjnrEditText;

    @BindView(R.id.man_yi_du_xfbm_cb1)
    CheckBox manYiDuXfbmCb1;
    @BindView(R.id.man_yi_du_xfbm_cb2)
    CheckBox manYiDuXfbmCb2;
    @BindView(R.id.man_yi_du_xfbm_cb3)
    CheckBox manYiDuXfbmCb3;
    @BindView(R.id.man_yi_du_xfbm_cb4)
    CheckBox manYiDuXfbmCb4;

    @BindView(R.id.bmyyyLinearLayout)
    LinearLayout bmyyyLinearLayout;

    /**
     * getbmyyyAndDm rebuilds these just before each request: the checked reasons' texts and their
     * codes, each list joined with "_".
     */
    public String bmyyy = "";
    public String bmbmydm = "";
    public String xfjbh = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_myd);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("满意度评价");
        // dw is shown as text here, and it is also compared against two fixed values to choose the
        // hint below and the request fields in submitEvent.
        bmTextView.setText("对" + getIntent().getStringExtra("dw") + "进行评价");
        if (getIntent().getStringExtra("dw").equals("信访部门")) {
            pjnrEditText.setHint("请对工作人员的服务态度和工作效率等方面是否满意作出评价。");
        }

        if (getIntent().getStringExtra("dw").equals("责任单位")) {
            pjnrEditText.setHint("请对工作人员的服务态度和工作效率、是否在规定期限内作出告知、是否依法按政策解决信访问题、是否按期出具答复意见书并送达等方面作出评价。");
        }

        xfjbh = getIntent().getStringExtra("xfjbh");
    }

    @OnClick({R.id.nav_left, R.id.pj1, R.id.pj2, R.id.pj3, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;

            case R.id.pj1:
                changePj("0");
                break;
            case R.id.pj2:
                changePj("1");
                break;
            case R.id.pj3:
                // The third option uses code "3", not "2"; changePj, getbmyyyAndDm and submitEvent
                // all test for "3".
                changePj("3");
                break;

            case R.id.submitBtn:
                // Returns early when XClickUtil reports a fast repeat tap on the submit button,
                // before the level check and the IP lookup.
                if (XClickUtil.isFastDoubleClick(submitBtn, 3L)) return;
                if (mlevel.length() == 0) {
                    ToastUtil.show("请选择满意度");
                    return;
                }

                hud = KProgressHUD.create(mActivity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("")
                        .setDimAmount(0.5f)
                        .show();

                // The result's isSuccess flag is not checked: the spinner is closed and the rating
                // is submitted with whatever ip the callback passes.
                IpAdressUtils.getNetIp(new IpAdressUtils.CallBack() {
                    @Override
                    public void getResult(Boolean isSuccess, String host, String ip, String message) {
                        hud.dismiss();
                        submitEvent(ip);
                    }
                });
                break;
        }
    }

    /**
     * Each known level shows exactly one icon as selected. Levels "0" and "1" hide the reason
     * panel, and getbmyyyAndDm ignores the checkboxes for those levels anyway.
     */
    public void changePj(String level) {
        mlevel = level;
        if (level.equals("0")) {
            pj1Img.setImageResource(R.mipmap.myd1_select);
            pj2Img.setImageResource(R.mipmap.myd2_unselect);
            pj3Img.setImageResource(R.mipmap.myd3_unselect);

            bmyyyLinearLayout.setVisibility(View.GONE);
        }

        if (level.equals("1")) {
            pj1Img.setImageResource(R.mipmap.myd1_unselect);
            pj2Img.setImageResource(R.mipmap.myd2_select);
            pj3Img.setImageResource(R.mipmap.myd3_unselect);

            bmyyyLinearLayout.setVisibility(View.GONE);
        }

        if (level.equals("3")) {
            pj1Img.setImageResource(R.mipmap.myd1_unselect);
            pj2Img.setImageResource(R.mipmap.myd2_unselect);
            pj3Img.setImageResource(R.mipmap.myd3_select);

            bmyyyLinearLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both outputs are reset first, so an earlier submit or level leaves nothing behind. For level
     * "3" with boxes 1 and 3 checked, bmyyy becomes text1 + "_" + text3 and bmbmydm becomes "1_3";
     * with none checked, both stay empty.
     */
    public void getbmyyyAndDm() {
        bmyyy = "";
        bmbmydm = "";
        if (mlevel.equals("3")) {
            if (manYiDuXfbmCb1.isChecked()) {
                bmyyy = manYiDuXfbmCb1.getText().toString();
                bmbmydm = "1";
            }

            if (manYiDuXfbmCb2.isChecked()) {
                // The separator goes in only once bmyyy already has text, so the first checked
                // reason gets none.
                if (bmyyy.length() != 0) {
                    bmyyy = bmyyy + "_";
                    bmbmydm = bmbmydm + "_";
                }

                bmyyy = bmyyy + manYiDuXfbmCb2.getText().toString();
                bmbmydm = bmbmydm + "2";
            }


            if (manYiDuXfbmCb3.isChecked()) {
                if (bmyyy.length() != 0) {
                    bmyyy = bmyyy + "_";
                    bmbmydm = bmbmydm + "_";
                }

                bmyyy = bmyyy + manYiDuXfbmCb3.getText().toString();
                bmbmydm = bmbmydm + "3";
            }

            if (manYiDuXfbmCb4.isChecked()) {
                if (bmyyy.length() != 0) {
                    bmyyy = bmyyy + "_";
                    bmbmydm = bmbmydm + "_";
                }
                bmyyy = bmyyy + manYiDuXfbmCb4.getText().toString();
                bmbmydm = bmbmydm + "4";
            }
        }
    }


    public void submitEvent(String ip) {
        getbmyyyAndDm();
        Map<String, String> map = new HashMap<>();
        String pjnr = pjnrEditText.getText().toString().trim();
        // An empty comment falls back to the chosen level's label. A level is always picked by
        // now: the submit button asks for one first.
        if (pjnr.length() == 0) {
            if (mlevel.equals("0")) {
                pjnr = "满意";
            }
            if (mlevel.equals("1")) {
                pjnr = "基本满意";
            }
            if (mlevel.equals("3")) {
                pjnr = "不满意";
            }
        }
        map.put("xfjbh", xfjbh);
        map.put("ip", ip);
        // The rated unit's four fields get the values and the other unit's four are sent empty; a
        // dw that matches neither value sends only xfjbh and ip.
        if (getIntent().getStringExtra("dw").equals("信访部门")) {
            map.put("xfbm_pjnr", pjnr);
            map.put("xfbm_myz", mlevel);

            map.put("xfbmbmyyy", bmyyy);
            map.put("xfbmbmydm", bmbmydm);
            map.put("zrdw_pjnr", "");
            map.put("zrdw_myz", "");

            map.put("zrdwbmyyy", "");
            map.put("zrdwbmydm", "");
        }

        if (getIntent().getStringExtra("dw").equals("责任单位")) {
            map.put("xfbm_pjnr", "");
            map.put("xfbm_myz", "");
            map.put("xfbmbmyyy", "");
            map.put("xfbmbmydm", "");

            map.put("zrdw_pjnr", pjnr);
            map.put("zrdw_myz", mlevel);

            map.put("zrdwbmyyy", bmyyy);
            map.put("zrdwbmydm", bmbmydm);
        }

        NetWorkUtil.POST(this, true, "提交评价", ApiMethodUtil.pjXfj, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                // Only code "200" counts as success; other codes and transport errors both show
                // the failure toast and keep the screen open.
                if (commonBean.getCode().equals("200")) {
                    intent = new Intent(mActivity, XfjDetailActivity.class);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("提交评价失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("提交评价失败");
            }
        });
    }

    /**
     * The back key also sets RESULT_OK with an intent naming XfjDetailActivity, so the caller
     * receives the same result code whether or not a rating was sent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            intent = new Intent(mActivity, XfjDetailActivity.class);
            setResult(RESULT_OK, intent);
            finish();
        }


        return super.onKeyDown(keyCode, event);
    }
}
