/*
 * Collects a problem report (type, address, description, screenshots, name, email and phone) and
 * posts it with an image captcha and an SMS code. Each screenshot picked through the image box is
 * uploaded on its own as Base64. Only after the server returns its attachment id is it added to
 * fileList and shown. The expected order is: tap tupianBtn to load the captcha and store
 * imageUuid, request the SMS code with that id and store the returned uuid, then submit both ids,
 * the typed codes and the comma-joined attachment ids. Each reply is parsed with Gson and counts
 * as success only when its code is "200".
 */
package com.dradarel.massforguizhou2021.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.ChangeAddressBean;
import com.dradarel.massforguizhou2021.bean.DuanXinResultBean;
import com.dradarel.massforguizhou2021.bean.FilePathBean;
import com.dradarel.massforguizhou2021.bean.FjPathBean;
import com.dradarel.massforguizhou2021.bean.FjTempBean;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.CountDownButtonHelper;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.MobileNumUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import tech.gujin.toast.ToastUtil;

public class JiuCuoActivity extends BaseActivity {

    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_right)
    ImageView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text)
    TextView navRightText;


    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.txyzmMaterialEditText)
    MaterialEditText txyzmMaterialEditText;

    @BindView(R.id.sjhmMaterialEditText)
    MaterialEditText sjhmMaterialEditText;
    @BindView(R.id.duanxinBtn)
    Button duanxinBtn;
    @BindView(R.id.dxyzmMaterialEditText)
    MaterialEditText dxyzmMaterialEditText;
    @BindView(R.id.wtlxMaterialEditText)
    TextView wtlxMaterialEditText;
    @BindView(R.id.wtddMaterialEditText)
    MaterialEditText wtddMaterialEditText;
    @BindView(R.id.wtmsMaterialEditText)
    MaterialEditText wtmsMaterialEditText;

    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.dzyxMaterialEditText)
    MaterialEditText dzyxMaterialEditText;

    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.jtbox)
    ZzImageBox jtbox;

    /**
     * Uploaded screenshots in display order; every entry carries an fjid, because entries are
     * added only in the upload success callback.
     */
    List<FilePathBean> fileList = new ArrayList<>();

    /**
     * Passed to the picker as its request code; onActivityResult compares against the literal 100,
     * which equals this initial value.
     */
    public  int requestCode = 100;


    /**
     * Id of the last loaded image captcha, taken from the reply's message. It stays empty until
     * tupianBtn is tapped and is sent with both the SMS request and the submit.
     */
    public String imageUuid = "";


    /**
     * Id returned by a successful SMS request, sent by submitEvent beside the typed SMS code;
     * empty until that request succeeds.
     */
    public String uuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiu_cuo);
        ButterKnife.bind(this);


        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("问题反馈");


        jtbox.setLeftMarginInPixel(20);

        // The add tile opens the picker, and the delete button removes one entry.
        jtbox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onDeleteClick(int position, String filePath) {
                // The same position is removed from both lists, which keeps fileList aligned with
                // the images shown.
                fileList.remove(position);
                jtbox.removeImage(position);
            }

            @Override
            public void onImageClick(int position, String filePath, ImageView imageView) {

            }

            @Override
            public void onAddClick() {
                // Opens the picker for exactly one existing image, since the camera is disabled;
                // the result comes back through onActivityResult under requestCode.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_DEFAULT)//主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(1)//最大选择数量
                        .minPickNumber(1)//最小选择数量
                        .spanCount(4)//每行显示个数
                        .enablePreview(true)//是否开启预览
                        .enableCamera(false)//是否开启相机
                        .enableAnimation(true)//选择界面图片点击效果
                        .enableCompress(true)//是否开启压缩
                        .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                        .thumbnailHeight(160)//选择界面图片高度
                        .thumbnailWidth(160)//选择界面图片宽度
                        .enableClickSound(false)//是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(10000)//显示多少kb以下的图片/视频
                        .start(mActivity, 1, requestCode);//第二个参数为跳转类型  第三个参数是请求码

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // The parameter requestCode shadows the field, so this literal must stay equal to the
            // code the picker was started with.
            if (requestCode == 100) {
                List<MediaEntity> result = Phoenix.result(intent);
                // Each returned image gets a name from the end of its local path and a compressed
                // copy, and is then uploaded. With maxPickNumber 1 the list normally holds one
                // entry.
                for (MediaEntity mediaEntity : result) {
                    mediaEntity.setMediaName(FilePathUtil.getFileNameWithSuffix(mediaEntity.getLocalPath()));
                    mediaEntity.setCompressed(true);
                    // The path returned by FilePathUtil.yasuo is the one uploadDataEvent reads and
                    // encodes as Base64.
                    mediaEntity.setCompressPath(FilePathUtil.yasuo(this,mediaEntity.getLocalPath()));

                    HyLog.e("图片数据:" + mediaEntity.getMediaName());

                    FilePathBean bean = new FilePathBean(mediaEntity.getMediaName(),mediaEntity.getLocalPath(),mediaEntity.getCompressPath());
                    uploadDataEvent(bean);
                }
            }

        }
    }

    /**
     * Uploads one image as Base64 under a possibly shortened name. The bean joins fileList and the
     * box only after a "200" reply, so a failed upload leaves nothing on screen.
     */
    public void uploadDataEvent(FilePathBean entity) {
        String filePath = entity.getCompressPath();
        String base64Str = FilePathUtil.getFileBase64(filePath);

        // Names over 25 characters are cut to their first 20 plus the extension: the 30-character
        // "abcdefghijklmnopqrstuvwxyz.jpg" becomes "abcdefghijklmnopqrst.jpg" (24 characters). A
        // name without a dot is cut to 20 characters, because ext is then not appended.
        if (entity.name.length() > 25) {
            String ext = entity.name.substring(entity.name.lastIndexOf(".")+1);
            entity.name = entity.name.substring(0,20) + (entity.name.contains(".") ? "." + ext : "");
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("wjm", entity.name);
        maps.put("fjBase64", base64Str);
        maps.put("fjlybz", "00");
        maps.put("xfjbh", "");

        NetWorkUtil.POST(JiuCuoActivity.this, true, "提交附件", ApiMethodUtil.uploadFile, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                FjPathBean bean = new Gson().fromJson(result, FjPathBean.class);
                // A non-200 reply ends here with no toast, and the image is not added.
                if (bean.getCode().equals("200")) {
                    String msg = bean.getMsg();
                    // The reply's msg is itself a JSON string and is parsed a second time to reach
                    // the attachment id.
                    FjTempBean fj = new Gson().fromJson(msg,FjTempBean.class);
                    entity.setFjid(fj.getFjid());
                    // fileList.add and jtbox.addImage run together, so an image and its bean share
                    // the same index that onDeleteClick uses.
                    fileList.add(entity);
                    jtbox.addImage(entity.getPath());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("提交附件失败");
            }

        });
    }


    /**
     * 加载图片验证码
     */
    public void tupianEvent() {

        Map<String, String> maps = new HashMap<String, String>();
        NetWorkUtil.POST(mActivity, false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                TuPianResultBean bean = new Gson().fromJson(result, TuPianResultBean.class);
                if (bean.getCode().equals("200")) {
                    // The captcha image arrives as bytes in obj and becomes the button's
                    // background, replacing its label text.
                    Drawable drawable = ImageUtil.byteToDrawable(bean.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    // Here message carries the captcha id, not display text.
                    imageUuid = bean.getMessage();
                } else {
                    ToastUtil.show("图片验证码获取失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("图片验证码获取失败");
            }

        });

    }


    /**
     * 获取手机验证码
     */
    public void duanxinEvent() {
        Map<String, String> maps = new HashMap<String, String>();
        // Phone format and a non-empty image code are checked first; either failure shows a toast
        // and sends nothing.
        boolean isPhone = MobileNumUtil.isPhone(sjhmMaterialEditText.getText().toString());
        if (!isPhone) {
            ToastUtil.show("请输入正确手机号");
            return;
        }

        if (txyzmMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        maps.put("sjh", sjhmMaterialEditText.getText().toString());
        maps.put("lx", "yzm");
        // Pairs the typed image code with the captcha the server issued; it is empty if no captcha
        // was loaded.
        maps.put("imageUuid", imageUuid);
        maps.put("imageCode", txyzmMaterialEditText.getText().toString().trim());
        maps.put("operationName","问题反馈");


        NetWorkUtil.POST(mActivity, true, "获取验证码", ApiMethodUtil.duanxin_yanzhengma, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                DuanXinResultBean bean = new Gson().fromJson(result, DuanXinResultBean.class);
                if (bean.getCode().equals("200")) {
                    // obj holds the SMS session id that submitEvent later sends as uuid.
                    uuid = bean.getObj();
                    ToastUtil.show(bean.getMessage());

                    //开始计时
                    CountDownButtonHelper helper = new CountDownButtonHelper(duanxinBtn, "重新获取", "", 120, 1);
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                        }
                    });
                    helper.start();

                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show("短信验证码获取失败");
            }

        });

    }


    /**
     * Joins attachment ids with commas and no spaces, in upload order: ids "a1" and "b2" give
     * "a1,b2", and an empty list gives an empty string.
     */
    public String getfjids() {
        StringBuilder builder = new StringBuilder();
        for (FilePathBean model : fileList) {
            // A comma goes before every id except the first, so there is no trailing separator.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(model.getFjid());
        }
        return builder.toString();
    }


    /**
     * 提交反馈
     */
    public void submitEvent() {


        // Checks run in form order and stop at the first empty or invalid field, showing its
        // toast. The email field is not checked and is sent even when empty.
        if (wtlxMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请选择问题类型");
            return;
        }

        if (wtddMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入问题地址");
            return;
        }

        // Counts images in the box rather than fileList; both grow only together, on upload
        // success.
        if (jtbox.getAllImages().size() == 0) {
            ToastUtil.show("请上传至少一个截图");
            return;
        }

        if (wtmsMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入问题描述");
            return;
        }

        if (xmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入您的姓名");
            return;
        }


        // Phone and both codes are checked again here whether or not duanxinEvent succeeded. uuid
        // is not checked and may still be empty.
        boolean isPhone = MobileNumUtil.isPhone(sjhmMaterialEditText.getText().toString());
        if (!isPhone) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        if (txyzmMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }

        if (dxyzmMaterialEditText.getText().toString().length() == 0) {
            ToastUtil.show("请输入短信验证");
            return;
        }


        Map<String, String> maps = new HashMap<String, String>();
        maps.put("problemType", wtlxMaterialEditText.getText().toString());
        maps.put("problemUrl", wtddMaterialEditText.getText().toString());
        maps.put("problemContent", wtmsMaterialEditText.getText().toString());
        maps.put("fjids", getfjids());
        maps.put("xm", xmMaterialEditText.getText().toString());
        maps.put("dzyj", dzyxMaterialEditText.getText().toString());

        maps.put("sjh", sjhmMaterialEditText.getText().toString().trim());
        maps.put("imgUId", imageUuid);
        maps.put("imgCode", txyzmMaterialEditText.getText().toString().trim());
        maps.put("uuid", uuid);
        maps.put("smscode", dxyzmMaterialEditText.getText().toString().trim());
        maps.put("pt","android");

        NetWorkUtil.POST(this, true, "提交数据", ApiMethodUtil.jiucuo, maps, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                ChangeAddressBean bean = new Gson().fromJson(result, ChangeAddressBean.class);
                if (bean.getCode().equals("200")) {
                    ToastUtil.show("提交成功");
                    // Closes the screen 1500 ms later, so the success toast is on view before
                    // finish.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1500);
                } else {
                    // On a server rejection both typed codes are cleared and a new captcha image
                    // is loaded, while uuid keeps its old value.
                    ToastUtil.show("修改失败");

                    txyzmMaterialEditText.setText("");
                    dxyzmMaterialEditText.setText("");
                    tupianEvent();
                }
            }

            @Override
            public void onError(String errorMsg) {

                ToastUtil.show("提交失败");
                // On a request error the image and its typed code are renewed. The typed SMS code
                // stays in the field.
                txyzmMaterialEditText.setText("");
                tupianEvent();
            }

        });

    }


    /**
     * One handler for all five bound views; the view id picks the action.
     */
    @OnClick({R.id.nav_left, R.id.wtlxMaterialEditText, R.id.duanxinBtn, R.id.tupianBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.wtlxMaterialEditText:

                // The chosen label text itself becomes problemType, and the six options are fixed
                // here.
                new XPopup.Builder(mActivity).asCenterList("请选择", new String[]{"内容无法访问", "信息不更新", "内容不准确", "错别字", "功能无法使用", "其他"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        wtlxMaterialEditText.setText(text);
                    }
                }).show();

                break;
            case R.id.duanxinBtn:
                duanxinEvent();
                break;
            case R.id.tupianBtn:
                tupianEvent();
                break;
            case R.id.submitBtn:
                submitEvent();
                break;
        }
    }
}
