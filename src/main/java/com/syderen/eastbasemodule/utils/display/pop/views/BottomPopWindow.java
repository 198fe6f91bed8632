/*
 * Shows a popup sized to fill its parent, with a transparent background, the bottom_top animation
 * style and a titled list of items, and reports choices through an OnItemClick listener. In single
 * mode a tap closes the popup and reports that item's id and text. In multiple mode each tap
 * toggles the item's check flag, rebuilds the joined ids and contents, and refuses to go above
 * mMultipleNum or below one checked item. It then reports the current selection and closes the
 * popup when the cap is reached. The done and close buttons report the last stored selection.
 * Mode, items, title and listener are set before a show method is called.
 */
package com.syderen.eastbasemodule.utils.display.pop.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择框
 */
public class BottomPopWindow extends PopupWindow {

    private Context mContext;
    private View conentView;
    private ImageView mImageDone;
    private RelativeLayout mRelativeMenu;
    private TextView mTvTitle;
    private TextView mTv;
    private ImageView mImageClose;
    private RecyclerView mRecycleContent;
    private ItemdAdapter mAdapter;

    private boolean isCheckBox;
    /**
     * Last stored multiple-choice selection with the trailing separators removed, e.g. ids "3,7"
     * and contents "Red/Blue"; written only after a tap that leaves at least one item checked.
     */
    private String mTempIds = "", mTempContents = "";
    /**
     * Only assigned here; a tap that would push the checked count above it is undone.
     */
    private int mMultipleNum = 4;//默认最多选四个
    private OnItemClick mOnItemClick;

