/*
 * Multi-select list of UpdateLiveObj entries, showing user name, count and total price with a tick
 * icon on each row. Each tick starts from the object's isChecked flag. Tapping a row flips the
 * icon's selected state and reports the object and its new state to OnSelectedCallback. The owner
 * keeps the actual selection.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.databinding.ItemStayDeliveryBinding;
import com.syderen.xmb.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class StayDeliveryAdapter extends RecyclerView.Adapter<StayDeliveryAdapter.ViewHolder> {
    /**
     * Package-private, so other classes in this package can read the rows directly.
     */
    ArrayList<UpdateLiveObj> customerInfoObjs = new ArrayList<>();
    private Activity activity;
    private OnSelectedCallback onSelectedCallback;

    public StayDeliveryAdapter(Activity activity, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.onSelectedCallback = onSelectedCallback;

    }

    /**
     * Null or empty input adds nothing, but the view is still refreshed; with isfresh true this
     * simply empties the list.
     */
    public void setCustomerInfoObjs(List<UpdateLiveObj> customerInfoObjs, boolean isfresh) {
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

        ItemStayDeliveryBinding selectionBinding = ItemStayDeliveryBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(selectionBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UpdateLiveObj customerInfoObj = customerInfoObjs.get(position);
        holder.selectionBinding.tvName.setText(customerInfoObj.getUserName());
        holder.selectionBinding.tvRealName.setText("真实姓名:" + customerInfoObj.getUserName());
        holder.selectionBinding.tvLiveNum.setText("" + customerInfoObj.getNum());
        // DoubleUtils formats the price, and the currency sign is prefixed here.
        holder.selectionBinding.tvLiveMoney.setText("￥" + DoubleUtils.getDoubleString(customerInfoObj.getLivestockTotalPrice()));


        // The click handler below does not write isChecked, so on rebind the tick follows this
        // flag, not earlier taps.
        if (customerInfoObj.isChecked()) {
            holder.selectionBinding.ivHookStatus.setSelected(true);
        } else {
            holder.selectionBinding.ivHookStatus.setSelected(false);
        }
        holder.selectionBinding.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon's own selected state drives the toggle: a selected icon becomes
                // unselected and is reported as false, and an unselected one becomes selected and
                // is reported as true.
                if (holder.selectionBinding.ivHookStatus.isSelected()) {

                    holder.selectionBinding.ivHookStatus.setSelected(false);

                    if (onSelectedCallback != null) {
                        onSelectedCallback.onSelected(customerInfoObj, false);
                    }

                } else {
                    holder.selectionBinding.ivHookStatus.setSelected(true);

                    if (onSelectedCallback != null) {
                        onSelectedCallback.onSelected(customerInfoObj, true);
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
        private final ItemStayDeliveryBinding selectionBinding;

        public ViewHolder(ItemStayDeliveryBinding selectionBinding) {
            super(selectionBinding.getRoot());
            this.selectionBinding = selectionBinding;

        }
    }

    /**
     * Receives the tapped object and its state after the tap; a null callback is allowed and
     * simply means no report is sent.
     */
    public interface OnSelectedCallback {
        void onSelected(UpdateLiveObj customerInfoObj, boolean isChecked);
    }
}
