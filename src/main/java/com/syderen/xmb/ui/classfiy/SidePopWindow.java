/*
 * Builds a full-screen popup that holds a title, a close icon, a cancel text and a vertical list
 * of strings, and reports which string the user taps. The caller constructs it from an Activity,
 * fills it with setTitle and setDates, registers an OnItemClick, then calls one of the two show
 * methods. If the popup is already showing, either show method dismisses it instead. Tapping a row
 * dismisses the popup first and then passes the row's position and text to the registered
 * listener.
 */
package com.syderen.xmb.ui.classfiy;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：右弹出
 */

public class SidePopWindow extends PopupWindow {

    // 定义上下文
    private Context mContext;
    private View conentView;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mLine;
    private ImageView mClose;
    private RecyclerView mRecycleContent;


    private ItemdAdapter mAdapter;
    /**
     * Receives item taps; it has to be set before any row is tapped, since the row click handler
     * calls it directly.
     */
    private OnItemClick mOnItemClick;


    public SidePopWindow(Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(
                R.layout.pop_window_side_classify, null);


        mTvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        mTvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        mLine = (TextView) conentView.findViewById(R.id.line);
        mClose = (ImageView) conentView.findViewById(R.id.close);
        mRecycleContent = (RecyclerView) conentView.findViewById(R.id.recycle_content);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        mRecycleContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ItemdAdapter(context);
        mRecycleContent.setAdapter(mAdapter);

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable, together with the non-null background set below, lets
        // a tap outside the content or the back key dismiss the popup.
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setAnimationStyle(R.style.take_photo_anim);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    /**
     * 显示popupWindow，已显示时关闭
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 显示在锚点视图的上方
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                    location[1] - this.getHeight());
        } else {
            this.dismiss();
        }
    }


    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {

            // Gravity.RIGHT with zero offsets pins the popup to the right edge of the anchor's
            // window; the anchor only supplies that window.
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setDates(List<String> list) {
        mAdapter.setDates(list);
    }

    /**
     * One adapter also acts as the click listener for every row, so a single handler serves all
     * items and reads the position back from the view tag.
     */
    private class ItemdAdapter extends RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener {
        private List<String> mDates = new ArrayList<>();
        private Context mContext;

        public ItemdAdapter(Context context) {
            this.mContext = context;
        }

        public void setDates(List<String> dates) {
            // The caller's list is kept by reference, not copied, so later changes to it appear on
            // the next redraw; notifyDataSetChanged then rebinds every row.
            this.mDates = dates;
            this.notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_simple_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTvContent.setText(mDates.get(position));
            // The bound position is stored as the text view's tag; because rows are recycled, it
            // is rewritten on every bind so the tag always matches the data currently shown.
            holder.mTvContent.setTag(position);
            holder.mTvContent.setOnClickListener(this);

        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            // The tag is cast back to int, so this relies on onBindViewHolder having set it; for
            // example, tapping the third row yields position 2 and mDates.get(2).
            int position = (int) view.getTag();
            // Dismissing before calling the listener means the listener runs with the popup
            // already closed.
            SidePopWindow.this.dismiss();
            mOnItemClick.onClick(position, mDates.get(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvContent;
            private TextView mLine;

            public ViewHolder(View itemView) {
                super(itemView);
                mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
                mLine = (TextView) itemView.findViewById(R.id.line);
            }
        }
    }

    public OnItemClick getOnItemClick() {
        return mOnItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        public void onClick(int position, String item);
    }
}
