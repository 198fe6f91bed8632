/*
 * Builds the content of a popup list of ranch base types. createMyRanchList inflates the popup
 * layout, fills a RecyclerView from the bean's type list, adds the view to the builder's root view
 * and returns it. Tapping a row reports that item's id and name to the supplied OnItemClick and
 * dismisses the builder's popup window; the close and cancel views dismiss it without a callback.
 * The adapters reach the builder through the outer builders field, so createMyRanchList must run
 * before any row is tapped.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchAddListBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchListView {
    /**
     * Kept for the adapters' click handlers, which dismiss this builder's popup window after
     * reporting a choice.
     */
    private DialogUtils.Builder builders;
    private RecyclerView mRecycler;
    private ImageView mClose;
    private RelativeLayout mRelative;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mLine;
    private Context context;
    /**
     * Passed as the first argument of each OnItemNewClick callback.
     */
    private int rootTypeId;
    /**
     * Inflates with attachToRoot false and adds the view to the root only at the end, after the
     * adapter and listeners are wired; the popup window must exist by the time close, cancel or a
     * row is tapped.
     */
    public View createMyRanchList(OnItemClick onItemClick, final DialogUtils.Builder builder, MyRanchAddListBean bean){
        builders=builder;
        View view = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_list_myranch, builder.getRootView(), false);
        mClose = view.findViewById(R.id.close);
        mRelative = view.findViewById(R.id.relative);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mLine = view.findViewById(R.id.line);
        mRecycler = view.findViewById(R.id.recycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(builder.getContext()));
        MyRanchListAdapter adapter=new MyRanchListAdapter(builder.getContext());
        adapter.setOnItemClick(onItemClick);
        mRecycler.setAdapter(adapter);
        // Without a bean the adapter keeps its initial empty list, so the popup opens with no rows
        // instead of failing.
        if(bean!=null) {
            adapter.setDates(bean.getCbBaseTypeList());
        }
        // Close and cancel both dismiss the popup without calling onItemClick.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.getPopupWindow().dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.getPopupWindow().dismiss();
            }
        });
        context=builder.getContext();
        builder.getRootView().addView(view);
        return view;
    }

    /**
     * Rows show each type's name; a tap hands that type's id and name to mOnItemClick.
     */
    private class MyRanchListAdapter extends RecyclerView.Adapter<MyRanchListAdapter.ViewHodler> {
        private Context mContext;
        private List<MyRanchAddListBean.CbBaseTypeListBean> mDatas=new ArrayList<>();
        private OnItemClick mOnItemClick;
        public MyRanchListAdapter(Context context) {
            mContext =context;
        }

        public void setOnItemClick(OnItemClick onItemClick){
            mOnItemClick = onItemClick;
        }
        /**
         * Keeps the caller's list itself, not a copy, and redraws every row; the list must be
         * non-null because getItemCount calls size() on it.
         */
        public void setDates(List<MyRanchAddListBean.CbBaseTypeListBean> list) {
            mDatas=list;
            notifyDataSetChanged();
        }

        @Override
        public MyRanchListAdapter.ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_list_add_item, viewGroup, false);
            // Each row goes through ScreenAdapterTools.loadView once, when it is created, not on
            // every bind.
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new MyRanchListAdapter.ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(final MyRanchListAdapter.ViewHodler hodler, final int position) {
            hodler.mText.setText(mDatas.get(position).getName());
            hodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no OnItemClick set a tap does nothing and the popup stays open;
                    // otherwise the choice is reported first, then the popup is dismissed.
                    if (mOnItemClick!=null){
                        mOnItemClick.onClick(mDatas.get(position).getId(),mDatas.get(position).getName());
                        builders.getPopupWindow().dismiss();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }


        public class ViewHodler extends RecyclerView.ViewHolder {

            private TextView mText;
            public ViewHodler(View itemView) {
                super(itemView);
                mText = itemView.findViewById(R.id.text);
            }
        }

    }

    /**
     * Shows the same rows as MyRanchListAdapter, but sends taps to an OnItemNewClick that also
     * receives the outer rootTypeId.
     */
    private class MyRanchListNewAdapter extends RecyclerView.Adapter<MyRanchListNewAdapter.ViewHodler> {
        private Context mContext;
        private List<MyRanchAddListBean.CbBaseTypeListBean> mDatas=new ArrayList<>();
        private OnItemNewClick mOnItemClick;
        public MyRanchListNewAdapter(Context context) {
            mContext =context;
        }

        public void setOnItemClick(OnItemNewClick onItemNewClick){
            mOnItemClick = onItemNewClick;
        }
        public void setDates(List<MyRanchAddListBean.CbBaseTypeListBean> list) {
            mDatas=list;
            notifyDataSetChanged();
        }

        @Override
        public MyRanchListNewAdapter.ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_list_add_item, viewGroup, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new MyRanchListNewAdapter.ViewHodler(view);
        }

        @Override
        public void onBindViewHolder(final MyRanchListNewAdapter.ViewHodler hodler, final int position) {
            hodler.mText.setText(mDatas.get(position).getName());
            hodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClick!=null){
                        // rootTypeId is read from the outer class when the tap happens, not when
                        // the row was bound.
                        mOnItemClick.onClick(rootTypeId,mDatas.get(position).getId(),mDatas.get(position).getName());
                        builders.getPopupWindow().dismiss();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }


        public class ViewHodler extends RecyclerView.ViewHolder {

            private TextView mText;
            public ViewHodler(View itemView) {
                super(itemView);
                mText = itemView.findViewById(R.id.text);
            }
        }

    }
}
