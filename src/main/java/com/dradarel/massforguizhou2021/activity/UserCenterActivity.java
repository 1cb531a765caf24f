/*
 * Builds the personal-centre menu as a single-column list of five entries, each with a name, an
 * icon and a background. Taps are routed by the tapped entry's name: three entries open editing
 * screens, "注销账号" opens ZhuXiaoActivity, and "退出登录" asks for confirmation before clearing the
 * login flag and going to LoginActivity. Navigation uses the inherited intent and mActivity
 * members.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class UserCenterActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The list is shared with the adapter, and the click handler indexes it by adapter position,
     * so both must keep the same order.
     */
    private List<UserCenterBean> list = new ArrayList<>();
    private UserCenterAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("个人中心");
        // Each name shown here is also a case label in the switch below. Renaming an entry without
        // changing its case makes its tap do nothing.
        list.add(new UserCenterBean("修改个人信息", R.mipmap.user_center_1, R.drawable.user_center_bg1));
        list.add(new UserCenterBean("修改绑定手机", R.mipmap.user_center_2, R.drawable.user_center_bg2));
        list.add(new UserCenterBean("修改密码", R.mipmap.user_center_3, R.drawable.user_center_bg3));
        list.add(new UserCenterBean("注销账号", R.mipmap.main_zxzh, R.drawable.user_center_bg4));
        list.add(new UserCenterBean("退出登录", R.mipmap.user_center_4, R.drawable.user_center_bg1));

        // A staggered grid with one span and vertical orientation lays the entries out as a plain
        // vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new UserCenterAdapter(R.layout.item_user_center, list);
        // This listener fires only for child views that the adapter registers for child clicks,
        // not for taps on the whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that XClickUtil reports as a fast repeat on this view are ignored, which
                // prevents opening the same screen twice.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                // A String switch compares with equals; the tapped position picks the entry, e.g.
                // position 4 gives "退出登录".
                switch (list.get(position).name) {
                    case "修改个人信息":
                        intent = new Intent(mActivity, ChangeUserInfActivity.class);
                        startActivity(intent);
                        break;
                    case "修改绑定手机":
                        intent = new Intent(mActivity, ChangeMobileActivity.class);
                        startActivity(intent);
                        break;
                    case "修改密码":
                        intent = new Intent(mActivity, ChangePwdActivity.class);
                        startActivity(intent);
                        break;
                    case "退出登录":
                        // The arguments are the title, the message, the cancel label, the confirm
                        // label and the confirm callback. Because the cancel listener is null,
                        // choosing "放弃" runs nothing here.
                        new XPopup.Builder(mActivity)
                                .asConfirm("提示", "请问您是否退出登录", "放弃", "退出登录",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                ToastUtil.show("已经退出");
                                                tuichuEvent();
                                            }
                                        }, null, false)
                                .show();
                        break;
                    case "注销账号":
                        intent = new Intent(mActivity, ZhuXiaoActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.nav_left})
    public void onViewClicked() {
        finish();
    }


    /**
     * 修改信息
     */
    void changUserInfEvent() {

    }


    /**
     * 退出
     */
    void tuichuEvent() {
        // Clearing "loginState" in shared preferences marks the user as logged out for any later
        // check that reads this flag.
        SharedPreferencesUtil.putBoolean(mActivity, "loginState", false);
        intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
        // Finishing stops the back button on the login screen from returning to this menu.
        finish();
    }
}
