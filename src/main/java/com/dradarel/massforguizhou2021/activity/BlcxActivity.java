/*
 * Shows three search fragments in a ViewPager under a tab strip and starts a fragment's loading
 * when its tab is selected. The titles and fragments lists share indexes. The tab listener matches
 * a tab's text against titles to choose both the page and the fragment to load. Each fragment's
 * needLoad flag decides whether selecting its tab triggers a load.
 */
package com.dradarel.massforguizhou2021.activity;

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
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FragmentAdapter;
import com.dradarel.massforguizhou2021.fragment.BhcxFragment;
import com.dradarel.massforguizhou2021.fragment.SearchAdviceFragment;
import com.dradarel.massforguizhou2021.fragment.SearchTouSuFragment;

import java.util.ArrayList;
import java.util.List;

public class BlcxActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * fragments and titles must stay in the same order, because the tab listener treats titles
     * index i as naming the page at index i.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    SearchTouSuFragment touSuFragment;
    SearchAdviceFragment adviceFragment;
    BhcxFragment bhcxFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blcx);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("查询评价");
        titles.add("投诉查询");
        titles.add("建议查询");
        titles.add("编号查询");
        touSuFragment = new SearchTouSuFragment();
        adviceFragment = new SearchAdviceFragment();
        bhcxFragment = new BhcxFragment();
        fragments.add(touSuFragment);
        fragments.add(adviceFragment);
        fragments.add(bhcxFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 with three pages keeps every page alive once it is created, so swiping
        // between tabs does not tear down a fragment or its loaded data.
        viewPager.setOffscreenPageLimit(3);
        xTablayout.setxTabDisplayNum(3);
        xTablayout.setupWithViewPager(viewPager);
        // Example: selecting 建议查询 moves the pager to page 1 and calls
        // adviceFragment.loadXfj_Rmjy_ListEvent() only while its needLoad is true; the third tab
        // calls tupianEvent instead.
        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tabs are matched by their text, so renaming a title changes which branch runs.
                if (tab.getText().equals(titles.get(0))) {
                    viewPager.setCurrentItem(0);
                    if (touSuFragment.needLoad) {
                        touSuFragment.loadXfj_Rmjy_ListEvent();
                    }
                }
                if (tab.getText().equals(titles.get(1))) {
                    viewPager.setCurrentItem(1);
                    if (adviceFragment.needLoad) {
                        adviceFragment.loadXfj_Rmjy_ListEvent();
                    }
                }
                if (tab.getText().equals(titles.get(2))) {
                    viewPager.setCurrentItem(2);
                    if (bhcxFragment.needLoad) {
                        bhcxFragment.tupianEvent();
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
