/*
 * Shows a header and a grid of PopTempletBean choices in which one item at a time is marked
 * selected. The adapter tracks the selection both in the beans' check flags and in the holder last
 * tapped or bound as checked. A new tap clears that previous holder's flag and background, marks
 * its own, then reports the bean's id and content to the OnItemClick. The popup stays open after a
 * choice.
 */
package com.syderen.eastbasemodule.customViews.popup.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class SortSingleItemView {


    private LinearLayout mLinearType;
    private TextView mTvTypeName;
    private RecyclerView mSuperRecycle;

    public View creatSingleItemView(OnItemClick onItemClick, DialogUtils.Builder builder,
                                    String typeName, List<PopTempletBean> beanList) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_single_item_sort, builder.getRootView(), false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
        mLinearType = (LinearLayout) v.findViewById(R.id.linear_type);
        mTvTypeName = (TextView) v.findViewById(R.id.tv_type_name);
        mSuperRecycle = (RecyclerView) v.findViewById(R.id.super_recycle);
        mTvTypeName.setText(typeName);
        int span;
        // Columns follow the item count up to three. For example, 2 items give 2 columns, and 7
        // items give 3 columns laid out in rows of 3, 3 and 1.
        if (beanList.size() < 3) {
            // GridLayoutManager needs at least one span
            span = Math.max(beanList.size(), 1);
        } else {
            span = 3;
        }
        mSuperRecycle.setLayoutManager(new GridLayoutManager(builder.getContext(), span));
        TypeSortAdapter adapter = new TypeSortAdapter(builder.getContext());
        adapter.setOnItemClick(onItemClick);
        mSuperRecycle.setAdapter(adapter);
        // setDates keeps the caller's list reference itself, so check flags changed by taps are
        // written into the caller's own beans.
        adapter.setDates(beanList);
        return v;
    }


    /**
     * One adapter instance is the click listener for every row. Each row root carries its holder
     * as a tag, which is how the shared onClick finds the tapped item.
     */
    private class TypeSortAdapter extends RecyclerView.Adapter<TypeSortAdapter.ViewHolder> implements View.OnClickListener {

        private List<PopTempletBean> mDates = new ArrayList<>();
        private OnItemClick mOnItemClick;
        private Context mContext;
        /**
         * Holder of the currently selected row; it is null until a checked item is bound or a row
         * is tapped.
         */
        private ViewHolder mLastHolder;

        public TypeSortAdapter(Context context) {
            mContext = context;
        }

        public void setDates(List<PopTempletBean> dates) {
            mDates = dates;
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // The tag and its pos were set in onBindViewHolder, so pos is the position at the most
            // recent bind.
            ViewHolder holder = (ViewHolder) v.getTag();
            if (mLastHolder != null) {
                // Clears the previous selection in the data and on screen before marking the new
                // one. Tapping the selected row again clears it, then re-marks it and still
                // reports.
                mDates.get(mLastHolder.pos).setCheck(false);
                mLastHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
            }
            mDates.get(holder.pos).setCheck(true);
            holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_single_item_selected));
            mLastHolder = holder;
            // The bean's id is passed as the first argument and its content as the second.
            mOnItemClick.onClick(mDates.get(holder.pos).getId(), mDates.get(holder.pos).getContent());
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            mOnItemClick = onItemClick;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_check_item, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) itemView);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (mDates.get(position).isCheck()) {
                // Binding the checked item makes it the previous selection, which the next tap
                // clears.
                mLastHolder = holder;
            }
            holder.mTextView.setText(mDates.get(position).getContent());
            if (mDates.get(position).isCheck()) {
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_single_item_selected));
            } else {
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
            }
            // The position is stored in the holder so the shared click listener can map a tapped
            // row back to its bean.
            holder.pos = position;
            holder.mLinearRoot.setTag(holder);
            holder.mLinearRoot.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            // The count comes from whatever list setDates last stored; before that call it is the
            // empty list.
            return mDates.size();
        }

        /**
         * Caches the row root (the click target), the text view (which shows both the content and
         * the selection background) and the bound position.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLinearRoot;
            private TextView mTextView;
            private int pos;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mLinearRoot = (LinearLayout) itemView.findViewById(R.id.linear_root);
                mTextView = (TextView) itemView.findViewById(R.id.check_box);
            }
        }
    }
}
