/*
 * Shows the details of an order: one outer row per order, with a nested list of its purchased
 * items. setDatas adds NxmOrderVoBean entries, and each bound row builds its own ItemAdapter from
 * that order's item list. All outer buttons share one click handler, which picks an action by
 * comparing the button's current label against string resources and then opens a screen or sends a
 * network request. Successful requests finish the hosting activity, so the Context passed in must
 * be an Activity, and for several branches an OrderDetailActivity.
 */
package com.syderen.xmb.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.OrderDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.message.PersonMessageDetailActivity;
import com.syderen.xmb.ui.recharge.PayOffActivity;
import com.syderen.xmb.ui.shop.ProductDetailActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.views.FullyLinearLayoutManager;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailSuperRecycleAdapter extends RecyclerView.Adapter<OrderDetailSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Orders shown by the outer list. Each setDatas call appends exactly one bean, so this usually
     * holds a single order.
     */
    private List<OrderDetailBean.NxmOrderVoBean> mDatas = new ArrayList<>();
    /**
     * Only ItemAdapter.onCheckedChanged reads this, so setActivity must be called before that
     * handler can run.
     */
    private OrderSureCartActivity mActivity;

    public OrderDetailSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true, the list is reset to just this bean; with false, the bean is appended
     * after the existing ones. Either way the whole list is redrawn.
     */
    public void setDatas(OrderDetailBean.NxmOrderVoBean bean, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.add(bean);
        notifyDataSetChanged();
    }

    public void setActivity(OrderSureCartActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public OrderDetailSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_un_order_list_two_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Appending an empty string makes a null seller name show as the text null instead of
        // failing.
        holder.mTvCompany.setText(mDatas.get(position).getSellerName() + "");
        // A new layout manager and a new ItemAdapter are created on every bind, so a recycled
        // holder never keeps the previous order's items.
        holder.mRecycleCart.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ItemAdapter adapter = new ItemAdapter(mContext);
        adapter.setDatas(mDatas.get(position).getItemVoList());
        holder.position = position;
        holder.mRecycleCart.setAdapter(adapter);
        // Counts item rows, not units: two rows with quantities 3 and 1 show 共2件商品.
        holder.mTvNum.setText("共" + mDatas.get(position).getItemVoList().size() + "件商品");
        // Prices are whole cents divided by 100.0 before formatting. For example, a finalPrice of
        // 12345 becomes 123.45 yuan.
        holder.mTvPrice.setText(DoubleUtils.getDoubleString(mDatas.get(position).getFinalPrice() * 1.0 / 100.0) + "元");
        // The coupon views appear only for a positive coupon1Value. Otherwise both are set to
        // GONE, so a recycled row never shows another order's coupon.
        if (mDatas.get(position).getCoupon1Value() > 0) {
            holder.mLinearCoupon.setVisibility(View.VISIBLE);
            holder.mTvCoupon.setVisibility(View.VISIBLE);
            holder.mTvCoupon.setText("优惠:" + DoubleUtils.getDoubleString(mDatas.get(position).getCoupon1Value() * 1.0 / 100.0) + "元");
            holder.mTvCoupon1.setText("已减免 " + DoubleUtils.getDoubleString(mDatas.get(position).getCoupon1Value() * 1.0 / 100.0) + "元");
            // The pre-discount total is rebuilt as coupon plus final price. For example, coupon
            // 500 and final 9500 give 10000 cents, which becomes 100.0 before formatting, while
            // the next line shows 95.0.
            holder.mTvCoupon2.setText(DoubleUtils.getDoubleString((mDatas.get(position).getCoupon1Value() + mDatas.get(position).getFinalPrice()) * 1.0 / 100.0) + "元");
            holder.mTvCoupon3.setText(DoubleUtils.getDoubleString(mDatas.get(position).getFinalPrice() * 1.0 / 100.0) + "元");
        } else {

            holder.mLinearCoupon.setVisibility(View.GONE);
            holder.mTvCoupon.setVisibility(View.GONE);
        }
        // The status decides the status text and the button labels. onClick later reads those
        // labels to choose an action, so changing a label here changes what the button does.
        // Status 1 offers pay, cancel and contact. Status 2 hides sure and connect and relabels
        // cancel as contact. Status 3 shows a received button plus contact. Any other status
        // labels sure as delete.
        if (mDatas.get(position).getStatus() == 1) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_pay));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_pay));
            holder.mBtCancel.setText(ResUtils.getResString(mContext, R.string.order_button_cancel));
            holder.mBtConnect.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
            holder.mBtConnect.setVisibility(View.VISIBLE);
            holder.mBtSure.setVisibility(View.VISIBLE);
        } else if (mDatas.get(position).getStatus() == 2) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_delivery));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_delivery));
            holder.mBtCancel.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
            holder.mBtSure.setVisibility(View.GONE);
            holder.mBtConnect.setVisibility(View.GONE);

        } else if (mDatas.get(position).getStatus() == 3) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_received));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_received));
            holder.mBtCancel.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
            holder.mBtSure.setVisibility(View.VISIBLE);
            holder.mBtConnect.setVisibility(View.GONE);

        } else {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_done));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_delete));
            holder.mBtConnect.setVisibility(View.GONE);

        }
        // Each button stores its adapter position as a tag, and onClick casts the tag back to int
        // to find the order. The adapter itself is the single listener.
        holder.mBtSure.setTag(position);
        holder.mBtSure.setOnClickListener(this);
        holder.mBtConnect.setTag(position);
        holder.mBtConnect.setOnClickListener(this);
        holder.mBtCancel.setTag(position);
        holder.mBtCancel.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every view that reaches this handler must carry an Integer tag, or the unboxing cast
        // throws.
        int pos = (int) v.getTag();
        // A LinearLayout sender opens the order detail screen directly, without reading any label.
        if (v instanceof LinearLayout) {
            intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", mDatas.get(pos).getId());
            mContext.startActivity(intent);
        } else {
            Button button = (Button) v;
            // Labels are tested in this order with contains, so the first match wins. The delete
            // label asks for confirmation and then calls excuteCancel, which requests
            // nxmOrder/delete.
            if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_delete))) {
                DialogUtils.load(mContext).setType(DialogUtils.TYPE_TIP).setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                        excuteCancel(mDatas.get(pos).getId());
                    }
                }).show();
            } else if (button.getText().toString().contains("详情")) {
                intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", mDatas.get(pos).getId());
                mContext.startActivity(intent);
            } else if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_pay))) {
                // Before payment, the shared static SHOP_PAY_TYPE is set from the first item's
                // povertyRelief. This requires the order to have at least one item.
                SPConfig.SHOP_PAY_TYPE = mDatas.get(pos).getItemVoList().get(0).getNxmProductVo().getPovertyRelief();
                intent = new Intent(mContext, PayOffActivity.class);
                intent.putExtra("id", mDatas.get(pos).getId());
                // The amount is passed in cents, unconverted, as the int-or-long value from
                // getFinalPrice.
                intent.putExtra("amount", mDatas.get(pos).getFinalPrice());
                // The payment screen is started before this screen is finished, and the cast
                // requires the context to be an OrderDetailActivity.
                mContext.startActivity(intent);
                ((OrderDetailActivity) mContext).finish();
            } else if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_cancel))) {
                // The cancel label asks 您确定要取消该订单吗? and, if confirmed, calls excuteDelete, which
                // requests nxmOrder/realDelete.
                DialogUtils.load(mContext).setType(DialogUtils.TYPE_TIP).setSecondText("您确定要取消该订单吗?").setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                        excuteDelete(mDatas.get(pos).getId());
                    }
                }).show();
            } else if (button.getText().toString().contains("订单")) {

            } else if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_contact))) {
                // Contact opens the message screen for the seller's company user id, passing the
                // seller name as the title value.
                intent = new Intent(mContext, PersonMessageDetailActivity.class);
                intent.putExtra("id", mDatas.get(pos).getCommpanyUserId());
                intent.putExtra("name", mDatas.get(pos).getSellerName() + "");
                mContext.startActivity(intent);
            } else {
                // Any label that matched none of the checks, such as the status-3 received button,
                // confirms receipt of the order.
                excuteReceivedSure(mDatas.get(pos).getId());

            }

        }
    }

    /**
     * Sends the order id and token through LoadNetData to nxmOrder/update. The server message is
     * always toasted, and the activity finishes only when the status code is 200.
     */
    private void excuteReceivedSure(int id) {
        NetUtils.Load().setUrl("nxmOrder/update").setNetData("access_token", SPConfig.USER_TOKEN).setNetData("id", id)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        if (response.getStautscode() == 200) {
                            ((Activity) mContext).finish();
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * The id goes into the URL path, and the token is sent through GetNetData. Both outcomes toast
     * the server message, but only a 200 finishes the screen, which must then be an
     * OrderDetailActivity.
     */
    private void excuteDelete(int id) {
        NetUtils.Load().setUrl("nxmOrder/realDelete/" + id).setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            ((OrderDetailActivity) mContext).finish();

                        }

                    }
                }).GetNetData(mContext);
    }

    /**
     * Same flow as excuteDelete, but against nxmOrder/delete. It is reached from the
     * delete-labeled button.
     */
    private void excuteCancel(int id) {
        NetUtils.Load().setUrl("nxmOrder/delete/" + id).setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            ((OrderDetailActivity) mContext).finish();

                        }

                    }
                }).GetNetData(mContext);
    }

    /**
     * Lists the purchased items of one order inside an outer row. It is created fresh for every
     * outer bind.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private Context mContext;
        private List<OrderDetailBean.NxmOrderVoBean.ItemVoListBean> mDatas = new ArrayList<>();

        public ItemAdapter(Context context) {
            this.mContext = context;
        }

        public void setDatas(List<OrderDetailBean.NxmOrderVoBean.ItemVoListBean> datas) {
            // Keeps the caller's list reference instead of copying it, so it shares the outer
            // order's item list.
            this.mDatas = datas;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_un_order_detail_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Assumes every item has a non-null product object, which supplies the image, name,
            // povertyRelief and status.
            GlideUtils.load(mContext, mDatas.get(position).getNxmProductVo().getImageUrl(), holder.mImagePicture);
            holder.mTvName.setText(mDatas.get(position).getNxmProductVo().getName());

            holder.mTvSingle.setText("¥" + DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice() * 1.0 / 100.0));
            holder.mTvNum.setText("x" + mDatas.get(position).getProductNumber());
            // A discountPercent that is "0", the literal string "null", or an actual null counts
            // as no discount and hides the discount text.
            if ("0".equals(mDatas.get(position).getDiscountPercent()) || "null".equals(mDatas.get(position).getDiscountPercent()) || mDatas.get(position).getDiscountPercent() == null) {
                holder.mImageTag.setVisibility(View.GONE);
                holder.mTvDiscount.setVisibility(View.GONE);
            } else {
                holder.mImageTag.setImageResource(R.drawable.shop_tag_discount);
                holder.mImageTag.setVisibility(View.VISIBLE);
                holder.mTvDiscount.setVisibility(View.VISIBLE);
                // The original price is the unit price in cents divided by 100 and multiplied by
                // quantity. The saving is that total multiplied by one minus the BigDecimal
                // discount. For example, 2000 cents at quantity 3 with 0.8 gives 60.0 original and
                // 12.0 saved.
                holder.mTvDiscount.setText("本商品原价" + DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice() * 1.0 / 100.0 * mDatas.get(position).getProductNumber()) + "元" +
                        ",折扣" + mDatas.get(position).getDiscountPercent() + "折" +
                        ",省" + DoubleUtils.getDoubleString((mDatas.get(position).getSinglePrice() * 1.0 / 100.0) * mDatas.get(position).getProductNumber() * (1.0 - mDatas.get(position).getDiscountBigDecimal().doubleValue())) + "元");
            }
            // This runs after the discount branch and overrides mImageTag visibility. The tag
            // image shows only when povertyRelief is 1, even on a discounted item, and then shows
            // the help-poor drawable.
            if (mDatas.get(position).getNxmProductVo().getPovertyRelief() == 1) {
                holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
                holder.mImageTag.setVisibility(View.VISIBLE);

            } else {
                holder.mImageTag.setVisibility(View.GONE);
            }
            // The click handler captures the position at bind time. Status 1 opens product details
            // by productId, and any other status toasts that the product is off sale.
            holder.mImagePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDatas.get(position).getNxmProductVo().getStatus() == 1) {
                        Intent intent = new Intent(mContext, ProductDetailActivity.class);
                        intent.putExtra("id", mDatas.get(position).getProductId());
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "该商品已下架", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Whatever the checked state, the only effect is asking the hosting
            // OrderSureCartActivity to recompute its total.
            int pos = (int) buttonView.getTag();
            mActivity.setTotalPrice();
        }

        /**
         * Holds the views of one item row, looked up once when the row is inflated.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;

            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView mTvSingle;
            private TextView mTvNum;
            private TextView mTvDiscount;
            private ImageView mImageTag;


            public ViewHolder(View itemView) {
                super(itemView);
                AutoUtils.auto(itemView);
                mRbInside = (CheckBox) itemView.findViewById(R.id.rb_inside);
                mImagePicture = (ImageView) itemView.findViewById(R.id.image_picture);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                mTvSingle = (TextView) itemView.findViewById(R.id.tv_single);
                mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
                mImageTag = (ImageView) itemView.findViewById(R.id.image_tag);
                mTvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);

            }
        }
    }

    /**
     * Holds the views of one order row. Coupon and button views are reused across binds, so
     * onBindViewHolder resets their visibility per status and coupon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCompany;
        private LinearLayout mLinear;
        private RecyclerView mRecycleCart;
        private TextView mTvNum;
        private TextView mTv;
        private TextView mTvPrice;
        private Button mBtSure;
        private TextView mTvStatus;
        private Button mBtConnect;
        private Button mBtCancel;
        /**
         * The adapter position written on each bind. The click handlers read positions from the
         * button tags, not from this field.
         */
        private int position;
        private LinearLayout mLinearCoupon;
        private TextView mTvCoupon1;
        private TextView mTvCoupon2;
        private TextView mTvCoupon3;
        private TextView mTvCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mLinear = (LinearLayout) itemView.findViewById(R.id.linear);
            mTvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mRecycleCart = (RecyclerView) itemView.findViewById(R.id.recycle_cart);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
            mTv = (TextView) itemView.findViewById(R.id.tv);
            mBtConnect = (Button) itemView.findViewById(R.id.bt_connect);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mBtSure = (Button) itemView.findViewById(R.id.bt_sure);
            mBtCancel = (Button) itemView.findViewById(R.id.bt_cancel);
            mLinearCoupon = (LinearLayout) itemView.findViewById(R.id.linear_coupon);
            mTvCoupon1 = (TextView) itemView.findViewById(R.id.tv_coupon_1);
            mTvCoupon2 = (TextView) itemView.findViewById(R.id.tv_coupon_2);
            mTvCoupon3 = (TextView) itemView.findViewById(R.id.tv_coupon_3);
            mTvCoupon = (TextView) itemView.findViewById(R.id.tv_coupon);


        }
    }

}
