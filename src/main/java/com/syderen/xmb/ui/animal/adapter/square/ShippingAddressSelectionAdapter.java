/*
 * Lists shipping addresses and, when isSelection is true, marks the one whose addressId matches
 * the address chosen at construction. A row click reports a different address through onSelected.
 * The edit button records the row in editingShippingAddressInfoObj and asks the host through
 * onEditing. The host then reports the outcome through onEditingCallback, where null means the
 * address was deleted. The adapter either updates its own list or, when the chosen address was
 * affected, hands the result back through onSelected. addShippingAddressInfoObj appends new
 * entries and reorders the list when a new default arrives.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.databinding.ItemShippingAddressSelectionBinding;
import com.syderen.xmb.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ShippingAddressSelectionAdapter extends RecyclerView.Adapter<ShippingAddressSelectionAdapter.ViewHolder> {
    private final boolean isSelection;
    private final Activity activity;
    /**
     * Package-private, so code in the same package can reach the list directly.
     */
    ArrayList<ShippingAddressInfoObj> shippingAddressInfoObjs = new ArrayList<>();
    /**
     * Fixed at construction, so the hook mark follows this object and does not move when another
     * row is clicked.
     */
    private final ShippingAddressInfoObj selectedShippingAddressInfoObj;
    private final OnSelectedCallback onSelectedCallback;
    private ShippingAddressInfoObj editingShippingAddressInfoObj;
    /**
     * Set by each setShippingAddressInfoObjs call. The value "1" hides the edit button on every
     * row.
     */
    private String Source = "0";

    public ShippingAddressSelectionAdapter(boolean mIsSelection, Activity mActivity, ShippingAddressInfoObj mSelectedShippingAddressInfoObj, OnSelectedCallback mOnSelectedCallback) {
        isSelection = mIsSelection;
        activity = mActivity;
        selectedShippingAddressInfoObj = mSelectedShippingAddressInfoObj;
        onSelectedCallback = mOnSelectedCallback;
    }

    /**
     * The source value is stored even when the list passed in is null or empty.
     */
    public void setShippingAddressInfoObjs(ArrayList<ShippingAddressInfoObj> addressInfoObjArrayList, boolean isClear, String source) {
        Source = source;
        if (isClear) {
            shippingAddressInfoObjs.clear();
        }
        if (null != addressInfoObjArrayList && !addressInfoObjArrayList.isEmpty()) {
            shippingAddressInfoObjs.addAll(addressInfoObjArrayList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShippingAddressSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup mViewGroup, int mIndex) {
        ItemShippingAddressSelectionBinding itemShippingAddressSelectionBinding = ItemShippingAddressSelectionBinding.inflate(LayoutInflater.from(activity), mViewGroup, false);
        return new ShippingAddressSelectionAdapter.ViewHolder(itemShippingAddressSelectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingAddressSelectionAdapter.ViewHolder mViewHolder, int mIndex) {
        ShippingAddressInfoObj shippingAddressInfoObj = shippingAddressInfoObjs.get(mIndex);
        mViewHolder.itemShippingAddressSelectionBinding.tvUserName.setText(shippingAddressInfoObj.realName);
        mViewHolder.itemShippingAddressSelectionBinding.tvPhone.setText(shippingAddressInfoObj.phone);
        // String.format writes a null field as "null", and the replace removes it. For example,
        // province "A", city "B", district null and detail "D" give "ABnullD" and then "ABD".
        mViewHolder.itemShippingAddressSelectionBinding.tvAddress.setText(String.format(Locale.ROOT, "%s%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city,  shippingAddressInfoObj.district, shippingAddressInfoObj.detail).replace("null", ""));

        if (isSelection) {
            mViewHolder.itemShippingAddressSelectionBinding.ivHookStatus.setVisibility(View.VISIBLE);
            // Compared by addressId, so a row matches even when it is a different object from the
            // chosen address.
            mViewHolder.itemShippingAddressSelectionBinding.ivHookStatus.setSelected(null != selectedShippingAddressInfoObj && TextUtils.equals(selectedShippingAddressInfoObj.addressId, shippingAddressInfoObj.addressId));
        } else {
            mViewHolder.itemShippingAddressSelectionBinding.ivHookStatus.setVisibility(View.GONE);
        }

        // The default badge shows only for isDefault == 2; 1 is an ordinary address.
        if (shippingAddressInfoObj.isDefault == 2) {
            mViewHolder.itemShippingAddressSelectionBinding.ivDefAddress.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.itemShippingAddressSelectionBinding.ivDefAddress.setVisibility(View.GONE);
        }

        mViewHolder.itemShippingAddressSelectionBinding.rlRootView.setOnClickListener(mView -> {
            // Clicking the row that is already marked, or any row outside selection mode, reports
            // nothing.
            if (isSelection && !mViewHolder.itemShippingAddressSelectionBinding.ivHookStatus.isSelected() && null != onSelectedCallback) {
                onSelectedCallback.onSelected(shippingAddressInfoObj);
            }
        });

        mViewHolder.itemShippingAddressSelectionBinding.tvEdit.setVisibility(Source.equals("1") ? View.GONE : View.VISIBLE);
        mViewHolder.itemShippingAddressSelectionBinding.tvEdit.setOnClickListener(mView -> {
            if (null != onSelectedCallback) {
                // Remembered so that onEditingCallback can tell which row a later delete result
                // refers to.
                this.editingShippingAddressInfoObj = shippingAddressInfoObj;
                onSelectedCallback.onEditing(shippingAddressInfoObj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shippingAddressInfoObjs.size();
    }

    /**
     * Expects an earlier edit click, because the delete branch reads
     * editingShippingAddressInfoObj. Changes to the chosen address go back through onSelected
     * instead of into the list, and the host decides what to do with them.
     */
    public void onEditingCallback(ShippingAddressInfoObj shippingAddressInfoObj) {
        if (null == shippingAddressInfoObj) {
            if (null != selectedShippingAddressInfoObj && TextUtils.equals(selectedShippingAddressInfoObj.addressId, editingShippingAddressInfoObj.addressId)) {
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(null);
                } else {
                    Logger.w("delete: onSelectedCallback is null!");
                }
            } else {
                // Removal uses the list's equality test against the remembered object.
                shippingAddressInfoObjs.remove(editingShippingAddressInfoObj);
                notifyDataSetChanged();
            }
        } else {
            if (null != selectedShippingAddressInfoObj && TextUtils.equals(selectedShippingAddressInfoObj.addressId, shippingAddressInfoObj.addressId)) {
                if (null != onSelectedCallback) {
                    onSelectedCallback.onSelected(shippingAddressInfoObj);
                } else {
                    Logger.w("edit: onSelectedCallback is null!");
                }
            } else {
                // Copies only the name, the default flag and the detail into each entry with the
                // same addressId. The phone and region fields keep their old values.
                for (ShippingAddressInfoObj object : shippingAddressInfoObjs) {
                    if (TextUtils.equals(object.addressId, shippingAddressInfoObj.addressId)) {
                        object.realName = shippingAddressInfoObj.realName;
                        object.isDefault = shippingAddressInfoObj.isDefault;
                        object.detail = shippingAddressInfoObj.detail;
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    public void addShippingAddressInfoObj(ShippingAddressInfoObj shippingAddressInfoObj) {
        // A null argument is ignored and no refresh happens.
        if (null != shippingAddressInfoObj) {
            // A new address with isDefault 2 sets the flag of all others to 1, then the list is
            // re-sorted by the element type's natural order.
            if(shippingAddressInfoObj.isDefault == 2) {
                for (ShippingAddressInfoObj object : shippingAddressInfoObjs) {
                    object.isDefault = 1;
                }
                shippingAddressInfoObjs.add(shippingAddressInfoObj);
                // Sorting needs ShippingAddressInfoObj to be Comparable. An address added without
                // the default flag stays at the end, and the list is not sorted.
                Collections.sort(shippingAddressInfoObjs);
            } else {
                shippingAddressInfoObjs.add(shippingAddressInfoObj);
            }
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemShippingAddressSelectionBinding itemShippingAddressSelectionBinding;

        public ViewHolder(ItemShippingAddressSelectionBinding mItemShippingAddressSelectionBinding) {
            super(mItemShippingAddressSelectionBinding.getRoot());
            itemShippingAddressSelectionBinding = mItemShippingAddressSelectionBinding;
        }
    }

    public interface OnSelectedCallback {
        void onSelected(ShippingAddressInfoObj selectedShippingAddressInfoObj);

        void onEditing(ShippingAddressInfoObj shippingAddressInfoObj);
    }
}
