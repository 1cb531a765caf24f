/*
 * Collects the main request, facts and reasons, joint signers, attachments and level for a
 * complaint, then posts them. onCreate sets labels and hints from the type extra. When the temp
 * extra holds a prior record, onCreate prefills the fields and fetches that record's first filing,
 * which can replace the type and the text and add its attachments. Picked files are compressed and
 * uploaded one at a time, and each is kept in fileList only once the server returns its fjid.
 * submitEvent checks text lengths, joins the fjid and yhid lists with commas, and picks its
 * endpoint by yxfjbh.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FjAdapter;
import com.dradarel.massforguizhou2021.bean.AddressResultBean;
import com.dradarel.massforguizhou2021.bean.ChuJianBean;
import com.dradarel.massforguizhou2021.bean.FilePathBean;
import com.dradarel.massforguizhou2021.bean.FjPathBean;
import com.dradarel.massforguizhou2021.bean.FjTempBean;
import com.dradarel.massforguizhou2021.bean.LiciResultBean;
import com.dradarel.massforguizhou2021.bean.LmrBean;
import com.dradarel.massforguizhou2021.bean.LoginResultBean;
import com.dradarel.massforguizhou2021.bean.MiBaoListBean;
import com.dradarel.massforguizhou2021.bean.SuggestResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CacheActivity;
import com.dradarel.massforguizhou2021.util.CommonEnum;
import com.dradarel.massforguizhou2021.util.FileSizeUtil;
import com.dradarel.massforguizhou2021.util.FileUtils;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.MimeType;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.SharedPreferencesUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.dradarel.massforguizhou2021.view.CengJiListView;
import com.lxj.xpopup.XPopup;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

/**
 * Shared state (fileList, lmrList, type, wsxfcj, yxfjbh) is filled by the UI callbacks and read
 * when submitEvent builds its request.
 */
public class Tousu4Activity extends BaseActivity {


    @BindView(R.id.addLmrTextView)
    TextView addLmrTextView;

    @BindView(R.id.lmrNumTextView)
    TextView lmrNumTextView;

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * Shows fileList and is notified whenever fileList changes; it is assigned in onCreate after
     * the first-filing request has been issued.
     */
    private FjAdapter adapter;


