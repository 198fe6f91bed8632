/*
 * Lists calving records as rows whose count follows the held string list, each row holding a
 * nested three-column image grid. On every bind a new MallFiveImageAdapter is filled with remote
 * file paths resolved through FileOperationService and attached to the row's rvRecord with a fresh
 * grid layout manager.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.databinding.ItemCalvingRecordBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;
import java.util.List;

/**
 * 产犊记录
 */
public class CalvingRecordAdapter extends RecyclerView.Adapter<CalvingRecordAdapter.RecordHolder> {


    /**
     * The number of rows shown is this list's size.
     */
    private List<String> mData = new ArrayList<>();

    private Activity activity;


    public CalvingRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public CalvingRecordAdapter.RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCalvingRecordBinding itemStockBinding = ItemCalvingRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CalvingRecordAdapter.RecordHolder holder, int position) {
        // A new nested adapter and layout manager on each bind means a recycled holder never keeps
        // the previous row's grid.
        MallFiveImageAdapter mallFiveImageAdapter = new MallFiveImageAdapter(activity);
        List<String> list = new ArrayList<>();
        List<PicturesOrVideoObj> imgList = new ArrayList<>();
        for (PicturesOrVideoObj imgObj : imgList
        ) {
            // Each picture's url is turned into a remote path before the grid adapter receives it.
            list.add(FileOperationService.getInstannce().getFileRemotePath(imgObj.url));
        }
        mallFiveImageAdapter.setData(list);
        // The 3 here is the span count, so images are laid out three per line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        holder.itemStockBinding.rvRecord.setLayoutManager(gridLayoutManager);
        holder.itemStockBinding.rvRecord.setAdapter(mallFiveImageAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class RecordHolder extends RecyclerView.ViewHolder {
        private ItemCalvingRecordBinding itemStockBinding;

        public RecordHolder(ItemCalvingRecordBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }
    }
}
