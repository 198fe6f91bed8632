/*
 * Adapter for the member list. The activity feeds it pages through setDatas, and each row shows
 * the member's name (or a phone-based fallback), the day they were created and their phone. The
 * adapter itself is the click listener for every row: each row's tag stores its bound position, so
 * a click knows which member's income detail to open.
 */
package com.syderen.xmb.ui.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyMemberListBean;
import com.syderen.xmb.utils.DateUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMemberSuperRecycleAdapter extends RecyclerView.Adapter<MyMemberSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Rows currently shown; setDatas is the only method that changes the list.
     */
    private List<MyMemberListBean.HerdsmanListBean> mDatas = new ArrayList<>();

    public MyMemberSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isClear true replaces the rows, as for a first page, and false appends them, as for later
     * pages. A null list throws NullPointerException from addAll, and every change redraws the
     * whole list.
     */
    public void setDatas(List<MyMemberListBean.HerdsmanListBean> datas, boolean isClear) {
        if (isClear) mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_income_three_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A missing name falls back to 用户 followed by the phone number. Each + "" concatenation
        // turns a null value into the text null.
        if (StringUtils.isEmpty(mDatas.get(i).getHerdsmanName())) {
            viewHolder.mTvLeft.setText("用户" + mDatas.get(i).getCtsPhone());
        } else {
            viewHolder.mTvLeft.setText(mDatas.get(i).getHerdsmanName() + "");
        }
        // creatorTime is turned into a string before DateUtils formats it as a day.
        viewHolder.mTvMiddle.setText( DateUtils.getDateDay(mDatas.get(i).getCreatorTime() + ""));
        viewHolder.mTvRight.setText(mDatas.get(i).getCtsPhone() + "");
        // The tag holds the position at bind time, which onClick reads back to find the member.
        viewHolder.mLinearRoot.setTag(i);
        viewHolder.mLinearRoot.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvLeft;
        private TextView mTvMiddle;
        private TextView mTvRight;
        private LinearLayout mLinearRoot;

        public ViewHolder(View view) {
            super(view);
            mTvLeft = view.findViewById(R.id.tv_left);
            mTvMiddle = view.findViewById(R.id.tv_middle);
            mTvRight = view.findViewById(R.id.tv_right);
            mLinearRoot = view.findViewById(R.id.linear_root);
        }
    }

    @Override
    public void onClick(View view) {
        // Casts mContext to XActivity to open IncomeDetailActivity with the member's id as text
        // and "1". A context of any other type throws ClassCastException.
        int position = (int) view.getTag();
        ((XActivity) mContext).goActivity(IncomeDetailActivity.class, mDatas.get(position).getId() + "", "1");
    }
}
