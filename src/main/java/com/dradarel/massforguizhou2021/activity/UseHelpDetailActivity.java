/*
 * Shows one help entry. It parses the JSON string in the "bean" intent extra with Gson into a
 * UseHelpBean, then shows getWen in titleTextView and getDa in daTextView under the fixed title
 * "使用帮助". The back image closes the screen.
 */
package com.dradarel.massforguizhou2021.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.UseHelpBean;

public class UseHelpDetailActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.daTextView)
    TextView daTextView;
    public UseHelpBean useHelpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help_detail);
        // Must run after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("使用帮助");
        Gson gson=new Gson();
        // The caller must put the entry under the "bean" extra as JSON that matches UseHelpBean's
        // fields, because the next two lines read from the parsed object.
        useHelpBean=gson.fromJson(getIntent().getStringExtra("bean"),UseHelpBean.class);
        titleTextView.setText(useHelpBean.getWen());
        daTextView.setText(useHelpBean.getDa());

    }


    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
