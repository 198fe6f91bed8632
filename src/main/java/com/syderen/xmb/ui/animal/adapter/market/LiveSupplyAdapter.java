/*
 * Feeds a RecyclerView with livestock supply cards built from LiveSupplyBean rows. setData stores
 * a type string together with the rows and redraws the list. onBindViewHolder parses the images
 * JSON and fills the title, weight, count, price, seller avatar, seller name and address, then
 * wires two taps. Both taps hide the keyboard and open WebViewH5Activity: the card opens the
 * listing detail, and the seller block opens a user page or a personal page, chosen by
 * releaseSource. The type field is read when a card is tapped, so the most recent setData call
 * decides the detail route for every row.
 */
package com.syderen.xmb.ui.animal.adapter.market;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.databinding.ItemLiveSupplyListBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveSupplyAdapter extends RecyclerView.Adapter<LiveSupplyAdapter.MallSupplyHolder> {

    private Activity activity;
    private List<LiveSupplyBean> mData = new ArrayList<>();
    /**
     * Set on each setData call and only compared with ConstantConfig.STRING_1 in the card click
     * handler.
     */
    private String type;

    public LiveSupplyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isFresh true replaces the rows and false appends them. type is overwritten in both cases, so
     * appending a page with a different type also changes the click route of rows already shown.
     */
    public void setData(List<LiveSupplyBean> list, boolean isFresh, String type) {
        this.type = type;
        if (isFresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallSupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveSupplyListBinding itemStockBinding = ItemLiveSupplyListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallSupplyHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSupplyHolder holder, int position) {
        LiveSupplyBean bean = mData.get(position);
        // images holds a JSON array of FileUploadBean. size() is called on the result, so parsing
        // must yield a list and not null.
        List<FileUploadBean> imageList = GsonUtils.parseJson2List(bean.images, FileUploadBean.class);
        // Only the first row shows viewHl.
        if (position == 0) {
            holder.itemStockBinding.viewHl.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.viewHl.setVisibility(View.GONE);
        }
        if (bean.releaseSource == 1) {
            holder.itemStockBinding.ivCowTip.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.ivCowTip.setVisibility(View.GONE);
        }
        // The query "?x-image-process=style/xmb-thumb" is appended to the first image's url before
        // the url is resolved, which requests a thumbnail style. With no images, nothing is
        // loaded.
        if (imageList.size() > 0) {
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(imageList.get(0).url + "?x-image-process=style/xmb-thumb"))
                    .into(holder.itemStockBinding.ivMarketPic);
        }
        // 标题
        holder.itemStockBinding.tvSupplyTitle.setText(bean.productTitle);
        // 重量
        holder.itemStockBinding.tvSupplyWeight.setText(String.format(Locale.CHINA, "活畜重量：%s", (bean.weightValue != null ? bean.weightValue : "")));
        // 数量
        holder.itemStockBinding.tvSaleNum.setText(String.format(Locale.CHINA, "%d", bean.num));
        holder.itemStockBinding.tvUnit.setText(bean.unit);
        // 价格
        if (bean.priceType == 0) {
            // priceType 0 shows a single price; any other value shows a "start-end" range built
            // from startPrice and endPrice. Each string goes through Float.parseFloat, so a null
            // or non-numeric value throws during binding.
            holder.itemStockBinding.tvSupplyPrice.setText(String.format(Locale.CHINA, "￥%s", DoubleUtils.getDataW(Float.parseFloat(bean.price))));
        } else {
            String price = DoubleUtils.getDataW(Float.parseFloat(bean.startPrice)) + "-" + DoubleUtils.getDataW(Float.parseFloat(bean.endPrice));
            holder.itemStockBinding.tvSupplyPrice.setText(String.format(Locale.CHINA, "￥%s", price));
        }
        // 单位
        holder.itemStockBinding.tvPriceUnit.setText(String.format(Locale.CHINA, "/%s", bean.unit));
        // 图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user)
                .fallback(R.mipmap.icon_mall_add_user)
                .error(R.mipmap.icon_mall_add_user);
        // The same icon serves as placeholder, fallback and error image, so a null or failing
        // avatar still shows it.
        Glide.with(activity)
                .load(FileOperationService.getInstannce().getFileRemotePath(bean.userAvatar))
                .apply(options)
                .into(holder.itemStockBinding.ivUserPic);
        // 姓名
        if (bean.releaseSource == 0) {
            if (!StringUtils.isEmpty(bean.corprateName)) {
                holder.itemStockBinding.tvUserName.setText(String.format(Locale.CHINA, "%s", bean.corprateName));
            } else if (!StringUtils.isEmpty(bean.userName)) {
                holder.itemStockBinding.tvUserName.setText(String.format(Locale.CHINA, "%s", bean.userName));
            } else {
                holder.itemStockBinding.tvUserName.setText(String.format(Locale.CHINA, "%s", ""));
            }
        } else {
            if (!StringUtils.isEmpty(bean.ncsName)) {
                holder.itemStockBinding.tvUserName.setText(String.format(Locale.CHINA, "%s", bean.ncsName));
            } else {
                holder.itemStockBinding.tvUserName.setText(String.format(Locale.CHINA, "%s", bean.corprateName));
            }
        }
        // 地址
        holder.itemStockBinding.tvAddress.setText(String.format(Locale.CHINA, "%s%s%s", bean.provinceName, bean.cityName, bean.countyName));
        holder.itemStockBinding.llMarketRoot.setOnClickListener(v -> {
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String releaseId;
            // When type equals ConstantConfig.STRING_1, "&source=personal" is appended to the id,
            // so the route becomes, for example, "path=liveAnimalDetail?id=42&source=personal".
            if (ConstantConfig.STRING_1.equals(type)) {
                releaseId = bean.releaseId + "&source=personal";
            } else {
                releaseId = bean.releaseId;
            }
            String url = "path=liveAnimalDetail?id=" + releaseId;
            intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
            activity.startActivity(intent);
        });
        holder.itemStockBinding.rlUserInfo.setOnClickListener(v -> {
            Tools.closeInPut(activity);
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            // releaseSource 0 opens the user page by userId; any other source opens the personal
            // page with ncsId and createBy.
            if (bean.releaseSource == 0) {
                String url = "path=user?userId=" + bean.userId;
                intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
            } else {
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=cowMarket/homePage/personalPage?id=" + bean.ncsId + "&createBy=" + bean.createBy);
            }
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the position it was
        // built for.
        return position;
    }

    static class MallSupplyHolder extends RecyclerView.ViewHolder {
        private ItemLiveSupplyListBinding itemStockBinding;

        public MallSupplyHolder(@NonNull ItemLiveSupplyListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
