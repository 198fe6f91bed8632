/*
 * Renders one coupon ticket by inflating its layout into itself and filling five text fields from
 * two calls. setData writes the label, term and amount as given. setType composes the remark line,
 * picks the status text and fades the whole view unless the coupon is usable. The two calls touch
 * different fields, so a caller needs both, in either order.
 */
package com.syderen.xmb.ui.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;

/**
 * One coupon drawn as a ticket: its kind and range, its term, its value in yuan, the spending
 * floor and its state. setType takes the codes OrderSureCartActivity works out: 101 a coupon;
 * 201 for all goods, 202 a limited range; 301 usable, 302 used, 303 expired.
 */
public class CustomCouponView extends RelativeLayout {

    private TextView mTvType;
    private TextView mTvLimitTime;
    private TextView mTvMoney;
    private TextView mTvRemark;
    private TextView mTvStatus;

    public CustomCouponView(Context context) {
        this(context, null);
    }

    public CustomCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views directly under this RelativeLayout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.custom_coupon_view, this, true);
        mTvType = findViewById(R.id.tv_type);
        mTvLimitTime = findViewById(R.id.tv_limit_time);
        mTvMoney = findViewById(R.id.tv_money);
        mTvRemark = findViewById(R.id.tv_remark);
        mTvStatus = findViewById(R.id.tv_status);
    }

    /** The kind label (e.g. "优惠券-全部"), the term text and the value in yuan. */
    public void setData(String type, String validTime, String money) {
        mTvType.setText(type);
        mTvLimitTime.setText(validTime);
        // The amount is shown exactly as passed after the yuan sign; nothing here formats or
        // rounds it.
        mTvMoney.setText("¥" + money);
    }

    /**
     * kind 101 is a coupon; range 201/202 tells all goods from a limited range (rangeName); status
     * 301/302/303 usable, used, expired; limitPrice is the floor in yuan ("0.0" for none).
     */
    public void setType(int kind, int range, int status, String rangeName, String limitPrice) {
        // Null, or any text that parses to zero such as "0" or "0.00", gives 无门槛; otherwise the
        // text is used as written, so "50.0" shows as 满50.0元可用.
        String floor = limitPrice == null || Double.parseDouble(limitPrice) == 0 ? "无门槛" : "满" + limitPrice + "元可用";
        // Every range other than 201 shows rangeName, so 202 and any unknown code behave alike.
        mTvRemark.setText((range == 201 ? "全部商品" : rangeName) + " " + floor);
        if (status == 302) {
            mTvStatus.setText("已使用");
        } else if (status == 303) {
            mTvStatus.setText("已失效");
        } else {
            mTvStatus.setText("可使用");
        }
        // Only 301 draws at full opacity. Used, expired and any other code draw at half, even
        // though codes other than 302 and 303 read 可使用.
        setAlpha(status == 301 ? 1f : 0.5f);
    }
}
