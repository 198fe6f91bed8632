/*
 * Shows a list of orders, each grouped by seller with its own nested product list, and turns taps
 * into navigation or order requests. The fragments create one adapter, feed it pages through
 * setDatas, and onBindViewHolder fills each row from the order at that index. Every clickable view
 * stores its row index as a tag, and the single onClick reads that tag back. onClick chooses an
 * action by matching the button's current text, so the text written in onBindViewHolder also
 * decides what a tap does. The three request methods share the endpoint prefix nxmOrder and the
 * token in SPConfig.USER_TOKEN. Delete and cancel remove the row only when the response code is
 * 200.
 */
package com.syderen.xmb.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.OrderListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.message.PersonMessageDetailActivity;
import com.syderen.xmb.ui.recharge.PayOffActivity;
import com.syderen.xmb.ui.shop.ProductDetailActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.PriceSetUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.views.FullyLinearLayoutManager;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as click and touch listener for every row, so handlers find their order only
 * through the Integer tag set on the view, never through the holder.
 */
public class UnOrderListSuperRecycleAdapter extends RecyclerView.Adapter<UnOrderListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, View.OnTouchListener {
    private Context mContext;
    /**
     * Owned by the adapter: setDatas copies elements in with addAll, and excuteDelete and
     * excuteCancel remove from it by index.
     */
    private List<OrderListBean.NxmOrderListPageBean.ListBean> mDatas = new ArrayList<>();

