/*
 * Attachment screen. The user picks one image at a time; it is compressed and uploaded at once as
 * Base64, and it is added to the list in a swipeable RecyclerView only after the server answers
 * with code "200". onActivityResult drives the chain: picker result, then FilePathUtil.yasuo, then
 * uploadDataEvent, then the NetWorkUtil callback, then fileList and the adapter. fileList is
 * shared by the adapter, the swipe-delete handler and the submit button, which serializes it with
 * Gson into the result intent. Deleting a row through the swipe menu removes it locally only.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.FjAdapter;
import com.dradarel.massforguizhou2021.bean.FilePathBean;
import com.dradarel.massforguizhou2021.bean.FjPathBean;
import com.dradarel.massforguizhou2021.bean.FjTempBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class FjListActivity extends BaseActivity {


    @BindView(R.id.nav_left)
    ImageView navLeft;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.selectBtn)
    Button selectBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.tipTextView)
    TextView tipTextView;

    String tipStr = "可上传1-5个附件，每个附件不大于10M\n格式支持doc、docx、jpg、jpeg、png、bmp、pdf";

    /**
     * Backing list handed to FjAdapter; each add or remove is followed by an adapter notify call
     * so the rows stay in step with it.
     */
    List<FilePathBean> fileList = new ArrayList<FilePathBean>();

    private FjAdapter adapter;

    public List<MediaEntity> imageData = new ArrayList<>();
    /**
     * Passed to Phoenix.start, while onActivityResult compares against the literal 100, so
     * changing this field alone would stop picker results from being handled.
     */
    public int requestCode = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fj_list);
        ButterKnife.bind(this);
        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("附件上传");

        tipTextView.setText(tipStr);

        // A one-column vertical staggered grid lays the items out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets a single red delete button on the right, 70dp converted to pixels
                // wide and as tall as the row.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;
                SwipeMenuItem deleteItem = new SwipeMenuItem(FjListActivity.this)
                        .setBackgroundColor(Color.RED)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

            }
        });
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The swiped row is closed before the list changes, so it returns to its normal
                // position.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                // position is the adapter position of the swiped row; removing that index from
                // fileList and notifying the same index keeps the list and the adapter aligned.
                fileList.remove(position);
                adapter.notifyItemRemoved(position);
            }

        });
        // 需要设置下面这个方法，侧滑菜单滑动功能才有效。
        recyclerView.setItemViewSwipeEnabled(true);
        adapter = new FjAdapter(R.layout.item_fj, fileList);
        adapter.enableSwipeItem();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that XClickUtil treats as a fast double click are ignored; any other tap on
                // a child view toasts that file's name.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                ToastUtil.show(fileList.get(position).name);
            }
        });

        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.nav_left, R.id.selectBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_left:
                finish();
                break;
            case R.id.selectBtn:
                // Opens the picker for exactly one image with compression on; the chosen media
                // comes back through onActivityResult under requestCode.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_DEFAULT)
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、音频、 PDF、全部
                        .maxPickNumber(1)   // 最大选择数量
                        .minPickNumber(1) // 最小选择数量
                        .spanCount(4)   // 每行显示个数
                        .enablePreview(true) // 是否开启预览
                        .enableCamera(false)    // 是否开启相机
                        .enableAnimation(true)  // 选择界面图片点击效果
                        .enableCompress(true)  // 是否开启压缩
                        .compressPictureFilterSize(1024)    //多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)   //多少kb以下的视频不压缩
                        .thumbnailHeight(160)   // 选择界面图片高度
                        .thumbnailWidth(160)    // 选择界面图片宽度
                        .enableClickSound(false)    // 是否开启点击声音
                        .videoFilterTime(0) //显示多少秒以内的视频or音频也可适用
                        .mediaFilterSize(10000) //显示多少kb以内的图片、视频、音频
                        .start(mActivity, 1, requestCode);
                break;
            case R.id.submitBtn:
                // The result intent is rebuilt to target SuggestActivity only when the "xfxsmc"
                // extra equals "人民建议征集"; in any other case the intent field is reused as it
                // stands.
                if (getIntent().getStringExtra("xfxsmc").equals("人民建议征集")){
                    intent = new Intent(mActivity,SuggestActivity.class);
                }
                BackFuJianBean backFuJianBean = new BackFuJianBean();
                backFuJianBean.setFileList(fileList);
                // The uploaded list, each entry carrying the fjid the server returned, goes back
                // as Gson JSON under "backFuJianBean" together with RESULT_OK.
                intent.putExtra("backFuJianBean",new Gson().toJson(backFuJianBean));
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request 100 that ended with RESULT_OK are handled; a cancelled
        // pick leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<MediaEntity> resultList = Phoenix.result(data);
            for (int i = 0; i < resultList.size(); i++) {
                MediaEntity resultMedia = resultList.get(i);
                // The display name is the last segment of the local path, for example
                // "/sdcard/DCIM/a.jpg" gives "a.jpg".
                resultMedia.setMediaName(FilePathUtil.getFileNameWithSuffix(resultMedia.getLocalPath()));

                resultMedia.setCompressed(true);
                // A compressed copy is made in the cache directory on this thread and its path
                // stored; if compression fails the path is "", and uploadDataEvent then sends
                // empty Base64.
                String yasuo = FilePathUtil.yasuo(this, resultMedia.getLocalPath());
                resultMedia.setCompressPath(yasuo);
                HyLog.e("图片数据:"+resultMedia.getMediaName());
                // Each picked item is uploaded on its own, and its row appears only when that
                // upload succeeds.
                uploadDataEvent(new FilePathBean(resultMedia.getMediaName(),resultMedia.getLocalPath(),resultMedia.getCompressPath()));
            }
        }
    }

    public void uploadDataEvent(FilePathBean filePathBean){
        // The uploaded content always comes from the compressed copy, never from the original
        // file.
        String fileBase64 = FilePathUtil.getFileBase64(filePathBean.getCompressPath());
        // The same 25/20 shortening as in FilePathUtil is applied to the bean itself, so the
        // shortened name is also what the row shows and what submit sends back.
        if (filePathBean.name.length()>25){
            int end = filePathBean.name.lastIndexOf(".");
            String suffix = filePathBean.name.substring(end+1);
            filePathBean.name = filePathBean.name.substring(0,20)+(end == -1 ? "" : "."+suffix);
        }
        Map<String,String> map = new HashMap<>();
        map.put("wjm",filePathBean.name);
        map.put("fjBase64",fileBase64);
        // Every upload sends the fixed tag "00" and an empty "xfjbh".
        map.put("fjlybz", "00");
        map.put("xfjbh","");

        NetWorkUtil.POST(this, true, "提交附件", ApiMethodUtil.uploadFile, map,
                new NetWorkUtil.ResultCallback() {
                    @Override
                    public void onSuccess(String json) {
                        HyLog.e(json);
                        FjPathBean fjPathBean = new Gson().fromJson(json, FjPathBean.class);
                        // A code other than "200" drops the file without any message; only onError
                        // shows a toast.
                        if (fjPathBean.getCode().equals("200")){
                            String msg = fjPathBean.getMsg();
                            // The msg field is itself a JSON string and is parsed a second time,
                            // into FjTempBean, to get the fjid.
                            FjTempBean fjTempBean = new Gson().fromJson(msg, FjTempBean.class);
                            filePathBean.setFjid(fjTempBean.getFjid());
                            // Files enter the list only at this point, after the server has
                            // answered, each carrying the fjid from that answer.
                            fileList.add(filePathBean);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show("提交附件失败");
                    }
                });
    }
}
