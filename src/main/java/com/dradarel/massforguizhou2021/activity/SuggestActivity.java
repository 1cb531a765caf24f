/*
 * Collects a suggestion and posts it to the server. onCreate binds the views with ButterKnife,
 * reads the region chosen earlier and builds an attachment list whose adapter shares fileList.
 * Attachments arrive from FjListActivity through onActivityResult and leave through the row delete
 * button, and getfjids turns whatever remains into one comma-joined string. submitEvent checks
 * both text fields, builds the form map and posts it; a "200" reply closes the region pickers,
 * opens SubmitSuccessActivity and finishes, while any other code, an unreadable reply or a network
 * error shows a toast and leaves the form as it is.
 */
package com.dradarel.massforguizhou2021.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FjAdapter;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;
import com.dradarel.massforguizhou2021.bean.FilePathBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.SuggestResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.CommonEnum;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

// 人民建议征集
public class SuggestActivity extends BaseActivity {

    /**
     * Filled in by SuggestActivity_ViewBinding (ButterKnife.bind in onCreate).
     */
    ImageView navLeft;
    TextView navTitle;
    /**
     * Subject of the suggestion: 1 to 100 characters after trimming, sent as "tszt".
     */
    MaterialEditText zygdMaterialEditText;
    /**
     * Detailed suggestion: 1 to 200 characters after trimming, sent as "tsnr".
     */
    MaterialEditText jtjyMaterialEditText;
    /**
     * Whether the suggestion may be made public, sent as "gkbz".
     */
    SwitchButton gkSwitchButton;
    SwipeRecyclerView recyclerView;
    TextView addFujianTextView;
    Button submitBtn;

    private FjAdapter adapter;

    /**
     * The region chosen in Jy2Activity/Jy3Activity (extra "addressBean"). It is sent as the
     * problem location.
     */
    AddressResultBean.ObjBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        // Binding has to follow setContentView because it searches the window's views; the view
        // fields stay null until it runs.
        ButterKnife.bind(this);
        addressBean = new Gson().fromJson(getIntent().getStringExtra("addressBean"), AddressResultBean.ObjBean.class);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("我要提建议");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter holds the same fileList instance, so every change to fileList needs a
        // notifyDataSetChanged.
        adapter = new FjAdapter(R.layout.item_fj, fileList);
        adapter.enableSwipeItem();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                switch (view.getId()) {
                    case R.id.delete:
                        // Removing an entry only drops its fjid from the "fjids" sent at submit.
                        fileList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(SuggestActivity.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Although declared after onCreate, this initializer runs when the object is constructed, so
     * the list exists before onCreate hands it to the adapter.
     */
    List<FilePathBean> fileList = new ArrayList<>();

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.addFujianTextView:
                // The check runs before picking: with five attachments (size 5 > 4) the picker is
                // refused, with four it still opens.
                if (fileList.size() > 4) {
                    ToastUtil.show("最多传5个附件");
                    return;
                }
                // FjListActivity picks and uploads the files, and hands them back as "backFuJianBean".
                intent = new Intent(this, FjListActivity.class);
                intent.putExtra("xfxsmc", ApiMethodUtil.xfxsmc_wyjy);
                startActivityForResult(intent, CommonEnum.requestCode_fujian);
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the attachment picker is used; a cancelled pick leaves
        // fileList unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == CommonEnum.requestCode_fujian) {
            BackFuJianBean backFuJianBean = new Gson().fromJson(data.getStringExtra("backFuJianBean"), BackFuJianBean.class);
            // New files are appended after the existing ones, so earlier attachments are kept.
            fileList.addAll(backFuJianBean.getFileList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins attachment ids with commas, e.g. "a,b,c". An empty list gives "".
     */
    public String getfjids() {
        // A comma goes before every id but the first; for ids "a" then "b" the builder holds "a"
        // after the first pass and "a,b" after the second.
        StringBuilder fjids = new StringBuilder();
        for (FilePathBean item : fileList) {
            if (fjids.length() > 0) {
                fjids.append(",");
            }
            fjids.append(item.getFjid());
        }
        return fjids.toString();
    }

    public void submitEvent() {
        // Lengths are measured after trimming, so a field holding only spaces counts as empty,
        // though the untrimmed text is what gets sent.
        if (zygdMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("建议主题不能为空");
            return;
        }
        if (zygdMaterialEditText.getText().toString().trim().length() > 100) {
            ToastUtil.show("建议主题不能超过100字");
            return;
        }
        if (jtjyMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("具体建议不能为空");
            return;
        }
        if (jtjyMaterialEditText.getText().toString().trim().length() > 200) {
            ToastUtil.show("具体建议不能超过200字");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // "yhid" is sent only when logged in.
        if (SharedPreferencesUtil.getBoolean(this, "loginState", false)) {
            String userinfo = SharedPreferencesUtil.getString(this, "userinfo", "");
            // The stored login is JSON of LoginResultBean.ObjBean; only its yhid is used here.
            LoginResultBean.ObjBean objBean = new Gson().fromJson(userinfo, LoginResultBean.ObjBean.class);
            map.put("yhid", objBean.getYhid());
        }

        // xfxs and xfxsmc mark the letter as a suggestion; the same xfxsmc value is passed on to
        // the success page.
        map.put("xfxs", ApiMethodUtil.xfxs_wyjy);
        map.put("xfxsmc", ApiMethodUtil.xfxsmc_wyjy);
        map.put("tszt", zygdMaterialEditText.getText().toString());
        map.put("tsnr", jtjyMaterialEditText.getText().toString());
        map.put("pt", "android");
        // A checked switch sends "1", otherwise "0".
        map.put("gkbz", gkSwitchButton.isChecked() ? "1" : "0");
        // The chosen region, sent with the same keys as a complaint's problem location.
        map.put("wtsdid", "" + addressBean.getWtsdid());
        map.put("wtsddm", "" + addressBean.getXzqhdm());
        map.put("wtsdmc", "" + addressBean.getWtsdqc());
        map.put("jgid", ApiMethodUtil.jgid);
        // With no attachments this is the empty string.
        map.put("fjids", getfjids());
        NetWorkUtil.POST(mActivity, true, "正在提交", ApiMethodUtil.submit_jianyi, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                SuggestResultBean resultBean = null;
                // Any exception while reading the reply, such as a malformed body, ends in the
                // generic toast in the catch block.
                try {
                    resultBean = new Gson().fromJson(result, SuggestResultBean.class);
                    if (resultBean.getCode().equals("200")) {
                        ToastUtil.show(resultBean.getMessage());
                        // Closes the two region pickers, so leaving the success page does not
                        // return to them.
                        CacheActivity.finishSingleActivityByClass(Jy2Activity.class);
                        CacheActivity.finishSingleActivityByClass(Jy3Activity.class);
                        intent = new Intent(SuggestActivity.this, SubmitSuccessActivity.class);
                        intent.putExtra("xfxsmc", ApiMethodUtil.xfxsmc_wyjy);
                        startActivity(intent);
                        // Finishing removes the form, so leaving the success page does not come
                        // back to it.
                        finish();
                    } else {
                        ToastUtil.show(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.show("建议返回数据异常");
                }
            }

            @Override
            public void onError(String msg) {
                // On a network failure the text and attachments stay in place, so the user can
                // submit again.
                ToastUtil.show("建议失败");
            }
        });
    }
}
