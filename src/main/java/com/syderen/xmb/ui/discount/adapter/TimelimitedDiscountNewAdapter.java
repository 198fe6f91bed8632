/*
 * Shows a list of discounted products; each row has a live countdown to the discount's end, a
 * struck-through original price, the discounted price and sales figures, and tapping a row opens
 * the product detail screen with that product's id. setDatas fills the shared mDatas list, and
 * both onBindViewHolder and onClick index into it by position. Each ViewHolder owns at most one
 * CustomCountDown. Binding cancels the old timer before starting a new one, and recycling cancels
 * it. Detaching from the RecyclerView cancels the timers of every holder created, which are
 * tracked in mHolders.
 */
package com.syderen.xmb.ui.discount.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.ShopDisountListNewBean;
import com.syderen.xmb.ui.shop.ProductDetailActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.FormatUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimelimitedDiscountNewAdapter extends RecyclerView.Adapter<TimelimitedDiscountNewAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Rows in display order. Positions from onBindViewHolder and the click tag both index into
     * this list, and in this class it is changed only through setDatas, which also notifies the
     * adapter.
     */
    private List<ShopDisountListNewBean.NxmProductListPageBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Every holder made by onCreateViewHolder, kept so onDetachedFromRecyclerView can reach
     * holders whose timers are still running, including on-screen ones that were never recycled.
     */
    private final Set<ViewHolder> mHolders = new HashSet<>();

    public TimelimitedDiscountNewAdapter(Context context) {
        mContext = context;
    }

    /**
     * With isSecond true the new rows replace the current ones; with false they are appended, so
     * 10 rows followed by setDatas(next10, false) gives 20. A full notifyDataSetChanged follows in
     * both cases, which rebinds the visible rows and so restarts their timers.
     */
    public void setDatas(List<ShopDisountListNewBean.NxmProductListPageBean.ListBean> datas, boolean isSecond) {
        if (isSecond) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.time_limited_discount_item_new, parent, false));
        ScreenAdapterTools.getInstance().loadView((ViewGroup) holder.itemView);
        // Registering the holder here is what lets detach cancel its timer; the set is cleared
        // only on detach.
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled holder's row has left the screen, so its timer is stopped now rather than at
        // the next bind.
        cancelTimer(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (ViewHolder holder : mHolders) {
            cancelTimer(holder);
        }
        mHolders.clear();
    }

    /**
     * Nulling the field after cancel makes repeated calls no-ops, since recycle, rebind and detach
     * can all reach the same holder.
     */
    private static void cancelTimer(ViewHolder holder) {
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            holder.mCountDownTimer = null;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A reused holder may still carry the timer from its previous row. Without this cancel,
        // two timers would write different countdowns into the same label.
        cancelTimer(holder);
        holder.mShopDiscountGoods.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Remaining time is the end stamp minus the device clock, in milliseconds. If the end
        // stamp has already passed, this is zero or negative, and CountDownTimer then finishes
        // without ticking, so onFinish writes a zero countdown into the label.
        long stamp = mDatas.get(position).getEndStamp() - System.currentTimeMillis();
        holder.mCountDownTimer = new CustomCountDown(stamp, 1000);
        // The label must be set before start, because onTick writes into mTextView without a null
        // check.
        holder.mCountDownTimer.setTextView(holder.mShopTiem);
        holder.mCountDownTimer.start();
        GlideUtils.load(mContext,mDatas.get(position).getImageUrl(),holder.mShopImg);
        holder.mShopName.setText(mDatas.get(position).getName());
        holder.mShopType.setText(mDatas.get(position).getTypeStr()+"/"+mDatas.get(position).getNameStr());
        holder.mShopCompany.setText(mDatas.get(position).getCompanyName());
        // The discounted price is getSinglePrice()/100 multiplied by the discount factor. For
        // example, a single price of 2500 with a factor of 0.8 gives 25 × 0.8 = 20 before
        // DoubleUtils formats it.
        holder.mShopPrice.setText("¥" + DoubleUtils.getDoubleString(mDatas.get(position).getSinglePrice()/100 * mDatas.get(position).getDiscountBigDecimal().doubleValue()));
        holder.mShopDiscountGoods.setText("¥" +DoubleUtils.getDoubleString( mDatas.get(position).getSinglePrice()/100));
        holder.mShopDiscount.setText("优惠价"+mDatas.get(position).getDiscountPercent()+"折");
        holder.mShopPage.setText("共有"+mDatas.get(position).getTotalOrders()+"人享受优惠");
        holder.mShopSaleNum.setText(FormatUtils.formatNum(mDatas.get(position).getSaleNums()+"",false)+"人付款");
        // The tag stores the position at bind time for onClick. The adapter itself is the click
        // listener for every row.
        holder.mLine.setTag(position);
        holder.mLine.setOnClickListener(this);



    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public void onClick(View v) {
        // Reads back the position stored in onBindViewHolder and uses it to look up that row's id
        // in mDatas.
        int tag = (int) v.getTag();
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("id",mDatas.get(tag).getId());
        mContext.startActivity(intent);
    }


    class CustomCountDown extends CountDownTimer {
        private TextView mTextView;

        public void setTextView(TextView textView) {
            this.mTextView = textView;
        }

        public CustomCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Splits the remaining milliseconds into whole days, hours, minutes and seconds, and drops
         * the leftover milliseconds. For example, 90061000 ms is 86400000 + 3600000 + 60000 +
         * 1000, which shows as 1天1小时1分钟1秒.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long second = 1000;
            long minute = 60 * second;
            long hour = 60 * minute;
            long day = 24 * hour;

            long day1 = millisUntilFinished / day;
            long hour1 = (millisUntilFinished - day * day1) / hour;
            long minute1 = (millisUntilFinished - day * day1 - hour * hour1) / minute;
            long second1 = (millisUntilFinished - day * day1 - hour * hour1 - minute * minute1) / second;
            mTextView.setText(day1 + "天" + hour1 + "小时" + minute1 + "分钟" + second1 + "秒");
        }

        @Override
        public void onFinish() {
            // Reuses the tick formatting with zero, so the label ends at 0天0小时0分钟0秒 instead of
            // keeping the last tick's value.
            onTick(0);
        }
    }






    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The running timer for whatever row this holder is bound to, or null once it has been
         * cancelled.
         */
        private CustomCountDown mCountDownTimer;
        private LinearLayout mLine;
        private TextView mShopTiem;
        private ImageView mShopImg;
        private TextView mShopName;
        private TextView mShopPrice;
        private TextView mShopType;
        private TextView mShopDiscountGoods;
        private TextView mShopCompany;
        private TextView mShopDiscount;
        private TextView mShopPage;
        private TextView mShopSaleNum;
        private RelativeLayout mLinearGoods;
        private RelativeLayout mRelativeIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            this.mLine = (LinearLayout)itemView.findViewById(R.id.line);
            this.mShopTiem = (TextView)itemView.findViewById(R.id.shop_tiem);
            this.mShopImg = (ImageView)itemView.findViewById(R.id.shop_img);
            this.mShopName = (TextView)itemView.findViewById(R.id.shop_name);
            this.mShopPrice = (TextView)itemView.findViewById(R.id.shop_price);
            this.mShopType = (TextView)itemView.findViewById(R.id.shop_type);
            this.mShopDiscountGoods = (TextView)itemView.findViewById(R.id.shop_discount_goods);
            this.mShopCompany = (TextView)itemView.findViewById(R.id.shop_company);
            this.mShopDiscount = (TextView)itemView.findViewById(R.id.shop_discount);
            this.mShopPage = (TextView)itemView.findViewById(R.id.shop_page);
            this.mShopSaleNum = (TextView)itemView.findViewById(R.id.shop_sale_num);
            this.mLinearGoods = (RelativeLayout) itemView.findViewById(R.id.linear_goods);
            this.mRelativeIcon = (RelativeLayout) itemView.findViewById(R.id.relative_icon);
        }
    }
}
