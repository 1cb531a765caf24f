/*
 * First step of the complaint flow: a single-column list of three fixed entries, each of which
 * opens Tousu2Activity with a type code chosen from its position. Views are bound in onCreate
 * before any of them is used, and the back icon simply finishes the screen.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.UserCenterAdapter;
import com.dradarel.massforguizhou2021.bean.UserCenterBean;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.ArrayList;
import java.util.List;

public class Tousu1Activity extends BaseActivity {
    /**
     * Filled once in onCreate with three fixed entries. The adapter holds this same list, so click
     * positions map directly onto the order of those add calls.
     */
    private List<UserCenterBean> list = new ArrayList<>();
    private UserCenterAdapter adapter;
    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.tousu_liucheng_name)
    TextView tousuLiuchengName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tousu_liucheng_name_line)
    View tousuLiuchengNameLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu1);
        // Binding must follow setContentView, otherwise the required views cannot be found.
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("投诉请求");

        tousuLiuchengName.setText("选择信访目的");
        // setFlags replaces the paint's whole flag set with only the underline flag, so the next
        // line turns anti-aliasing back on after that replacement drops it.
        tousuLiuchengName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tousuLiuchengName.getPaint().setAntiAlias(true);
        // Match the line view's width to the title text
        tousuLiuchengNameLine.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when getWidth() on the title returns its
                // laid-out width instead of 0.
                tousuLiuchengNameLine.measure(0, 0);
                ViewGroup.LayoutParams layoutParams = tousuLiuchengNameLine.getLayoutParams();
                layoutParams.width = tousuLiuchengName.getWidth();
                tousuLiuchengNameLine.setLayoutParams(layoutParams);
            }
        });

        list.add(new UserCenterBean("要求解决某事", R.mipmap.tousu_mudi_1, R.drawable.user_center_bg1));
        list.add(new UserCenterBean("不同意某处决定", R.mipmap.tousu_mudi_2, R.drawable.user_center_bg2));
        list.add(new UserCenterBean("反映某人或某单位违法违纪的问题", R.mipmap.tousu_mudi_3, R.drawable.user_center_bg3));
        // A vertical staggered grid with one span lays the items out as a plain top-to-bottom
        // list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new UserCenterAdapter(R.layout.item_mudi, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when the click utility reports a repeated tap on this view, so a
                // single tap cannot open two copies of the next screen.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                intent = new Intent(mActivity, Tousu2Activity.class);
                intent.putExtra("yxfjbh", "");
                intent.putExtra("bjbz", "0");
                intent.putExtra("temp", "");
                // The position picks the type code: 0 gives "02", 1 gives "03", and any other
                // position, here 2, gives "04". yxfjbh and temp are sent empty and bjbz as the
                // string "0".
                intent.putExtra("type", position == 0 ? "02" : (position == 1 ? "03" : "04"));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.nav_left)
    public void onViewClicked() {
        finish();
    }
}
