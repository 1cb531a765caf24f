/*
 * Builds the home screen: a title bar whose right icon opens JiuCuoActivity, and two tile grids
 * whose taps are routed by title through pushActivity. A tap opens either an information screen or
 * a login-gated feature. Gated features read the "loginState" boolean through
 * SharedPreferencesUtil, and when it is false they show a reusable login prompt popup whose
 * confirm button opens LoginActivity. onCreate also requests runtime permissions and starts a
 * version check. Every onResume schedules a delayed check that sends a logged-out user to
 * LoginActivity.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.MainAdapter;
import com.dradarel.massforguizhou2021.adapter.MainAdapter2;
import com.dradarel.massforguizhou2021.bean.MainBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.VersionUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.dradarel.massforguizhou2021.view.LoginTipView;
import com.dradarel.massforguizhou2021.view.TousuTipView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, from which it inherits the mActivity context and the shared intent field
 * that each navigation method overwrites just before calling startActivity.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_recyclerView)
    RecyclerView mainRecyclerView;

    @BindView(R.id.main_recyclerView2)
    RecyclerView mainRecyclerView2;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    ImageView navRight;
    private MainAdapter mainAdapter;
    private MainAdapter2 mainAdapter2;
    /**
     * Created on first need by showTipView and reused for every later prompt; it is public, so
     * code outside this class can also reach it.
     */
    public LoginTipView loginTipView;
    /**
     * Built by goTouSu on the first tap made while logged in, then reused for later taps.
     */
    TousuTipView tousuTipView;

    /**
     * Backing list for the first grid; the click handler indexes it with the adapter position, so
     * it must hold the same items in the same order as the adapter shows.
     */
    private List<MainBean> mainList = new ArrayList<>();
    /**
     * Backing list for the second grid, indexed the same way by its click handler.
     */
    private List<MainBean> mainList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView so the views can be found; the navTitle and navRight calls
        // below would otherwise hit null fields.
        ButterKnife.bind(this);
        this.navTitle.setText("首页");
        this.navRight.setVisibility(View.VISIBLE);
        this.navRight.setImageResource(R.mipmap.jiucuo);
        this.navRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, JiuCuoActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
        // Each title is also the key pushActivity switches on, so changing a tile's text here
        // without changing the matching case makes its tap do nothing.
        this.mainList.add(new MainBean("我要投诉", R.mipmap.main_wyts, true));
        this.mainList.add(new MainBean("我要建议", R.mipmap.main_wyjy, true));
        this.mainList.add(new MainBean("办理查询", R.mipmap.main_blcx2, true));
        this.mainList.add(new MainBean("专题征集", R.mipmap.main_ztzj, true));

        // Two columns, vertical orientation. The four tiles fill two rows.
        this.mainRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.mainAdapter = new MainAdapter(R.layout.item_main, this.mainList);
        this.mainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which XClickUtil.isFastDoubleClick returns true are ignored before any
                // navigation starts.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                // For example, a tap at position 2 reads mainList.get(2), "办理查询", and pushActivity
                // sends it to goBlcx.
                pushActivity(MainActivity.this.mainList.get(position).title);
            }
        });
        this.mainRecyclerView.setAdapter(this.mainAdapter);
        // In this grid only 个人中心 leads to a login-gated screen; pushActivity opens the other six
        // titles directly, without a login check.
        this.mainList2.add(new MainBean("信访流程", R.mipmap.main_xfzn, false));
        this.mainList2.add(new MainBean("信访须知", R.mipmap.main_xfxz, false));
        this.mainList2.add(new MainBean("个人中心", R.mipmap.main_grzx, true));
        this.mainList2.add(new MainBean("建议流程", R.mipmap.liucheng, false));
        this.mainList2.add(new MainBean("建议须知", R.mipmap.xuzhi, false));
        this.mainList2.add(new MainBean("政策法规", R.mipmap.main_zcfg, false));
        this.mainList2.add(new MainBean("使用帮助", R.mipmap.main_sybz, false));
        // Three columns, vertical. The seven tiles fill two rows of three and a third row of one.
        this.mainRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        this.mainAdapter2 = new MainAdapter2(R.layout.item_main2, this.mainList2);
        this.mainAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                pushActivity(MainActivity.this.mainList2.get(position).title);
            }
        });
        this.mainRecyclerView2.setAdapter(this.mainAdapter2);
        XXPermissions.with(this).constantRequest().permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES").request(new OnPermission() {
            public void hasPermission(List<String> list, boolean isAll) {
            }

            public void noPermission(List<String> list, boolean isAll) {
            }
        });
        VersionUtil.autoUpdate(this, ApiMethodUtil.UPDATE_URL, false, 0);
    }

    /**
     * Six informational titles start their activity directly, and five feature titles go through a
     * go* method that checks login first. Any other string falls to default and does nothing.
     * Matching is by exact string equality, and a null title would throw NullPointerException from
     * the switch.
     */
    public void pushActivity(String title) {
        switch (title) {
            case "政策法规":
                this.intent = new Intent(this, ZhengCeFaGuiActivity.class);
                startActivity(this.intent);
                return;
            case "信访须知":
                this.intent = new Intent(this, XinfangXuZhiActivity.class);
                startActivity(this.intent);
                return;
            case "建议须知":
                this.intent = new Intent(this, JianYiXuZhiActivity.class);
                startActivity(this.intent);
                return;
            case "信访流程":
                this.intent = new Intent(this, XfznActivity.class);
                startActivity(this.intent);
                return;
            case "建议流程":
                this.intent = new Intent(this, JyznActivity.class);
                startActivity(this.intent);
                return;
            case "使用帮助":
                this.intent = new Intent(this, UseHelpActivity.class);
                startActivity(this.intent);
                return;
            case "我要投诉":
                goTouSu();
                return;
            case "我要建议":
                goJianYi();
                return;
            case "办理查询":
                goBlcx();
                return;
            case "专题征集":
                goZtzj();
                return;
            case "个人中心":
                goUserCenter();
                return;
            default:
                return;
        }
    }

    /**
     * When logged in, this shows the TousuTipView popup instead of navigating, and only its agree
     * callback opens XfjHistoryListActivity. When logged out, it shows the login prompt.
     */
    public void goTouSu() {
        if (SharedPreferencesUtil.getBoolean(this.mActivity, "loginState")) {
            // The popup and its callback are built once and kept in tousuTipView, so later taps
            // reuse the same instance.
            if (this.tousuTipView == null) {
                this.tousuTipView = new TousuTipView(this.mActivity);
                this.tousuTipView.sureBack = new TousuTipView.SureBack() {
                    public void agreeEvent() {
                        MainActivity.this.intent = new Intent(MainActivity.this.mActivity, XfjHistoryListActivity.class);
                        MainActivity.this.startActivity(MainActivity.this.intent);
                    }
                };
            }
            // A new XPopup builder wraps the cached view on each show, with its height capped by
            // maxHeight(1000).
            new XPopup.Builder(this.mActivity).maxHeight(1000).asCustom(this.tousuTipView).show();
            return;
        }
        showTipView();
    }

    /**
     * Uses the same gate as goBlcx, goZtzj and goUserCenter: when loginState is true the target
     * screen opens, and otherwise the login prompt is shown.
     */
    public void goJianYi() {
        if (SharedPreferencesUtil.getBoolean(this.mActivity, "loginState")) {
            this.intent = new Intent(this.mActivity, Jy2Activity.class);
            startActivity(this.intent);
            return;
        }
        showTipView();
    }

    public void goBlcx() {
        if (SharedPreferencesUtil.getBoolean(this.mActivity, "loginState")) {
            this.intent = new Intent(this.mActivity, BlcxActivity.class);
            startActivity(this.intent);
            return;
        }
        showTipView();
    }

    public void goZtzj() {
        if (SharedPreferencesUtil.getBoolean(this.mActivity, "loginState")) {
            this.intent = new Intent(this.mActivity, ZtzjActivity.class);
            startActivity(this.intent);
            return;
        }
        showTipView();
    }

    public void goUserCenter() {
        if (SharedPreferencesUtil.getBoolean(this.mActivity, "loginState")) {
            this.intent = new Intent(this, UserCenterActivity.class);
            startActivity(this.intent);
            return;
        }
        showTipView();
    }

    /**
     * Creates loginTipView once, with a callback that opens LoginActivity, then shows it through a
     * fresh XPopup builder on each call.
     */
    public void showTipView() {
        if (this.loginTipView == null) {
            this.loginTipView = new LoginTipView(this.mActivity);
            this.loginTipView.sureBack = new LoginTipView.SureBack() {
                public void agreeEvent() {
                    MainActivity.this.intent = new Intent(MainActivity.this.mActivity, LoginActivity.class);
                    MainActivity.this.startActivity(MainActivity.this.intent);
                }
            };
        }
        new XPopup.Builder(this.mActivity).asCustom(this.loginTipView).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redirect to login shortly after resuming when the user is not logged in
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!SharedPreferencesUtil.getBoolean(MainActivity.this.mActivity, "loginState")) {
                    MainActivity.this.intent = new Intent(MainActivity.this.mActivity, LoginActivity.class);
                    MainActivity.this.startActivity(MainActivity.this.intent);
                }
            }
        }, 1500);
    }
}
