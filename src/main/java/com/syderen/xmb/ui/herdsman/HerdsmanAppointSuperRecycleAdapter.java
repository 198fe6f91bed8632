/*
 * Shows purchase plans as list rows, each with a month-day title, planned and remaining head
 * counts, a price, a date and a ring showing the share already taken. Rows arrive through
 * setDatas, which either replaces or appends them and then rebinds the whole list. Both the price
 * text and tapping depend on the shared SPConfig.USER_TOKEN. With an empty token, the price is
 * replaced by a notice and a tap only shows a toast. Otherwise a tap opens HerdsmanAppointActivity
 * for the row's id. The ring color comes from the taken share, but compareDate swaps in a fixed
 * color once the purchase date is more than a day past.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.HerdsmanListBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.RoundProgressBar;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HerdsmanAppointSuperRecycleAdapter extends RecyclerView.Adapter<HerdsmanAppointSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The adapter owns this list; callers' items are copied in by addAll.
     */
    private List<HerdsmanListBean.NxmAssocPurchaseListBean.ListBean> mDatas = new ArrayList<>();

    public HerdsmanAppointSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isRefresh true the old rows are dropped first, and with false the new rows are
     * appended. notifyDataSetChanged rebinds every row, which also renews the position tags set in
     * onBindViewHolder.
     */
    public void setDatas(List<HerdsmanListBean.NxmAssocPurchaseListBean.ListBean> list, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.super_recycle_herdsman_appoint_item, parent, false);
        // The screen adaptation library is applied to the freshly inflated row before the holder
        // looks up its children.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The title is the purchase date reduced to month and day by DateUtils, followed by the
        // plan label.
        holder.mTvName.setText(DateUtils.getDateMonthDay(mDatas.get(position).getPurchaseDate()) + ResUtils.getResString(mContext, R.string.home_butcher_plan));

        // Each label is an HTML snippet with the value inside a font tag; String.format fills %s
        // and Html.fromHtml renders the color.
        String textA = ResUtils.getResString(mContext, R.string.herdsman_plan_num) + ":<font color=\"#000000\">%s</font>";
        textA = String.format(textA, mDatas.get(position).getPurchaseNums() + "只");
        holder.mTvPurchaseNum.setText(Html.fromHtml(textA));

        // There are three price cases. With an empty token a fixed notice is shown. When the
        // server's price text contains the login word, it is shown as is. Otherwise the value is
        // treated as a number and gets the yuan-per-kilogram unit.
        if ("".equals(SPConfig.USER_TOKEN)) {
            String textB = ResUtils.getResString(mContext, R.string.herdsman_average_price) + ":<font color=\"#f22a00\">%s</font>";
            textB = String.format(textB, "登录后可见");
            holder.mTvAveragePrice.setText(Html.fromHtml(textB));

        } else if (mDatas.get(position).getPrice().contains("登录")) {     //已登录状态
            String textB = ResUtils.getResString(mContext, R.string.herdsman_average_price) + ":<font color=\"#f22a00\">%s</font>";
            textB = String.format(textB, mDatas.get(position).getPrice() + "");
            holder.mTvAveragePrice.setText(Html.fromHtml(textB));

        } else {
            String textB = ResUtils.getResString(mContext, R.string.herdsman_average_price) + ":<font color=\"#f22a00\">%s</font>";
            textB = String.format(textB, mDatas.get(position).getPrice() + "元/公斤");
            holder.mTvAveragePrice.setText(Html.fromHtml(textB));
        }


        String textC = ResUtils.getResString(mContext, R.string.herdsman_surplus_num) + ":<font color=\"#000000\">%s</font>";
        textC = String.format(textC, mDatas.get(position).getSurplusNums() + "只");
        holder.mTvRestNum.setText(Html.fromHtml(textC));

        String textD = ResUtils.getResString(mContext, R.string.herdsman_butcher_time) + ":<font color=\"#000000\">%s</font>";
        textD = String.format(textD, DateUtils.getDateDay(mDatas.get(position).getPurchaseDate())+"");
        holder.mTvPublishDate.setText(Html.fromHtml(textD));

        // The taken share is 1 minus remaining/planned. For example, planned 3 and remaining 1
        // gives p = 0.333…, and 1 - p = 0.6666666666666667. This rounds half-up to 0.67, so the
        // ring shows 67 with the above-half color.
        double p = (mDatas.get(position).getSurplusNums() * 1.0) / (mDatas.get(position).getPurchaseNums() * 1.0);
        // The BigDecimal is built from the double's string, so rounding works on the printed
        // digits rather than the exact binary value.
        BigDecimal result = new BigDecimal(1 - p + "");
        double progress = result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // There are three bands: fully taken (1 or more), above 0.5, and everything else,
        // including exactly 0.5.
        if (progress >= 1) {
            holder.mRoundProgress.setCricleProgressColor(0xff009023);
        } else if (progress < 1 && progress > 0.5) {
            holder.mRoundProgress.setCricleProgressColor(0xfff15018);
        } else {
            holder.mRoundProgress.setCricleProgressColor(0xffff0000);
        }

        // This must run after the band choice so it overrides it when now is more than 24 hours
        // after the purchase date.
        if (compareDate(new Date(), mDatas.get(position).getPurchaseDate()) > 0) {
            holder.mRoundProgress.setCricleProgressColor(0xffcccccc);
        }

        holder.mRoundProgress.setProgress((int) (progress * 100));
        // The position is stored as the tag so the single adapter-wide onClick knows which row was
        // tapped.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // With an empty token the tap ends at a toast and nothing is opened.
        if ("".equals(SPConfig.USER_TOKEN)) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, HerdsmanAppointActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }


    // 比较两个日期相差大于24小时
    private int compareDate(Date begin, String date) {
        // Returns 1 when begin is more than 86,400,000 ms (24 hours) after the parsed date, -1
        // when it is less, and 0 when it is exactly equal. The date must match yyyy-MM-dd
        // HH:mm:ss. If parsing throws, the trace is printed and 0 is returned, so the caller
        // leaves the band color in place.
        Date end = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            end = format.parse(date);
            if (begin.getTime() > end.getTime() + 24 * 60 * 60 * 1000) {
                return 1;
            } else if (begin.getTime() < end.getTime() + 24 * 60 * 60 * 1000) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Looks up each row's child views once per inflated row; mRelative is the tap target.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvPurchaseNum;
        private TextView mTvAveragePrice;
        private TextView mTvRestNum;
        private TextView mTvPublishDate;
        private RoundProgressBar mRoundProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvPurchaseNum = (TextView) itemView.findViewById(R.id.tv_purchase_num);
            mTvAveragePrice = (TextView) itemView.findViewById(R.id.tv_average_price);
            mTvRestNum = (TextView) itemView.findViewById(R.id.tv_rest_num);
            mTvPublishDate = (TextView) itemView.findViewById(R.id.tv_publish_date);
            mRoundProgress = (RoundProgressBar) itemView.findViewById(R.id.round_progress);
        }
    }
}
