/*
 * Shows delivery cars, one row per CarItemBean. Each row shows dates, car number and address, plus
 * the proof images stored in the item's voucher. The voucher is a JSON string parsed on every bind
 * into a VoucherBean. Its four license image paths go into single image views, and its image and
 * video JSON arrays feed two nested five-column grids.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.databinding.ItemDeliverycarBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCarAdapter extends RecyclerView.Adapter<DeliveryCarAdapter.ViewHolder> {
    /**
     * Holds the list passed to the constructor, not a copy, so rows follow changes the caller
     * makes to that list once the adapter is notified.
     */
    ArrayList<CarItemBean> customerInfoObjs = new ArrayList<>();
    private Activity activity;

    public DeliveryCarAdapter(Activity activity, ArrayList<CarItemBean> customerInfoObjs) {
        this.activity = activity;
        this.customerInfoObjs = customerInfoObjs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeliverycarBinding selectionBinding = ItemDeliverycarBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(selectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarItemBean carItemBean = customerInfoObjs.get(position);
        holder.selectionBinding.tvDate.setText(carItemBean.beginDate);
        holder.selectionBinding.tvArriveDate.setText(carItemBean.endDate);
        holder.selectionBinding.tvCarId.setText(carItemBean.carNo);
        holder.selectionBinding.tvBarPlan.setText(carItemBean.addr);

        // The same placeholder is shown in all four license views while their images load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img);
        // Images are bound only when a voucher string is present and parses to a non-null object.
        // Otherwise the rest of the image setup is skipped.
        if (!StringUtils.isEmpty(carItemBean.voucher)) {
            Gson gson = new Gson();
            VoucherBean voucherBean = gson.fromJson(carItemBean.voucher, VoucherBean.class);
            if (voucherBean != null) {
                // Each stored path is turned into a full remote location before Glide loads it.
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.identityLicense)).apply(options).into(holder.selectionBinding.sivIdcardPositive);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.identityCarLicense)).apply(options).into(holder.selectionBinding.sivIdcardNegative);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.driverLicense)).apply(options).into(holder.selectionBinding.sivDrivinglicensePositive);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.vehicleLicense)).apply(options).into(holder.selectionBinding.sivDrivinglicenseNegative);

                MallFiveImageAdapter picAdapter = new MallFiveImageAdapter(activity);
                MallFiveImageAdapter videoAdapter = new MallFiveImageAdapter(activity);
                List<String> pics = new ArrayList<>();
                List<String> videos = new ArrayList<>();
                ArrayList<PicturesOrVideoObj> picObjs = new ArrayList<>();
                ArrayList<PicturesOrVideoObj> videoObjs = new ArrayList<>();
                // images and videos are JSON arrays of objects that carry a url. Each list is
                // parsed separately and turned into remote paths for its own grid.
                picObjs.addAll(GsonUtils.parseJson2List(voucherBean.images, PicturesOrVideoObj.class));
                videoObjs.addAll(GsonUtils.parseJson2List(voucherBean.videos, PicturesOrVideoObj.class));
                for (PicturesOrVideoObj imgBean : picObjs) {
                    pics.add(FileOperationService.getInstannce().getFileRemotePath(imgBean.url));
                }
                for (PicturesOrVideoObj videoBean : videoObjs) {
                    videos.add(FileOperationService.getInstannce().getFileRemotePath(videoBean.url));
                }
                picAdapter.setData(pics);
                videoAdapter.setData(videos);
                // A span count of 5 puts five thumbnails per row. For example, seven pictures fill
                // one row of five and a second row of two.
                GridLayoutManager picManager = new GridLayoutManager(activity, 5);
                GridLayoutManager videoManager = new GridLayoutManager(activity, 5);
                holder.selectionBinding.rvPic.setLayoutManager(picManager);
                holder.selectionBinding.rvVideo.setLayoutManager(videoManager);
                holder.selectionBinding.rvPic.setAdapter(picAdapter);
                holder.selectionBinding.rvVideo.setAdapter(videoAdapter);
            }
        }

    }

    @Override
    public int getItemCount() {
        return customerInfoObjs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemDeliverycarBinding selectionBinding;

        public ViewHolder(ItemDeliverycarBinding selectionBinding) {
            super(selectionBinding.getRoot());
            this.selectionBinding = selectionBinding;
        }

    }

    /**
     * Shape of a listener that would report a car item and whether it is now selected.
     */
    public interface OnSelectedCallback {
        void onSelected(CarItemBean items, boolean isSelected);
    }
}
