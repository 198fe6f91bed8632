/*
 * Shows a grid of media files as square thumbnails, four to a row, loading each path's remote
 * address with Glide. A play icon is overlaid when the path ends in a video extension. Tapping a
 * thumbnail opens PhotoViewActivity with the whole list and the tapped index, so the viewer can
 * page through every item. The list only grows, through setData.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class MallFourImageAdapter extends RecyclerView.Adapter<MallFourImageAdapter.FiveImageHolder> {

    private List<String> mData;
    private Activity     activity;
    /**
     * Matches a dot and one of the listed video extensions, optionally followed by a query string;
     * it is compiled once into pattern and reused on every bind.
     */
    private final String mReg     = "\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?.*)?$";
    private final Pattern pattern = Pattern.compile(mReg);

    public MallFourImageAdapter(Activity activity) {
        mData = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Appends without clearing, so calling it twice shows both lists one after the other.
     */
    public void setData(List<String> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public FiveImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.syderen.xmb.databinding.ItemMallFiveImageListBinding itemStockBinding = com.syderen.xmb.databinding.ItemMallFiveImageListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new FiveImageHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(FiveImageHolder holder, int position) {
        String filePath = mData.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemStockBinding.rlFiveImage.getLayoutParams();
        // Each cell is a quarter of the screen width after 70dp is taken off. For example, on a
        // 1080px screen where 70dp is 210px, (1080 - 210) / 4 gives 217px, with integer division
        // dropping the half. Height then copies width to keep the cell square.
        layoutParams.width = (CommonUtils.getScreenWidth() - dp2pxUtils.dip2px(activity, 70)) / 4;
        layoutParams.height = layoutParams.width;
        holder.itemStockBinding.rlFiveImage.setLayoutParams(layoutParams);
        // The stored string is a path; FileOperationService turns it into the remote address that
        // Glide loads.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(filePath)).into(holder.itemStockBinding.showImage);
        // find() matches a video extension only at the end of the path (before any query string),
        // and it is case-sensitive, so "MP4" gets no play icon.
        Matcher mat = pattern.matcher(filePath);
        if (mat.find()) {
            holder.itemStockBinding.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.ivVideoPlay.setVisibility(View.GONE);
        }
        // The extras carry the tapped index and the full list; the cast holds because the
        // constructor creates mData as an ArrayList.
        holder.itemStockBinding.showImage.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("KEY_BUNDLE_POSITION", position);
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
        private com.syderen.xmb.databinding.ItemMallFiveImageListBinding itemStockBinding;

        public FiveImageHolder(com.syderen.xmb.databinding.ItemMallFiveImageListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

}
