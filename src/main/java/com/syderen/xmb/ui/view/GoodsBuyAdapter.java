/*
 * Binds each cart entry into an item_goods_buy row with the goods name, a quantity label and a
 * thumbnail loaded by Glide from the remote path that FileOperationService builds from the entry's
 * small image value.
 */
package com.syderen.xmb.ui.view;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.file.FileOperationService;

public class GoodsBuyAdapter extends BaseQuickAdapter<CartBean.InfoModel, BaseViewHolder> {
    private static final String TAG = "GoodsBuyAdapter";

    private String[] split;

    public GoodsBuyAdapter() {
        super(R.layout.item_goods_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.InfoModel item) {
        helper.setText(R.id.vGoodsName, item.goodsName);
        // The quantity is shown with an "x" prefix, so a num of 3 displays as "x3".
        helper.setText(R.id.vGoodsNumber, "x" + item.num);
        // The same image is used while loading and on failure, so a row never shows an empty
        // thumbnail.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img)
                .error(R.mipmap.icon_bg_img);
        ImageView imagePicture = helper.getView(R.id.image_picture);
        Log.e(TAG, "convert1: " + FileOperationService.getInstannce().getFileRemotePath(item.smallImg));
        Log.e(TAG, "convert2: "+item.smallImg );
        Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(item.smallImg))
                .apply(options).into(imagePicture);
    }
}
