/*
 * Shows a password-change screen with two tabs, security questions and SMS verification code, each
 * a fragment in a NoScrollViewPager switched by two buttons. onCreate binds the views, builds both
 * fragments and the adapter, and shows page 0. A button click sets slectWhich, and changeEvent
 * uses that value both to restyle the two buttons and as the pager index. The first switch to the
 * SMS tab also calls the SMS fragment's tupianEvent once, tracked by tupianBool.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FragmentAdapter;
import com.dradarel.massforguizhou2021.fragment.ChangePwdDuanXinFragment;
import com.dradarel.massforguizhou2021.fragment.ChangePwdMiBaoFragment;
import com.dradarel.massforguizhou2021.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChangePwdActivity extends AppCompatActivity{

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    
    @BindView(R.id.mibaoBtn)
    Button mibaoBtn;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Kept in the same order as titles, so a fragment's index here is the page number that
     * slectWhich selects.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * Doubles as the pager index: 0 is the security-question page and 1 the SMS page, matching the
     * order in fragments.
     */
    int slectWhich = 0;//0:选中密宝问题。1：选中短信验证码
    FragmentStatePagerAdapter adapter;

    // ⚠️加载密保问题的fragment
    ChangePwdMiBaoFragment pwdMiBaoFragment;

    // ⚠️加载短信验证码的fragment
    ChangePwdDuanXinFragment pwdDuanXinFragment;

    // ⚠️是否已触发过短信验证码页的图片事件
    Boolean tupianBool = false;//默认未触发

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("修改密码");

        titles.add("密保问题");
        titles.add("短信验证码");

        pwdMiBaoFragment = new ChangePwdMiBaoFragment();
        pwdDuanXinFragment = new ChangePwdDuanXinFragment();
        fragments.add(pwdMiBaoFragment);
        fragments.add(pwdDuanXinFragment);

        adapter = new FragmentAdapter(getSupportFragmentManager(),
                fragments,
                titles);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments in memory instead of destroying
        // the one that is off screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);

    }

    @OnClick({R.id.mibaoBtn, R.id.duanxinBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mibaoBtn:
                slectWhich = 0;
                changeEvent();
                break;
            case R.id.duanxinBtn:
                slectWhich = 1;
                // tupianBool makes this a one-time call; clicking the SMS button again, even after
                // going back to the question tab, does not repeat it.
                if(!tupianBool){
                    tupianBool = true;
                    pwdDuanXinFragment.tupianEvent();//首次切换到短信验证码时触发
                }
                changeEvent();
                break;
        }
    }

    /**
     * Gives the chosen button the selected drawable with white text and the other button the
     * unselected drawable with black text, then moves the pager. onCreate never calls this, so
     * until the first click the buttons keep the look set in the layout.
     */
    public void changeEvent(){
        // 状态改变方式
        if(slectWhich == 0){
            mibaoBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_left_radius_select));
            mibaoBtn.setTextColor(getResources().getColor(R.color.white));
            duanxinBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_right_radius_unselect));
            duanxinBtn.setTextColor(getResources().getColor(R.color.black));
        }else{
            mibaoBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_left_radius_unselect));
            mibaoBtn.setTextColor(getResources().getColor(R.color.black));
            duanxinBtn.setBackground(getResources().getDrawable(R.drawable.btn_normal_right_radius_select));
            duanxinBtn.setTextColor(getResources().getColor(R.color.white));
        }
        viewPager.setCurrentItem(slectWhich);
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
