/*
 * Shows a full-screen filter menu as a popup: the constructor builds the view, picks a label set
 * from the host activity and fills the left list, and the show methods open or close it. Tapping a
 * label passes its text to the registered Click listener and then dismisses the popup. The inner
 * adapter reads the outer mInt, mClick and dismiss(), so its list depends on mInt being set before
 * setDates runs.
 */
package com.syderen.xmb.ui.enterprise;

import android.app.Activity;
import android.content.Context;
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
import com.wang.autolayout.utils.AutoUtils;
import com.wang.views.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SortPopWindow extends PopupWindow {
    /**
     * Chooses the label set in setDates: 1 gives the check-in labels, and any other value,
     * including the default 0, gives the settlement labels.
     */
    private int mInt;
    private View conentView;
    private RecyclerView mRecycleLeft;
    private RecyclerView mRecycleRight;
    private FrameLayout mFrame;
    private Context mContext;
    private ItemdAdapter mAdapter;
    public SortPopWindow(final Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_sort, null);
        mRecycleLeft = (RecyclerView) conentView.findViewById(R.id.recycle_left);
        mRecycleRight = (RecyclerView) conentView.findViewById(R.id.recycle_right);
        mFrame = (FrameLayout) conentView.findViewById(R.id.frame);
        //得到屏幕的高宽度
        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // Only the left list is visible; the right list gets a layout manager below but no adapter
        // here.
        mRecycleRight.setVisibility(View.GONE);
        mRecycleLeft.setLayoutManager(new FullyLinearLayoutManager(context));
        mRecycleRight.setLayoutManager(new FullyLinearLayoutManager(context));
        mAdapter = new ItemdAdapter(context);
        mRecycleLeft.setAdapter(mAdapter);
        // The host activity decides mInt; an activity of neither type leaves it at 0, which
        // setDates handles like 2.
        if (context instanceof CheckInActivity){
            mInt = 1;
        }
        if (context instanceof SettleAccountsActivity){
            mInt = 2;
        }
        // Must come after mInt is assigned, because setDates reads it; this is the only place the
        // list is filled.
        mAdapter.setDates();
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // MATCH_PARENT on both axes makes the popup cover the whole window.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可以获取焦点
        this.setFocusable(true);

        // 点击外部可消失
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        // A fully transparent colour; a non-null background
        // is what lets outside touches dismiss the popup.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Tapping the frame closes the popup, in addition to touches outside it.
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * This only updates the field: the labels were already loaded in the constructor, so a later
     * call does not change the list shown.
     */
    public void setInt(int anInt) {
        mInt = anInt;
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Each show method toggles: calling it while the popup is open dismisses it instead.
        if (!this.isShowing()) {
            // 显示在parent的上方
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1]
                    - this.getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindowDown(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            // On API 24 and above the popup is placed by absolute window position at the anchor's
            // bottom-left corner, e.g. an anchor at y=200 and 80 high gives y=280; older versions
            // use showAsDropDown.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1]
                        + parent.getHeight());
            }else {
                this.showAsDropDown(parent);
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            // 从右侧显示popupwindow
            this.showAtLocation(parent, Gravity.RIGHT, 0,0);
        } else {
            this.dismiss();
        }
    }

    private Click mClick;

    /**
     * The adapter in this file always passes 1 for both position and measureType; content is the
     * text of the tapped label.
     */
    public interface Click {
        void onClick(int position, int measureType, String content);
    }

    public void setClick(Click click) {
        mClick = click;
    }

    /**
     * Non-static inner adapter, so it can use the popup's mInt, mClick and dismiss(); its own
     * mContext hides the outer field of the same name.
     */
    private class ItemdAdapter extends RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener
    {
        private List<String> mDates = new ArrayList<>();
        private Context mContext;
        public ItemdAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Appends five labels without clearing, so a second call would repeat each one.
         */
        public void setDates() {
            if (mInt == 1){
                mDates.add("全部记录");
                mDates.add("已入厂");
                mDates.add("未入厂");
                mDates.add("今天");
                mDates.add("昨天");
            }else {
                mDates.add("全部记录");
                mDates.add("已结算");
                mDates.add("未结算");
                mDates.add("今天");
                mDates.add("昨天");
            }
            notifyDataSetChanged();
        }

        @Override
        public ItemdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemdAdapter.ViewHolder holder, int position) {
            holder.mTvContent.setText(mDates.get(position));
            // The row index is stored as a tag so that one shared click listener can find the
            // tapped label.
            holder.mTvContent.setTag(position);
            holder.mTvContent.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            int tag = (int) view.getTag();
            if (mClick!=null)
                mClick.onClick(1,1,mDates.get(tag));
            // The popup closes after every tap, whether or not a listener is set.
            dismiss();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mImage;
            private TextView mTvContent;
            private TextView mLine;
            public ViewHolder(View itemView) {
                super(itemView);
                // AutoUtils is applied to the inflated row before its child views are looked up.
                AutoUtils.auto(itemView);
                mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
                mImage = (ImageView) itemView.findViewById(R.id.image);
                mLine = (TextView) itemView.findViewById(R.id.line);
            }
        }
    }
}
