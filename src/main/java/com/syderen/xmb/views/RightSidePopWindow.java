/*
 * Builds a full-screen popup holding a title and a vertical list of items, and reports which item
 * the user picks. The constructor inflates the layout, attaches a private adapter to the
 * RecyclerView and sets the window options; setTitle and setDates fill the popup afterwards. Both
 * show methods toggle, showing the window if it is hidden and dismissing it otherwise. Tapping an
 * item dismisses the window and passes that item's id and text to the listener set through
 * setOnItemClick, which the adapter reads from the outer field.
 */
package com.syderen.xmb.views;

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

public class RightSidePopWindow extends PopupWindow{
    private Context mContext;
    private View conentView;
    private RecyclerView mRecycleContent;
    private ImageView mClose;

    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mLine;
    private ItemdAdapter mAdapter;

    public RightSidePopWindow(Activity context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_side_classify, null);
        mTvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        mTvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        mLine = (TextView) conentView.findViewById(R.id.line);
        mClose = (ImageView) conentView.findViewById(R.id.close);
        mRecycleContent = (RecyclerView) conentView.findViewById(R.id.recycle_content);
        context.getWindowManager().getDefaultDisplay().getHeight();
        context.getWindowManager().getDefaultDisplay().getWidth();
        mRecycleContent.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new ItemdAdapter(context);
        mRecycleContent.setAdapter(mAdapter);

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        // A fully transparent drawable; a background is set so
        // outside touches and back presses can dismiss the window.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

        // The cancel text and the close icon both just dismiss the window with no callback, so the
        // listener hears only about actual item picks.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            // The height was set to MATCH_PARENT, so getHeight returns -1 here and the y offset
            // becomes the parent's top plus one. For example, a parent at (40, 300) puts the
            // window's corner at (40, 301).
            this.showAtLocation(parent, Gravity.NO_GRAVITY,location[0], location[1] - this.getHeight());
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            // Gravity.RIGHT places the popup against the right edge of the window the parent
            // belongs to, with zero offset.
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setTitle(String title){
        mTvTitle.setText(title);
    }

    public void setDates(List<PopTempletBean> dates){
        mAdapter.setDates(dates);
    }

    /**
     * The list adapter is an inner class so that its click handler can call the popup's dismiss
     * and reach mOnItemClick directly. One shared listener instance serves every row, and each
     * row's position is stored as its view tag.
     */
    private class  ItemdAdapter extends RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener{
        private Context mContext;
        private List<PopTempletBean> mDates = new ArrayList<>();

        public ItemdAdapter(Context context) {
            mContext = context;
        }

        /**
         * Keeps the caller's list reference instead of copying it, then redraws all rows. Later
         * changes to that list show up only after another notify.
         */
        public void setDates(List<PopTempletBean> dates) {
            mDates = dates;
            notifyDataSetChanged();
        }

        @Override
        public ItemdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 与RecyclerView绘制item有关，将item的布局转化为View，并实例化ViewHodler
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_simple_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemdAdapter.ViewHolder holder, final int position) {
            holder.mTvContent.setText(mDates.get(position).getContent());
            // The position tag is how onClick finds the bound item, since one listener handles
            // every row. The tag is reset on each bind because holders are reused for other
            // positions.
            holder.mTvContent.setTag(position);
            holder.mTvContent.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            // Dismisses before calling the listener, so the window is already closing when the
            // caller reacts. The listener must be set, because it is called without a check.
            dismiss();
            mOnItemClick.onClick(mDates.get(tag).getId(), mDates.get(tag).getContent());
        }


        class ViewHolder extends RecyclerView.ViewHolder  {
            private TextView mTvContent;
            private TextView mLine;


            public ViewHolder(View itemView) {
                super(itemView);
                this.mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
                this.mLine = (TextView) itemView.findViewById(R.id.line);
            }


        }

    }

    /**
     * Caller-supplied receiver of picks, shared with the adapter; it gets the item's id and its
     * displayed content.
     */
    private OnItemClick mOnItemClick;

    public OnItemClick getOnItemClick() {
        return mOnItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int id, String text);
    }
}
