/*
 * Shows video content items as rows with a rounded cover image, name, time text and play count,
 * and opens a video screen when a row is tapped. setDatas either replaces or appends to the
 * backing list and rebinds every row. onBindViewHolder stores each row's position as its root
 * view's tag, and the adapter itself is the click listener, so onClick reads that tag back to find
 * the item. A click first sends a view-count update for the item's id through excuteRead, then
 * starts VideoHorizontalActivity with the item's name and first image URL.
 */
package com.syderen.xmb.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.HomeContentBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.syderen.xmb.netutils.BaseResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassVideoSuperRecycleAdapter extends RecyclerView.Adapter<ClassVideoSuperRecycleAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    /**
     * Starts empty and is only changed through setDatas, so getItemCount is 0 until the first
     * call.
     */
    private List<HomeContentBean.CbCmsContentVoListBean> mDatas=new ArrayList<>();

    public ClassVideoSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * With isRefresh true the old items are dropped first; with false the new page is appended
     * after them. datas must not be null, because addAll is called on it directly.
     */
    public void setDatas(List<HomeContentBean.CbCmsContentVoListBean> datas,boolean  isRefresh){
        if(isRefresh){
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.super_recycle_class_video_item,parent,false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.load(mContext,mDatas.get(position).getImageUrl2(),holder.mIvCover);
        // Loads the same second image URL into the same ImageView, with corners rounded by radius
        // 10 and a margin of 0.
        Glide.with(mContext)
                .load(mDatas.get(position).getImageUrl2())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0)))
                .into(holder.mIvCover);
        holder.mTvName.setText(String.format("%s", mDatas.get(position).getName()));
        holder.mTvTime.setText(String.format("%s", mDatas.get(position).getExtendField1()));
        // The view count fills the {0} slot in front of the play-count suffix.
        holder.mTvNum.setText(MessageFormat.format("{0}次播放量", mDatas.get(position).getViews()));
        // The tag holds the position at bind time; notifyDataSetChanged in setDatas rebinds every
        // row, so tags are refreshed whenever the list changes.
        holder.mRoot.setTag(position);
        holder.mRoot.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the Integer tag set in onBindViewHolder and uses it as an index into mDatas.
        int position = (int) v.getTag();
        excuteRead(mDatas.get(position).getId());
        Intent intent=new Intent(mContext, VideoHorizontalActivity.class);
        intent.putExtra("name",mDatas.get(position).getName());
        // The first image URL is passed under the "url" extra, while the cover row shows the
        // second image URL.
        intent.putExtra("url",mDatas.get(position).getImageUrl1());
        mContext.startActivity(intent);
    }
    /**
     * Looks up the row's five views once by id. The root must be a LinearLayout in the item
     * layout, or the cast fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout mRoot;
        private ImageView mIvCover;
        private TextView mTvTime;
        private TextView mTvName;
        private TextView mTvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRoot = (LinearLayout) itemView.findViewById(R.id.root);
            mIvCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * 修改阅读量
     */
    private void excuteRead(int id){
        // Appends the item id to the update path, sends the stored user token and shows no
        // progress. Only a response whose status code is not 200 is surfaced, as a toast with the
        // server's message; a 200 response does nothing further.
        NetUtils.Load()
                .setUrl("cbCmsContent/nlg/updateForviews/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .isShow(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() != 200)
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }).GetNetData(mContext);
    }
}
