/*
 * Shows the steps of a case's handling process as a RecyclerView list, one row per element of
 * mList. Each row shows the handling body and method, the handling time, and a nested list of that
 * step's attachments. onBindViewHolder fills a MyViewHolder and builds an XfjFjAdapter for the
 * attachments. A tap on an attachment's download button goes to downloadEvent, which opens a URL
 * built from ApiMethodUtil.downloadFile through an ACTION_VIEW intent. Whole-row taps go to
 * mOnItemClickListener when one is set.
 */
package com.dradarel.massforguizhou2021.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.bean.XfjDetailReultBean;
import com.dradarel.massforguizhou2021.util.ApiMethodUtil;
import com.dradarel.massforguizhou2021.util.HyLog;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.net.URLEncoder;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class LiuChengItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs both getItemCount and onBindViewHolder, so it must be non-null and hold every step to
     * be shown.
     */
    public List<XfjDetailReultBean.ObjBean.BlfsListBean> mList;
    /**
     * Needed as an Activity, not just a Context, because downloadEvent starts an activity from it
     * and the inflater is taken from it.
     */
    public Activity mContext;

    /**
     * 列表点击处理事件
     */
    public LiuChengItemAdapter.OnItemClickListener mOnItemClickListener;

    public LiuChengItemAdapter(List<XfjDetailReultBean.ObjBean.BlfsListBean> list, Activity context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_liucheng, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Declared final so the attachment click listener below can read this step's fjlist after
        // binding has finished.
        final XfjDetailReultBean.ObjBean.BlfsListBean bean = mList.get(position);

        LiuChengItemAdapter.MyViewHolder myHolder = (LiuChengItemAdapter.MyViewHolder) holder;
        // Joins the handling body and the method name with a spaced dash: bljg "A" and blfsmc "B"
        // give "A  —  B".
        myHolder.tvAcceptStationTextView.setText(bean.getBljg()+"  —  "+bean.getBlfsmc());
        myHolder.tvAcceptTime.setText("办理时间:"+ bean.getBlsj());
        //子列表
        myHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The attachment area is shown only when the step has at least one attachment. A recycled
        // row first hides what an earlier step showed.
        myHolder.fujianLinearLayout.setVisibility(View.GONE);
        myHolder.tipTextView_fj1.setVisibility(View.GONE);
        myHolder.tipTextView_fj2.setVisibility(View.GONE);
        // fjlist must be non-null here and again at the adapter below; an empty list leaves the
        // attachment area hidden.
        if(bean.fjlist.size()!=0){
            myHolder.fujianLinearLayout.setVisibility(View.VISIBLE);
            // Every attachment is checked, so one step can show both notices, and a repeated flag
            // only sets the same text again.
            for (XfjDetailReultBean.ObjBean.FjBean fb :bean.fjlist) {
                // An attachment whose flag equals "30" shows the notice about applying for a
                // review of the handling opinion within 30 days; getFjlybz must be non-null for
                // equals.
                if(fb.getFjlybz().equals("30")){
                    myHolder.tipTextView_fj1.setVisibility(View.VISIBLE);
                    myHolder.tipTextView_fj1.setText("如对行政机关作出的处理意见不服，您可自收到本《处理意见书》之日起30日内，将复查申请书、本《处理意见书》、本人身份证明及相关佐证材料，向《处理意见书》内写明的复查部门提交复查申请。 " +
                            "如您在规定期限内未提出复查申请，视为同意本处理意见");
                }
                // An attachment whose flag equals "41" shows the notice about applying for a
                // recheck of the review opinion within 30 days.
                if(fb.getFjlybz().equals("41")){
                    myHolder.tipTextView_fj2.setVisibility(View.VISIBLE);
                    myHolder.tipTextView_fj2.setText("如对行政机关作出的复查意见不服，您可自收到本《复查意见书》之日起30日内，将复核申请书、本《复查意见书》、本人身份证明及相关佐证材料，向《复查意见书》内写明的复核部门提交复核申请。\n" +
                            "如您在规定期限内未提出复核申请，视为同意本复查意见。\n");
                }
            }
        }
        // A new child adapter is made on every bind, so a recycled row always lists the current
        // step's attachments rather than an earlier step's.
        final XfjFjAdapter adapter = new XfjFjAdapter(R.layout.item_xfrfj,bean.fjlist);
        myHolder.adapter = adapter;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when XClickUtil reports a fast repeat click on the same view, so a
                // double tap does not start two downloads.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                switch (view.getId()) {
                    case R.id.download:
                        // This position is the index within the attachment list, not the outer
                        // step position, so it indexes bean.fjlist directly.
                        Log.e("dev-附件名",bean.fjlist.get(position).getWjm());
                        downloadEvent(bean.fjlist.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
        myHolder.recyclerView.setAdapter(adapter);
        HyLog.e("附件数量,"+bean.fjlist.size());


        // The row click is wired only if a listener was set before this row was bound; rows bound
        // earlier get it only when they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the step position captured when the row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets values on
     * them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tvAcceptStationTextView;//办理机关及办理方式
        TextView tvAcceptTime;//办理时间
        LinearLayout fujianLinearLayout;//附件布局
        TextView tipTextView_fj1;
        TextView tipTextView_fj2;
        /**
         * Set during onBindViewHolder rather than in the constructor, so it is null until the row
         * is first bound.
         */
        XfjFjAdapter adapter;//子列表的适配器

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAcceptStationTextView = itemView.findViewById(R.id.tvAcceptStation);
            tvAcceptTime = itemView.findViewById(R.id.tvAcceptTime);
            recyclerView = itemView.findViewById(R.id.fjRecyclerView);
            fujianLinearLayout = itemView.findViewById(R.id.fujianLinearLayout);
            tipTextView_fj1 = itemView.findViewById(R.id.tipTextView_fj1);
            tipTextView_fj2 = itemView.findViewById(R.id.tipTextView_fj2);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Call this before the list binds its rows, since onBindViewHolder reads the listener only at
     * bind time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds a download URL with three UTF-8 URL-encoded query parameters: url from getFjmc, name
     * from getWjm and fjlj from getBdfjlj. It then opens that URL in whatever app handles
     * ACTION_VIEW for it.
     */
    public void downloadEvent(XfjDetailReultBean.ObjBean.FjBean fb) {
        String url = "";
        try {
            // URLEncoder.encode throws on a null value, so a missing file name or path falls into
            // the catch below.
            url = ApiMethodUtil.downloadFile+
                    "?url="+ URLEncoder.encode(fb.getFjmc(), "utf-8")+
                    "&name="+URLEncoder.encode(fb.getWjm(), "utf-8")+
                    "&fjlj="+ URLEncoder.encode(fb.getBdfjlj(), "utf-8");
        } catch (Exception e) {
            // Any exception while building the URL shows a download-failed toast and returns
            // without starting an activity.
            ToastUtil.show("附件下载失败");
            return;
        }
        Log.e("url", url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);


    }

}
