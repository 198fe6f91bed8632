/*
 * Shows a list of shops, each holding a nested list of cattle listings, as a two-level
 * RecyclerView with check boxes at both levels and quantity steppers on each listing. The outer
 * adapter owns the ShopBean list. Each bind creates a new inner CowItemAdapter over that shop's
 * goodsItemList, so both levels read and write the same InfoModel objects, and check flags or
 * quantities changed at one level are seen by the other. Checking a shop cascades the flag to all
 * its listings, hands a copy of the shop list to OnCheckCallback and asks the CowFragment to
 * refresh. Listing check and quantity changes post calls to the fragment to recompute totals and
 * refresh. setCowFragment must be called before listing rows bind or any check or stepper event
 * fires, because mActivity is dereferenced in those paths.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.ShopBean;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.fragment.CowFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 * 01.初始化购物车数据
 * 02.更新全选反选
 * 03.重新计算明细单价和总价
 * */
public class CowListSuperRecycleAdapter extends RecyclerView.Adapter<CowListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Receives a new list holding the same ShopBean objects, plus the new checked state of the
     * shop checkbox that was toggled.
     */
    public interface OnCheckCallback {
        void onCheckEvent(List<ShopBean> datas, boolean outerOrInner);
    }

    /*
    * 01.如果点击选择则回调方法
    * 02.如果失去选择则回调方法
    * @param 店铺信息，当前操作类型
    * */
    private OnCheckCallback mOnCheckCallback;
    /**
     * Backing list owned by the adapter; getDatas returns this live instance, not a copy.
     */
    private List<ShopBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Fragment used to format weight and age, recompute totals and refresh check state; null until
     * setCowFragment is called.
     */
    private CowFragment mActivity;

    public CowListSuperRecycleAdapter(Context context, OnCheckCallback onCheckCallback) {
        this.mContext = context;
        this.mOnCheckCallback = onCheckCallback;
    }

    public void setCowFragment(CowFragment mContext) {
        this.mActivity = mContext;
    }

    /**
     * The list is changed at once but the refresh is posted to the calling thread's Looper, which
     * must exist for new Handler() to work; getItemCount already reports the new size before the
     * posted notify runs.
     */
    public void setDatas(List<ShopBean> datas, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces all shops. The replacement and refresh are posted rather than run directly, so this
     * is safe to call while a list layout or scroll is in progress.
     */
    public void setNewData(List<ShopBean> datas) {
        // Snapshot taken now, so changes the caller makes to datas after this call do not reach
        // the posted replacement.
        final List<ShopBean> newDatas = new ArrayList<>(datas);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mDatas.clear();
                mDatas.addAll(newDatas);
                notifyDataSetChanged();
            }
        });
    }

    public List<ShopBean> getDatas() {
        return mDatas;
    }

    /**
     * Clears without notifying, so the caller must trigger a refresh before the list is laid out
     * again.
     */
    public void clearData() {
        mDatas.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cow_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //给布局绑定数据
        ShopBean parentItem = mDatas.get(position);
        holder.mTvCompany.setText(parentItem.shopName);
        holder.mRecycleCart.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is made on every bind. It is given the shop's own goodsItemList
        // reference, not a copy, so listing edits land directly in the ShopBean.
        CowItemAdapter childItemAdapter = new CowItemAdapter(mContext);
        childItemAdapter.setDatas(parentItem.goodsItemList);
        // The listener from the previous bind is detached before the checkbox state is set, so a
        // recycled holder does not fire onCheckedChanged for the old position.
        holder.mRbOut.setOnCheckedChangeListener(null);
        if (parentItem.isCheck()) {
            holder.mRbOut.setChecked(true);
        } else {
            holder.mRbOut.setChecked(false);
        }
        // Saved so the listeners, which reach the holder through the checkbox tag, know which shop
        // was toggled.
        holder.position = position;
        holder.mRecycleCart.setAdapter(childItemAdapter);
        holder.mRbOut.setTag(holder);
        holder.mRbOut.setOnCheckedChangeListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /*
    * 01.处理选中和取消选中的数据
    * @param View view
    * */
    @Override
    public void onClick(View view) {
        Log.e("===", " data click");
        // Copies the checkbox state onto every listing of the shop without touching the shop's own
        // flag, then redraws the nested list and posts a total recompute to the fragment.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        int position = viewHolder.position;
        boolean mIsChected1 = ((CheckBox) view).isChecked();
        if (mIsChected1) {
            for (int i = 0; i < mDatas.get(position).goodsItemList.size(); i++) {
                mDatas.get(position).goodsItemList.get(i).setChecked(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).goodsItemList.size(); i++) {
                mDatas.get(position).goodsItemList.get(i).setChecked(false);
            }
        }
        viewHolder.mRecycleCart.getAdapter().notifyDataSetChanged();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mActivity.setTotalPrice1();
            }
        });
    }


    /*
    * 01.如果被选中，店铺状态和项状态都为 true
    * 02.如果取消选中，店铺状态和项状态都为 false
    * 03.复制当前数据并回调
    * @param CompoundButton buttonView,boolean isChecked
    * */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("===", " data isChecked");
        // Sets the shop flag and every one of its listings to the new state; for example, checking
        // a shop with 3 listings marks all 3 as checked, and the nested list shows this on its
        // next bind.
        ViewHolder viewHolder = (ViewHolder) buttonView.getTag();
        int position = viewHolder.position;
        if (isChecked) {
            mDatas.get(position).setCheck(true);
            for (int i = 0; i < mDatas.get(position).goodsItemList.size(); i++) {
                mDatas.get(position).goodsItemList.get(i).setChecked(true);
            }
        } else {
            mDatas.get(position).setCheck(false);
            for (int i = 0; i < mDatas.get(position).goodsItemList.size(); i++) {
                mDatas.get(position).goodsItemList.get(i).setChecked(false);
            }
        }
        // Shallow copy: a new list holding the same ShopBean objects, so a callback can add or
        // remove entries without changing the adapter's list.
        List<ShopBean> beans = new ArrayList<>();
        for (ShopBean bean : mDatas) {
            beans.add(bean);
        }
        if (mOnCheckCallback != null) {
            mOnCheckCallback.onCheckEvent(beans, isChecked);
        }
        // Runs directly, after the callback, rather than being posted like the listing-level
        // refreshes.
        mActivity.refreshCheckData();
    }

    /*
     * 数值大于等于一万时以万为单位显示，否则原样返回
     * */
    public String getPriceForm(String price) {
        // Null, empty or non-numeric input is returned unchanged. At or above 10000 the value is
        // divided by 10000 and given two decimals, so "25000" becomes "2.50万", while "9999.5" is
        // returned as is.
        if (!TextUtils.isEmpty(price) && NumberUtil.isNumber(price)) {
            BigDecimal money = new BigDecimal(price);
            if (money.compareTo(new BigDecimal("10000")) >= 0) {
                return NumberUtil.decimalFormat("##0.00", NumberUtil.div(price, "10000.00")) + "万";
            } else {
                return price;
            }
        } else {
            return price;
        }
    }

    /*
    * 店铺项的ViewHolder
    * */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private int position;
        private CheckBox mRbOut;
        private TextView mTvCompany;
        public RecyclerView mRecycleCart;
        private ImageView mIcon;
        private TextView mTvShuoming;

        public ViewHolder(View view) {
            super(view);
            mRbOut = (CheckBox) view.findViewById(R.id.rb_out);
            mTvCompany = (TextView) view.findViewById(R.id.tv_company);
            mRecycleCart = (RecyclerView) view.findViewById(R.id.recycle_cart);
            mIcon = (ImageView) view.findViewById(R.id.meet_icon);
            mTvShuoming = (TextView) view.findViewById(R.id.tv_shuoming);
        }
    }

    /*
    * 绑定具体项数据的RecyclerView
    * */
    class CowItemAdapter extends RecyclerView.Adapter<CowItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private List<ShopBean.InfoModel> mDatas = new ArrayList<>();
        private Context mContext;

        public CowItemAdapter(Context context) {
            this.mContext = context;
        }

        public void setDatas(List<ShopBean.InfoModel> datas) {
            // Keeps the caller's list by reference, so quantity and check changes write straight
            // into the shop's goodsItemList.
            this.mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cow_detail_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ShopBean.InfoModel bean = mDatas.get(position);
            bean.availableNumber = bean.availableNumber;
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_bg_img)
                    .error(R.mipmap.icon_bg_img);
            // The stored image value is turned into a remote path first; the same placeholder is
            // shown while loading and on failure.
            Glide.with(mContext)
                    .load(FileOperationService.getInstannce().getFileRemotePath(mDatas.get(position).livestockImg))
                    .apply(options)
                    .into(holder.mImagePicture);
            holder.mTvName.setText("" + bean.livestockVariety + " " + bean.livestockVarietyType);
            holder.tv_columnName.setText("" + bean.pastureName);
            // Weight and age text come from the fragment, so binding a listing needs
            // setCowFragment to have been called.
            holder.tv_weight.setText("" + mActivity.getItemFromWeight(bean.livestockWeight));
            holder.tv_month.setText("" + mActivity.getItemFromMonth(bean.livestockAge));
            holder.tv_cowNum.setText("" + bean.availableNumber + "头在售");
            holder.tv_addr.setText(bean.shopDetailAddress);
            // Both ends of the range go through getPriceForm; for example, min "8000" and max
            // "12000" give "8000~1.20万元/头".
            holder.mTvSingle.setText(getPriceForm(mDatas.get(position).minUnitPrice) + "~" + getPriceForm(mDatas.get(position).maxUnitPrice) + "元/头");
            holder.mNum.setText("" + bean.goodsLivestockNum);
            holder.mImageTag.setVisibility(View.GONE);
            holder.mLinearDiscount.setVisibility(View.GONE);
            // Read back by onClick through the tags set on the minus, plus and image views.
            holder.position = position;
            //减少和增加数量的两个点击事件
            holder.mMinus.setTag(holder);
            holder.mMinus.setOnClickListener(this);
            holder.mPlus.setTag(holder);
            holder.mPlus.setOnClickListener(this);
            holder.mImagePicture.setTag(holder);
            holder.mImagePicture.setOnClickListener(this);
            if (mDatas.get(position).isChecked()) {
                holder.mRbInside.setChecked(true);
            } else {
                holder.mRbInside.setChecked(false);
            }
            // The tag is the boxed position, read back by onCheckedChanged to find the listing.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);

            holder.mNum.setTag(position);
            holder.mNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Minus lowers the quantity only while it is above 1; plus raises it only while it is
         * below availableNumber. For example, with 5 available and a quantity of 5, plus shows the
         * supply toast and leaves the value alone. On change, the callback receives the listing id
         * and the number parsed back from the text just written.
         */
        @Override
        public void onClick(View v) {
            Log.e("===", " less onClick");
            ViewHolder vh = (ViewHolder) v.getTag();
            // Upper bound for the plus button.
            int num = mDatas.get(vh.position).availableNumber;
            switch (v.getId()) {
                case R.id.minus:
                    if (mDatas.get(vh.position).goodsLivestockNum > 1) {
                        if (mDatas.get(vh.position).goodsLivestockNum > 1) {
                            mDatas.get(vh.position).goodsLivestockNum = mDatas.get(vh.position).goodsLivestockNum - 1;
                            vh.mNum.setText("" + mDatas.get(vh.position).goodsLivestockNum);
                            if (onAddOrDleCallBack != null) {
                                onAddOrDleCallBack.delCallBack(mDatas.get(vh.position).goodsLivestockId, Integer.parseInt(vh.mNum.getText().toString()));
                            }
                        } else {
                            Toast.makeText(mContext, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.plus:
                    if (mDatas.get(vh.position).goodsLivestockNum < num) {
                        mDatas.get(vh.position).goodsLivestockNum = mDatas.get(vh.position).goodsLivestockNum + 1;
                        vh.mNum.setText("" + mDatas.get(vh.position).goodsLivestockNum);
                        if (onAddOrDleCallBack != null) {
                            onAddOrDleCallBack.addCallBack(mDatas.get(vh.position).goodsLivestockId, Integer.parseInt(vh.mNum.getText().toString()));
                        }
                    } else {
                        Toast.makeText(mContext, "不能大于供应数量！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            ShopBean.InfoModel finalBean = new ShopBean.InfoModel();
            finalBean = mDatas.get(vh.position);
            ShopBean.InfoModel should = finalBean;
            // Posted whether or not the quantity changed, so the fragment also receives the
            // unchanged listing when a limit toast was shown.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mActivity.ChangNumber(vh.position, should);
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.e("===", " less isChecked");
            // The size check skips the write when a stale tag points past the current list; the
            // posted refreshes still run.
            int position = (int) buttonView.getTag();
            if (mDatas.size() > position) {
                mDatas.get(position).setChecked(isChecked);
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Fragment calls run in this order: totals first, then the check view with the
                    // new state, then the check data.
                    mActivity.setTotalPrice1();
                    mActivity.refreshCheckView(isChecked);
                    mActivity.refreshCheckData();
                }
            });
        }

        /**
         * Holds the views of one listing row and the position from its last bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private int position;
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView mTvSingle;
            private TextView mTvUnit;
            private LinearLayout mLinear;
            private ImageView mMinus;
            private EditText mNum;
            private ImageView mPlus;
            private ImageView mImageTag;
            private LinearLayout mLinearDiscount;
            private TextView mTvOriginsPrice;
            private TextView mTvDiscountNum;
            private TextView tv_columnName, tv_weight, tv_month, tv_cowNum, tv_addr;

            public ViewHolder(View view) {
                super(view);
                mRbInside = (CheckBox) view.findViewById(R.id.rb_inside);
                mImagePicture = (ImageView) view.findViewById(R.id.image_picture);
                mTvName = (TextView) view.findViewById(R.id.tv_name);
                mTvSingle = (TextView) view.findViewById(R.id.tv_single);
                mTvUnit = (TextView) view.findViewById(R.id.tv_price_unit);
                mLinear = (LinearLayout) view.findViewById(R.id.linear);
                mMinus = (ImageView) view.findViewById(R.id.minus);
                mNum = (EditText) view.findViewById(R.id.num);
                mPlus = (ImageView) view.findViewById(R.id.plus);
                mImageTag = (ImageView) view.findViewById(R.id.image_tag);
                mLinearDiscount = (LinearLayout) view.findViewById(R.id.linear_discount);
                mTvOriginsPrice = (TextView) view.findViewById(R.id.tv_origins_price);
                mTvDiscountNum = (TextView) view.findViewById(R.id.tv_discount_num);
                tv_columnName = (TextView) view.findViewById(R.id.tv_columnName);
                tv_weight = (TextView) view.findViewById(R.id.tv_weight);
                tv_month = (TextView) view.findViewById(R.id.tv_month);
                tv_cowNum = (TextView) view.findViewById(R.id.tv_cowNum);
                tv_addr = (TextView) view.findViewById(R.id.tv_addr);
                mTvOriginsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //原价加删除线
                mNum.clearFocus();
            }
        }
    }

    /*
     * 用户能够操作的两个接口，增加和删除
     * */
    public interface onAddOrDleCallBack {
        default void addCallBack(String variantId, int number) {

        }

        default void delCallBack(String variantId, int number) {

        }
    }

    /**
     * Null until setOnAddOrDleCallBack is called; onClick checks for null before each call.
     */
    private onAddOrDleCallBack onAddOrDleCallBack;

    public void setOnAddOrDleCallBack(CowListSuperRecycleAdapter.onAddOrDleCallBack callBack) {
        onAddOrDleCallBack = callBack;
    }

}
