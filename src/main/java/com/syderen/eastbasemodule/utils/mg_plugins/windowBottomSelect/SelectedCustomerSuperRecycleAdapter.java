/*
 * RecyclerView adapter for the bottom select list, working in one of two modes fixed by setDatas.
 * In single mode each row is tagged with its position, and clicking it sends a one-item list to
 * SelectCallBack. In multiple mode each checkbox writes straight into its bean's check flag, and
 * the dialog later reads the whole list back through getDatas.
 */
package com.syderen.eastbasemodule.utils.mg_plugins.windowBottomSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户选择
 */

public class SelectedCustomerSuperRecycleAdapter extends RecyclerView.Adapter<SelectedCustomerSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is zero before setDatas. setDatas keeps the caller's own list,
     * so check changes land on the caller's beans.
     */
    private List<PopTempletBean> mDatas = new ArrayList<>();
    private SelectCallBack selectCallBack;//单选
    private boolean isMultipleSelection = false;//多选

    public SelectedCustomerSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    public List<PopTempletBean> getDatas() {
        return mDatas;
    }

    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    /**
     * Mode and list are replaced together and every row is redrawn, so a mode switch reaches all
     * visible rows.
     */
    public void setDatas(List<PopTempletBean> mDatas, boolean isMultipleSelection) {
        this.isMultipleSelection = isMultipleSelection;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_window_bottom_select_item, viewGroup, false);
        // Scales the inflated row for the current screen before a holder wraps it.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PopTempletBean bean = mDatas.get(position);
        holder.tv.setText(bean.getContent());
        // Single mode hides the checkbox and the divider above the first row, so a list of three
        // rows shows dividers only above rows 1 and 2.
        if (!isMultipleSelection) {
            holder.cb.setVisibility(View.GONE);
            if (position == 0)
                holder.separateV.setVisibility(View.GONE);
            else
                holder.separateV.setVisibility(View.VISIBLE);
            holder.mLinearRoot.setTag(position);
            holder.mLinearRoot.setOnClickListener(this);
        } else {
            // A recycled holder still carries the listener of the row it showed before, so that
            // listener is cleared first; otherwise setChecked would write this bean's state into
            // the other row's bean.
            holder.cb.setOnCheckedChangeListener(null);
            holder.cb.setChecked(bean.isCheck());

            holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is captured at bind time, and the listener is replaced on every
                    // bind, so it stays matched to the row now shown.
                    mDatas.get(position).setCheck(isChecked);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private LinearLayout mLinearRoot;
        private CheckBox cb;
        private View separateV;

        public ViewHolder(View view) {
            super(view);
            mLinearRoot = (LinearLayout) view.findViewById(R.id.linear_root);
            tv = (TextView) view.findViewById(R.id.tv);
            cb = (CheckBox) view.findViewById(R.id.cb);
            separateV = view.findViewById(R.id.separate_v);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder gives the row, and its bean is wrapped in a new list so
        // both modes report through the same callback shape.
        int position = (int) v.getTag();
        if (selectCallBack != null && !isMultipleSelection) {
            List<PopTempletBean> list = new ArrayList<>();
            list.add(mDatas.get(position));
            selectCallBack.select(list);
        }
    }

}
