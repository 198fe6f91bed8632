/*
 * Single-select list of UpdateLiveObj entries, showing user name, count and total price. The row
 * whose id equals the item given to the constructor is ticked. Tapping any other row only reports
 * that object through OnSelectedCallback. Nothing in this class changes the selected item after
 * construction, so the tick stays where the constructor put it.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.databinding.ItemStayInspectionBinding;
import com.syderen.xmb.utils.DoubleUtils;

import java.util.ArrayList;

public class StayInspectionAdapter extends RecyclerView.Adapter<StayInspectionAdapter.ViewHolder> {
    /**
     * Package-private and readable from this package; the adapter fills it only through
     * setCustomerInfoObjs.
     */
    ArrayList<UpdateLiveObj> customerInfoObjs = new ArrayList<>();
    private Activity activity;
    private OnSelectedCallback onSelectedCallback;
    /**
     * Set once in the constructor and never reassigned in this class; null means no row is ticked.
     */
    private UpdateLiveObj selectedCustomerInfoObj;

    public StayInspectionAdapter(Activity activity, UpdateLiveObj selectedCustomerInfoObj, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.selectedCustomerInfoObj = selectedCustomerInfoObj;
        this.onSelectedCallback = onSelectedCallback;
    }

    /**
     * Null or empty input adds nothing, and the refresh runs anyway.
     */
    public void setCustomerInfoObjs(ArrayList<UpdateLiveObj> customerInfoObjs, boolean isfresh) {

        if (isfresh) {
            this.customerInfoObjs.clear();
        }

        if (customerInfoObjs != null && !customerInfoObjs.isEmpty()) {
            this.customerInfoObjs.addAll(customerInfoObjs);
        }
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemStayInspectionBinding selectionBinding = ItemStayInspectionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(selectionBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UpdateLiveObj customerInfoObj = customerInfoObjs.get(position);
        holder.selectionBinding.tvName.setText(customerInfoObj.getUserName());
        // The name is shown twice: once plain and once after a fixed label.
        holder.selectionBinding.tvRealName.setText("真实姓名:" + customerInfoObj.getUserName());
        holder.selectionBinding.tvLiveNum.setText("" + customerInfoObj.getNum());
        holder.selectionBinding.tvLiveMoney.setText("￥" + DoubleUtils.getDoubleString(customerInfoObj.getLivestockTotalPrice()));


        // Matching is by id through TextUtils.equals, so a different object with the same id is
        // ticked too, and two null ids also match.
        if (selectedCustomerInfoObj != null && TextUtils.equals(selectedCustomerInfoObj.getId(), customerInfoObj.getId())) {
            holder.selectionBinding.ivHookStatus.setSelected(true);
        } else {
            holder.selectionBinding.ivHookStatus.setSelected(false);

        }
        holder.selectionBinding.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the ticked row is ignored; a tap elsewhere reports the object without
                // changing any tick here.
                if (holder.selectionBinding.ivHookStatus.isSelected()) {
                    return;
                } else {
                    if (onSelectedCallback != null) {
                        onSelectedCallback.onSelected(customerInfoObj);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return customerInfoObjs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemStayInspectionBinding selectionBinding;

        public ViewHolder(ItemStayInspectionBinding selectionBinding) {
            super(selectionBinding.getRoot());
            this.selectionBinding = selectionBinding;

        }
    }

    /**
     * Receives the newly tapped object; it is never called for the row that is already ticked.
     */
    public interface OnSelectedCallback {
        void onSelected(UpdateLiveObj customerInfoObj);
    }
}
