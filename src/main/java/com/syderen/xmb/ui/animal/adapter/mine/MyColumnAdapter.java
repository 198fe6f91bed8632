/*
 * Lists AgentFieldBean entries and opens ColumnInfoActivity for the row that is tapped. setDatas
 * fills or extends mDatas. onBindViewHolder turns the numeric type and monitoringAuthStatus codes
 * into fixed labels and also shows the name and address.
 */
package com.syderen.xmb.ui.animal.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.home.AgentFieldBean;
import com.syderen.xmb.databinding.ItemMyColumnBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.mine.ColumnInfoActivity;

import java.util.ArrayList;

public class MyColumnAdapter extends RecyclerView.Adapter<MyColumnAdapter.ViewHolder> {
    private final Activity mActivity;
    private final ArrayList<AgentFieldBean> mDatas = new ArrayList<>();


    public MyColumnAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * isRefresh clears the old rows first, and a null or empty list adds nothing; either way the
     * whole list is redrawn.
     */
    public void setDatas(ArrayList<AgentFieldBean> datas, boolean isRefresh) {
        if (isRefresh)
            mDatas.clear();

        if (datas != null && !datas.isEmpty())
            mDatas.addAll(datas);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyColumnBinding itemMyColumnBinding = ItemMyColumnBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new ViewHolder(itemMyColumnBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AgentFieldBean agentFieldBean = mDatas.get(position);

        holder.itemMyColumnBinding.tvColumnName.setText(agentFieldBean.name);

        // Only type 1 reads 自有; every other value, including unknown codes, reads 租赁.
        if (agentFieldBean.type == 1){
            holder.itemMyColumnBinding.tvTheirOwn.setText("自有");
        }else {
            holder.itemMyColumnBinding.tvTheirOwn.setText("租赁");
        }

        // Codes 1 and 4 get their own labels; every other value, such as 0 or 2, falls through to
        // 无监控.
        if (agentFieldBean.monitoringAuthStatus == 1){
            holder.itemMyColumnBinding.tvAMonitor.setText("有监控");
        }else if (agentFieldBean.monitoringAuthStatus == 4){
            holder.itemMyColumnBinding.tvAMonitor.setText("其它");
        }else {
            holder.itemMyColumnBinding.tvAMonitor.setText("无监控");
        }

        holder.itemMyColumnBinding.tvColumnAddress.setText(agentFieldBean.addr);

        // The detail screen receives the whole bean under INTENT_OBJ and, as a separate extra
        // under INTENT_ID, its protectedFieldId.
        holder.itemMyColumnBinding.rlRootView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ColumnInfoActivity.class);
            intent.putExtra(IntentConfig.INTENT_OBJ,agentFieldBean);
            intent.putExtra(IntentConfig.INTENT_ID,agentFieldBean.protectedFieldId);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyColumnBinding itemMyColumnBinding;

        public ViewHolder(ItemMyColumnBinding itemMyColumnBinding) {
            super(itemMyColumnBinding.getRoot());
            this.itemMyColumnBinding = itemMyColumnBinding;
        }
    }
}
