/*
 * Binds each UpdateLiveObj in a list to an inspection-summary row showing supplier name, head
 * count and total price. Depending on the mode, the row also shows either the weight or the
 * inspection-plan section. Every row gets small five-column grids of picture and video thumbnails,
 * and in mode 2 also a grid of report images plus the recorded inspection titles, result and
 * inspector. The mode and whether the plan block is shown are fixed at construction, so every row
 * follows the same layout rules and only the item data varies. Media lists arrive as JSON strings
 * and are turned into remote URLs through FileOperationService before being handed to
 * MallFiveImageAdapter instances.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.InspectionObj;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.databinding.ItemChooseInspectionBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoosedInspectionAdapter extends RecyclerView.Adapter<ChoosedInspectionAdapter.ViewHolder> {
    /**
     * Backing list. The constructor replaces this initial empty list with the caller's list
     * reference, so later changes to that list appear only after the caller notifies the adapter.
     */
    ArrayList<UpdateLiveObj> customerInfoObjs = new ArrayList<>();
    private Activity activity;
    /**
     * Display mode: 1 shows the weight instead of the inspection-plan block, and 2 also fills the
     * inspection result section. Any other value gets the plan block without results.
     */
    private int mType;
    /**
     * When true, the whole plan block (llInspection) is hidden and neither the plan text nor the
     * description is set.
     */
    private boolean isCancleBarPlan = false;

    private UpdateLiveObj selectedCustomerInfoObj;

    public ChoosedInspectionAdapter(Activity activity, ArrayList<UpdateLiveObj> customerInfoObjs, int type, boolean isCancleBarPlan) {
        this.activity = activity;
        this.customerInfoObjs = customerInfoObjs;
        this.mType = type;
        this.isCancleBarPlan = isCancleBarPlan;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChooseInspectionBinding itemChooseInspectionBinding = ItemChooseInspectionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(itemChooseInspectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UpdateLiveObj customerInfoObj = customerInfoObjs.get(position);

        holder.selectionBinding.tvSupplier.setText(customerInfoObj.getUserName());
        // Appending an empty string turns the value into text, so setText never receives a bare
        // number that it would treat as a string resource id.
        holder.selectionBinding.tvInspectionNum.setText(customerInfoObj.getNum() + "");
        holder.selectionBinding.tvInspectionMoney.setText("￥" + DoubleUtils.getDoubleString(customerInfoObj.getLivestockTotalPrice()));
        holder.selectionBinding.tvWeight.setText(customerInfoObj.getWeight() + "");

        //类型1 不显示检疫计划，显示 重量
        if (mType == 1) {
            holder.selectionBinding.inspectionRe.setVisibility(View.GONE);
            ((View) holder.selectionBinding.tvWeight.getParent()).setVisibility(View.VISIBLE); // the weight's row, its label with it
        } else {
            holder.selectionBinding.inspectionRe.setVisibility(View.VISIBLE);
            ((View) holder.selectionBinding.tvWeight.getParent()).setVisibility(View.GONE);
        }

        // When the plan is shown but the item has no plan JSON, tvInspectionPlan is cleared, so
        // a recycled holder does not keep the previous row's text.
        if (!isCancleBarPlan) {//判断当前参数是否取消栏舍检疫计划
            holder.selectionBinding.llInspection.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(customerInfoObj.getQuarantineInspectionItem())) {
                List<String> inspectionList = new ArrayList<>();
                // The plan is a JSON array of DictInspection objects; only each title is kept, in
                // array order.
                List<DictInspection> inspections = JSONArray.parseArray(customerInfoObj.getQuarantineInspectionItem()).toJavaList(DictInspection.class);
                for (DictInspection inspection : inspections) {
                    inspectionList.add(inspection.getTitle());
                }
                StringBuilder inspection = new StringBuilder();
                // Titles are joined with the Chinese enumeration comma, which goes before every
                // title except the first; e.g. titles Blood and Swab give Blood、Swab, and a single
                // title gets no separator.
                for (int i = 0; i < inspectionList.size(); i++) {
                    if (i != 0) {
                        inspection.append("、");
                    }
                    inspection.append(inspectionList.get(i));
                }
                holder.selectionBinding.tvInspectionPlan.setText(inspection.toString());
            } else {
                holder.selectionBinding.tvInspectionPlan.setText("");
            }

            // The description is set only in this branch, so it is left untouched while the plan
            // block is hidden.
            holder.selectionBinding.tvDesc.setText(customerInfoObj.getDes());
        } else {
            holder.selectionBinding.llInspection.setVisibility(View.GONE);
        }

        // Fresh adapters and lists are created on every bind, one each for pictures, videos and
        // reports, so nothing from a previous row carries over into the grids.
        MallFiveImageAdapter mallProductImageAdapterPic = new MallFiveImageAdapter(activity);
        MallFiveImageAdapter mallProductImageAdapterVideo = new MallFiveImageAdapter(activity);
        MallFiveImageAdapter mallFiveImageAdapter = new MallFiveImageAdapter(activity);
        List<String> pics = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        ArrayList<PicturesOrVideoObj> picTemp = new ArrayList<>();
        ArrayList<PicturesOrVideoObj> videoTemp = new ArrayList<>();
        ArrayList<PicturesOrVideoObj> reportTemp = new ArrayList<>();
        List<String> reports = new ArrayList<>();
        if (customerInfoObj != null) {
            // images and videos are JSON arrays of PicturesOrVideoObj; each entry's url is then
            // mapped to a full remote path by FileOperationService.
            picTemp.addAll(GsonUtils.parseJson2List(customerInfoObj.images, PicturesOrVideoObj.class));
            videoTemp.addAll(GsonUtils.parseJson2List(customerInfoObj.videos, PicturesOrVideoObj.class));
        }
        for (PicturesOrVideoObj picture : picTemp) {
            pics.add(FileOperationService.getInstannce().getFileRemotePath(picture.url));
        }
        for (PicturesOrVideoObj picture : videoTemp) {
            videos.add(FileOperationService.getInstannce().getFileRemotePath(picture.url));
        }

        mallProductImageAdapterPic.setData(pics);
        mallProductImageAdapterVideo.setData(videos);

        // All three grids use five columns, so a sixth thumbnail starts a second row.
        final int row = 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, row);
        GridLayoutManager gridLayoutManagerVideo = new GridLayoutManager(activity, row);
        GridLayoutManager gridLayoutManagerReport = new GridLayoutManager(activity, row);
        holder.selectionBinding.rvPic.setLayoutManager(gridLayoutManager);
        holder.selectionBinding.rvVideo.setLayoutManager(gridLayoutManagerVideo);
        // The report grid always gets a layout manager, but its adapter is attached only in mode
        // 2.
        holder.selectionBinding.rvReport.setLayoutManager(gridLayoutManagerReport);
        holder.selectionBinding.rvPic.setAdapter(mallProductImageAdapterPic);
        holder.selectionBinding.rvVideo.setAdapter(mallProductImageAdapterVideo);

        // An empty list shows its placeholder view instead of an empty grid. The same applies to
        // videos and, in mode 2, to reports.
        if (pics.isEmpty()) {
            holder.selectionBinding.noImgRe.setVisibility(View.VISIBLE);
        } else {
            holder.selectionBinding.noImgRe.setVisibility(View.GONE);
        }

        if (videos.isEmpty()) {
            holder.selectionBinding.noVideoRe.setVisibility(View.VISIBLE);
        } else {
            holder.selectionBinding.noVideoRe.setVisibility(View.GONE);
        }

        //类型2 显示检疫结果
        if (mType == 2) {
            StringBuilder mInspectionStr = new StringBuilder();
            // Titles go through a HashSet, so duplicates collapse to one and the joined text
            // follows the set's iteration order rather than the JSON order.
            Set<String> strings = new HashSet<>();
            if (customerInfoObj.getQuarantineInspection() != null) {
                InspectionObj inspectionObj = customerInfoObj.getQuarantineInspection();

                if (!StringUtils.isEmpty(inspectionObj.getQuarantineInspectionItems())) {
                    List<DictInspection> mInspections = JSONArray.parseArray(inspectionObj.getQuarantineInspectionItems()).toJavaList(DictInspection.class);
                    for (DictInspection inspection : mInspections) {
                        strings.add(inspection.getTitle());
                    }
                }

                List<String> mList = new ArrayList<>(strings);
                for (int i = 0; i < mList.size(); i++) {
                    if (i != 0) {
                        mInspectionStr.append("、");
                    }
                    mInspectionStr.append(mList.get(i));
                }
                holder.selectionBinding.tvInspectionProject.setText(mInspectionStr.toString());
                // Status 1 shows the first label; every other status, including 0, shows the
                // second.
                holder.selectionBinding.tvInspectionResult.setText(inspectionObj.getStatus() == 1 ? "合格" : "不合格");
                holder.selectionBinding.tvInspectionPerson.setText(inspectionObj.getQuarantineInspectionUserName());

                if (inspectionObj != null) {
                    // Report images come from the inspection's own images JSON and are resolved to
                    // remote paths in the same way as the row's pictures.
                    reportTemp.addAll(GsonUtils.parseJson2List(inspectionObj.images, PicturesOrVideoObj.class));
                }
                for (PicturesOrVideoObj picture : reportTemp) {
                    reports.add(FileOperationService.getInstannce().getFileRemotePath(picture.url));
                }
                mallFiveImageAdapter.setData(reports);
                holder.selectionBinding.rvReport.setAdapter(mallFiveImageAdapter);
                if (reports.isEmpty()) {
                    holder.selectionBinding.noReportRe.setVisibility(View.VISIBLE);
                } else {
                    holder.selectionBinding.noReportRe.setVisibility(View.GONE);
                }

            } else {
                // With no inspection record, the result fields are cleared and an empty report
                // adapter is attached, so a recycled holder shows none of the previous row's
                // results.
                holder.selectionBinding.tvInspectionProject.setText("");
                holder.selectionBinding.tvInspectionResult.setText("");
                holder.selectionBinding.tvInspectionPerson.setText("");
                holder.selectionBinding.rvReport.setAdapter(mallFiveImageAdapter);
                holder.selectionBinding.noReportRe.setVisibility(View.VISIBLE);
            }
        }
        // The divider is hidden only under the last row; e.g. with 3 items, position 2 has none.
        if (position == customerInfoObjs.size() - 1) {
            holder.selectionBinding.vDivider.setVisibility(View.GONE);
        } else {
            holder.selectionBinding.vDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return customerInfoObjs.size();
    }

    public interface OnSelectedCallback {
        public void onSelected(UpdateLiveObj customerInfoObj, boolean isFromDetail);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemChooseInspectionBinding selectionBinding;

        public ViewHolder(ItemChooseInspectionBinding selectionBinding) {
            super(selectionBinding.getRoot());
            this.selectionBinding = selectionBinding;
        }
    }
}
