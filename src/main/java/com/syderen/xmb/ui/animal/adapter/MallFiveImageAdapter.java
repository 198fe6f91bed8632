/*
 * Shows square media thumbnails from a list of stored file paths, adding a play icon to entries
 * whose path ends in a video extension. Each cell's side is one fifth of the screen width after
 * subtracting 50dp. Tapping a thumbnail opens PhotoViewActivity with the tapped index and the full
 * path list. The list can be appended to, read back through getData, or emptied with clearView.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.databinding.ItemMallFiveImageListBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.views.screenadaptation.utils.dp2pxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述： 五张图片
 */
public class MallFiveImageAdapter extends RecyclerView.Adapter<MallFiveImageAdapter.FiveImageHolder> {

    private Activity activity;
    private List<String> mData = new ArrayList<>();
    /**
     * This matches a video extension only at the end of the string, optionally followed by a
     * query string.
     */
    private final String mReg = "\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?.*)?$";
    /**
     * Compiled once per adapter and reused on every bind. Matching is case-sensitive, so
     * "clip.mp4?x=1" gets a play icon while "clip.MP4" does not.
     */
    private final Pattern p = Pattern.compile(mReg);

    public MallFiveImageAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    public void setData(List<String> data) {
        // Appends, so callers that need a replacement must call clearView first.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<String> getData() {
        // Returns the live list rather than a copy, so changes made through it skip
        // notifyDataSetChanged.
        return mData;
    }

    public void clearView() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FiveImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallFiveImageListBinding bigBalanceBinding = ItemMallFiveImageListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new FiveImageHolder(bigBalanceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FiveImageHolder holder, int position) {
        String url = mData.get(position);
        ViewGroup.LayoutParams linearParams = holder.itemStockBinding.rlFiveImage.getLayoutParams();
        // 每行五张，宽高相等
        linearParams.height = (CommonUtils.getScreenWidth() - dp2pxUtils.dip2px(activity, 50)) / 5;
        linearParams.width = linearParams.height;
        holder.itemStockBinding.rlFiveImage.setLayoutParams(linearParams);
        // Only the displayed image uses the converted remote path; the regex and the viewer still
        // receive the raw stored path.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(url)).into(holder.itemStockBinding.showImage);
        //判断是否是视频文件
        Matcher m = p.matcher(url);
        boolean rs = m.find();
        if (rs) {
            holder.itemStockBinding.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.ivVideoPlay.setVisibility(View.GONE);
        }
        // The click handler is on the image itself, so taps on the play icon area reach it only if
        // they pass through to showImage.
        holder.itemStockBinding.showImage.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("KEY_BUNDLE_POSITION", position);
            // The cast holds because mData is always the ArrayList created at its declaration. The
            // viewer receives every entry, not just the tapped one.
            intent.putStringArrayListExtra("KEY_BUNDLE_DATA", (ArrayList<String>) mData);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class FiveImageHolder extends RecyclerView.ViewHolder {
        private ItemMallFiveImageListBinding itemStockBinding;

        public FiveImageHolder(ItemMallFiveImageListBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }

}