    public UnOrderListSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isRenovity true the list is replaced, which is used for page 1; with false the page is
     * appended, which is used for load-more. An empty page leaves the list unchanged when
     * appending, or empties it when replacing.
     */
    public void setDatas(List<OrderListBean.NxmOrderListPageBean.ListBean> data, boolean isRenovity) {
        if (isRenovity) this.mDatas.clear();
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UnOrderListSuperRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_un_order_list_item, parent, false);
        // Both screen-adaptation calls run on the inflated row before the holder looks up its
        // views, so sizes are adjusted before binding.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) item);
        return new ViewHolder(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with "" turns a null seller name into the text "null" rather than
        // throwing.
        holder.mTvCompany.setText(mDatas.get(position).getSellerName() + "");
        // A new layout manager and a new ItemAdapter are built on every bind, so a recycled row
        // never keeps the products of the order it showed before.
        holder.mRecycleCart.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ItemAdapter itemAdapter = new ItemAdapter(mContext);
        itemAdapter.setDatas(mDatas.get(position).getItemVoList());
        holder.position = position;
        holder.mRecycleCart.setAdapter(itemAdapter);
        // Counts item entries, not units, so two entries with quantities 3 and 1 show 2.
        holder.mTvNum.setText("共" + mDatas.get(position).getItemVoList().size() + "件商品");
        // Prices are in hundredths. 1500 / 100.00 = 15.0 has no fractional part, so the int cast
        // prints "15". 1550 gives 15.5, which goes through DoubleUtils instead.
        if (mDatas.get(position).getFinalPrice() / 100.00 % 1 == 0) {
            PriceSetUtils.setPrice((int) (mDatas.get(position).getFinalPrice() / 100.00) + "", holder.mTvPrice);
        } else {
            PriceSetUtils.setPrice(DoubleUtils.getDoubleString(mDatas.get(position).getFinalPrice() / 100.00) + "", holder.mTvPrice);
        }
        // Only a positive coupon value shows the line; for example 250 * 1.0 / 100 = 2.5 is
        // formatted by DoubleUtils before the unit text. The GONE branch also clears a coupon left
        // on a recycled row.
        if (mDatas.get(position).getCoupon1Value() > 0) {
            holder.mTvCoupon.setVisibility(View.VISIBLE);
            holder.mTvCoupon.setText("优惠:" + DoubleUtils.getDoubleString(mDatas.get(position).getCoupon1Value() * 1.0 / 100) + "元");
        } else {
            holder.mTvCoupon.setVisibility(View.GONE);
        }
        // Status 1, 2 and 3 each set the status label, the main button's text and its visibility.
        // Any other value falls to the final branch, which shows the done label and the delete
        // text. Because onClick matches on these texts, changing a string resource here changes
        // which action the button runs.
        if (mDatas.get(position).getStatus() == 1) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_pay));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_pay));
            holder.mBtSure.setVisibility(View.VISIBLE);
            holder.mBtConnect.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
        } else if (mDatas.get(position).getStatus() == 2) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_delivery));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_delivery));
            holder.mBtConnect.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
            holder.mBtSure.setVisibility(View.GONE);
        } else if (mDatas.get(position).getStatus() == 3) {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_un_received));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_received));
            holder.mBtConnect.setText(ResUtils.getResString(mContext, R.string.order_button_contact));
            holder.mBtSure.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setText(ResUtils.getResString(mContext, R.string.order_status_done));
            holder.mBtSure.setText(ResUtils.getResString(mContext, R.string.order_button_delete));
            holder.mBtSure.setVisibility(View.VISIBLE);
        }
        // Tags are written again on every bind, so after notifyDataSetChanged each view holds its
        // current index rather than the index from an earlier bind.
        holder.mBtConnect.setTag(position);
        holder.mBtConnect.setOnClickListener(this);
        holder.mBtSure.setTag(position);
        holder.mBtSure.setOnClickListener(this);
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
        holder.mRecycleCart.setTag(position);
        holder.mRecycleCart.setOnTouchListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener has an Integer tag set in onBindViewHolder, so
        // this unboxing relies on that bind having run.
        final int pos = (int) v.getTag();
        // The row container, mLinear, opens the order detail screen with the order id. Only
        // buttons reach the else branch, because the cast below would fail on any other view type.
        if (v instanceof LinearLayout || v instanceof RecyclerView) {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", mDatas.get(pos).getId());
            mContext.startActivity(intent);
        } else {
            Button button = (Button) v;
            // The checks run in this order and the first substring match wins, so the delete text
            // is tested before the pay, "取消" and contact texts. Reordering them changes behaviour
            // whenever one label contains another.
            if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_delete))) {
                // Deletion waits for the dialog's sure callback. pos is captured now, so it refers
                // to the row as it was at the moment of the tap.
                DialogUtils.load(mContext).setType(DialogUtils.TYPE_TIP).setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                        excuteCancel(mDatas.get(pos).getId(), pos);
                    }
                }).show();
            } else if (button.getText().toString().contains("详情")) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", mDatas.get(pos).getId());
                mContext.startActivity(intent);
            } else if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_pay))) {
                // Reads the first product of the order into a static field before PayOffActivity
                // starts. This throws if the order has no items.
                SPConfig.SHOP_PAY_TYPE = mDatas.get(pos).getItemVoList().get(0).getNxmProductVo().getPovertyRelief();
                Intent intent = new Intent(mContext, PayOffActivity.class);
                intent.putExtra("id", mDatas.get(pos).getId());
                // The amount is passed in the same hundredths unit that the row formats by
                // dividing by 100.
                intent.putExtra("amount", mDatas.get(pos).getFinalPrice());
                mContext.startActivity(intent);
            } else if (button.getText().toString().contains("取消")) {
                excuteDelete(mDatas.get(pos).getId(), pos);
            } else if (button.getText().toString().contains(ResUtils.getResString(mContext, R.string.order_button_contact))) {
                Intent intent = new Intent(mContext, PersonMessageDetailActivity.class);
                intent.putExtra("id", mDatas.get(pos).getCommpanyUserId());
                intent.putExtra("name", mDatas.get(pos).getSellerName() + "");
                mContext.startActivity(intent);
            } else if (!button.getText().toString().contains("订单")) {
                excuteReceivedSure(mDatas.get(pos).getId(), pos);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP opens the detail screen, so a press followed by a release anywhere on the
        // nested list counts as one tap. Returning false lets the nested list still handle the
        // same events, including taps on product images.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int tag = (int) v.getTag();
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", mDatas.get(tag).getId());
            mContext.startActivity(intent);
        }
        return false;
    }

    /**
     * Caches the row's views once per inflated layout. The position field is written on each bind,
     * but the handlers use view tags instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinear;
        private TextView mTvCompany;
        private TextView mTvStatus;
        private RecyclerView mRecycleCart;
        private TextView mTvNum;
        private TextView mTv;
        private TextView mTvCoupon;
        private TextView mTvPrice;
        private Button mBtSure;
        private Button mBtConnect;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mLinear = itemView.findViewById(R.id.linear);
            mTvCompany = itemView.findViewById(R.id.tv_company);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mRecycleCart = itemView.findViewById(R.id.recycle_cart);
            mTvNum = itemView.findViewById(R.id.tv_num);
            mTv = itemView.findViewById(R.id.tv);
            mTvCoupon = itemView.findViewById(R.id.tv_coupon);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mBtSure = itemView.findViewById(R.id.bt_sure);
            mBtConnect = itemView.findViewById(R.id.bt_connect);
        }
    }

    /**
     * The mContext and mDatas fields here shadow the outer adapter's fields. Inside this class
     * mDatas is one order's item list, not the list of orders.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private Context mContext;
        private List<OrderListBean.NxmOrderListPageBean.ListBean.ItemVoListBean> mDatas = new ArrayList<>();

        public ItemAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Keeps a reference to the order bean's own item list instead of copying it, so this
         * adapter and the outer row share one list object.
         */
        public void setDatas(List<OrderListBean.NxmOrderListPageBean.ListBean.ItemVoListBean> data) {
            this.mDatas = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_un_order_detail_item, parent, false);
            return new ViewHolder(item);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The bound item's product must be non-null, because its image, name, status and
            // relief flag are all read from it.
            GlideUtils.load(mContext, mDatas.get(position).getNxmProductVo().getImageUrl(), holder.mImagePicture);
            holder.mTvName.setText(mDatas.get(position).getNxmProductVo().getName());
            // Unit price is in hundredths, so 1999 / 100.00 shows as 19.99 after formatting.
            holder.mTvSingle.setText("¥" + DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice() / 100.00));
            holder.mTvNum.setText("x" + mDatas.get(position).getProductNumber());
            // Only a relief flag of 1 shows the tag image. The GONE branch hides a tag left
            // visible on a recycled item view.
            if (mDatas.get(position).getNxmProductVo().getPovertyRelief() == 1) {
                holder.mImageTag.setImageResource(R.drawable.shop_help_poor);
                holder.mImageTag.setVisibility(View.VISIBLE);
            } else {
                holder.mImageTag.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind and captures this bind's position. Only a
            // product whose status is 1 opens ProductDetailActivity; any other status shows a
            // toast instead.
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
            ViewHolder viewHolder = (ViewHolder) v.getTag();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int pos = (int) buttonView.getTag();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private TextView mTvSingle;
            private TextView mTvNum;
            private ImageView mImageTag;

            public ViewHolder(View itemView) {
                super(itemView);
                AutoUtils.auto(itemView);
                mRbInside = itemView.findViewById(R.id.rb_inside);
                mImagePicture = itemView.findViewById(R.id.image_picture);
                mTvName = itemView.findViewById(R.id.tv_name);
                mTvSingle = itemView.findViewById(R.id.tv_single);
                mTvNum = itemView.findViewById(R.id.tv_num);
                mImageTag = itemView.findViewById(R.id.image_tag);
            }
        }
    }

    /**
     * Sends the order id as a request parameter to nxmOrder/update and shows the server message.
     * This method does not touch the list, so the row keeps its current status until the data is
     * reloaded.
     */
    private void excuteReceivedSure(final int id, final int pos) {
        NetUtils.Load()
                .setUrl("nxmOrder/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id", id)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        bean.getStautscode();
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Called from the "取消" branch. It requests nxmOrder/realDelete with the id in the path and
     * shows the server message in both outcomes.
     */
    private void excuteDelete(final int id, final int pos) {
        NetUtils.Load()
                .setUrl("nxmOrder/realDelete/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // The row is removed only on code 200. notifyDataSetChanged then
                            // rebinds every row, which rewrites each tag to its shifted index. An
                            // index that is no longer valid when the response arrives would throw.
                            mDatas.remove(pos);
                            notifyDataSetChanged();
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Called only after the delete dialog is confirmed. It requests nxmOrder/delete with the id in
     * the path and removes row pos on code 200, the same way excuteDelete does.
     */
    private void excuteCancel(final int id, final int pos) {
        NetUtils.Load()
                .setUrl("nxmOrder/delete/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if (bean.getStautscode() != 200) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            mDatas.remove(pos);
                            notifyDataSetChanged();
                        }
                    }
                }).GetNetData(mContext);
    }

}
