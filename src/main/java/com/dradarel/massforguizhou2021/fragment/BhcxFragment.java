/*
 * Runs a lookup screen for one xfj record: the user enters xm, xfjbh and the code shown in an
 * image, and a successful lookup opens XfjDetailActivity. tupianEvent fetches the image code,
 * paints the picture onto tupianBtn and keeps the server's token in imageUuid. loadXfjListEvent
 * validates the inputs, posts them with that token and ApiMethodUtil.jgid, and asks for a fresh
 * image after every reply. All three buttons reach onViewClicked through the ButterKnife binding,
 * which onCreateView sets up and onDestroyView releases.
 */
package com.dradarel.massforguizhou2021.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.activity.XfjDetailActivity;
import com.dradarel.massforguizhou2021.bean.TuPianResultBean;
import com.dradarel.massforguizhou2021.bean.XfjRmjyReultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.ImageUtil;
import com.dradarel.massforguizhou2021.util.NetWorkUtil;
import com.dradarel.massforguizhou2021.util.XClickUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class BhcxFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;
    public Boolean needLoad = true;
    /**
     * Token of the current image code, taken from the message field of the image response; it
     * stays "" until the first load succeeds, and loadXfjListEvent refuses to query while it is
     * empty.
     */
    public String imageUuid = "";
    @BindView(R.id.xmMaterialEditText)
    MaterialEditText xmMaterialEditText;
    @BindView(R.id.xfjbhMaterialEditText)
    MaterialEditText xfjbhMaterialEditText;
    @BindView(R.id.tupianMaterialEditText)
    MaterialEditText tupianMaterialEditText;
    @BindView(R.id.tupianBtn)
    Button tupianBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bhcx_fragment, container, false);
        // Fills the @BindView fields and wires the button clicks; the bound views are usable only
        // between here and onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment stops holding the destroyed view; a second unbind
        // throws in the binding class.
        unbinder.unbind();
    }

    //获取图片验证码事件
    public void tupianEvent() {
        Map<String, String> params = new HashMap<String, String>();
        // Posts an empty parameter map, passing false where the query call passes true, along with
        // a loading label; both are options read by NetWorkUtil.POST.
        NetWorkUtil.POST(getActivity(), false, "加载图片验证码", ApiMethodUtil.tupian_yanzhengma, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                Gson gson = new Gson();

                TuPianResultBean entity = gson.fromJson(result, TuPianResultBean.class);
                // Only code "200" counts as success; any other code, like an onError call, leaves
                // the previous image and token in place and shows a toast.
                if (entity.getCode().equals("200")) {
                    needLoad = false;


                    // The button itself shows the image: its background becomes the decoded obj
                    // and its text is cleared, so tapping the picture calls this method again.
                    Drawable drawable = ImageUtil.byteToDrawable(entity.getObj());
                    tupianBtn.setBackground(drawable);
                    tupianBtn.setText("");
                    imageUuid = entity.getMessage();


                } else {
                    ToastUtil.show("图片验证码获取失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show("图片验证码获取失败");
            }
        });
    }

    //执行信访件查询
    public void loadXfjListEvent() {
        // Checks run in a fixed order, and the first failure shows its toast and stops, e.g. a
        // blank xm with every other field filled reports only the name prompt; values are trimmed,
        // so spaces alone count as blank.
        if (xmMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入真实姓名");
            return;
        }

        if (xfjbhMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入信访件编号");
            return;
        }
        if (imageUuid.length() == 0) {
            ToastUtil.show("请先获取图形验证码");
            return;
        }
        if (tupianMaterialEditText.getText().toString().trim().length() == 0) {
            ToastUtil.show("请输入图形验证码");
            return;
        }
        // Sends the same trimmed values checked above, together with the fixed jgid and the token
        // that matches the image the user read.
        Map<String, String> params = new HashMap<String, String>();
        params.put("xm", xmMaterialEditText.getText().toString().trim());
        params.put("xfjbh", xfjbhMaterialEditText.getText().toString().trim());
        params.put("jgid", ApiMethodUtil.jgid);
        params.put("imageUuid", imageUuid);
        params.put("imageCode", tupianMaterialEditText.getText().toString().trim());
        NetWorkUtil.POST(getActivity(), true, "查询中", ApiMethodUtil.xfj_search, params, new NetWorkUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                HyLog.e(result);
                Gson gson = new Gson();
                String result_new = result;
                // Turns an empty-string obj into an empty JSON object before Gson parses it, so
                // obj always reaches XfjRmjyReultBean as an object; the match is literal, so only
                // "obj":"" with no spaces is rewritten, e.g. {"code":"500","obj":""} becomes
                // {"code":"500","obj":{}}.
                result_new = result_new.replace("\"obj\":\"\"", "\"obj\":{}");
                XfjRmjyReultBean entity = gson.fromJson(result_new, XfjRmjyReultBean.class);
                if (entity.getCode().equals("200")) {
                    // The detail screen gets only xm and xfjbh, read again from the fields, not
                    // anything from the response body.
                    intent = new Intent(getActivity(), XfjDetailActivity.class);
                    intent.putExtra("xm", xmMaterialEditText.getText().toString().trim());
                    intent.putExtra("xfjbh", xfjbhMaterialEditText.getText().toString().trim());
                    startActivity(intent);
                    // A new image is requested on success, on a non-200 code and on error, so
                    // every later query needs the newly shown code.
                    tupianEvent();

                } else {
                    ToastUtil.show(entity.getMessage());
                    tupianEvent();
                }


            }

            @Override
            public void onError(String error) {
                tupianEvent();
                Toast.makeText(getActivity(), "查询失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.resetBtn, R.id.submitBtn, R.id.tupianBtn})
    public void onViewClicked(View view) {

        // Returns at once, before any branch runs, when XClickUtil.isFastDoubleClick, called with
        // this view and 3, reports a repeat click.
        if (XClickUtil.isFastDoubleClick(view, 3)) return;
        switch (view.getId()) {
            case R.id.resetBtn:

                // Reset empties all three inputs and loads a new image, which replaces imageUuid
                // once it arrives.
                xmMaterialEditText.setText("");
                xfjbhMaterialEditText.setText("");
                tupianMaterialEditText.setText("");
                tupianEvent();
                break;
            case R.id.submitBtn:
                loadXfjListEvent();
                break;

            case R.id.tupianBtn:
                tupianEvent();
                break;


        }
    }

    @Override
    public void onClick(View v) {

    }
}
