/*
 * Shows users as supplier rows in a RecyclerView, where a row can be picked only once the user has
 * both real-name authentication and an opened bank account, and otherwise shows what is still
 * missing and offers a call. setCustomerInfoObjs fills the shared list and redraws it.
 * onBindViewHolder reads that list by position, loads the avatar with Glide from a path resolved
 * by FileOperationService, and attaches two click handlers. A tap on the check icon passes that
 * row's user to the OnSelectedCallback given at construction. A tap on the phone area opens a call
 * dialog for the user's telephone.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.UserObj;
import com.syderen.xmb.databinding.ItemSupplierSelectionBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;

import java.util.ArrayList;
import java.util.Locale;

public class SupplierSelectionAdapter extends RecyclerView.Adapter<SupplierSelectionAdapter.ViewHolder> {
    private Activity activity;
    private OnSelectedCallback onSelectedCallback;
    private UserObj selectedCustomerInfoObj;

    public SupplierSelectionAdapter(Activity activity, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.onSelectedCallback = onSelectedCallback;
    }

    /**
     * With isClear true the list is replaced, and otherwise the new users are appended. Null or
     * empty input adds nothing but still redraws, so (null, true) empties the list.
     */
    public void setCustomerInfoObjs(ArrayList<UserObj> customerInfoObjs, boolean isClear) {
        if (isClear) this.customerInfoObjs.clear();
        if (customerInfoObjs != null && !customerInfoObjs.isEmpty()) {
            this.customerInfoObjs.addAll(customerInfoObjs);
        }
        notifyDataSetChanged();
    }
    /**
     * Implemented by the host to receive the chosen user; it is called only from the check icon's
     * click handler.
     */
    public interface OnSelectedCallback {
        void onSelected(UserObj customerInfoObj);
    }

    /**
     * The backing list is read by onBindViewHolder and getItemCount and changed only by
     * setCustomerInfoObjs.
     */
    ArrayList<UserObj> customerInfoObjs = new ArrayList<>();

    @NonNull
    @Override
    public SupplierSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSupplierSelectionBinding binding = ItemSupplierSelectionBinding.inflate(LayoutInflater.from(activity),parent,false);
        return new SupplierSelectionAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplierSelectionAdapter.ViewHolder viewHolder, int i) {
        UserObj customerInfoObj = customerInfoObjs.get(i);
        viewHolder.selectionBinding.tvUserName.setText(customerInfoObj.getUsername());
        // Both flags must equal 1 for a selectable row. For example, auth status 1 with bank flag
        // 0 takes the else branch, which hides tvAuth and shows tvBindCard.
        if (customerInfoObj.getRealnameAuthStatus() == 1 && customerInfoObj.getIsOpenBank() == 1) {
            // Each branch sets the visibility of every toggled view, because a recycled holder
            // keeps the visibility from the row it showed before.
            viewHolder.selectionBinding.ivHookStatus.setVisibility(View.VISIBLE);
            viewHolder.selectionBinding.ivNoClickStatus.setVisibility(View.GONE);
            viewHolder.selectionBinding.tvUserDes.setText(customerInfoObj.getRealname());
            viewHolder.selectionBinding.rlMakePhone.setVisibility(View.GONE);
            viewHolder.selectionBinding.tvAuth.setVisibility(View.GONE);
            viewHolder.selectionBinding.tvBindCard.setVisibility(View.GONE);
        } else {
            viewHolder.selectionBinding.ivHookStatus.setVisibility(View.GONE);
            viewHolder.selectionBinding.ivNoClickStatus.setVisibility(View.VISIBLE);
            // Fixed prompt telling the user to contact the seller to authenticate and bind a card
            // before trading.
            viewHolder.selectionBinding.tvUserDes.setText("联系卖家认证绑卡后进行交易");
            viewHolder.selectionBinding.rlMakePhone.setVisibility(View.VISIBLE);
            if (customerInfoObj.getRealnameAuthStatus() == 1) {
                viewHolder.selectionBinding.tvAuth.setVisibility(View.GONE);
            } else {
                viewHolder.selectionBinding.tvAuth.setVisibility(View.VISIBLE);
            }
            if (customerInfoObj.getIsOpenBank() == 1) {
                viewHolder.selectionBinding.tvBindCard.setVisibility(View.GONE);
            } else {
                viewHolder.selectionBinding.tvBindCard.setVisibility(View.VISIBLE);
            }
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user);
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(customerInfoObj.getAvatar()))
                .apply(options).into(viewHolder.selectionBinding.sivUserImage);

        // Without an address the row shows a fixed no-information text. With one, the four parts
        // are joined with no separator.
        if (customerInfoObj.getReceivingAddress() != null) {
            String s = String.format(Locale.ROOT, "%s%s%s%s"
                    , customerInfoObj.getReceivingAddress().getProvinceName()
                    , customerInfoObj.getReceivingAddress().getCityName()
                    , customerInfoObj.getReceivingAddress().getAreaName()
                    , customerInfoObj.getReceivingAddress().getAddr());
            // drop the text of missing address parts
            s = s.replace("null", "");
            viewHolder.selectionBinding.tvAddress.setText(s);
        }else{
            viewHolder.selectionBinding.tvAddress.setText("暂无信息");
        }

        // Listeners are set again on every bind, so each one captures this row's customerInfoObj
        // rather than the user a recycled holder showed earlier.
        viewHolder.selectionBinding.ivHookStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only if the icon and all its ancestors are visible, and the icon
                // is visible only for selectable rows. A missing callback makes the tap do
                // nothing.
                if (viewHolder.selectionBinding.ivHookStatus.isShown()&&onSelectedCallback!=null) {
                    onSelectedCallback.onSelected(customerInfoObj);
                }
            }
        });

        viewHolder.selectionBinding.rlMakePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialogOperation(activity).showCallDialog(customerInfoObj.getTelephone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerInfoObjs.size();
    }

    /**
     * Keeps the generated binding so bind code reaches child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSupplierSelectionBinding selectionBinding;

        public ViewHolder(@NonNull ItemSupplierSelectionBinding selectionBinding) {
            super(selectionBinding.getRoot());
            this.selectionBinding=selectionBinding;
        }
    }
}
