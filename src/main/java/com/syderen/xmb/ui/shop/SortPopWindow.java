/*
 * Drops a sort menu over the screen with three fixed choices and reports the chosen text through
 * the Click callback. The constructor fills the left list once, hides the right list and sets the
 * window options. A tap on the surrounding frame or on any choice closes the window. Several show
 * methods place the same window in different ways, and each one is a toggle that dismisses the
 * window instead when it is already showing. With no callback set, a choice only closes the
 * window.
 */
package com.syderen.xmb.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.wang.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SortPopWindow extends PopupWindow {

    private View conentView;
    private RecyclerView mRecycleLeft;
    private RecyclerView mRecycleRight;
    private FrameLayout mFrame;
    private ItemdAdapter mAdapter;


    private Context mContext;

    public SortPopWindow(final Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_sort, null);
        mRecycleLeft = conentView.findViewById(R.id.recycle_left);
        mRecycleRight = conentView.findViewById(R.id.recycle_right);
        mFrame = conentView.findViewById(R.id.frame);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // Only the left list is filled and shown; the right list stays hidden.
        mRecycleRight.setVisibility(View.GONE);
        mRecycleLeft.setLayoutManager(new FullyLinearLayoutManager(context));
        mRecycleRight.setLayoutManager(new FullyLinearLayoutManager(context));
        mAdapter = new ItemdAdapter(context);
        mRecycleLeft.setAdapter(mAdapter);
        // Adds the three choices once; setDates only appends, so a second call would list them
        // twice.
        mAdapter.setDates();

        setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with the background drawable set below, focus and outside touch let a touch
        // outside the menu close it.
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so the window ends with
        // SOFT_INPUT_ADJUST_RESIZE.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // A tap on the frame closes the menu without reporting any choice.
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortPopWindow.this.dismiss();
            }
        });
    }


    /**
     * The y offset subtracts getHeight, which returns the value set in the constructor,
     * MATCH_PARENT or -1, so an anchor at y 300 gives y 301.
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
     * On API 24 and above the window is placed by absolute coordinates just under the anchor: an
     * anchor at y 200 that is 48 tall gives y 248. Older versions use plain showAsDropDown.
     */
    public void showPopupWindowDown(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            int[] location = new int[2];
            parent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            if (Build.VERSION.SDK_INT >= 24) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            } else {
                this.showAsDropDown(parent);
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Drops down with no offset.
     */
    public void showAsDropDownSDK78(View parent) {
        showAsDropDownSDK78(parent, 0, 0);
    }

    /**
     * On API 24 and above the height is cut to the space from the anchor's visible bottom to the
     * screen bottom, for example 1920 minus 400 gives 1520, and the window then drops down with
     * the given offsets. Older versions drop down with the height already set.
     */
    public void showAsDropDownSDK78(View parent, int x, int y) {
        //如果窗口存在，先隐藏
        if (!this.isShowing()) {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                parent.getGlobalVisibleRect(visibleFrame);
                int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                // The cut height stays set on the window, so later shows use it too.
                setHeight(height);
                showAsDropDown(parent, x, y);
            } else {
                showAsDropDown(parent, x, y); //默认显示在parent的左下角

            }
        } else {
            this.dismiss();
        }

    }


    /**
     * Toggle that places the menu against the right edge of the anchor's window with no offset.
     */
    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }


    private class ItemdAdapter extends
            RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener {
        private List<String> mDates = new ArrayList<>();
        private Context mContext;

        public ItemdAdapter(Context context) {
            this.mContext = context;

        }


        @Override
        public ItemdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_item, parent, false);

            ItemdAdapter.ViewHolder holder = new ItemdAdapter.ViewHolder(view);
            return holder;
        }

        public void setDates() {
            this.mDates.add("全部商品");
            this.mDates.add("价格最低");
            this.mDates.add("价格最高");

            notifyDataSetChanged();

        }


        @Override
        public void onBindViewHolder(ItemdAdapter.ViewHolder holder, int position) {

            holder.mTvContent.setText(mDates.get(position));
            holder.mTvContent.setTag(position);
            holder.mTvContent.setOnClickListener(this);
        }


        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View v) {
            // The callback always receives 1 and 1 as positions, so only the choice text tells
            // which option was picked.
            int position = (Integer) v.getTag();
            if (mClick != null)
                mClick.onClick(1, 1, mDates.get(position));
            SortPopWindow.this.dismiss();

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvContent;
            private ImageView mImage;
            private TextView mLine;


            public ViewHolder(View itemView) {
                super(itemView);
                mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
                mImage = (ImageView) itemView.findViewById(R.id.image);
                mLine = itemView.findViewById(R.id.line);
            }
        }
    }


    /**
     * Null until setClick is called; the adapter checks for null before each use.
     */
    private Click mClick;

    public void setClick(Click click) {
        this.mClick = click;
    }

    /**
     * Receives left and right positions plus the chosen choice text.
     */
    public interface Click {

        void onClick(int leftPosition, int rightPosition, String answer);
    }
}
