/*
 * Binds one feed goods card per FeedGoodsBean in a BaseQuickAdapter list. Each bind loads the
 * first image as a styled thumbnail and then picks a price layout: a single red price, or a member
 * price with the normal price greyed and struck through. A member-free flag then overrides that
 * layout, showing a zero member price. The bind also caps the sales count text, toggles the two
 * badges and wires a tap to open the goods detail in WebViewH5Activity. Because holders are
 * recycled, each branch resets the colours, size and strike flag it depends on.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.List;
import java.util.Locale;

/**
 * 饲料中 商品适配器
 */

public class FeedGoodsAdapter extends BaseQuickAdapter<FeedGoodsBean, BaseViewHolder> {

    /**
     * Overwritten on each bind from the stored M_USERVIP value, with 0 when none is stored.
     */
    private int isVip = 0;//是否是Vip
    private int type = 0;

    public FeedGoodsAdapter(int layoutResId, List<FeedGoodsBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedGoodsBean item) {

        final LinearLayout linear_goods = helper.getView(R.id.linear_goods);

        //会员信息布局
        final LinearLayout ll_vip = helper.getView(R.id.ll_vip);

        ImageView mImagePicture = helper.getView(R.id.image_picture_goods);
        ImageView image_guarantee = helper.getView(R.id.image_guarantee);
        ImageView image_poor = helper.getView(R.id.image_poor);
        TextView name = helper.getView(R.id.tv_name_goods);

        TextView vip_price = helper.getView(R.id.tv_price_vip);
        TextView unit = helper.getView(R.id.tv_price_vip_unit);
        TextView tv_rmb = helper.getView(R.id.tv_rmb);
        TextView price_goods = helper.getView(R.id.tv_price_goods);
        TextView price_unit = helper.getView(R.id.tv_price_unit);
        TextView sale_num = helper.getView(R.id.tv_sale_num);
        TextView sale_num2 = helper.getView(R.id.tv_sale_num2);

        //用户是否为vip
        isVip = (int) SpUtils.get(mContext, "M_USERVIP", 0);
        // Images are stored comma-separated and only the first entry is shown; for "a.jpg,b.jpg"
        // that is "a.jpg". A value without a comma yields a single entry.
        String[] urls = item.images.split(",");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .fallback(R.mipmap.icon_bg_img)
                .error(R.mipmap.icon_bg_img);

        // The thumbnail style query is appended after the remote path is built.
        Glide.with(mContext)
                .load(FileOperationService.getInstannce().getFileRemotePath(urls[0]) + "?x-image-process=style/xmb-thumb")
                .apply(options)
                .into(mImagePicture);

        name.setText(item.goodsName);
        //显示会员价格
        if (StringUtils.isEmpty(item.memberPrice)) {
            ll_vip.setVisibility(View.GONE);
            price_goods.setText(item.price);
            price_goods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            price_goods.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_red));
            // Clears the strike flag that a recycled holder may still carry from a member-price
            // row.
            price_goods.setPaintFlags(price_goods.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tv_rmb.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_red));
            price_unit.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_red));
        } else {
            vip_price.setText(item.memberPrice);
            price_goods.setText(item.price);


            tv_rmb.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
            price_goods.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
            price_goods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            price_unit.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
            // Paint.setFlags replaces all paint flags with the strike flag alone, which is why
            // anti-aliasing is turned back on just after.
            price_goods.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            price_goods.getPaint().setAntiAlias(true);// 抗锯齿
            ll_vip.setVisibility(View.VISIBLE);
        }
        // Runs after the member-price branch and overrides it: the member price reads "0.00" and
        // the normal price stays grey at 12sp without a strike.
        if(item.isMemberFree == 1){
            //显示会员价格
            vip_price.setText("0.00");
            price_goods.setText(item.price);
            price_goods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            price_goods.setPaintFlags(price_goods.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            ll_vip.setVisibility(View.VISIBLE);
            tv_rmb.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
            price_goods.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
            price_unit.setTextColor(ContextCompat.getColor(mContext, R.color.colorText_second));
        }
        price_unit.setText(String.format(Locale.CHINA, "/%s", item.unitName));
        unit.setText(String.format(Locale.CHINA, "/%s", item.unitName));

        // Empty sales volume shows "0", and any value longer than three characters shows "999+";
        // for example, "1500" becomes "999+" and "850" is shown as is.
        String salesVolumes = "0";
        if (!StringUtils.isEmpty(item.salesVolumes)) {
            salesVolumes = item.salesVolumes;
            if (item.salesVolumes.length() > 3) {
                salesVolumes = "999";
                salesVolumes = salesVolumes + "+";
            }
        }
        // A price text longer than five characters, such as "1234.50", switches to the second
        // sales label; shorter prices use the first.
        if(item.price.length() > 5){
            sale_num.setVisibility(View.GONE);
            sale_num2.setVisibility(View.VISIBLE);
        }else{
            sale_num.setVisibility(View.VISIBLE);
            sale_num2.setVisibility(View.GONE);
        }

        sale_num.setText(String.format(Locale.CHINA, "%s人付款", salesVolumes));
        sale_num2.setText(String.format(Locale.CHINA, "%s人付款", salesVolumes));
        if (item.guarantee == 0) {
            image_guarantee.setVisibility(View.GONE);
        } else {
            image_guarantee.setVisibility(View.VISIBLE);
        }
        // The badge shows only when commodityAttribute equals ConstantConfig.STRING_1.
        if (ConstantConfig.STRING_1.equals(item.commodityAttribute)) {
            image_poor.setVisibility(View.VISIBLE);
        } else {
            image_poor.setVisibility(View.GONE);
        }

        // Passes a relative path carrying the goodsId as the web URL extra to WebViewH5Activity.
        linear_goods.setOnClickListener(v -> {
            //跳转到详情
            String wexinUrl = "path=feed/goodsDetail/goods?goodsId=" + item.goodsId;
            Intent intent = new Intent(mContext, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL,wexinUrl);
            mContext.startActivity(intent);
        });

    }

}