    @BindView(R.id.addFujianTextView)
    TextView addFujianTextView;

    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.nav_right_text)
    TextView navRightText;

    @BindView(R.id.zysqTextView)
    TextView zysqTextView;
    @BindView(R.id.zysqTextView_demo)
    TextView zysqTextViewDemo;
    @BindView(R.id.zygdMaterialEditText)
    MaterialEditText zygdMaterialEditText;
    @BindView(R.id.sshlyTextView)
    TextView sshlyTextView;

    @BindView(R.id.sshlyTextView_demo)
    TextView sshlyTextViewDemo;
    @BindView(R.id.jtjyMaterialEditText)
    MaterialEditText jtjyMaterialEditText;
    @BindView(R.id.cengjiLinearLayout)
    LinearLayout cengjiLinearLayout;

    @BindView(R.id.selectCjView)
    TextView selectCjView;

    @BindView(R.id.submitBtn)
    Button submitBtn;


    /**
     * Attachments to submit. Each entry needs an fjid, from either the upload response or the
     * first-filing response, because submitEvent sends only the fjids.
     */
    List<FilePathBean> fileList = new ArrayList<>();
    /**
     * Level code sent as xfcj. It defaults to "3", the same value the level picker gives for
     * "区/县".
     */
    public String wsxfcj = "3";
    /**
     * Comes from the yxfjbh extra. A non-empty value switches submitEvent to the
     * submit_tousu_yxfjbh endpoint, and the value is sent as a parameter either way.
     */
    public String yxfjbh = "";    //已选信访件编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu4);

        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("投诉请求");

        // The type extra must be present, since equals is called on it. Codes "02", "03" and "04"
        // each set their own heading, example texts and hints; any other code leaves the layout's
        // texts unchanged.
        type = getIntent().getStringExtra("type");
        if(type.equals("02")) {
            zysqTextView.setText("我的诉求");
            zysqTextViewDemo.setText("例：我要求" + "XX市XX县人民政府合理补偿我的拆迁补偿款。");
            zygdMaterialEditText.setHint("本处填写的要素包括：对象+表示行为的关键词（如解决、支付、赔偿、落实、确认等）+行为对象（如钱、物、资格等）。");
            //理由和根据
            sshlyTextViewDemo.setText("例：XX年XX月，" + "XX市XX县人民政府因城市规划需要，对我位于XX地址的房屋进行征拆。根据拆迁补偿相关" +
                    "标准，应对我补偿XX万元，我认为补偿偏低。");
            jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
        }
        if(type.equals("03")) {
            zysqTextView.setText("我要反映的问题");
            zysqTextViewDemo.setText("例：我要求XX市XX县XX部门撤销该决定书。");
            zygdMaterialEditText.setHint("本处填写的要素包括：时间+对象+表示作出过处理的关键词（如判决、裁决、决定等）+要求+表示行为性质的关键词（如撤销、变更、重新作出、解除等）。");
            sshlyTextViewDemo.setText("例：XX年XX月，" + "XX市XX县XX部门对我作出的XX号行政处罚决定书，我认为存在XXX问题，理由是XXXX。");
            jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
        }
        if(type.equals("04")) {
            zysqTextView.setText("我要举报的问题");
            zysqTextViewDemo.setText("例：我要求相关纪检监察部门对我反映的问题进行调查，查处XX市XX县XX部门XX干部贪污腐败、以权谋私的问题。");
            zygdMaterialEditText.setHint("本处填写的要素包括：表示行为性质的关键词（如查处、追究等）+对象+表示问题性质的关键词（如贪污、渎职、失职等）。");
            sshlyTextViewDemo.setText("例：XX年XX月，XX市XX县XX部门XX干部在XX工程招投标过程中，收受XX公司好处，影响工程招投标公平公正。");
            jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
        }

        // A non-empty temp holds a prior record as JSON. Its tszt and tsnr prefill the two fields,
        // and bjbz equal to 1 reveals the level row. The extra must be present, because length()
        // is called on it.
        String temp = getIntent().getStringExtra("temp");
        yxfjbh = getIntent().getStringExtra("yxfjbh");
        if(temp.length()>0) {
            recordsBean = new Gson().fromJson(temp, LiciResultBean.ObjBean.RecordsBean.class);
            zygdMaterialEditText.setText(recordsBean.getTszt());
            jtjyMaterialEditText.setText(recordsBean.getTsnr());
            if(recordsBean.getBjbz()==1) {
                cengjiLinearLayout.setVisibility(View.VISIBLE);
            }
            //获取初件
            Map<String, Object> params = new HashMap<>();
            // The prior record's xfsxid keys the first-filing lookup.
            params.put("xfsxid", recordsBean.getXfsxid());
            NetWorkUtil.POST(mActivity, true, "获取信访初件信息", ApiMethodUtil.xfsx_xfj_chujian, params, new NetWorkUtil.ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Log.e("devlog-初件", result);
                    try {
                        ChuJianBean bean = new Gson().fromJson(result, ChuJianBean.class);

                        Log.e("devlog-type", type);

                        //先更新type
                        type = bean.getObj().getXfj().getXfmddm();
                        if(type.equals("02")) {
                            Tousu4Activity.this.zysqTextView.setText("我的诉求");
                            Tousu4Activity.this.zysqTextViewDemo.setText("例：我要求" + "XX市XX县人民政府合理补偿我的拆迁补偿款。");
                            Tousu4Activity.this.zygdMaterialEditText.setHint("本处填写的要素包括：对象+表示行为的关键词（如解决、支付、赔偿、落实、确认等）+行为对象（如钱、物、资格等）。");
                            //理由和根据
                            Tousu4Activity.this.sshlyTextViewDemo.setText("例：XX年XX月，" + "XX市XX县人民政府因城市规划需要，对我位于XX地址的房屋进行征拆。根据拆迁补偿相关" +
                                    "标准，应对我补偿XX万元，我认为补偿偏低。");
                            Tousu4Activity.this.jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
                        }
                        if(type.equals("03")) {
                            Tousu4Activity.this.zysqTextView.setText("我要反映的问题");
                            Tousu4Activity.this.zysqTextViewDemo.setText("例：我要求XX市XX县XX部门撤销该决定书。");
                            Tousu4Activity.this.zygdMaterialEditText.setHint("本处填写的要素包括：时间+对象+表示作出过处理的关键词（如判决、裁决、决定等）+要求+表示行为性质的关键词（如撤销、变更、重新作出、解除等）。");
                            Tousu4Activity.this.sshlyTextViewDemo.setText("例：XX年XX月，" + "XX市XX县XX部门对我作出的XX号行政处罚决定书，我认为存在XXX问题，理由是XXXX。");
                            Tousu4Activity.this.jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
                        }
                        if(type.equals("04")) {
                            Tousu4Activity.this.zysqTextView.setText("我要举报的问题");
                            Tousu4Activity.this.zysqTextViewDemo.setText("例：我要求相关纪检监察部门对我反映的问题进行调查，查处XX市XX县XX部门XX干部贪污腐败、以权谋私的问题。");
                            Tousu4Activity.this.zygdMaterialEditText.setHint("本处填写的要素包括：表示行为性质的关键词（如查处、追究等）+对象+表示问题性质的关键词（如贪污、渎职、失职等）。");
                            Tousu4Activity.this.sshlyTextViewDemo.setText("例：XX年XX月，XX市XX县XX部门XX干部在XX工程招投标过程中，收受XX公司好处，影响工程招投标公平公正。");
                            Tousu4Activity.this.jtjyMaterialEditText.setHint("本处填写信访人反映的事物、事件、事态和情况。要素包括时间+地点+所涉及人物或组织+起因+必要情节+结果。");
                        }
                        // Server values overwrite the text prefilled from recordsBean. On an
                        // exception the user is told, and whatever was applied before it stays on
                        // screen.
                        Tousu4Activity.this.zygdMaterialEditText.setText(bean.getObj().getXfj().getTszt());
                        Tousu4Activity.this.jtjyMaterialEditText.setText(bean.getObj().getXfj().getTsnr());
                        // Server attachments get empty local paths, and their display name is
                        // replaced by wjm. Only their fjid matters, so they join getfjids like
                        // uploaded files and count toward the five-file limit.
                        for (ChuJianBean.ObjBean.FjBean file : bean.getObj().getFj()) {
                            FilePathBean filePathBean = new FilePathBean(file.getFjmc(), "", "");
                            filePathBean.name = file.getWjm();
                            filePathBean.setFjid(file.getFjid());
                            fileList.add(filePathBean);
                            // Notifies once per added file, through the adapter field that
                            // onCreate assigns further down.
                            Tousu4Activity.this.adapter.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        Log.e("devlog", ex.getLocalizedMessage());
                        ToastUtil.show("获取初件信息失败");
                    }
                }

                @Override
                public void onError(String error) {
                    // On a failed lookup, the text prefilled from temp and the labels chosen from
                    // the intent's type stay as they are.
                    ToastUtil.show("获取初件信息失败，"+error);
                }
            });
        }

        String addressBeanString = getIntent().getStringExtra("addressBean");
        // The address extra becomes addressBean, which submitEvent reads for the problem-location
        // fields unless cj is 2.
        addressBean = new Gson().fromJson(addressBeanString, AddressResultBean.ObjBean.class);

        // The count starts at zero; onActivityResult updates it from the list LmrActivity returns.
        lmrNumTextView.setText(0+"人");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FjAdapter(R.layout.item_fj, fileList);
        // 开启滑动删除
        adapter.enableSwipeItem();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps repeated within XClickUtil's fast-click window are ignored, so one tap
                // removes one row.
                if (XClickUtil.isFastDoubleClick(view, 3)) return;
                switch (view.getId()) {
                    case R.id.delete://删除
                        // Removing a row also drops its fjid from the next submit, since getfjids
                        // reads fileList. Nothing is sent to the server here.
                        fileList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Prior record parsed from the temp extra. It stays null when temp is empty.
     */
    LiciResultBean.ObjBean.RecordsBean recordsBean;
    /**
     * Joint signers, replaced as a whole by the list LmrActivity returns.
     */
    List<LmrBean> lmrList = new ArrayList<>();
    AddressResultBean.ObjBean addressBean;

    /**
     * Level picker, built on the first click and reused on later ones.
     */
    CengJiListView cengJiListView;


    /**
     * Complaint category code. It is set from the intent, may be overwritten by the first-filing
     * response, and is sent as xfmddm.
     */
    public String type = "";
    @OnClick({R.id.selectCjView, R.id.submitBtn, R.id.addLmrTextView, R.id.addFujianTextView, R.id.nav_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectCjView:
                // The callback writes the chosen label into the view and maps it to wsxfcj: "省"
                // gives "1", "市" gives "2" and "区/县" gives "3".
                if(cengJiListView == null) {
                    cengJiListView = new CengJiListView(this, this);
                    cengJiListView.sureBack = new CengJiListView.SureBack() {
                        @Override
                        public void sureEvent(MiBaoListBean bean) {
                            selectCjView.setText(bean.wen);
                            // Any other label yields "", and that empty value is then sent as
                            // xfcj.
                            wsxfcj = bean.wen.equals("区/县") ? "3" : (bean.wen.equals("市") ? "2" : (bean.wen.equals("省") ? "1" : ""));
                        }
                    };
                }
                new XPopup.Builder(this)
                        .asCustom(cengJiListView)
                        .show();
                break;
            case R.id.addLmrTextView: //添加连名人
                // The current list goes out as JSON so LmrActivity starts from it. The reply comes
                // back in onActivityResult under requestCode_lmr_daihui.
                intent = new Intent(mActivity, LmrActivity.class);
                intent.putExtra("lmrList",new Gson().toJson(lmrList));
                startActivityForResult(intent, CommonEnum.requestCode_lmr_daihui);
                break;
            case R.id.addFujianTextView:  //添加附件
                // Five files is the cap: with 5 listed, size() > 4 blocks the picker, and with 4
                // it still opens. Attachments loaded from the server count too.
                if (fileList.size() > 4) {
                    ToastUtil.show("最多传5个附件");
                    return;
                }
                performFileSearch();
                break;
            case R.id.nav_left: //返回
                finish();
                break;
            case R.id.submitBtn:  //提交
                submitEvent();
                break;
        }
    }

    //打开文件管理器选择相应文件
    private void performFileSearch() {
        // Opens a single-document picker for any openable file, narrowed by the MIME list in
        // MimeType.mimeTypes. The result returns under the requestCode field.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("*/*");//无类型限制
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeType.mimeTypes);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Request code for the file picker. onActivityResult compares against the literal 100, so the
     * field and that literal must stay equal.
     */
    public int requestCode = 100;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only OK results are handled; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            if(requestCode == CommonEnum.requestCode_lmr_daihui) { //连名人
                String json = resultData.getStringExtra("lmrList");
                // The returned JSON replaces lmrList entirely, and the count label follows its
                // size.
                lmrList = new Gson().fromJson(json, new TypeToken<List<LmrBean>>() {}.getType());
                lmrNumTextView.setText(lmrList.size() + "人");
            }
            if (requestCode == 100) {  //文件
                if (resultData.getData() != null) {
                    // The picked URI is turned into a file path. If compression throws any
                    // exception, the original path is used as the compressed path.
                    String path = FileUtils.getRealPath(this, resultData.getData());
                    String name = FileUtils.getFileNameWithSuffix(path);

                    String comPath = "";
                    try {
                        comPath = FilePathUtil.yasuo(this, path);
                    } catch (Exception ignored) {
                        comPath = path;
                    }

                    // The bean is not listed yet; uploadDataEvent adds it only after the server
                    // accepts it.
                    FilePathBean filePathBean = new FilePathBean(name, path, comPath);

                    uploadDataEvent(filePathBean);
                }
            }
        }
    }

    //上传附件
    public void uploadDataEvent(FilePathBean filePathBean) {
        // The size check runs on the compressed file, which is the one that gets encoded and sent.
        // A result above 10 refuses the upload before any encoding.
        if(FileSizeUtil.getFileOrFilesSize(filePathBean.compressPath, 3)>10) {
            ToastUtil.show("每个附件不大于10M");
            return;
        }
        // The whole compressed file is read into one Base64 string that travels in the request
        // body.
        String fileBase64 = FilePathUtil.getFileBase64(filePathBean.getCompressPath());
        // Names over 25 characters keep their first 20 plus the extension. For example, a
        // 30-character "....pdf" becomes 20 characters + ".pdf" = 24. With no dot, only the first
        // 20 characters stay.
        if(filePathBean.name.length()>25) {   //超过25字就要截取
            String suffix = filePathBean.name.substring(filePathBean.name.lastIndexOf(".")+1);
            filePathBean.name = filePathBean.name.substring(0,20)+(filePathBean.name.contains(".") ? "."+suffix : "");  //20字+后缀
        }

        // xfjbh is sent empty, so the file is stored before any complaint number exists; its fjid
        // ties it to the complaint when fjids is submitted.
        Map<String, Object> params = new HashMap<>();
        params.put("wjm",filePathBean.name);//文件名（带格式后缀）
        params.put("fjBase64",fileBase64);
        params.put("fjlybz","00");
        params.put("xfjbh","");//信访件编号
        NetWorkUtil.POST(this, true, "提交附件", ApiMethodUtil.uploadFile, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty-string obj is rewritten as an empty object before parsing, because Gson
                // cannot read a string where FjPathBean expects an object.
                result = result.replace("\"obj\":\"\"", "\"obj\":{}");
                HyLog.e(result);
                FjPathBean fjPathBean = new Gson().fromJson(result, FjPathBean.class);
                if(fjPathBean.getCode().equals("200")) {
                    String msg = fjPathBean.getMsg();
                    // On code 200, msg itself carries JSON from which the new fjid is read, and
                    // only then is the file added and shown. Otherwise the server's message is
                    // shown and the file is not listed.
                    FjTempBean tempBean = new Gson().fromJson(msg, FjTempBean.class);
                    filePathBean.setFjid(tempBean.getFjid());

                    fileList.add(filePathBean);
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(fjPathBean.getMessage());
                }
            }
            @Override
            public void onError(String error) {
                ToastUtil.show("提交附件失败");

            }
        });
    }

    @OnClick({R.id.selectCjView})
    public void onViewClicked() {
    }

    //获取文件id拼接字符
    public String getfjids() {
        // Joins each file's fjid with commas in fileList order; for example, ids 11 and 12 give
        // "11,12", and an empty list gives "".
        StringBuilder idssb = new StringBuilder();
        for (FilePathBean fb : fileList ) {
            if (idssb.length() > 0) {
                idssb.append(",");
            }
            idssb.append(fb.getFjid());
        }
        return idssb.toString();
    }

    //获取联名人id拼接字符
    public String getxfrids() {
        // Applies the same joining to the joint signers' yhid values; with no signers the result
        // is "".
        StringBuilder idssb = new StringBuilder();
        for (LmrBean lmrBean : lmrList ) {
            if (idssb.length() > 0) {
                idssb.append(",");
            }
            idssb.append(lmrBean.getYhid());
        }
        return idssb.toString();
    }



    //提交投诉
    public void submitEvent() {
        // Both fields are checked after trimming: the main request must be 1 to 400 characters and
        // the facts and reasons 1 to 1600. The first rule that fails shows a toast and stops the
        // submit.
        if(zygdMaterialEditText.getText().toString().trim().length() ==0) {
            ToastUtil.show("主要诉求不能为空");
            return;
        }
        if(zygdMaterialEditText.getText().toString().trim().length() > 400) {
            // The message uses the current heading text, so it follows whichever label the type
            // set.
            ToastUtil.show(zysqTextView.getText().toString().trim()+"不能超过400字");
            return;
        }
        if(jtjyMaterialEditText.getText().toString().trim().length() ==0) {
            ToastUtil.show("事实和理由不能为空");
            return;
        }
        if(jtjyMaterialEditText.getText().toString().trim().length() > 1600) {
            ToastUtil.show("事实和理由不能超过1600字");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        //添加主动提交人信息
        if (SharedPreferencesUtil.getBoolean(this, "loginState", false)) {
            String userinfo = SharedPreferencesUtil.getString(this, "userinfo", "");
            LoginResultBean.ObjBean loginResultBean = new Gson().fromJson(userinfo, LoginResultBean.ObjBean.class);
            params.put("yhid", loginResultBean.getYhid());
            params.put("zz",loginResultBean.getProp15());
            params.put("zzdm",loginResultBean.getProp16());
            params.put("xxzz",loginResultBean.getProp4());

        }

        params.put("xfxs", ApiMethodUtil.xfxs_tousu); //信访形式
        params.put("xfxsmc", ApiMethodUtil.xfxsmc_tousu);//信访形式名称
        params.put("xfmddm", type);//信访目的
        params.put("tszt",zygdMaterialEditText.getText().toString().trim());//主要诉求
        params.put("tsnr", jtjyMaterialEditText.getText().toString().trim());//事实理由
        params.put("xfrids", getxfrids());//信访人ids
        params.put("fjids", getfjids());//附件ids
        params.put("pt","android");//来源平台
        // cj defaults to 0 when absent. Only cj equal to 2 leaves out the three problem-location
        // fields, so every other value needs addressBean.
        int cj = getIntent().getIntExtra("cj", 0);
        params.put("yxfjbh",yxfjbh);//已选信访件编号
        if(cj!=2){
            params.put("wtsdid",""+addressBean.getWtsdid());//问题所在地id
            params.put("wtsddm",""+addressBean.getXzqhdm());//问题所在地代码
            params.put("wtsdmc",""+addressBean.getWtsdqc());//问题所在地名称全称
        }

        // Sends the level chosen in the picker, or "3" if the picker was never used.
        params.put("xfcj", wsxfcj);//信访层级
        params.put("jgid",ApiMethodUtil.jgid);  //机构id


        String submit_url = ApiMethodUtil.submit_tousu;
        // A non-empty yxfjbh selects the yxfjbh endpoint; the same parameters are posted either
        // way.
        if(yxfjbh.length()!=0)
            submit_url = ApiMethodUtil.submit_tousu_yxfjbh;

        NetWorkUtil.POST(mActivity, true, "正在提交", submit_url, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                try{
                    SuggestResultBean suggestResultBean = new Gson().fromJson(result, SuggestResultBean.class);
                    // On code 200, earlier screens are closed before the success screen opens. The
                    // history list is always closed, Tousu1Activity and Tousu2Activity for tag
                    // "2", and also Tousu3Activity for tag "3".
                    if(suggestResultBean.getCode().equals("200")){
                        ToastUtil.show(suggestResultBean.getMessage());

                        String tag = getIntent().getStringExtra("tag");
                        CacheActivity.finishSingleActivityByClass(XfjHistoryListActivity.class);
                        if(tag.equals("2")) {
                            CacheActivity.finishSingleActivityByClass(Tousu1Activity.class);
                            CacheActivity.finishSingleActivityByClass(Tousu2Activity.class);
                        }
                        if(tag.equals("3")) {
                            CacheActivity.finishSingleActivityByClass(Tousu1Activity.class);
                            CacheActivity.finishSingleActivityByClass(Tousu2Activity.class);
                            CacheActivity.finishSingleActivityByClass(Tousu3Activity.class);
                        }

                        intent = new Intent(Tousu4Activity.this, SubmitSuccessActivity.class);
                        intent.putExtra("xfxsmc", ApiMethodUtil.xfxsmc_tousu);
                        startActivity(intent);

                        // This screen finishes after starting the success screen, so it is not
                        // left below it.
                        finish();
                    }else{
                        ToastUtil.show(suggestResultBean.getMessage());
                    }

                }catch (Exception ex) {
                    ToastUtil.show("投诉返回数据异常");
                }

            }
            @Override
            public void onError(String error) {
                ToastUtil.show("建议失败");

            }
        });
    }

}
