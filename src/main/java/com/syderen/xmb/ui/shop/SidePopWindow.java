/*
 * Slides in a full-screen side panel that lists product names for the user to pick from. The
 * constructor inflates the panel, wires its list to an inner adapter and sets the window options,
 * and setDates fills the list. A tap on a name closes the panel, writes that name's id to
 * ProductListActivity's mNameId and calls excuteNet(1) on it. The cancel text and the close icon
 * only dismiss the panel. The inner adapter casts its context to ProductListActivity, so the panel
 * must be built with that activity.
 */
package com.syderen.xmb.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.ProductNameBean;

import java.util.ArrayList;
import java.util.List;

public class SidePopWindow extends PopupWindow {

    private View conentView;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mLine;
    private RecyclerView mRecycleContent;
    private ItemdAdapter mAdapter;
    private ImageView mClose;


    private Context mContext;

    /**
     * The Activity serves both as the inflater source and as the context that item taps later cast
     * to ProductListActivity.
     */
    public SidePopWindow(final Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_side_classify, null);
        mTvTitle = conentView.findViewById(R.id.tv_title);
        mTvCancel = conentView.findViewById(R.id.tv_cancel);
        mLine = conentView.findViewById(R.id.line);
        mClose = conentView.findViewById(R.id.close);
        mRecycleContent = conentView.findViewById(R.id.recycle_content);


        int h = context.getWindowManager().getDefaultDisplay().getHeight();

        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        mRecycleContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ItemdAdapter(context);
        mRecycleContent.setAdapter(mAdapter);
        setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with the background drawable set below, focus and outside touch let a touch
        // outside the panel close it.
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so the window ends with
        // SOFT_INPUT_ADJUST_RESIZE.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SidePopWindow.this.dismiss();
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SidePopWindow.this.dismiss();
            }
        });

    }


    /**
     * Acts as a toggle that dismisses the window when it is already showing. The y offset
     * subtracts getHeight, which returns the value set here, MATCH_PARENT or -1, so an anchor at y
     * 300 gives y 301.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - this.getHeight());
        } else {
            this.dismiss();
        }
    }


    /**
     * Also a toggle; Gravity.RIGHT with zero offsets places the panel against the right edge of
     * the anchor's window.
     */
    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * The adapter keeps this very list rather than a copy, so later changes to it by the caller
     * appear on the next redraw.
     */
    public void setDates(List<ProductNameBean.NxmProductNameListBean.ListBean> dates) {
        mAdapter.setDates(dates);
    }


    private class ItemdAdapter extends
            RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener {
        private List<ProductNameBean.NxmProductNameListBean.ListBean> mDates = new ArrayList<>();
        private Context mContext;

        public ItemdAdapter(Context context) {
            this.mContext = context;

        }


        @Override
        public ItemdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_simple_item, parent, false);

            ItemdAdapter.ViewHolder holder = new ItemdAdapter.ViewHolder(view);
            return holder;
        }

        /**
         * Replaces the held list outright and redraws every row.
         */
        public void setDates(List<ProductNameBean.NxmProductNameListBean.ListBean> dates) {
            this.mDates = dates;
            notifyDataSetChanged();

        }


        @Override
        public void onBindViewHolder(ItemdAdapter.ViewHolder holder, int position) {

            holder.mTvContent.setText(mDates.get(position).getName());
            holder.mTvContent.setTag(position);
            holder.mTvContent.setOnClickListener(this);

        }


        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            int position = (Integer) view.getTag();
            SidePopWindow.this.dismiss();
            ((ProductListActivity) mContext).mNameId = mDates.get(position).getId();
            ((ProductListActivity) mContext).excuteNet(1);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvContent;
            private TextView mLine;


            public ViewHolder(View itemView) {
                super(itemView);
                mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
                mLine = itemView.findViewById(R.id.line);
            }
        }
    }
}
