/*
 * Holds one growing list of records; setDatas replaces or extends it and redraws every row. Each
 * bind writes the record's code, corral-type label, bank phone and audit note into an inflated
 * item binding. It also sets a click that passes that record to the listener.
 */
package com.syderen.xmb.ui.access;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.AccessListBean;
import com.syderen.xmb.databinding.ItemAccessControlBinding;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of AccessContralActivity: one pen in/out record each (item_access_control).
 */
public class AccessControlAdapter extends RecyclerView.Adapter<AccessControlAdapter.MyHolder> {

    private List<AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean> mDatas = new ArrayList<>();
    private Activity mActivity;
    private OnItemClickListener onItemClickListener;

    public AccessControlAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccessControlBinding binding = ItemAccessControlBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        // Runs on each new row view before it is used, through the library's ScreenAdapterTools.
        ScreenAdapterTools.getInstance().loadView(binding.getRoot());
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean bean = mDatas.get(position);
        holder.binding.tvNum.setText(bean.getCorralCode());
        // Only corralType 1 gives "补栏出栏"; any other value, 0 or 2 alike, shows "还款出栏".
        holder.binding.tvStatus.setText(bean.getCorralType() == 1 ? "补栏出栏" : "还款出栏");
        holder.binding.tvTelephone.setText(bean.getBankUrgentPhone());
        holder.binding.tvReason.setText(bean.getOutBankAuditMind());
        // These three views are hidden on every bind, so no row ever shows them.
        holder.binding.tvGiveup.setVisibility(View.GONE);
        holder.binding.tvOut.setVisibility(View.GONE);
        holder.binding.rvInfo.setVisibility(View.GONE);
        // The click closes over this bind's bean; when the holder is reused, the next bind sets a
        // new listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * list must not be null, since addAll would throw on it; the activity checks before calling.
     * With refresh true the old rows go first: 10 rows refreshed with 10 gives 10, while appending
     * gives 20.
     */
    public void setDatas(List<AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean> list, boolean refresh) {
        if (refresh) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private ItemAccessControlBinding binding;

        public MyHolder(ItemAccessControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AccessListBean.DataBean.CbLivestockLoanCorralListBean.ListBean bean);
    }
}
