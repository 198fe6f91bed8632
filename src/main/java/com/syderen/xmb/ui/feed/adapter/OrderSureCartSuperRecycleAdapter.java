/*
 * Builds the order-confirmation cart as nested lists: the outer adapter shows one row per store
 * (CartBean) with its name and a delivery-status message. Each bind creates a CartItemAdapter for
 * that store's InfoModel goods, which shows image, name, unit price and an editable quantity with
 * plus and minus buttons that enforce purchase and supply limits. Check-state and quantity changes
 * call back into OrderSureCartActivity (setTotalPrice, plus checkFreeShipping for quantities), so
 * setActivity has to be called before any row is bound. Store-level controls such as the freight
 * line and the limit-pay box are reached only through thisHolder, the most recently bound outer
 * holder.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.feed.activity.OrderSureCartActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderSureCartSuperRecycleAdapter extends RecyclerView.Adapter<OrderSureCartSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private List<CartBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Receives the total-price and free-shipping callbacks from both this adapter and every inner
     * CartItemAdapter.
     */
    private OrderSureCartActivity mActivity;

    private boolean isGuaranteePurchase = false;
    /**
     * Overwritten on every outer bind, so it points at whichever store row was bound last, not at
     * any particular store.
     */
    private ViewHolder thisHolder;
    /**
     * Taken by each inner adapter when its row is bound.
     */
    private boolean isImgTag = true;

    public OrderSureCartSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    public void setActivity(OrderSureCartActivity orderSureCartActivity) {
        mActivity = orderSureCartActivity;
    }

    /**
     * Returns the live list, so edits made by the caller change what this adapter shows.
     */
    public List<CartBean> getDatas() {
        return mDatas;
    }

    /**
     * Keeps the caller's list by reference and does not refresh; the caller must notify the
     * adapter itself.
     */
    public void setDatas(List<CartBean> datas) {
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        thisHolder = holder;
        holder.mTvCompany.setText(mDatas.get(position).storeName);

        // A fresh layout manager and inner adapter are created on every bind, so the inner list
        // always shows the store for the current position.
        holder.mRecycleCart.setLayoutManager(new LinearLayoutManager(mContext));
        CartItemAdapter adapter = new CartItemAdapter(mContext);
        adapter.setDatas(mDatas.get(position).infoModels);
        // Set before setAdapter below, so the inner adapter's first bind already sees the current
        // tag setting.
        adapter.setIsImgTag(isImgTag);
        // The reused listener is detached before the checked state is set, so it cannot fire for
        // the old position. The tag and listener are set afresh below.
        holder.mRbOut.setOnCheckedChangeListener(null);
        if (mDatas.get(position).isCheck()) {
            holder.mRbOut.setChecked(true);
        } else {
            holder.mRbOut.setChecked(false);
        }
        holder.position = position;
        holder.mRecycleCart.setAdapter(adapter);
        holder.mRbOut.setTag(holder);
        holder.mRbOut.setOnCheckedChangeListener(this);
        // A null or empty satisfy counts as not met; otherwise only the exact string "1" counts as
        // met and picks the first colored message.
        boolean status = TextUtils.isEmpty(mDatas.get(position).satisfy) ? false : "1".equals(mDatas.get(position).satisfy);
        holder.mShuoming.setText(Html.fromHtml(status ? "<font color=\"#61A630\">订单满足配送条件</font>" : "<font color=\"#FC9021\">订单未满足配送要求</font>"));

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * An empty rule hides the freight line of the last bound row only; a non-empty rule sets its
     * text and rebinds every row.
     */
    public void setFreightLin(String freightRule) {
        if (TextUtils.isEmpty(freightRule)) {
            thisHolder.vFreightLin.setVisibility(View.GONE);
        } else {
            thisHolder.vFreightRuleBt.setText(freightRule);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Expects v to be a store CheckBox tagged with its ViewHolder, as set in onBindViewHolder;
        // the CheckBox state is copied to every item of that store.
        ViewHolder holder = (ViewHolder) v.getTag();
        int position = holder.position;
        boolean checked = ((CheckBox) v).isChecked();
        if (checked) {
            for (int i = 0; i < mDatas.get(position).infoModels.size(); i++) {
                mDatas.get(position).infoModels.get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).infoModels.size(); i++) {
                mDatas.get(position).infoModels.get(i).setCheck(false);
            }
        }

        // The inner list is refreshed so its rows show the new item states before the activity
        // recomputes the total.
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();
        mActivity.setTotalPrice();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ViewHolder holder = (ViewHolder) buttonView.getTag();
        int position = holder.position;
        if (isChecked) {
            for (int i = 0; i < mDatas.get(position).infoModels.size(); i++) {
                mDatas.get(position).infoModels.get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).infoModels.size(); i++) {
                mDatas.get(position).infoModels.get(i).setCheck(false);
            }
        }
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();
        mActivity.setTotalPrice();
    }

    /**
     * Finds its views once; position is updated on each bind so listeners can map the tagged view
     * back to its store.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mRbOut;
        private TextView mTvCompany;
        private RecyclerView mRecycleCart;
        private TextView mShuoming;
        private LinearLayout vDistributionLin;
        private LinearLayout vFreightLin;
        private TextView vFreightRuleBt;
        private LinearLayout vIsLimitPayLayout;
        private CheckBox vIsLimitPay;
        private ImageView mIcon;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mRbOut = (CheckBox) itemView.findViewById(R.id.rb_out);
            mTvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            mRecycleCart = (RecyclerView) itemView.findViewById(R.id.recycle_cart);
            mShuoming = (TextView) itemView.findViewById(R.id.tv_shuoming);
            vDistributionLin = itemView.findViewById(R.id.vDistributionLin);
            vFreightLin = itemView.findViewById(R.id.vFreightLin);
            vFreightRuleBt = itemView.findViewById(R.id.vFreightRuleBt);
            vIsLimitPayLayout = itemView.findViewById(R.id.vIsLimitPayLayout);
            vIsLimitPay = itemView.findViewById(R.id.vIsLimitPay);
            mIcon = itemView.findViewById(R.id.meet_icon);

            // The store CheckBox and meet icon start hidden, and nothing in this adapter makes
            // them visible again.
            mRbOut.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly if no row has been bound yet or the layout has no freight line; otherwise it
     * only affects the last bound row.
     */
    public void showFreight(boolean show) {
        if (thisHolder == null) {
            return;
        }
        if (thisHolder.vFreightLin == null) {
            return;
        }
        thisHolder.vFreightLin.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag and rebinds every row, which passes it to the newly created inner adapters.
     */
    public void showImgTAG(boolean show) {
        isImgTag = show;
        notifyDataSetChanged();
    }

    /**
     * Same guards as showFreight, acting on the limit-pay layout of the last bound row.
     */
    public void showIsLimitPayLayout(boolean b) {
        if (thisHolder == null) {
            return;
        }
        if (thisHolder.vIsLimitPayLayout == null) {
            return;
        }
        thisHolder.vIsLimitPayLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the limit-pay box of the last bound row, so at least one row must have been bound.
     */
    public boolean getIsLimitPay() {
        return thisHolder.vIsLimitPay.isChecked();
    }


    /**
     * Non-static so it can reach mActivity; its mDatas and isImgTag are its own and hide the outer
     * fields of the same names.
     */
    class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private List<CartBean.InfoModel> mDatas = new ArrayList<>();
        private Context mContext;
        private ViewHolder holder;
        private boolean isImgTag = true;

        public CartItemAdapter(Context context) {
            mContext = context;

        }

        /**
         * Keeps the store's InfoModel list by reference, so quantity and check edits made here
         * change the outer CartBean directly.
         */
        public void setDatas(List<CartBean.InfoModel> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_detail_item, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Glide shows the placeholder while loading and the same image if the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_bg_img)
                    .error(R.mipmap.icon_bg_img);
            Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(mDatas.get(position).smallImg))
                    .apply(requestOptions)
                    .into(holder.mImagePicture);
            holder.mTvName.setText(mDatas.get(position).goodsName);
            if (isImgTag) {
                holder.vIsRegionalSelling.setVisibility(mDatas.get(position).isRegionalSelling ? View.VISIBLE : View.GONE);
            } else {

                holder.vIsRegionalSelling.setVisibility(View.GONE);
            }

            holder.mTvSingle.setText(DoubleUtils.getDoubleString(mDatas.get(position).price) + "元" + "/" + mDatas.get(position).unitName);
            // Quantity box style, focus and the button visibility are reset on every bind because
            // holders are recycled.
            holder.mNum.setBackgroundResource(R.drawable.background_round_white);
            holder.mNum.setEnabled(true);
            holder.mNum.setTextColor(0xff111111);
            holder.mNum.clearFocus();
            holder.mPlus.setVisibility(View.VISIBLE);
            holder.mMinus.setVisibility(View.VISIBLE);

            // For stock-limited goods the quantity is raised to the minimum purchase: num 2 with
            // salesModel 5 shows 5 and writes 5 back into the model; num 7 stays 7.
            int isStock = mDatas.get(position).isStock;
            if (isStock == 1) {
                if (mDatas.get(position).num > mDatas.get(position).salesModel) {
                    holder.mNum.setText(mDatas.get(position).num + "");
                } else {
                    holder.mNum.setText(mDatas.get(position).salesModel + "");
                    mDatas.get(position).num = mDatas.get(position).salesModel;
                }
            } else {
                holder.mNum.setText(mDatas.get(position).num + "");
            }

            holder.mImageTag.setVisibility(View.GONE);
            //满多少
            holder.mLinearDiscount.setVisibility(View.GONE);
            // The holder is stored as the tag of both buttons so onClick can read back the row
            // position.
            holder.position = position;
            holder.mMinus.setTag(holder);
            holder.mMinus.setOnClickListener(this);
            holder.mPlus.setTag(holder);
            holder.mPlus.setOnClickListener(this);
            if (mDatas.get(position).isCheck()) {
                holder.mRbInside.setChecked(true);
            } else {
                holder.mRbInside.setChecked(false);
            }
            // The CheckBox tag is the boxed position, which onCheckedChanged casts back to int.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);
            holder.mNum.setTag(position);

            // The total is recomputed on every row bind, since a bind may have raised num above.
            mActivity.setTotalPrice();
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // qiNum is the minimum purchase quantity and supplyNumber the upper limit for
            // stock-limited goods.
            int qiNum = mDatas.get(holder.position).salesModel;
            int supplyNumber = mDatas.get(holder.position).supplyNumber;
            int isStock = mDatas.get(holder.position).isStock;
            switch (v.getId()) {
                case R.id.minus:
                    //不能小于起购数量
                    if (mDatas.get(holder.position).isMemberFree == 1) {
                        int userVIP = (int) SpUtils.get(mContext, "M_USERVIP", 0);
                        if (userVIP != 0) {
                            ToastUtils.showToast("会员免费商品只能购买一个");
                            return;
                        }
                    }
                    // Stock-limited goods decrease only while num is above the minimum: with qiNum
                    // 3, num 4 becomes 3, and at 3 a toast is shown.
                    if (isStock == 1) {
                        if (mDatas.get(holder.position).num > qiNum) {
                            mDatas.get(holder.position).num--;
                            holder.mNum.setText(String.format(Locale.CHINA, "%d", mDatas.get(holder.position).num));
                        } else {
                            Toast.makeText(mActivity, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Other goods also stop at 1: num 1 does nothing and shows no toast, while
                        // num 3 with qiNum 3 shows the toast.
                        if (mDatas.get(holder.position).num > 1) {
                            //减，小于起购数量就提示不能在减了
                            if (mDatas.get(holder.position).num > qiNum) {
                                mDatas.get(holder.position).num--;
                                holder.mNum.setText(String.format(Locale.CHINA, "%d", mDatas.get(holder.position).num));
                            } else {
                                Toast.makeText(mActivity, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The total and free-shipping check run even when the quantity did not change.
                    mActivity.setTotalPrice();

                    mActivity.checkFreeShipping();

                    break;
                case R.id.plus:
                    //不能大于库存数量
                    if (mDatas.get(holder.position).isMemberFree == 1) {
                        int userVIP = (int) SpUtils.get(mContext, "M_USERVIP", 0);
                        if (userVIP != 0) {
                            ToastUtils.showToast("会员免费商品只能购买一个");
                            return;
                        }
                    }
                    if (isStock == 1) {
                        // Stock-limited goods increase only below supplyNumber: with supply 10,
                        // num 9 becomes 10 and num 10 shows a toast.
                        if (mDatas.get(holder.position).num < supplyNumber) {
                            //加，大于库存数量就提示不能在加了
                            mDatas.get(holder.position).num++;
                            holder.mNum.setText(String.format(Locale.CHINA, "%d", mDatas.get(holder.position).num));
                        } else {
                            Toast.makeText(mActivity, "不能大于供应数量！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Goods that are not stock-limited have no upper bound here.
                        mDatas.get(holder.position).num++;
                        holder.mNum.setText(String.format(Locale.CHINA, "%d", mDatas.get(holder.position).num));
                    }
                    mActivity.setTotalPrice();
                    mActivity.checkFreeShipping();
                    break;
                // Only the minus and plus buttons are registered with this listener, so any other
                // id throws.
                default:
                    throw new IllegalStateException("Unexpected value: " + v.getId());
            }
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Updates only this item's check state and the total; the outer store CheckBox is not
            // changed.
            int position = (int) buttonView.getTag();
            mDatas.get(position).setCheck(isChecked);
            mActivity.setTotalPrice();
        }

        /**
         * Does not refresh by itself; the outer adapter calls it before attaching this adapter.
         */
        public void setIsImgTag(boolean show) {
            isImgTag = show;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView vIsRegionalSelling;
            private TextView mTvSingle;
            private ImageView mImageTag;
            private TextView mTvOriginsPrice;
            private TextView mTvDiscountNum;
            private LinearLayout mLinearDiscount;
            private EditText mNum;
            private ImageView mMinus;
            private ImageView mPlus;
            private LinearLayout mLinear;
            private int position = 0;

            public ViewHolder(View itemView) {
                super(itemView);
                mRbInside = (CheckBox) itemView.findViewById(R.id.rb_inside);
                mImagePicture = (ImageView) itemView.findViewById(R.id.image_picture);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                mTvSingle = (TextView) itemView.findViewById(R.id.tv_single);
                mLinear = (LinearLayout) itemView.findViewById(R.id.linear);
                mMinus = (ImageView) itemView.findViewById(R.id.minus);
                mNum = (EditText) itemView.findViewById(R.id.num);
                vIsRegionalSelling = (TextView) itemView.findViewById(R.id.vIsRegionalSelling);
                mPlus = (ImageView) itemView.findViewById(R.id.plus);
                mImageTag = (ImageView) itemView.findViewById(R.id.image_tag);
                mLinearDiscount = (LinearLayout) itemView.findViewById(R.id.linear_discount);
                mTvOriginsPrice = (TextView) itemView.findViewById(R.id.tv_origins_price);
                mTvDiscountNum = (TextView) itemView.findViewById(R.id.tv_discount_num);
                // The original-price text is drawn struck through; the item CheckBox is hidden
                // from the start.
                mTvOriginsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //单选不显示
                mRbInside.setVisibility(View.GONE);
            }
        }
    }
}
