/*
 * Lists inspection records as cards, one per ArchivesBean, each showing project name, attribute,
 * company, operation time, remark and creation time. Each card holds a nested three-column grid
 * backed by MallFiveImageAdapter. That grid is filled with the image URLs parsed from the record's
 * operateImg JSON, so thumbnail taps are handled by that adapter's viewer launch. setData either
 * replaces or extends the record list and then rebinds everything.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.databinding.ItemInspectionRecordBinding;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 检疫记录列表
 */
public class InspectionRecordAdapter extends RecyclerView.Adapter<InspectionRecordAdapter.RecordHolder> {

    private Activity activity;
    private List<ArchivesBean> mData = new ArrayList<>();

    public InspectionRecordAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * Pass true to replace the current records or false to append after them. Either way every row
     * is rebound.
     */
    public void setData(List<ArchivesBean> data, boolean isClearData) {
        if (isClearData) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInspectionRecordBinding recordBinding = ItemInspectionRecordBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RecordHolder(recordBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        ArchivesBean appendEntity = mData.get(position);
        holder.itemStockBinding.tvName.setText(appendEntity.quarantineProjectName);
        holder.itemStockBinding.tvType.setText(appendEntity.convertAttrName);
        holder.itemStockBinding.tvFactory.setText(appendEntity.company);
        holder.itemStockBinding.tvInsepctionTime.setText(appendEntity.operateTime);
        holder.itemStockBinding.tvDesc.setText(appendEntity.remark);
        holder.itemStockBinding.tvRecordTime.setText(appendEntity.createTime);
        // A fresh image adapter is built on every bind, so a recycled card never keeps the
        // previous record's images. When operateImg is empty the adapter stays empty and the grid
        // shows nothing.
        MallFiveImageAdapter mImageAdapter = new MallFiveImageAdapter(activity);
        if (!StringUtils.isEmpty(appendEntity.operateImg)) {
            List<String> files = new ArrayList<>();
            // operateImg holds a JSON array of upload objects, and only each object's url is kept,
            // in the same order.
            List<FileUploadBean> fileServerObj = GsonUtils.parseJson2List(appendEntity.operateImg, FileUploadBean.class);
            for (FileUploadBean bean : fileServerObj) {
                files.add(bean.url);
            }
            mImageAdapter.setData(files);
        }
        // Three thumbnails per row inside each card, also replaced on every bind.
        GridLayoutManager managerMke = new GridLayoutManager(activity, 3);
        holder.itemStockBinding.rvRecord.setLayoutManager(managerMke);
        holder.itemStockBinding.rvRecord.setAdapter(mImageAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        private ItemInspectionRecordBinding itemStockBinding;

        public RecordHolder(ItemInspectionRecordBinding binding) {
            super(binding.getRoot());
            itemStockBinding = binding;
        }
    }
}
