/*
 * Feeds the record rows built by MemberRecordFragment into a RecyclerView and opens a detail
 * screen when a row is tapped. Rows are RecordTempBean objects created through getRecordBean and
 * handed over in batches via setDatas. onBindViewHolder shows the time, an optional count and the
 * price, and stores the row position as the tag that the shared click handler reads back.
 */
package com.syderen.xmb.ui.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for every row; which row was tapped comes from the view tag.
 */
public class MemberRecordSuperRecycleAdapter extends RecyclerView.Adapter<MemberRecordSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<RecordTempBean> mDatas = new ArrayList<>();

    public MemberRecordSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With update true the list is replaced, otherwise the batch is appended; either way the whole
     * list is redrawn.
     */
    public void setDatas(List<RecordTempBean> mDatas, boolean update) {
        if (update) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }


    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_income_three_item, parent, false);
        // Scales the freshly inflated row through ScreenAdapterTools before it is bound.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTvLeft.setText(mDatas.get(position).getTime() + "");
        // Only type 1 rows show the middle count column. Visibility is set in both branches
        // because holders are recycled.
        if (mDatas.get(position).getType() == 1) {
            holder.mTvMiddle.setText(mDatas.get(position).getNum() + "");
            holder.mTvMiddle.setVisibility(View.VISIBLE);
        } else {
            holder.mTvMiddle.setVisibility(View.GONE);
        }
        holder.mTvRight.setText(mDatas.get(position).getPrice() + "");
        // The tag is the adapter position at bind time; onClick casts it back to int.
        holder.mLinearRoot.setTag(position);
        holder.mLinearRoot.setOnClickListener(this);
    }


    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // mContext must be an XActivity or the cast fails. The detail screen gets the row id and
        // the type plus one, so type 1 sends "2" and type 2 sends "3".
        int postion = (int) v.getTag();
        ((XActivity) mContext).goActivity(IncomeDetailActivity.class, mDatas.get(postion).getId() + "", (mDatas.get(postion).getType() + 1) + "");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvLeft;
        private TextView mTvMiddle;
        private TextView mTvRight;
        private LinearLayout mLinearRoot;

        public ViewHolder(View Vew) {
            super(Vew);
            mTvLeft = (TextView) Vew.findViewById(R.id.tv_left);
            mTvMiddle = (TextView) Vew.findViewById(R.id.tv_middle);
            mTvRight = (TextView) Vew.findViewById(R.id.tv_right);
            mLinearRoot = (LinearLayout) Vew.findViewById(R.id.linear_root);
        }
    }

    /**
     * Inner-class instances need an enclosing adapter instance, so callers create rows through
     * this factory.
     */
    public RecordTempBean getRecordBean() {
        return new RecordTempBean();
    }

    /**
     * Row model already formatted for display; every field is a ready-made string except type.
     */
    public class RecordTempBean {
        private int type;//1 代表送宰记录，2 代表交易记录

        private String id;
        private String time;
        private String num;
        private String price;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
