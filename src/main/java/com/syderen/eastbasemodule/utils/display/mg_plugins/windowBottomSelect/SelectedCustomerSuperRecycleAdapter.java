/*
 * Shows a list of PopTempletBean rows in one of two modes set by setDatas. In single-selection
 * mode the checkbox is hidden, and tapping a row hands selectCallBack a one-element list holding
 * that bean. In multiple-selection mode each row's checkbox writes its state back into its bean,
 * so the list itself holds the selection and taps are not reported.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.windowBottomSelect;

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

public class SelectedCustomerSuperRecycleAdapter extends RecyclerView.Adapter<SelectedCustomerSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private boolean isMultipleSelection = false;
    /**
     * Starts as an empty list so getItemCount works before setDatas; setDatas then keeps the
     * caller's list by reference, so checkbox changes are visible to whoever holds it.
     */
    private List<PopTempletBean> mDatas = new ArrayList<>();
    private SelectCallBack selectCallBack;


    public SelectedCustomerSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    public List<PopTempletBean> getDatas() {
        return mDatas;
    }

    public void setSelectCallBack(SelectCallBack callBack) {
        this.selectCallBack = callBack;
    }

    public void setDatas(List<PopTempletBean> datas, boolean isMultipleSelection) {
        // Mode and data change together, and the full refresh rebinds every row in the new mode.
        this.isMultipleSelection = isMultipleSelection;
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_window_bottom_select_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PopTempletBean bean = mDatas.get(position);
        holder.tv.setText(bean.getContent());
        if (!isMultipleSelection) {
            holder.cb.setVisibility(View.GONE);
            // In single mode the first row hides its separator, so dividers appear only from the
            // second row on.
            if (0 == position) {
                holder.separateV.setVisibility(View.GONE);
            }
            holder.mLinearRoot.setTag(position);
            holder.mLinearRoot.setOnClickListener(this);
        } else {
            // The listener is cleared before setChecked so restoring a recycled row's state does
            // not fire the previous row's listener and overwrite another bean's flag.
            holder.cb.setOnCheckedChangeListener(null);
            holder.cb.setChecked(bean.isCheck());
            holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new state into the bean, which the dialog's submit button later
                    // hands back to its callback.
                    mDatas.get(position).setCheck(isChecked);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        if (null != selectCallBack) {
            // Only single mode reports taps; tapping row 2, for example, sends a new list
            // containing just mDatas.get(2).
            if (!isMultipleSelection) {
                List<PopTempletBean> result = new ArrayList<>();
                result.add(mDatas.get(pos));
                selectCallBack.select(result);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinearRoot;
        private TextView tv;
        private CheckBox cb;
        private View separateV;

        public ViewHolder(View itemView) {
            super(itemView);
            mLinearRoot = (LinearLayout) itemView.findViewById(R.id.linear_root);
            tv = (TextView) itemView.findViewById(R.id.tv);
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            separateV = itemView.findViewById(R.id.separate_v);
        }
    }
}
