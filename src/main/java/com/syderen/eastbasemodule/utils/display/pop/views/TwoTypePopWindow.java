/*
 * Shows a full-screen popup with two lists for picking a product category and its subcategory.
 * setDatas requests the top-level categories for a tag code and fills the left list, with a "全部"
 * entry (id -1) added first. Tapping a left row highlights it and stores its id and name in
 * mPId/mPName. It then either reports the choice at once (tag code "4") or loads that category's
 * children into the right list. Tapping a right row reports the stored parent, the child id and a
 * combined name through the Click listener, then closes the popup.
 */
package com.syderen.eastbasemodule.utils.display.pop.views;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.constant.BaseModulePortURL;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.ProductTypes;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.netutils.third.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级商品分类选择弹窗
 */
public class TwoTypePopWindow extends PopupWindow {

    private Context mContext;
    private View conentView;
    private RecyclerView mRecycleLeft;
    private RecyclerView mRecycleRight;
    private TextView mTvCancel;
    private ItemdAdapter mAdapter;
    private TwoAdapter mTwoAdapter;
    /**
     * Id and name of the last tapped left row, written by ItemdAdapter and read by TwoAdapter so
     * the right-hand callback can include the parent; they hold 0 and null until a left row is
     * tapped.
     */
    private int mPId;
    private String mPName;
    /**
     * When true, a left tap ends the selection without loading a second level; setDatas only ever
     * sets it to true.
     */
    private boolean isTypeOne = false;
    private ImageView mClose;

