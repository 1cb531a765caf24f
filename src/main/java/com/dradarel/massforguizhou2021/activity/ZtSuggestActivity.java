/*
 * Lets the user submit a topic suggestion with a subject, detail text, a public/not-public switch
 * and up to five attachments. Each picked file is uploaded on its own as soon as it is chosen
 * (performFileSearch, then onActivityResult, then uploadDataEvent), and only files the server
 * accepts are stored in fileList together with their returned fjid. The adapter displays fileList
 * directly, so every list change is followed by notifyDataSetChanged. submitEvent validates the
 * two text fields, then posts them with ztid from the launching intent and the comma-joined ids
 * from getfjids. On success it asks CacheActivity to close the topic list and detail screens and
 * opens the success screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FjAdapter;
import com.dradarel.massforguizhou2021.bean.FilePathBean;
import com.dradarel.massforguizhou2021.bean.FjPathBean;
import com.dradarel.massforguizhou2021.bean.FjTempBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.SuggestResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.FileSizeUtil;
import com.dradarel.massforguizhou2021.util.FileUtils;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.MimeType;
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

// 专题建议
public class ZtSuggestActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.zygdMaterialEditText)
    MaterialEditText zygdMaterialEditText;
    @BindView(R.id.jtjyMaterialEditText)
    MaterialEditText jtjyMaterialEditText;
    @BindView(R.id.gk_SwitchButton)
    SwitchButton gkSwitchButton;
    @BindView(R.id.addFujianTextView)
    TextView addFujianTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private FjAdapter adapter;

    /**
     * Topic id from the "ztid" intent extra, sent as zthdid on submit; getStringExtra replaces the
     * empty default with null when the extra is absent.
     */
    public String ztid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        ztid = getIntent().getStringExtra("ztid");
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("我要提建议(专题)");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is handed the same fileList instance, so adding to or removing from fileList
        // is what changes the rows.
        adapter = new FjAdapter(R.layout.item_fj, fileList);
        adapter.enableSwipeItem();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that isFastDoubleClick treats as too quick are dropped, so one tap removes
                // only one attachment.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                switch (view.getId()) {
                    case R.id.delete:
                        // Removing the row also drops its fjid from what getfjids sends; only the
                        // local list changes here.
                        fileList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(ZtSuggestActivity.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Attachments whose upload succeeded, each carrying the server fjid; its size gates the
     * add-attachment button.
     */
    List<FilePathBean> fileList = new ArrayList<>();

    /**
     * Request code for the picker; onActivityResult compares against the literal 100, so the two
     * must stay equal.
     */
    public int requestCode = 100;

    private void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("*/*");//设置类型
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeType.mimeTypes);
        //noinspection deprecation
        startActivityForResult(intent, requestCode);
    }


    @OnClick({R.id.nav_left, R.id.addFujianTextView, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.addFujianTextView:
                // With five entries already (5 > 4) the picker is not opened, capping attachments
                // at five.
                if (fileList.size() > 4) {
                    ToastUtil.show("最多传5个附件");
                    return;
                }
                performFileSearch();
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Cancelled picks and results without a Uri are ignored.
                if (data != null && data.getData() != null) {
                    String path = FileUtils.getRealPath(this, data.getData());
                    String name = FileUtils.getFileNameWithSuffix(path);
                    String compressPath = "";
                    // If compressing with FilePathUtil.yasuo throws, the original path is used, so
                    // the upload is still attempted with the uncompressed file.
                    try {
                        compressPath = FilePathUtil.yasuo(this, path);
                    } catch (Exception e) {
                        compressPath = path;
                    }
                    uploadDataEvent(new FilePathBean(name, path, compressPath));
                }
            }
        }
    }

    /**
     * Checks size, encodes the compressed file as Base64, shortens long names, then posts it; the
     * bean joins fileList only when the server answers code 200.
     */
    public void uploadDataEvent(FilePathBean bean) {
        // size measured in MB
        if (FileSizeUtil.getFileOrFilesSize(bean.compressPath, 3) > 10) {
            ToastUtil.show("每个附件不大于10M");
            return;
        }
        // Encoding reads the compressed copy, not the original path.
        String fileBase64 = FilePathUtil.getFileBase64(bean.getCompressPath());
        // Names over 25 characters keep their first 20 characters plus the extension: the
        // 30-character "abcdefghijklmnopqrstuvwxyz.pdf" becomes "abcdefghijklmnopqrst.pdf"; a name
        // with no dot is just cut to 20 characters.
        if (bean.name.length() > 25) {
            String ext = bean.name.substring(bean.name.lastIndexOf(".") + 1);
            bean.name = bean.name.substring(0, 20) + (bean.name.contains(".") ? "." + ext : "");
        }
        Map map = new HashMap();
        map.put("wjm", bean.name);
        map.put("fjBase64", fileBase64);
        map.put("fjlybz", "00");
        map.put("xfjbh", "");
        NetWorkUtil.POST(this, true, "提交附件", ApiMethodUtil.uploadFile, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty-string obj is rewritten as an empty JSON object before Gson parses the
                // reply into FjPathBean.
                result = result.replace("\"obj\":\"\"", "\"obj\":{}");
                HyLog.e(result);
                FjPathBean fjPathBean = new Gson().fromJson(result, FjPathBean.class);
                if (fjPathBean.getCode().equals("200")) {
                    // msg carries a JSON string of its own, parsed a second time to get the fjid.
                    String json = fjPathBean.getMsg();
                    FjTempBean fjTempBean = new Gson().fromJson(json, FjTempBean.class);
                    bean.setFjid(fjTempBean.getFjid());
                    // Only here does a file enter fileList, so a rejected or failed upload leaves
                    // the list unchanged.
                    fileList.add(bean);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(fjPathBean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("提交附件失败");
            }
        });
    }

    /**
     * Comma-joins the fjid of each attachment in list order: fjids f1 and f2 give "f1,f2", and an
     * empty list gives an empty string.
     */
    public String getfjids() {
        StringBuilder fjids = new StringBuilder();
        for (FilePathBean item : fileList) {
            if (fjids.length() > 0) {
                fjids.append(",");
            }
            fjids.append(item.getFjid());
        }
        return fjids.toString();
    }

    /**
     * Returns with a toast on the first failed check, so nothing is sent until both fields pass.
     */
    public void submitEvent() {
        // The subject must have 1 to 100 characters after trimming; the detail field below allows
        // 1 to 200.
        if (zygdMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("建议主题不能为空");
            return;
        }
        if (zygdMaterialEditText.getText().toString().trim().length() >100) {
            ToastUtil.show("建议主题不能超过100字");
            return;
        }
        if (jtjyMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("具体建议不能为空");
            return;
        }
        if (jtjyMaterialEditText.getText().toString().trim().length() >200) {
            ToastUtil.show("具体建议不能超过200字");
            return;
        }

        Map map = new HashMap();
        // yhid is added only when loginState is true, taken from the userinfo JSON in shared
        // preferences; otherwise the request goes without it.
        if (SharedPreferencesUtil.getBoolean(this, "loginState", false)) {
            String userinfo = SharedPreferencesUtil.getString(this, "userinfo", "");
            LoginResultBean.ObjBean objBean = new Gson().fromJson(userinfo, LoginResultBean.ObjBean.class);
            map.put("yhid", objBean.getYhid());
        }

        map.put("zthdid", ztid);
        map.put("xfxs", ApiMethodUtil.xfxs_ztjy);
        map.put("xfxsmc", ApiMethodUtil.xfxsmc_ztjy);
        // Limits were checked on trimmed text, but tszt and tsnr carry the text as typed.
        map.put("tszt", zygdMaterialEditText.getText().toString());
        map.put("tsnr", jtjyMaterialEditText.getText().toString());
        map.put("pt", "android");
        // A checked switch sends gkbz "1", unchecked sends "0".
        map.put("gkbz", gkSwitchButton.isChecked() ? "1" : "0");
        map.put("jgid", ApiMethodUtil.jgid);
        map.put("fjids", getfjids());
        NetWorkUtil.POST(mActivity, true, "正在提交", ApiMethodUtil.submit_jianyi, map, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                SuggestResultBean resultBean = null;
                // The catch also covers a null body or code, showing one generic toast instead of
                // crashing.
                try {
                    resultBean = new Gson().fromJson(result, SuggestResultBean.class);
                    if (resultBean.getCode().equals("200")) {
                        ToastUtil.show(resultBean.getMessage());
                        // Both earlier screens are finished before the success screen opens and
                        // this activity finishes itself.
                        CacheActivity.finishSingleActivityByClass(ZtzjActivity.class);
                        CacheActivity.finishSingleActivityByClass(ZtzjDetailActivity.class);
                        intent = new Intent(ZtSuggestActivity.this, SubmitSuccessActivity.class);
                        intent.putExtra("xfxsmc", "专题征集");
                        startActivity(intent);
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
                ToastUtil.show("建议失败");
            }
        });
    }
}
