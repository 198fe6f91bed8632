/*
 * Binds a feed of animal demand posts. Each row shows the poster's auth icon, nickname, time,
 * comment count, category and variety, market, avatar, and a dial button when a phone number
 * exists. Data arrives in pages through setDatas, or as a single replaced entry through setData.
 * Taps on the reply area pass the post and its position to OnCommentListener. On every bind,
 * initImgOrVideoView clears the row's media container; it also holds the code that lays thumbnails
 * out in rows of four and opens PhotoViewActivity at the tapped index.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.databinding.ItemCustomerSquareBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.utils.CommonUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Locale;

public class CustomerSquareAdapter extends RecyclerView.Adapter<CustomerSquareAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<AnimalDemandInfo> mDatas = new ArrayList<>();
    /**
     * Optional; taps on the reply area are ignored while it is null.
     */
    private OnCommentListener mOnCommentListener;

    /**
     * Side length, in pixels, of each square thumbnail, computed once in the constructor.
     */
    private int itemViewHeightAndWidth = 0;
    private final int dp_10;

    public CustomerSquareAdapter(Context context) {
        this.mContext = context;
        // Four thumbnails share the screen width minus 115.5dp of fixed spacing. If that dp value
        // converts to 346 px, a 1080-px-wide screen gives (1080 - 346) / 4 = 183 px per thumbnail
        // by integer division. The value is not recomputed on rotation.
        itemViewHeightAndWidth = (CommonUtils.getScreenWidth() - CommonUtils.dp2px(115.5f)) / 4;
        // Reused as the gap to the right of each thumbnail and above each thumbnail row.
        dp_10 = CommonUtils.dp2px(10f);
    }

    /**
     * isCancleData true replaces the list, false appends a page. A null or empty page adds
     * nothing, but the list is still fully refreshed.
     */
    public void setDatas(ArrayList<AnimalDemandInfo> datas, boolean isCancleData) {
        if (isCancleData) {
            mDatas.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces one post in place; position must lie in 0..size-1 or ArrayList.set throws. The
     * adapter has no payload-aware bind, so RecyclerView's default binding rebinds the whole row
     * despite the payload.
     */
    public void setData(AnimalDemandInfo animalDemandInfo, int position) {
        mDatas.set(position, animalDemandInfo);
        notifyItemChanged(position, "Notify_Adapter.NOTIFY_TV");
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.mOnCommentListener = onCommentListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomerSquareBinding itemCustomerSquareBinding = ItemCustomerSquareBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemCustomerSquareBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnimalDemandInfo animalDemandInfo = mDatas.get(position);

        //是否平台认证微经纪人(是就展示图标,否就不展示)
        holder.itemCustomerSquareBinding.ivAgent.setVisibility((animalDemandInfo.platformAuthStatus == 1) ? View.VISIBLE : View.INVISIBLE);

        //用户昵称
        holder.itemCustomerSquareBinding.tvNickName.setText(animalDemandInfo.userName);
        //发布时间
        holder.itemCustomerSquareBinding.tvTime.setText(animalDemandInfo.createTime);
        //评论按钮展示格式为：人数
        holder.itemCustomerSquareBinding.tvComments.setText(String.format(Locale.ROOT, "%s人", animalDemandInfo.commentNum));
        //品种
        holder.itemCustomerSquareBinding.tvCategoryName.setText(animalDemandInfo.categoryName);
        holder.itemCustomerSquareBinding.tvVarietiesName.setText(animalDemandInfo.varietiesName);
        //市场
        if (animalDemandInfo.market != null) {
            holder.itemCustomerSquareBinding.tvProvinceName.setText(animalDemandInfo.market.provinceName);
            holder.itemCustomerSquareBinding.tvMarketName.setText(animalDemandInfo.market.name);
        }

        //图片 or 视频展示
        initImgOrVideoView(animalDemandInfo, position, holder.itemCustomerSquareBinding.llImgOrVideoRootView);

        //评论列表回调
        holder.itemCustomerSquareBinding.llReply.setOnClickListener(v -> {
            // The position is the one captured at bind time and is handed back so the caller can
            // use it with setData.
            if (mOnCommentListener != null) {
                mOnCommentListener.onCommentListener(animalDemandInfo, position);
            }
        });
        //电话
        holder.itemCustomerSquareBinding.llPhone.setVisibility(TextUtils.isEmpty(animalDemandInfo.userPhone) ? View.GONE : View.VISIBLE);
        // The button is gone when userPhone is empty, so this listener only dials a non-empty
        // number. The dialer opens prefilled and the user places the call.
        holder.itemCustomerSquareBinding.llPhone.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + animalDemandInfo.userPhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        //用户头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);

        // Unlike the selection lists, only placeholder and error drawables are set here.
        Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(animalDemandInfo.userAvatar))
                .apply(options)
                .into(holder.itemCustomerSquareBinding.sivUserImage);

        holder.itemCustomerSquareBinding.vRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Rebuilds a row's media area. Existing child rows are removed first because a recycled holder
     * still carries the previous post's thumbnails.
     */
    private void initImgOrVideoView(AnimalDemandInfo animalDemandInfo, int position, LinearLayout mImgOrVideoRootView) {
        ArrayList<PicturesOrVideoObj> imgOrVideoObjs = new ArrayList<>();
        // Collects every media URL in order, so the viewer gets the full set plus the tapped index
        // rather than a single image.
        ArrayList<String> urls = new ArrayList<>();
        mImgOrVideoRootView.removeAllViews();
        if (imgOrVideoObjs.isEmpty()) {
            return;
        }
        for (PicturesOrVideoObj obj : imgOrVideoObjs) {
            urls.add(obj.url);
        }

        LinearLayout.LayoutParams layoutItemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // One LayoutParams instance is shared by all thumbnails, so a change to it affects every
        // thumbnail in the grid.
        LinearLayout.LayoutParams imagParams = new LinearLayout.LayoutParams(itemViewHeightAndWidth, itemViewHeightAndWidth);
        imagParams.rightMargin = dp_10;
        LinearLayout layoutItem = null;
        for (int i = 0; i < imgOrVideoObjs.size(); i++) {
            PicturesOrVideoObj item = imgOrVideoObjs.get(i);
            //每行4个
            if (i % 4 == 0) {
                // A new horizontal row starts at indexes 0, 4, 8 and so on, so six items give one
                // row of four and one of two. layoutItem is null only before index 0, which always
                // opens a row.
                layoutItem = new LinearLayout(mContext);
                layoutItem.setOrientation(LinearLayout.HORIZONTAL);
                layoutItem.setPadding(0, dp_10, 0, 0);
                layoutItem.setLayoutParams(layoutItemParams);
                layoutItem.removeAllViews();
                mImgOrVideoRootView.addView(layoutItem);
            }
            //添加item
            View itemView = View.inflate(mContext, R.layout.view_pictures_or_video_to_choose_item, null);
            itemView.setLayoutParams(imagParams);

            //显示图片
            ShapeableImageView mIvPreview = itemView.findViewById(R.id.siv_preview);
            mIvPreview.setVisibility(View.VISIBLE);
            // Copied into a final local so the lambda captures this thumbnail's index.
            final int finalIndex = i;

            ImageView mIvPlayVideo = itemView.findViewById(R.id.iv_playVideo);
            // Items with type 2 get the play icon drawn over their preview; all other types show
            // only the image.
            mIvPlayVideo.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
            Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(item.url)).into(mIvPreview);
            mIvPreview.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(item.url);
                // The viewer opens at finalIndex within urls; for example, tapping the third
                // thumbnail opens index 2 of the full list.
                intent.putExtra("KEY_BUNDLE_POSITION", finalIndex);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", urls);
                mContext.startActivity(intent);
            });
            layoutItem.addView(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomerSquareBinding itemCustomerSquareBinding;

        public ViewHolder(@NonNull ItemCustomerSquareBinding itemCustomerSquareBinding) {
            super(itemCustomerSquareBinding.getRoot());
            this.itemCustomerSquareBinding = itemCustomerSquareBinding;
        }
    }

    /**
     * Called with the tapped post and its bind-time position, which matches a later setData call
     * for that same position.
     */
    public interface OnCommentListener {
        void onCommentListener(AnimalDemandInfo animalDemandInfo, int position);
    }
}