    @SuppressLint("WrongConstant")
    public BottomPopWindow(final Activity context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.public_pop_window_bottom, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) conentView);
        mImageDone = conentView.findViewById(R.id.image_done);
        mRelativeMenu = conentView.findViewById(R.id.relative_menu);
        mTvTitle = conentView.findViewById(R.id.tv_title);
        mTv = conentView.findViewById(R.id.tv);
        mImageClose = conentView.findViewById(R.id.image_close);
        mRecycleContent = conentView.findViewById(R.id.recycle_content);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        mRecycleContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ItemdAdapter(context);
        mRecycleContent.setAdapter(mAdapter);
        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 刷新状态
        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.bottom_top);

        // In multiple mode the done button reports the last stored selection as "ids;contents";
        // until an item has been tapped both parts are empty, so it reports ";".
        mImageDone.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                if (isCheckBox) {
                    mOnItemClick.onClick(0, mTempIds + ";" + mTempContents);
                }
                dismiss();
            }
        });

        // Behaves the same as the done button: in multiple mode it also reports the stored
        // selection before dismissing.
        mImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckBox) {
                    mOnItemClick.onClick(0, mTempIds + ";" + mTempContents);
                }
                dismiss();
            }
        });

        // Dismisses without calling the listener, in either mode.
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示弹出框的方法
     */
    public void showPopupWindow(View parent) {


        // Toggles: a call while the popup is already showing dismisses it instead of showing it
        // again.
        if (!this.isShowing()) {

            int[] location = new int[2];
            parent.getLocationInWindow(location);
            // 在锚点视图上方显示popupwindow
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - this.getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * Same toggle as showPopupWindow, but anchored with bottom gravity in the parent's window and
     * no offset.
     */
    public void showPopupWindowBottom(View parent) {
        if (!this.isShowing()) {
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setDates(List<PopTempletBean> mDates) {
        mAdapter.setDates(mDates);
    }

    /**
     * Each branch changes only one view: false hides the done button, true makes the menu bar
     * visible; any view not touched keeps its layout default.
     */
    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
        if (!isCheckBox) {
            mImageDone.setVisibility(View.GONE);
        } else {
            mRelativeMenu.setVisibility(View.VISIBLE);
        }
    }

    public OnItemClick getOnItemClick() {
        return mOnItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * Receives the item id and either its text (single mode) or "ids;contents" (multiple mode);
     * the done and close buttons pass 0 as the id.
     */
    public interface OnItemClick {
        void onClick(int id, String content);
    }

    private class ItemdAdapter extends RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener {
        private Context mContext;
        /**
         * The adapter's own list. setDates copies the references into it, so a check set by a tap
         * lands on the caller's bean objects and shows up again if the same beans are passed to a
         * later popup.
         */
        private List<PopTempletBean> mDates = new ArrayList<>();

        public ItemdAdapter(Context context) {
            mContext = context;
        }

        /**
         * Replaces all items; a null list fails in addAll.
         */
        public void setDates(List<PopTempletBean> mDates) {
            this.mDates.clear();
            this.mDates.addAll(mDates);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_pop_list_text_image_item, viewGroup, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.mTvContent.setText(mDates.get(i).getContent());
            // In single mode the check mark and text colour are left as the row layout inflates
            // them.
            if (isCheckBox) {
                if (mDates.get(i).isCheck()) {
                    viewHolder.mImageSelect.setVisibility(View.VISIBLE);
                    viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                } else {
                    viewHolder.mImageSelect.setVisibility(View.GONE);
                    viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.colorText));
                }
            }
            // The position is stored as the tag so that one listener, this adapter, can tell which
            // row was tapped.
            viewHolder.mLinearRoot.setTag(i);
            viewHolder.mLinearRoot.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View v) {
            int i = (int) v.getTag();
            // The flag is flipped before the mode check, so in single mode the bean's flag changes
            // too, though it is never drawn.
            mDates.get(i).setCheck(!mDates.get(i).isCheck());
            if (isCheckBox) {
                StringBuilder tempId = new StringBuilder();
                StringBuilder tempContent = new StringBuilder();
                int number = 0;
                // Counts the checked items and joins them with trailing separators; with beans id
                // 3 "Red" and id 7 "Blue" checked, this gives number 2, "3,7," and "Red/Blue/".
                for (int index = 0; index < mDates.size(); index++) {
                    if (mDates.get(index).isCheck()) {
                        number++;
                        tempId.append(mDates.get(index).getId() + ",");
                        tempContent.append(mDates.get(index).getContent() + "/");
                    }
                }
                // Over the cap the tap is undone and the strings are built again without that item
                // before they are stored below.
                if (number > mMultipleNum) {
                    // No listener call on this path. Because number is above the cap, at least the
                    // cap's count of items stays checked after the undo, so the builders are
                    // non-empty when they are trimmed below.
                    Toast.makeText(mContext, "最多选择" + mMultipleNum + "个", Toast.LENGTH_SHORT).show();
                    mDates.get(i).setCheck(false);
                    tempId.setLength(0);
                    tempContent.setLength(0);
                    for (int index = 0; index < mDates.size(); index++) {
                        if (mDates.get(index).isCheck()) {
                            tempId.append(mDates.get(index).getId() + ",");
                            tempContent.append(mDates.get(index).getContent() + "/");
                        }
                    }
                } else {
                    // Reaching the cap closes the popup and reports at once; e.g. a fourth check
                    // with ids 1, 2, 5, 8 reports "1,2,5,8;" followed by the four contents joined
                    // with "/".
                    if (number == mMultipleNum) {
                        dismiss();
                        mOnItemClick.onClick(mDates.get(i).getId(), tempId.substring(0, tempId.length() - 1) + ";" + tempContent.substring(0, tempContent.length() - 1));
                    } else {
                        // With nothing checked the tap is undone, so the last item stays checked
                        // and stored; returning here skips the substring calls on an empty builder.
                        if (number == 0) {
                            // Reached only when this tap unchecked the last checked item.
                            Toast.makeText(mContext, "请至少选择一个", Toast.LENGTH_SHORT).show();
                            mDates.get(i).setCheck(true);
                            return;
                        } else {
                            // One to three checked items: reports the current selection but keeps
                            // the popup open for more taps.
                            mOnItemClick.onClick(mDates.get(i).getId(), tempId.substring(0, tempId.length() - 1) + ";" + tempContent.substring(0, tempContent.length() - 1));
                        }
                    }
                }
                // Trims the trailing separator; the done and close buttons later report these
                // values.
                mTempIds = tempId.substring(0, tempId.length() - 1);
                mTempContents = tempContent.substring(0, tempContent.length() - 1);
            } else {
                // Single mode: closes first, then reports the tapped item's own id and text.
                dismiss();
                mOnItemClick.onClick(mDates.get(i).getId(), mDates.get(i).getContent());
            }
            // Redraws every row so the check marks and colours match the flags, including the undo
            // on the over-cap path.
            notifyDataSetChanged();
        }

        //重写的自定义ViewHolder
        class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLinearRoot;
            private TextView mTvContent, mLine;
            private ImageView mImageSelect;

            public ViewHolder(View view) {
                super(view);
                mLinearRoot = view.findViewById(R.id.linear_root);
                mTvContent = view.findViewById(R.id.tv_content);
                mImageSelect = view.findViewById(R.id.image_select);
                mLine = view.findViewById(R.id.line);
            }
        }
    }
}
