/*
 * Lists customers so one can be picked, marking the row whose id equals the customer passed at
 * construction. A row can be chosen only when the customer has both real-name verification and a
 * bound bank card, meaning both flags equal 1. Otherwise a toast asks the user to contact the
 * customer, and a dial button appears when a phone number is on record. setCustomerInfoObjs feeds
 * pages of data, onBindViewHolder derives every badge and button from each CustomerInfoObj, and
 * the choice is reported through OnSelectedCallback.
 */
package com.syderen.xmb.ui.animal.adapter.square;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.CustomerInfoObj;
import com.syderen.xmb.databinding.ItemCustomerSelectionBinding;
import com.syderen.xmb.net.file.FileOperationService;

import java.util.ArrayList;

public class CustomerSelectionAdapter extends RecyclerView.Adapter<CustomerSelectionAdapter.ViewHolder> {
    /**
     * Package-private, unlike the other fields. Rows keep the order in which pages were appended.
     */
    ArrayList<CustomerInfoObj> customerInfoObjs = new ArrayList<>();
    private final Activity activity;
    /**
     * Matched by id with TextUtils.equals, which also treats two null ids as equal; a null object
     * means no row is marked.
     */
    private final CustomerInfoObj selectedCustomerInfoObj;
    private final OnSelectedCallback onSelectedCallback;

    public CustomerSelectionAdapter(Activity activity, CustomerInfoObj selectedCustomerInfoObj, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.selectedCustomerInfoObj = selectedCustomerInfoObj;
        this.onSelectedCallback = onSelectedCallback;
    }


    /**
     * Same paging rule as the broker list: isCancelData true clears first, a null or empty page
     * adds nothing, and the list is always fully refreshed.
     */
    public void setCustomerInfoObjs(ArrayList<CustomerInfoObj> infoObjs, boolean isCancelData) {
        if (isCancelData) {
            this.customerInfoObjs.clear();
        }
        if (infoObjs != null && !infoObjs.isEmpty()) {
            customerInfoObjs.addAll(infoObjs);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomerSelectionBinding binding = ItemCustomerSelectionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerInfoObj customerInfoObj = customerInfoObjs.get(position);

        //名字
        holder.itemCustomerSelectionBinding.tvUserName.setText(customerInfoObj.username);
        //设置选择/未选择状态
        if (selectedCustomerInfoObj != null && TextUtils.equals(selectedCustomerInfoObj.id, customerInfoObj.id)) {
            holder.itemCustomerSelectionBinding.ivSelectedTag.setVisibility(View.VISIBLE);
            // This visibility is provisional. The verification block further down sets rlMakePhone
            // again, and its result is what shows, so a selected but unverified customer with a
            // phone still gets the dial button.
            holder.itemCustomerSelectionBinding.rlMakePhone.setVisibility(View.GONE);//选中后不展示电话图标
            holder.itemCustomerSelectionBinding.rlRootView.setSelected(true);
        } else {
            holder.itemCustomerSelectionBinding.ivSelectedTag.setVisibility(View.INVISIBLE);
            holder.itemCustomerSelectionBinding.rlMakePhone.setVisibility(View.VISIBLE);//未选中展示电话图标
            holder.itemCustomerSelectionBinding.rlRootView.setSelected(false);
        }
        holder.itemCustomerSelectionBinding.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags must be exactly 1. Any other value leads to the toast instead of a
                // selection.
                if (customerInfoObj.realnameAuthStatus==1&&customerInfoObj.isOpenBank==1) {
                    //已实名认证并绑卡才可选择
                    if (!holder.itemCustomerSelectionBinding.ivSelectedTag.isShown() && onSelectedCallback != null) {
                        // A row that is already selected is skipped by checking its tick icon, as
                        // in the broker list.
                        onSelectedCallback.onSelected(customerInfoObj);
                    }
                }else {
                    Toast.makeText(activity,"请联系用户去认证或绑卡",Toast.LENGTH_SHORT).show();
                }

            }
        });

        //头像
        Glide.with(activity).
                load(FileOperationService.getInstannce().getFileRemotePath(customerInfoObj.avatar))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user)
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user))
                .into(holder.itemCustomerSelectionBinding.sivUserImage);
        //是否平台认证微经纪人
        holder.itemCustomerSelectionBinding.ivPlatformAuthStatus.setVisibility((customerInfoObj.platformAuthStatus == 1) ? View.VISIBLE : View.INVISIBLE);
        //客户认证状态(如果认证了就隐藏，没认证就显示)
        holder.itemCustomerSelectionBinding.tvRealnameAuthStatus.setVisibility((customerInfoObj.realnameAuthStatus == 1) ? View.GONE : View.VISIBLE);
        //客户绑卡状态（如果绑卡了就隐藏，没绑就显示）
        holder.itemCustomerSelectionBinding.tvTiedCardStatus.setVisibility((customerInfoObj.isOpenBank == 1) ? View.GONE : View.VISIBLE);

        //如果实名认证和绑卡都是认证状态的，就不展示“xx去认证,去绑卡”；否则显示
        if (holder.itemCustomerSelectionBinding.tvRealnameAuthStatus.getVisibility() == View.VISIBLE || holder.itemCustomerSelectionBinding.tvTiedCardStatus.getVisibility() == View.VISIBLE) {//没有都认证
            //未认证或绑卡，如果有电话就展示联系用户
            holder.itemCustomerSelectionBinding.rlMakePhone.setVisibility((TextUtils.isEmpty(customerInfoObj.phone) && TextUtils.isEmpty(customerInfoObj.telephone)) ? View.GONE : View.VISIBLE);
            //没有都认证时显示提示
            holder.itemCustomerSelectionBinding.tvUserDes.setVisibility(View.VISIBLE);

        } else {//都认证了
            // This branch is chosen from the visibility of the two status labels set just above,
            // so those lines must run first. A fully verified customer keeps the hint's space
            // (INVISIBLE) but loses the call button entirely (GONE).
            holder.itemCustomerSelectionBinding.tvUserDes.setVisibility(View.INVISIBLE);
            holder.itemCustomerSelectionBinding.rlMakePhone.setVisibility(View.GONE);
        }

        holder.itemCustomerSelectionBinding.rlMakePhone.setOnClickListener(v -> {
            // The listener does nothing while the button is hidden.
            if (holder.itemCustomerSelectionBinding.rlMakePhone.isShown()) {
                // phone takes precedence and telephone is the fallback. For example, an empty
                // phone with telephone "123" dials 123.
                String customerPhone = TextUtils.isEmpty(customerInfoObj.phone) ? customerInfoObj.telephone : customerInfoObj.phone;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return customerInfoObjs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomerSelectionBinding itemCustomerSelectionBinding;

        public ViewHolder(@NonNull ItemCustomerSelectionBinding itemCustomerSelectionBinding) {
            super(itemCustomerSelectionBinding.getRoot());
            this.itemCustomerSelectionBinding = itemCustomerSelectionBinding;
        }
    }

    /**
     * Receives a customer only after the verification check passes, and only for a row that is not
     * already marked.
     */
    public interface OnSelectedCallback {
        void onSelected(CustomerInfoObj customerInfoObj);
    }
}