    public TwoTypePopWindow(Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_side_address_sort, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) conentView);
        mRecycleLeft = conentView.findViewById(R.id.recycle_left);
        mRecycleRight = conentView.findViewById(R.id.recycle_right);
        mTvCancel = conentView.findViewById(R.id.tv_cancel);
        mClose = conentView.findViewById(R.id.close);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        mRecycleLeft.setLayoutManager(new LinearLayoutManager(context));
        mRecycleRight.setLayoutManager(new LinearLayoutManager(context));

        {
            // Both adapters start with empty lists and are filled later from the network
            // callbacks.
            mAdapter = new ItemdAdapter(context);
            mRecycleLeft.setAdapter(mAdapter);

            mTwoAdapter = new TwoAdapter(context);
            mRecycleRight.setAdapter(mTwoAdapter);
        }


        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //点击外部取消
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

        // Close and cancel both dismiss without calling the Click listener, so the caller gets no
        // result.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Toggles the popup. The height was set to MATCH_PARENT (-1), so getHeight() returns -1 and a
     * parent at window position (20, 300) shows the popup at (20, 301).
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - this.getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * Toggles the popup against the right edge with no offset; the view only supplies the window
     * to attach to.
     */
    public void showPopupWindowSide(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * topTpeId is the left row's id, typeId the right row's id or 0 when only one level is picked,
     * and name is "parent,tagCode" or "parent/child,tagCode".
     */
    public interface Click {
        void onClick(int topTpeId, int typeId, String name);
    }

    /**
     * The request runs asynchronously, so the flag is set before any row can be tapped, and only
     * clicks read it.
     */
    public void setDatas(String str) {
        excuteFirstType(str);
        if ("4".equals(str)) {
            isTypeOne = true;
        }

    }

    private Click mClick;

    public void setClick(Click click) {
        this.mClick = click;
    }

    /**
     * Sends the tag code to the first-level endpoint and hands the returned list, with "全部"
     * prepended, to the left adapter.
     */
    private void excuteFirstType(String str) {
        HttpUtils.Load().setUrl(BaseModulePortURL.REQ_PRODUCT_FIRST_TYPE)
                .isShow(false)
                .isShowToast(false)
                .isQueryPage(true)
                .setNetData("tagCode", str).setCallBack(new NetDataBack<ArrayList<ProductTypes>>() {
            @Override
            public void success(ArrayList<ProductTypes> data) {
                ProductTypes productTypes = new ProductTypes();
                productTypes.setId(-1);
                productTypes.setName("全部");
                productTypes.setTagCode(" ");
                // Inserted at index 0 so "全部" is the first row; picking it passes id -1 on to the
                // listener or to the by-id request.
                data.add(0, productTypes);

                mAdapter.setDates(data);
            }
        }).GetNetData(mContext);
    }

    private void excuteSecondType(String str) {
        HttpUtils.Load().setUrl(BaseModulePortURL.REQ_PRODUCT_SECOND_TYPE)
                .isShow(false)
                .isShowToast(false)
                .setNetData("tagCode", str).setCallBack(new NetDataBack<ArrayList<ProductTypes>>() {
            @Override
            public void success(ArrayList<ProductTypes> data) {

                mTwoAdapter.setDates(data);
            }
        }).GetNetData(mContext);
    }

    /**
     * The id becomes a path segment: id 12 requests the second-level URL followed by "/12", and
     * "全部" on the left requests ".../-1". The result also gets a "全部" row at index 0 before
     * replacing the right list.
     */
    private void excuteSecondTypeById(int id) {
        HttpUtils.Load().setUrl(BaseModulePortURL.REQ_PRODUCT_SECOND_TYPE_BY_ID + "/" + id)
                .isShow(false)
                .isShowToast(false)
                .isQueryPage(true)
                .setCallBack(new NetDataBack<ArrayList<ProductTypes>>() {
                    @Override
                    public void success(ArrayList<ProductTypes> data) {

                        ProductTypes productTypes = new ProductTypes();
                        productTypes.setId(-1);
                        productTypes.setName("全部");
                        productTypes.setTagCode(" ");
                        data.add(0, productTypes);

                        mTwoAdapter.setDates(data);
                    }
                }).GetNetData(mContext);
    }

    /**
     * Adapter for the left list that keeps a single highlighted row and decides, from isTypeOne,
     * whether a tap finishes the choice or loads the second level.
     */
    private class ItemdAdapter extends RecyclerView.Adapter<ItemdAdapter.ViewHolder> implements View.OnClickListener {

        private Context mContext;
        private List<ProductTypes> mDates = new ArrayList<>();
        /**
         * Holder highlighted by the last tap, kept so its background can be reset when another row
         * is tapped.
         */
        private ViewHolder mTemp;

        public ItemdAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Keeps the given list itself rather than a copy and redraws every row.
         */
        public void setDates(List<ProductTypes> dates) {
            this.mDates = dates;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_item, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTvContent.setText(mDates.get(position).getName());
            // The holder keeps its bound position and is stored as the row's tag, so onClick can
            // find both the item and the view to highlight.
            holder.pos = position;
            holder.mLinear.setTag(holder);
            holder.mLinear.setOnClickListener(this);
            // Each bind starts the row as white, so a recycled view does not carry over an earlier
            // highlight.
            holder.mLinear.setBackgroundResource(R.color.colorWhite);
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // Clears the previous highlight first so only one left row shows the selected colour.
            if (mTemp != null) {
                mTemp.mLinear.setBackgroundResource(R.color.colorWhite);
            }
            holder.mLinear.setBackgroundResource(R.color.colorBackground);
            mTemp = holder;
            mPId = mDates.get(holder.pos).getId();
            mPName = mDates.get(holder.pos).getName();

            // One-level mode reports typeId 0 and "name,tagCode"; the prepended entry gives "全部, "
            // because its tag code is a single space.
            if (isTypeOne) {
                if (mClick != null) {
                    mClick.onClick(mPId, 0, mPName + "," + mDates.get(holder.pos).getTagCode());
                }
                dismiss();
            } else
                excuteSecondTypeById(mDates.get(holder.pos).getId());


        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvContent;
            private ImageView mImage;
            private TextView mLine;
            private LinearLayout mLinear;
            private int pos;

            public ViewHolder(View itemView) {
                super(itemView);
                mTvContent = itemView.findViewById(R.id.tv_content);
                mImage = itemView.findViewById(R.id.image);
                mLine = itemView.findViewById(R.id.line);
                mLinear = itemView.findViewById(R.id.linear);
                // INVISIBLE keeps the divider's space in the left rows, unlike GONE in the right
                // list.
                mLine.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Adapter for the right list; any tap completes the two-level choice and closes the popup.
     */
    private class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.ViewHolder> implements View.OnClickListener {

        private Context mContext;
        private List<ProductTypes> mDates = new ArrayList<>();

        public TwoAdapter(Context context) {
            this.mContext = context;
        }

        public void setDates(List<ProductTypes> dates) {
            this.mDates = dates;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_item, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTvContent.setText(mDates.get(position).getName());
            // The position is stored as an Integer tag and unboxed in onClick to find the tapped
            // item.
            holder.mLinear.setTag(position);
            holder.mLinear.setOnClickListener(this);
            // Every right row uses the same colour as a highlighted left row.
            holder.mLinear.setBackgroundResource(R.color.colorBackground);

        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.setBackgroundResource(R.color.colorBackground);

            // With the parent "Food" and a child "Fruit" whose tag code is "A1", the name passed
            // is "Food/Fruit,A1".
            if (mClick != null)

                mClick.onClick(mPId, mDates.get(pos).getId(), mPName + "/" + mDates.get(pos).getName() + "," + mDates.get(pos).getTagCode());
            // The popup closes even when no listener was set.
            dismiss();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvContent;
            private ImageView mImage;
            private TextView mLine;
            private LinearLayout mLinear;

            public ViewHolder(View itemView) {
                super(itemView);
                mTvContent = itemView.findViewById(R.id.tv_content);
                mImage = itemView.findViewById(R.id.image);
                mLine = itemView.findViewById(R.id.line);
                mLinear = itemView.findViewById(R.id.linear);
                mLine.setVisibility(View.GONE);
            }
        }
    }
}
