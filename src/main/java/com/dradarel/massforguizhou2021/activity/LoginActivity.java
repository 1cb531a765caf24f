/*
 * Builds the login screen: the two login fragments sit in a ViewPager behind XTabLayout tabs, and
 * the back arrow and the two text links share one click handler. Titles and fragments are added in
 * the same order, so page 0 is account login and page 1 is SMS login. The tab listener moves the
 * pager itself and tells the SMS fragment to load its image code. Taps repeated too quickly on the
 * same view are ignored.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FragmentAdapter;
import com.dradarel.massforguizhou2021.fragment.AccountLoginFragment;
import com.dradarel.massforguizhou2021.fragment.NoteLoginFragment;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.dradarel.massforguizhou2021.view.RegTipView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Login with two tabs: 账号 (ID number and password) and 短信 (phone and SMS code). Each fragment
 * stores the login and finishes this activity itself. Also the entry to 注册 (after the 注册须知
 * notice) and to 忘记密码.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    ImageView navLeft;
    TextView navTitle;
    XTabLayout xTablayout;
    ViewPager viewPager;
    TextView forgetPwdTextView;
    TextView regTextView;

    /**
     * Parallel to titles: the fragment at index i is shown under the tab titled titles[i].
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    RegTipView regTipView;

    /**
     * Kept as fields so the tab listener can reach the SMS fragment directly.
     */
    AccountLoginFragment accountLoginFragment;
    NoteLoginFragment noteLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        navLeft = findViewById(R.id.nav_left);
        navTitle = findViewById(R.id.nav_title);
        xTablayout = findViewById(R.id.xTablayout);
        viewPager = findViewById(R.id.viewPager);
        forgetPwdTextView = findViewById(R.id.forgetPwdTextView);
        regTextView = findViewById(R.id.regTextView);
        navLeft.setOnClickListener(this);
        forgetPwdTextView.setOnClickListener(this);
        regTextView.setOnClickListener(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("登录");

        titles.add("账号");
        titles.add("短信");

        accountLoginFragment = new AccountLoginFragment();
        noteLoginFragment = new NoteLoginFragment();
        fragments.add(accountLoginFragment);
        fragments.add(noteLoginFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);

        // Both pages stay alive, so the fragment references held here stay live.
        viewPager.setOffscreenPageLimit(2);
        // Both tabs are shown at once.
        xTablayout.setxTabDisplayNum(2);
        xTablayout.setupWithViewPager(viewPager);

        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                HyLog.e(tab.getText().toString());
                // The page is chosen by matching the title text, so renaming 短信 in titles sends
                // that tab to page 0.
                if (tab.getText().toString().equals("短信")) {
                    viewPager.setCurrentItem(1);
                    // The SMS fragment does not load its image code by itself: it is fetched
                    // the first time its tab is selected.
                    if (noteLoginFragment.needTuPian) {
                        noteLoginFragment.tupianEvent();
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

    @Override
    public void onClick(View view) {
        // XClickUtil uses the longer of 3 ms and the platform's double-tap timeout as its window.
        // Every tap, including one that is ignored, starts the window again.
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.forgetPwdTextView:
                // Login stays open under the password-reset screen.
                intent = new Intent(mActivity, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.regTextView:
                // The notice is built once and shown again on later taps; agreeing opens the
                // registration form.
                if (regTipView == null) {
                    regTipView = new RegTipView(mActivity);
                    regTipView.setShowSureBack(new RegTipView.SureBack() {
                        @Override
                        public void agreeEvent() {
                            intent = new Intent(mActivity, RegActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                // Each tap wraps the same notice view in a new popup.
                new XPopup.Builder(this).asCustom(regTipView).show();
                break;
        }
    }
}
