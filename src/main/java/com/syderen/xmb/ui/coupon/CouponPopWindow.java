/*
 * Shows a bottom-anchored pop-up that lists coupons in a RecyclerView and reports a tapped row to
 * a listener. The caller fills the list with setDates, registers a listener with setOnItemClick
 * and opens it with showPopupWindow. The inner ItemAdapter reads rows from its own mDates list,
 * which setDates replaces wholesale, and shares the pop-up's context and listener. Each row is a
 * plain TextView whose label comes from the static text helper, so the string a listener receives
 * is the label without the trailing claim word.
 */
package com.syderen.xmb.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.CouponProductListBean;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom pop-up of a product page listing the coupons the product offers; tapping one reports its
 * position and text to OnItemClick (the product page then claims it).
 */
public class CouponPopWindow extends PopupWindow {

    /**
     * Receives the adapter position of the tapped row and the label that text built for it.
     */
    public interface OnItemClick {
        void onClick(int position, String name);
    }

    private final Context mContext;
    private final ItemAdapter mAdapter = new ItemAdapter();
    private OnItemClick mOnItemClick;

    public CouponPopWindow(final Activity context) {
        mContext = context;
        // Inflated without a parent, so the layout root's own size params are not applied;
        // setWidth and setHeight below decide the size instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.public_pop_coupon_bottom, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText("领取优惠券");
        RecyclerView recycle = contentView.findViewById(R.id.recycle_content);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setAdapter(mAdapter);
        ImageView close = contentView.findViewById(R.id.image_close);
        close.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * Replaces the list rather than appending to it; a null argument just empties it, and
     * notifyDataSetChanged rebinds every row.
     */
    public void setDates(List<CouponProductListBean.CbCouponProductBean> dates) {
        mAdapter.mDates.clear();
        if (dates != null) {
            mAdapter.mDates.addAll(dates);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /** Shows the pop-up at the bottom of the anchor's window. */
    public void showPopupWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** The row text: the coupon's name, else its value and floor in yuan (prices are in fen). */
    static String text(CouponProductListBean.CbCouponProductBean b) {
        if (!StringUtils.isEmpty(b.getName())) {
            return b.getName();
        }
        // A zero floor chooses the 无门槛 prefix and any other floor the 满…元 prefix holding the floor
        // divided by 100; either prefix is followed by 减, the price divided by 100 and 元.
        return (b.getLimitLowPrice() == 0 ? "无门槛" : "满" + b.getLimitLowPrice() / 100 + "元") + "减" + b.getPrice() / 100 + "元";
    }

    /**
     * Inner rather than static so it can read the pop-up's mContext and mOnItemClick directly.
     */
    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<CouponProductListBean.CbCouponProductBean> mDates = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated, so there is a single view type, and the
            // padding is in raw pixels rather than dp.
            TextView tv = new TextView(mContext);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(30, 30, 30, 30);
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String name = text(mDates.get(position));
            ((TextView) holder.itemView).setText(name + "  领取");
            holder.itemView.setOnClickListener(v -> {
                // A row tapped before any listener is set does nothing.
                if (mOnItemClick != null) {
                    mOnItemClick.onClick(position, name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }
    }
}
