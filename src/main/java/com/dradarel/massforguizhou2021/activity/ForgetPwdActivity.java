/*
 * Forgot-password screen with two pages in a pager, PwdMiBaoFragment first and PwdDuanXinFragment
 * second, switched by the two buttons at the top. A button click sets slectWhich to 0 or 1, and
 * changeEvent then restyles both buttons and moves the pager to that index. Choosing the second
 * page also calls that fragment's tupianEvent before the switch.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FragmentAdapter;
import com.dradarel.massforguizhou2021.fragment.PwdDuanXinFragment;
import com.dradarel.massforguizhou2021.fragment.PwdMiBaoFragment;
import com.dradarel.massforguizhou2021.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ForgetPwdActivity extends AppCompatActivity {


    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.mibaoBtn)
    Button mibaoBtn;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    FragmentStatePagerAdapter adapter;

    PwdMiBaoFragment pwdMiBaoFragment;
    PwdDuanXinFragment pwdDuanXinFragment;

    Boolean hasShow=false;

    /**
     * Also serves as the pager index given to setCurrentItem, so its values must match the order
     * in which fragments are added.
     */
    int slectWhich=0; // 0密保 1短信

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("忘记密码");

        titles.add("密保问题");
        titles.add("短信验证码");

        pwdMiBaoFragment = new PwdMiBaoFragment();
        pwdDuanXinFragment = new PwdDuanXinFragment();
        fragments.add(pwdMiBaoFragment);
        fragments.add(pwdDuanXinFragment);
        // titles and fragments are index-aligned: index 0 is "密保问题" with PwdMiBaoFragment, index 1
        // is "短信验证码" with PwdDuanXinFragment.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        // A limit of 2 keeps both pages created, so the fragment instances held in the fields stay
        // in use when the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.mibaoBtn, R.id.duanxinBtn, R.id.nav_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mibaoBtn:
                slectWhich=0;
                changeEvent();
                break;
            case R.id.duanxinBtn:
                slectWhich=1;
                hasShow = true;
                // tupianEvent runs on every tap of this button, even when the SMS page is already
                // showing.
                pwdDuanXinFragment.tupianEvent();
                changeEvent();

                break;

            case R.id.nav_left:
                finish();
                break;
        }
    }

    public void changeEvent(){
        // Exactly one button gets the selected drawable and white text, and the other gets the
        // unselected drawable and black text.
        if (slectWhich==0){
            mibaoBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_left_radius_select));
            mibaoBtn.setTextColor(getResources().getColor(R.color.white));

            duanxinBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_right_radius_unselect));
            duanxinBtn.setTextColor(getResources().getColor(R.color.black));
        }else {
            mibaoBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_left_radius_unselect));
            mibaoBtn.setTextColor(getResources().getColor(R.color.black));

            duanxinBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_right_radius_select));
            duanxinBtn.setTextColor(getResources().getColor(R.color.white));
        }
        // The pager follows slectWhich after the styling: 0 shows PwdMiBaoFragment and 1 shows
        // PwdDuanXinFragment.
        viewPager.setCurrentItem(slectWhich);

    }
}
