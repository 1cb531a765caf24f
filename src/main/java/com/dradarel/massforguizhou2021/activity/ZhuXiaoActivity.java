/*
 * Shows two tabs, 账号 and 短信, backed by AccountZhuXiaoFragment and NoteZhuXiaoFragment in a
 * ViewPager, and links the tab bar to the pager. When the tab titled 短信 is selected, the pager
 * moves to page 1. If the note fragment's needTuPian flag is set at that moment, the activity also
 * calls its tupianEvent. The back arrow finishes the activity.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FragmentAdapter;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.fragment.AccountZhuXiaoFragment;
import com.dradarel.massforguizhou2021.fragment.NoteZhuXiaoFragment;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.view.RegTipView;

import java.util.ArrayList;
import java.util.List;

public class ZhuXiaoActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragments and titles are parallel lists: index 0 is the account page and index 1 the note
     * page, and FragmentAdapter receives both.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    RegTipView regTipView;

    AccountZhuXiaoFragment accountZhuXiaoFragment;
    NoteZhuXiaoFragment noteZhuXiaoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_xiao);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("注销账号");

        if (SharedPreferencesUtil.getBoolean(this, "loginState")) {
            String loginInfo = SharedPreferencesUtil.getString(this, "userinfo", "");
            LoginResultBean.ObjBean obj = new Gson().fromJson(loginInfo, LoginResultBean.ObjBean.class);
        }

        titles.add("账号");
        titles.add("短信");

        accountZhuXiaoFragment = new AccountZhuXiaoFragment();
        noteZhuXiaoFragment = new NoteZhuXiaoFragment();
        fragments.add(accountZhuXiaoFragment);
        fragments.add(noteZhuXiaoFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);

        // A limit of 2 keeps both pages alive, so noteZhuXiaoFragment keeps its state and its
        // needTuPian flag while the other tab is showing.
        viewPager.setOffscreenPageLimit(2);
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);

        // The listener is set after setupWithViewPager. It matches the selected tab by its text,
        // so the title added above and the string compared here must stay identical, and any other
        // tab falls back to page 0.
        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                HyLog.e(tab.getText().toString());
                if (tab.getText().toString().equals("短信")) {
                    viewPager.setCurrentItem(1);
                    // tupianEvent runs on each selection of the 短信 tab for as long as needTuPian
                    // stays true.
                    if (noteZhuXiaoFragment.needTuPian) {
                        noteZhuXiaoFragment.tupianEvent();
                    }
                } else {
                    viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    Intent intent;

    /**
     * The back arrow closes this screen.
     */
    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
