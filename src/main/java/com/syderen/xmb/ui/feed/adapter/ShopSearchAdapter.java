/*
 * Binds store search results into a RecyclerView. Each row shows the store logo, name and address,
 * with a call button that opens the phone dialer. Tapping the row opens the store page in
 * WebViewH5Activity. Results are appended, or replace the list, through setData before
 * RecyclerView binds them.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.FeedStoreBean;
import com.syderen.xmb.databinding.ItemShopSearchBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 店铺查询
 */
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.GoodsSearchHolder> {

    /**
     * Rows shown by the adapter; filled only through setData.
     */
    private List<FeedStoreBean> mData = new ArrayList<>();
    private Activity activity;

    public ShopSearchAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * isClear true replaces the results and false appends a page; every row is redrawn either way.
     */
    public void setData(List<FeedStoreBean> list, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopSearchBinding itemStockBinding = ItemShopSearchBinding.inflate(LayoutInflater.from(activity),
                parent, false);
        return new GoodsSearchHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSearchHolder holder, int position) {
        FeedStoreBean item = mData.get(position);
        // The same fallback drawable covers loading, a null logo path and failed loads.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_bg_img).fallback(R.mipmap.icon_bg_img).error(R.mipmap.icon_bg_img);
        // Unlike the goods lists, the logo path is used whole and loaded without a processing
        // suffix.
        Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(item.storeLogo)).apply(options).into(holder.itemStockBinding.imagePicture);
        holder.itemStockBinding.tvCompanyName.setText(item.storeName);
        // The detail is joined to the path with no separator when present; path "A" and detail "B"
        // give "AB", and an empty detail shows only "A".
        String address = StringUtils.isEmpty(item.storeAddressDetail) ? item.storeAddressPath : item.storeAddressPath + item.storeAddressDetail;
        holder.itemStockBinding.tvCompanyAddress.setText(String.format(Locale.CHINA, "%s", address));
        // A new listener is set on every bind, so a recycled row's button always dials the phone
        // of the store currently bound.
        holder.itemStockBinding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调起拨号界面
                if (!StringUtils.isEmpty(item.phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.phone);
                    intent.setData(data);
                    activity.startActivity(intent);
                } else {
                    // An empty phone number shows a toast instead of opening the dialer.
                    Toast.makeText(activity, "手机号码是空的", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.itemStockBinding.llRoot.setOnClickListener(v -> {
            // storeId 15 gives "path=feed/merchants?storeId=15", passed to the web activity as a
            // route query rather than a full URL.
            String parameter = "path=feed/merchants?storeId=" + item.storeId;
            // 这里写跳转
            Intent starter = new Intent(activity, WebViewH5Activity.class);
            starter.putExtra(IntentConfig.INTENT_WEB_URL, parameter);
            activity.startActivity(starter);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position and
        // onCreateViewHolder gets the position as viewType.
        return position;
    }

    static class GoodsSearchHolder extends RecyclerView.ViewHolder {
        private ItemShopSearchBinding itemStockBinding;

        public GoodsSearchHolder(ItemShopSearchBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

}
