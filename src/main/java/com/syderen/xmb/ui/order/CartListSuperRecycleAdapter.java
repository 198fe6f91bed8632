/*
 * Renders the shopping cart as a list of company groups, each holding a nested list of product
 * rows that share the group's item beans. A group checkbox marks or clears every item in its group
 * and updates the delivery notice. Item checkboxes, plus and minus buttons and typed quantities
 * each change a single bean. Every change is reported back to CartPageFragment, mostly through a
 * Handler post that runs after the current event, so setFragment must be called before any row is
 * touched. A count-down timer class formats the remaining time as days, hours, minutes and
 * seconds.
 */
package com.syderen.xmb.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CartListBean;
import com.syderen.xmb.ui.home.CartPageFragment;
import com.syderen.xmb.ui.shop.ProductDetailActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.PriceSetUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CartListSuperRecycleAdapter extends RecyclerView.Adapter<CartListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Starts empty, so getItemCount is 0 until data is set; each entry is one company group, and
     * its infos list backs that group's nested adapter.
     */
    private List<CartListBean.NxmCartListPageBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Receives totals, quantity changes and dialog requests; it is used without a null check in
     * the icon click and in the posted callbacks.
     */
    private CartPageFragment mFragment;

    public CartListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * The isOne flag is not read; the list reference replaces the current one and the whole list
     * is redrawn.
     */
    public void setDatas(List<CartListBean.NxmCartListPageBean> data, boolean isOne) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setFragment(CartPageFragment fragment) {
        mFragment = fragment;
    }

    public List<CartListBean.NxmCartListPageBean> getDatas() {
        return mDatas;
    }

    /**
     * Unlike the two-argument form, this does not notify, so the caller must refresh the list
     * itself.
     */
    public void setDatas(List<CartListBean.NxmCartListPageBean> datas) {
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_list_item, parent, false);
        // ScreenAdapterTools scales the inflated row before the holder looks up its child views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CartListSuperRecycleAdapter.ViewHolder holder, int position) {
        final CartListBean.NxmCartListPageBean model = mDatas.get(position);
        holder.mTvCompany.setText(model.getCompanyName());
        // A fresh layout manager and nested adapter are made on every bind, so a recycled row
        // never keeps the previous group's items.
        holder.mRecycleCart.setLayoutManager(new FullyLinearLayoutManager(mContext));
        CartItemAdapter goodAdapter = new CartItemAdapter(mContext);
        // The nested adapter keeps the same infos list object, so check flags written by this
        // adapter are what the nested rows show after their refresh.
        goodAdapter.setDatas(model.getInfos());
        // The position is stored before the checked state is set, so a change made here (as after
        // select-all) reaches this group's items; onCheckedChanged reads it through the checkbox tag.
        holder.position = position;
        if (model.isCheck()) {
            holder.mRbOut.setChecked(true);
        } else {
            holder.mRbOut.setChecked(false);
        }
        holder.mRecycleCart.setAdapter(goodAdapter);
        holder.mRbOut.setTag(holder);
        holder.mRbOut.setOnCheckedChangeListener(this);
        // The notice is recomputed from the items' current check flags and quantities on every
        // bind.
        if (UnitConvert(model.getInfos())) {
            holder.mTvShuoming.setText(Html.fromHtml("<font color=\"#61A630\">订单满足配送条件</font>"));
            holder.mIcon.setImageResource(R.drawable.smicon1);
        } else {
            holder.mTvShuoming.setText(Html.fromHtml("<font color=\"#FC9021\">订单未满足配送要求</font>"));
            holder.mIcon.setImageResource(R.drawable.smicon2);
        }

        holder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is built when the icon is tapped, so it reflects the items as they
                // stand at that moment.
                String s = UnitConvertString(model.getInfos());
                mFragment.ShowDialog(s);
            }
        });

    }

    /**
     * Lists the minimum delivery rule of every item in the group, checked or not, one line per
     * item. Items whose format or minimum limit prints as "0" are skipped, and an empty list gives
     * an empty string.
     */
    public String UnitConvertString(List<CartListBean.NxmCartListPageBean.InfosBean> infos) {
        String s = "";
        for (CartListBean.NxmCartListPageBean.InfosBean infosBean : infos) {
            if (!(infosBean.getExpressFormat() + "").equals("0") && !(infosBean.getExpressMinLimit() + "").equals("0")) {

                s = s + infosBean.getProductName() + "最小配送";
                // With a limit that prints as 2, express unit 箱, product unit 斤 and a format of
                // 10, the line reads "<name>最小配送2箱; 1箱=10斤" followed by a newline.
                s = s + infosBean.getExpressMinLimit() + infosBean.getExpressUnitName();
                // The conversion is added only when the delivery unit differs from the product
                // unit.
                if (!infosBean.getExpressUnitName().equals(infosBean.getProductUnit())) {
                    s = s + "; 1" + infosBean.getExpressUnitName() + "=" + infosBean.getExpressFormat() + infosBean.getProductUnit();
                }
                s = s + "\n";
            }
        }
        return s;
    }

    /**
     * Returns true as soon as one checked item with a non-"0" format and minimum limit reaches its
     * delivery threshold. Unchecked items are ignored, and an empty or fully unchecked group gives
     * false.
     */
    public boolean UnitConvert(List<CartListBean.NxmCartListPageBean.InfosBean> infos) {
        for (CartListBean.NxmCartListPageBean.InfosBean infosBean : infos) {
            if (infosBean.isCheck()) {
                if (!(infosBean.getExpressFormat() + "").equals("0") && !(infosBean.getExpressMinLimit() + "").equals("0")) {
                    // The quantity counted is the larger of the cart number and the least order
                    // number.
                    int max = infosBean.getProductNumber() >= infosBean.getLeastNumber() ? infosBean.getProductNumber() : infosBean.getLeastNumber();
                    // The threshold is format times minimum limit: with a format of 10 and a limit
                    // of 2 it is 20, so a quantity of 15 fails and 20 passes.
                    if (infosBean.getExpressFormat() * infosBean.getExpressMinLimit() <= max) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Sets every item in the tapped group to the checkbox's state without touching the group's own
     * flag. It then refreshes the nested list and asks the fragment for a new total.
     */
    @Override
    public void onClick(View view) {
        // The tag is the group's holder, set in onBindViewHolder, so its position field names the
        // group.
        ViewHolder holder = (ViewHolder) view.getTag();
        int position = holder.position;
        boolean isChecked = ((CheckBox) view).isChecked();
        if (isChecked) {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(false);
            }
        }
        RecyclerView.Adapter adapter = holder.mRecycleCart.getAdapter();
        adapter.notifyDataSetChanged();

        // new Handler() binds to the calling thread's looper; the post runs the total after this
        // click handling and the refresh call have returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mFragment.setTotalPrice1();
            }
        });

        
    }

    /**
     * Keeps the group flag and all of its item flags equal to the checkbox. It then updates the
     * nested rows, the delivery notice and the fragment's total, in that order.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ViewHolder holder = (ViewHolder) compoundButton.getTag();
        int position = holder.position;
        if (isChecked) {
            mDatas.get(position).setCheck(true);
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(true);
            }
        } else {
            mDatas.get(position).setCheck(false);
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(false);
            }
        }

        // Refreshing the nested list first lets the nested rows show the new flags.
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();

        // Recomputed after the flags change, since UnitConvert only counts checked items.
        if (UnitConvert(mDatas.get(position).getInfos())) {
            holder.mTvShuoming.setText(Html.fromHtml("<font color=\"#61A630\">订单满足配送条件</font>"));
            holder.mIcon.setImageResource(R.drawable.smicon1);
        } else {
            holder.mTvShuoming.setText(Html.fromHtml("<font color=\"#FC9021\">订单未满足配送要求</font>"));
            holder.mIcon.setImageResource(R.drawable.smicon2);
        }

        // Unlike the item-level paths, this passes the full group list to setTotalPrice.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mFragment.setTotalPrice(mDatas);
            }
        });


    }

    /**
     * Holds one group row's views; position is rewritten on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mRbOut;
        private TextView mTvCompany;
        public RecyclerView mRecycleCart;
        private int position;
        private ImageView mIcon;
        private TextView mTvShuoming;


        public ViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            mRbOut = view.findViewById(R.id.rb_out);
            mTvCompany = view.findViewById(R.id.tv_company);
            mRecycleCart = view.findViewById(R.id.recycle_cart);
            mIcon = view.findViewById(R.id.meet_icon);
            mTvShuoming = view.findViewById(R.id.tv_shuoming);
        }
    }

    // 内部的
    class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> implements View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        /**
         * Backs the product rows of one group; as an inner class it reports to the outer adapter's
         * mFragment. The list is the group's own infos list, not a copy.
         */
        private List<CartListBean.NxmCartListPageBean.InfosBean> mDatas = new ArrayList<>();
        private Context mContext;

        public CartItemAdapter(Context context) {
            mContext = context;
        }

        /**
         * The same list reference is kept, so edits made here reach the group bean.
         */
        public void setDatas(List<CartListBean.NxmCartListPageBean.InfosBean> data) {
            mDatas = data;
            notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_detail_item, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final CartListBean.NxmCartListPageBean.InfosBean bean = mDatas.get(position);
            GlideUtils.load(mContext, bean.getImageUrl(), holder.mImagePicture);
            holder.mTvName.setText(bean.getProductName());
            // Prices are stored in hundredths: 1200 shows as "12" through the whole-number branch,
            // while 1250 gives 12.5 and goes through DoubleUtils.
            double price = bean.getSinglePrice() / 100.0;
            if (price % 1 == 0) {

                PriceSetUtils.setPriceWithUnit((int) price + "", bean.getProductUnit(), holder.mTvSingle);
            } else {
                PriceSetUtils.setPriceWithUnit(DoubleUtils.getDoubleString(bean.getSinglePrice() / 100.0) + "", bean.getProductUnit(), holder.mTvSingle);
            }
            // Removing the watcher first means the setText calls made during binding trigger no
            // quantity update and no fragment call.
            holder.mNum.removeTextChangedListener(holder.mWatcher);
            // Quantities at or below the least order number are raised to it and written back:
            // with a least of 5 and a cart number of 3, the field shows 5 and the bean becomes 5.
            if (bean.getProductNumber() > bean.getLeastNumber()) {
                holder.mNum.setText("" + bean.getProductNumber());
            } else {
                holder.mNum.setText("" + bean.getLeastNumber());
                bean.setProductNumber(bean.getLeastNumber());
            }


            // Relief items take precedence over the discount tag; the discount branch needs a
            // percent that is not null, "0" or "null".
            if (bean.getPovertyRelief() == 1) {
                //扶贫商品
                holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
                holder.mImageTag.setVisibility(View.VISIBLE);

            } else if (!"0".equals(bean.getDiscountPercent()) && !"null".equals(bean.getDiscountPercent()) && bean.getDiscountPercent() != null) {
                holder.mImageTag.setImageResource(R.drawable.shop_tag_discount);
                //打折

                holder.mImageTag.setVisibility(View.VISIBLE);
                holder.mLinearDiscount.setVisibility(View.VISIBLE);
                // The struck-through original price uses the undiscounted single price.
                holder.mTvOriginsPrice.setText(bean.getSinglePrice() / 100.0 + "元/" + bean.getProductUnit());
                // A single price of 1000 with a discount value of 0.8 gives 8.0, shown as "8"; a
                // fractional result goes through DoubleUtils. Either way it replaces the price
                // text set above.
                double v = bean.getSinglePrice() * bean.getDiscountBigDecimal().doubleValue() / 100.0;
                if (v % 1 == 0) {
                    holder.mTvSingle.setText((int) v + "");
                } else {
                    holder.mTvSingle.setText(DoubleUtils.getDoubleString(v) + "");

                }
                holder.mTvUnit.setText("元/" + bean.getProductUnit());
                // The percent string is shown as stored, with 折 appended.
                holder.mTvDiscountNum.setText(bean.getDiscountPercent() + "折");
            } else {
                holder.mImageTag.setVisibility(View.GONE);
                holder.mLinearDiscount.setVisibility(View.GONE);
            }


            // The position and the holder tags let the shared click listener find the bean and
            // views of the tapped row.
            holder.position = position;
            holder.mMinus.setTag(holder);
            holder.mMinus.setOnClickListener(this);
            holder.mPlus.setTag(holder);
            holder.mPlus.setOnClickListener(this);
            holder.mImagePicture.setTag(holder);
            holder.mImagePicture.setOnClickListener(this);
            // The listener is cleared before the checked state is set and attached again after, so
            // setChecked here never fires onCheckedChanged for a stale row.
            holder.mRbInside.setOnCheckedChangeListener(null);
            if (mDatas.get(position).isCheck()) {
                holder.mRbInside.setChecked(true);
            } else {
                holder.mRbInside.setChecked(false);

            }
            // The checkbox tag is the plain position, which onCheckedChanged reads back as an int.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);
            // The watcher reads the bean index from this tag rather than from the holder.
            holder.mNum.setTag(position);
            // The watcher from the previous bind is removed above, so a recycled field runs only
            // the current one per edit.
            holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // A blank field is reset to "1"; that setText runs this watcher again with
                    // "1", which then goes through the clamping below.
                    if ("".equals(editable.toString().trim())) {
                        holder.mNum.setText("1");
                    } else {
                        if (!TextUtils.isEmpty(editable.toString().trim())) {
                            holder.mNum.setSelection(editable.toString().trim().length());

                        }
                        int item = (int) holder.mNum.getTag();
                        // The untrimmed text is parsed, so anything that is not a plain integer
                        // throws NumberFormatException.
                        int num = Integer.parseInt(editable.toString());
                        int supplyNumber = mDatas.get(item).getSupplyNumber();
                        // Above the stock limit, the text is set to the supply number. That
                        // re-enters this watcher with the new value before this call goes on with
                        // the same number.
                        if (num > supplyNumber) {
                            holder.mNum.setText(mDatas.get(item).getSupplyNumber() + "");
                            num = supplyNumber;

                        }
                        int leastNumber = mDatas.get(item).getLeastNumber();
                        // Below the least order number only the stored value is raised; the field
                        // keeps the typed text, so typing 2 with a least of 5 stores 5 while 2
                        // stays on screen.
                        if (num < leastNumber) {
                            num = leastNumber;
                        }
                        mDatas.get(item).setProductNumber(num);
                        // The total passed is single price times quantity, in the same hundredths
                        // as the price: 1250 times 4 gives 5000.
                        mFragment.excuteUpdate(mDatas.get(item).getId(), (long) (mDatas.get(item).getSinglePrice() * num), num);
                    }
                }
            };
            holder.mNum.addTextChangedListener(holder.mWatcher);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Minus stops at the least order number and plus at the supply number. The text change
         * fires the row's watcher, which stores and reports the quantity through excuteUpdate.
         */
        @Override
        public void onClick(View view) {
            final ViewHolder holder = (ViewHolder) view.getTag();
            int leastNumber = mDatas.get(holder.position).getLeastNumber();
            int supplyNumber = mDatas.get(holder.position).getSupplyNumber();

            switch (view.getId()) {
                case R.id.minus:
                    if (mDatas.get(holder.position).getProductNumber() > leastNumber) {
                        mDatas.get(holder.position).setProductNumber(mDatas.get(holder.position).getProductNumber() - 1);
                        holder.mNum.setText(mDatas.get(holder.position).getProductNumber() + "");
                    }


                    break;

                case R.id.plus:
                    if (mDatas.get(holder.position).getProductNumber() < supplyNumber) {
                        mDatas.get(holder.position).setProductNumber(mDatas.get(holder.position).getProductNumber() + 1);
                        holder.mNum.setText(mDatas.get(holder.position).getProductNumber() + "");

                    }


                    break;
                case R.id.image_picture:
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("id", mDatas.get(holder.position).getProductId());
                    mContext.startActivity(intent);

                    break;
            }
            // This post runs for all three buttons, the picture tap included, and reads
            // holder.position only when it runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mFragment.ChangNumber(holder.position, mDatas.get(holder.position));
                }
            });

        }

        /**
         * Updates only this item's flag; the group checkbox is not changed to match.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int position = (int) compoundButton.getTag();
            mDatas.get(position).setCheck(isChecked);

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mFragment.setTotalPrice1();
                }
            });

        }

        /**
         * position and mWatcher are per-bind state: position is rewritten and the watcher replaced
         * each time the row is bound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView mTvSingle;
            private LinearLayout mLinear;
            private ImageView mMinus;
            private EditText mNum;
            private ImageView mPlus;
            private int position;
            private ImageView mImageTag;
            private LinearLayout mLinearDiscount;
            private TextView mTvDiscountNum;
            private TextView mTvOriginsPrice;
            private TextView mTvUnit;
            private TextWatcher mWatcher;

            public ViewHolder(View view) {
                super(view);
                AutoUtils.auto(view);
                mRbInside = view.findViewById(R.id.rb_inside);
                mImagePicture = view.findViewById(R.id.image_picture);
                mTvName = view.findViewById(R.id.tv_name);
                mTvSingle = view.findViewById(R.id.tv_single);
                mLinear = view.findViewById(R.id.linear);
                mMinus = view.findViewById(R.id.minus);
                mNum = view.findViewById(R.id.num);
                mPlus = view.findViewById(R.id.plus);
                mImageTag = view.findViewById(R.id.image_tag);
                mLinearDiscount = view.findViewById(R.id.linear_discount);
                mTvOriginsPrice = view.findViewById(R.id.tv_origins_price);
                // Strikes through the original price shown in the discount block.
                mTvOriginsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                mTvDiscountNum = view.findViewById(R.id.tv_discount_num);
                mTvUnit = view.findViewById(R.id.tv_price_unit);
                mNum.clearFocus();
            }
        }
    }

    /**
     * Counts down and writes the remaining time to the view given by setTextView. That view must
     * be set before start, since onTick uses it without a check.
     */
    class CustomCountDown extends CountDownTimer {

        private TextView mTextView;

        public void setTextView(TextView textView) {
            mTextView = textView;
        }

        public CustomCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are split into whole days, hours, minutes and seconds:
            // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
            long s = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;

            mTextView.setText(day + "天" + hour + "小时" + min + "分钟" + s + "秒");

        }

        /**
         * Nothing runs at the end, so the view keeps the text from its last tick.
         */
        @Override
        public void onFinish() {

        }
    }
}
