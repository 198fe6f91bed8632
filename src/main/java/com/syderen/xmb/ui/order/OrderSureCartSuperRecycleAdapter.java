/*
 * Shows a confirm-order cart as one card per company, each with a nested list of that company's
 * items, and keeps the quantities in the beans it was given. Each item shows its price and tags,
 * and a quantity field clamped between the least number and the supply number. Every quantity
 * change is passed to OrderSureCartActivity through excuteUpdate or setTotalPrice. Each company
 * card also shows whether its items meet the delivery condition, and the activity gets the
 * combined result through setSatisfy. getDataIds and getDataNums flatten all items into parallel
 * comma-separated strings.
 */
package com.syderen.xmb.ui.order;

import android.content.Context;
import android.graphics.Paint;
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
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer adapter binds one company per row and builds a fresh CartItemAdapter for that
 * company's items, which shares the outer mActivity reference.
 */
public class OrderSureCartSuperRecycleAdapter extends RecyclerView.Adapter<OrderSureCartSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    private Context mContext;
    private List<CartListBean.NxmCartListPageBean> mDatas = new ArrayList<>();
    /**
     * Must be set through setActivity before the first bind, since both adapters call it unguarded
     * from their bind and listener code.
     */
    private OrderSureCartActivity mActivity;

    public OrderSureCartSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to its beans by
     * either adapter show up in the caller's list too.
     */
    public void setDatas(List<CartListBean.NxmCartListPageBean> mDatas, boolean isInit) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public  void setActivity(OrderSureCartActivity activity){
        mActivity=activity;
    }

    public List<CartListBean.NxmCartListPageBean> getDatas() {
        return mDatas;
    }

    /**
     * Unlike the two-argument overload, this one does not notify, so the caller must refresh the
     * list itself.
     */
    public void setDatas(List<CartListBean.NxmCartListPageBean> mDatas) {
        this.mDatas = mDatas;
    }
    /**
     * Walks companies in order and then their items in order, appending each product id with a
     * comma, then drops the final comma. For example, ids 3, 7 and 9 give "3,7,9", and no items
     * give "".
     */
    public String getDataIds(){
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i <mDatas.size() ; i++) {
            for (int j = 0; j <mDatas.get(i).getInfos().size() ; j++) {
                sb.append(mDatas.get(i).getInfos().get(j).getProductId()+",");
            }
        }
        return sb.length()>0?sb.substring(0,sb.length()-1):"";
    }
    /**
     * Uses the same traversal as getDataIds, so the n-th number here belongs to the n-th id there.
     */
    public String getDataNums(){
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i <mDatas.size() ; i++) {
            for (int j = 0; j <mDatas.get(i).getInfos().size() ; j++) {
                sb.append(mDatas.get(i).getInfos().get(j).getProductNumber()+",");
            }
        }
        return sb.length()>0?sb.substring(0,sb.length()-1):"";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvCompany.setText(mDatas.get(position).getCompanyName());
        // Each bind gives the nested list a new layout manager and a new CartItemAdapter, so no
        // nested adapter state carries over between companies.
        holder.mRecycleCart.setLayoutManager(new FullyLinearLayoutManager(mContext));

        CartItemAdapter adapter = new CartItemAdapter(mContext);

        adapter.setDatas(mDatas.get(position).getInfos());
        // The listener is detached before the stored check state is restored, so restoring it does
        // not run onCheckedChanged and overwrite every item's check flag.
        holder.mRbOut.setOnCheckedChangeListener(null);
        if (mDatas.get(position).isCheck()) {
            holder.mRbOut.setChecked(true);
        } else {
            holder.mRbOut.setChecked(false);
        }
        // onCheckedChanged reads this stored position back through the checkbox tag to find the
        // company.
        holder.position = position;
        holder.mRecycleCart.setAdapter(adapter);
        holder.mRbOut.setTag(holder);
        holder.mRbOut.setOnCheckedChangeListener(this);
        // Each bind reports to the activity whether every company meets its delivery condition.
        boolean isSatisfy = UnitConvert(mDatas.get(position).getInfos());
        // Shows a green "meets delivery conditions" message or an orange "does not meet" message
        // for this company.
        holder.mShuoming.setText(Html.fromHtml(isSatisfy?"<font color=\"#61A630\">订单满足配送条件</font>":"<font color=\"#FC9021\">订单未满足配送要求</font>"));
        mActivity.setSatisfy(isAllSatisfy());

    }

    /**
     * Returns true only when UnitConvert holds for every company, so an empty list also gives
     * true.
     */
    private boolean isAllSatisfy() {
        for (CartListBean.NxmCartListPageBean bean : mDatas) {
            if (!UnitConvert(bean.getInfos())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns true as soon as one item passes. An item passes when expressFormat times
     * expressMinLimit is at most the larger of productNumber and leastNumber. An empty list, or a
     * list whose items all fail or are skipped, gives false.
     */
    public boolean UnitConvert(List<CartListBean.NxmCartListPageBean.InfosBean> infosBeans  ){
        boolean flag=false;
        for (CartListBean.NxmCartListPageBean.InfosBean infosBean : infosBeans) {
            // An item whose expressFormat or expressMinLimit reads as "0" in string form is
            // skipped and cannot make the result true.
            if (("" + infosBean.getExpressFormat()).equals("0")||("" + infosBean.getExpressMinLimit()).equals("0")) {
            }else {
                // For example, format 2 and min limit 5 give 10. With productNumber 8 and
                // leastNumber 12, the larger value is 12, so 10 <= 12 passes.
                if (infosBean.getExpressFormat()*infosBean.getExpressMinLimit()<= (infosBean.getProductNumber()>=infosBean.getLeastNumber()?infosBean.getProductNumber():infosBean.getLeastNumber())) {
                    flag=true;
                    break;
                }
            }
        }
        return flag;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // Relies on the view's tag holding the outer ViewHolder, as onBindViewHolder sets it on
        // mRbOut.
        ViewHolder holder = (ViewHolder) view.getTag();
        int position = holder.position;
        boolean checked = ((CheckBox) view).isChecked();

        // Copies the company box state onto every item, then redraws the nested list and
        // recalculates the total.
        if (checked) {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(false);
            }
        }
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();
        mActivity.setTotalPrice();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Fired when the company checkbox changes. It uses the holder tag set at bind to find the
        // company, then checks or unchecks every one of its items.
        ViewHolder holder = (ViewHolder) compoundButton.getTag();
        int position = holder.position;

        if (isChecked) {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(position).getInfos().size(); i++) {
                mDatas.get(position).getInfos().get(i).setCheck(false);
            }
        }
        // Redraws the nested rows so their checkboxes show the new item flags, then has the
        // activity recompute the total.
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();
        mActivity.setTotalPrice();

    }

    /**
     * Binds one company's items. It writes quantity and check changes straight into the shared
     * InfosBean objects and reports each change to the activity.
     */
    class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private Context mContext;
        private List<CartListBean.NxmCartListPageBean.InfosBean> mDatas = new ArrayList<>();

        public CartItemAdapter(Context context) {
            mContext = context;
        }

        /**
         * Holds the passed list by reference, so quantity changes made here are seen by the outer
         * adapter's getDataNums and UnitConvert.
         */
        public void setDatas(List<CartListBean.NxmCartListPageBean.InfosBean> datas) {
            mDatas = datas;
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_detail_item, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            GlideUtils.load(mContext, mDatas.get(position).getImageUrl(), holder.mImagePicture);
            holder.mTvName.setText(mDatas.get(position).getProductName());
            // The price is divided by 100.0 for display, so 1250 shows as "12.5元/" followed by the
            // product unit.
            holder.mTvSingle.setText(mDatas.get(position).getSinglePrice() / 100.0 + "元/" + mDatas.get(position).getProductUnit());

            // The previous watcher is removed before the field is filled, so setting the bound
            // quantity does not trigger afterTextChanged and call excuteUpdate.
            holder.mNum.removeTextChangedListener(holder.mWatcher);
            // Either value of SPConfig.FORM_DETAIL leaves the field editable, shows plus and
            // minus, and applies the same least-number rule.
            if (SPConfig.FORM_DETAIL == 1) {
                holder.mNum.setBackgroundResource(R.drawable.background_round_white);
                holder.mNum.setEnabled(true);
                holder.mNum.setTextColor(0xff111111);
                holder.mNum.clearFocus();
                holder.mPlus.setVisibility(View.VISIBLE);
                holder.mMinus.setVisibility(View.VISIBLE);
                // Any quantity not above the least number is raised to it and written back to the
                // bean. For example, with least 5 and stored 3, the field shows 5 and the bean
                // becomes 5.
                if (mDatas.get(position).getProductNumber() > mDatas.get(position).getLeastNumber()) {
                    holder.mNum.setText(mDatas.get(position).getProductNumber() + "");
                } else {
                    holder.mNum.setText(mDatas.get(position).getLeastNumber() + "");
                    mDatas.get(position).setProductNumber(mDatas.get(position).getLeastNumber());
                }
            } else {
                holder.mNum.setBackgroundResource(R.drawable.background_round_white);
                holder.mNum.setEnabled(true);
                holder.mNum.setTextColor(0xff111111);
                holder.mNum.clearFocus();
                holder.mPlus.setVisibility(View.VISIBLE);
                holder.mMinus.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getProductNumber() > mDatas.get(position).getLeastNumber()) {
                    holder.mNum.setText(mDatas.get(position).getProductNumber() + "");
                } else {
                    holder.mNum.setText(mDatas.get(position).getLeastNumber() + "");
                    mDatas.get(position).setProductNumber(mDatas.get(position).getLeastNumber());
                }
            }

            // A poverty-relief flag of 1 shows that tag and takes precedence, so the discount
            // branch is never reached for such items.
            if (mDatas.get(position).getPovertyRelief() == 1) {
                holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
                holder.mImageTag.setVisibility(View.VISIBLE);
            } else {
                holder.mImageTag.setVisibility(View.GONE);
                // A discount is shown only when the percent is non-null and is neither the text
                // "0" nor the text "null".
                if(!"0".equals(mDatas.get(position).getDiscountPercent())&&!"null".equals(mDatas.get(position).getDiscountPercent())&&mDatas.get(position).getDiscountPercent()!=null){
                    holder.mImageTag.setImageResource(R.drawable.shop_tag_discount);
                    holder.mImageTag.setVisibility(View.VISIBLE);
                    holder.mLinearDiscount.setVisibility(View.VISIBLE);
                    holder.mTvOriginsPrice.setText(mDatas.get(position).getSinglePrice() / 100.0 + "元/" + mDatas.get(position).getProductUnit());
                    // The struck-through field keeps the full price, and the main price is scaled
                    // by the discount multiplier. For example, 1250 with a multiplier of 0.8 gives
                    // 10.0.
                    holder.mTvSingle.setText(mDatas.get(position).getSinglePrice()* mDatas.get(position).getDiscountBigDecimal().doubleValue() / 100.0 + "元/" + mDatas.get(position).getProductUnit());
                    holder.mTvDiscountNum.setText(mDatas.get(position).getDiscountPercent()+"折");
                }else{
                    holder.mImageTag.setVisibility(View.GONE);
                    holder.mLinearDiscount.setVisibility(View.GONE);
                }
            }
            //赋值
            holder.position = position;
            // onClick finds the row through these holder tags, and the holder's position field was
            // set just above.
            holder.mMinus.setTag(holder);
            holder.mMinus.setOnClickListener(this);
            holder.mPlus.setTag(holder);
            holder.mPlus.setOnClickListener(this);

            if (mDatas.get(position).isCheck()) {
                holder.mRbInside.setChecked(true);
            } else {
                holder.mRbInside.setChecked(false);
            }
            // The checkbox and the quantity field are tagged with the plain position, which
            // onCheckedChanged and the watcher cast back to int.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);
            holder.mNum.setTag(position);
            // The watcher from the previous bind is removed above, so a recycled EditText runs
            // only the current one per edit.
            holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field resets it to the minimum quantity. That setText fires this watcher again
                    // with a non-empty value.
                    if ("".equals(s.toString().trim())) {
                        // Resets to the least number of the item found through the field's tag.
                        holder.mNum.setText(mDatas.get((int) holder.mNum.getTag()).getLeastNumber() + "");
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        // Puts the cursor at the end of the text after each edit.
                        holder.mNum.setSelection(s.toString().trim().length());
                    }
                    int tag = (int) holder.mNum.getTag();
                    int num = Integer.parseInt(s.toString());
                    // A value above supply is replaced in the field, which runs this watcher again
                    // with the supply number, and num is capped here as well.
                    if (num > mDatas.get(tag).getSupplyNumber()) {
                        holder.mNum.setText(mDatas.get(tag).getSupplyNumber() + "");
                        num = mDatas.get(tag).getSupplyNumber();
                    }
                    // A value under the least number is raised only in the bean and the update,
                    // while the field keeps the typed text.
                    if (num < mDatas.get(tag).getLeastNumber()) {
                        num = mDatas.get(tag).getLeastNumber();
                    }
                    mDatas.get(tag).setProductNumber(num);
                    // The second argument is singlePrice times quantity cast to long. For example,
                    // 1250 and 4 give 5000.
                    mActivity.excuteUpdate(mDatas.get(tag).getId(), (long) (mDatas.get(tag).getSinglePrice() * num), num);

                }
            };
            holder.mNum.addTextChangedListener(holder.mWatcher);
            // Every item bind also recomputes the activity's total.
            mActivity.setTotalPrice();
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }


        @Override
        public void onClick(View view) {
            //修改总价
            ViewHolder holder = (ViewHolder) view.getTag();
            // The least number bounds only the minus step.
            int lestNumber = mDatas.get(holder.position).getLeastNumber();
            switch (view.getId()) {
                case R.id.minus:
                    // Minus does nothing below the least number. Setting the text runs the
                    // attached watcher, which stores the value and calls excuteUpdate.
                    if (mDatas.get(holder.position).getProductNumber() > lestNumber) {
                        mDatas.get(holder.position).setProductNumber(mDatas.get(holder.position).getProductNumber() - 1);
                        holder.mNum.setText(mDatas.get(holder.position).getProductNumber() + "");
                    }
                    mActivity.setTotalPrice();
                    break;
                case R.id.plus:
                    // Plus has no bound here. The watcher fired by setText caps the value at the
                    // supply number.
                    mDatas.get(holder.position).setProductNumber(mDatas.get(holder.position).getProductNumber() + 1);
                    holder.mNum.setText(mDatas.get(holder.position).getProductNumber() + "");
                    mActivity.setTotalPrice();
                    break;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The tag is the position set at bind, and the new state is stored on that item before
            // the total is recomputed.
            int tag = (int) compoundButton.getTag();
            mDatas.get(tag).setCheck(isChecked);
            mActivity.setTotalPrice();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView mTvSingle;
            private LinearLayout mLinear;
            private ImageView mMinus;
            private EditText mNum;
            private TextWatcher mWatcher;
            private ImageView mPlus;
            private ImageView mImageTag;
            private LinearLayout mLinearDiscount;
            private TextView mTvOriginsPrice;
            private TextView mTvDiscountNum;
            private int position;

            public ViewHolder(View itemView) {
                super(itemView);
                AutoUtils.auto(itemView);
                mRbInside = (CheckBox) itemView.findViewById(R.id.rb_inside);
                mImagePicture = (ImageView) itemView.findViewById(R.id.image_picture);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                mTvSingle = (TextView) itemView.findViewById(R.id.tv_single);
                mLinear = (LinearLayout) itemView.findViewById(R.id.linear);
                mMinus = (ImageView) itemView.findViewById(R.id.minus);
                mNum = (EditText) itemView.findViewById(R.id.num);
                mPlus = (ImageView) itemView.findViewById(R.id.plus);
                mImageTag = (ImageView) itemView.findViewById(R.id.image_tag);
                mLinearDiscount = (LinearLayout) itemView.findViewById(R.id.linear_discount);
                mTvOriginsPrice = (TextView) itemView.findViewById(R.id.tv_origins_price);
                mTvDiscountNum = (TextView) itemView.findViewById(R.id.tv_discount_num);

                // Strikes through the original price, which is shown next to the discounted one.
                mTvOriginsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The per-item checkbox is always hidden, so item check flags change only through
                // the company-level handlers.
                mRbInside.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row views for one company card, plus the position read back by the checkbox listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mRbOut;
        private TextView mTvCompany;
        private RecyclerView mRecycleCart;
        private int position;
        private ImageView mIcon;
        private TextView mShuoming;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRbOut = (CheckBox) itemView.findViewById(R.id.rb_out);
            mTvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            mRecycleCart = (RecyclerView) itemView.findViewById(R.id.recycle_cart);
            mShuoming = (TextView) itemView.findViewById(R.id.tv_shuoming);
            mIcon = (ImageView) itemView.findViewById(R.id.meet_icon);
            // The company checkbox and the icon are hidden for every row.
            mRbOut.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
        }
    }

}
