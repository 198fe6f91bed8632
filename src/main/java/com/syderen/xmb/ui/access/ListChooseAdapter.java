/*
 * Shows a list of loan records, one row per LoanListBean.DataBean, with bank, application code,
 * amount, term, rate and supervised head count. Rows come from setDatas, which either replaces or
 * extends the held list, and a tap on a row is passed to the ItemClickListener with its position
 * and record.
 */
package com.syderen.xmb.ui.access;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.access.LoanListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择列表
 * */
public class ListChooseAdapter extends RecyclerView.Adapter<ListChooseAdapter.ListChooseHolder> {
    /**
     * Starts empty and is only changed through setDatas, so getItemCount is zero until the first
     * call.
     */
    private List<LoanListBean.DataBean> mDatas = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public ListChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ListChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_choose, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ListChooseHolder(view);
    }

    @Override
    public void onBindViewHolder(ListChooseHolder holder, int position) {
        LoanListBean.DataBean dataBean = mDatas.get(
                position);
        holder.mItemBank.setText(dataBean.getBankName() + "");
        holder.mItemAccount.setText(dataBean.getApplyCode());
        // The price is divided by 100 as a double, so 150050 becomes 1500.5 before DoubleUtils
        // formats it and the 元 suffix is added; multiplying by 1.0d keeps the division from
        // truncating to a whole number.
        holder.mItemAmount.setText(DoubleUtils.getDoubleString(mDatas.get(position).getApplyPrice() * 1.0d / 100) + "元");
        // The apply date is shown as a term in months, e.g. 12 becomes 12月期.
        holder.mItemDate.setText(dataBean.getApplyDate() + "月期");
        holder.mItemInterestRate.setText(dataBean.getBankRate() + "%");
        holder.mItemLiveNums.setText("被监管" + dataBean.getSupervisionNum() + "头");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setItemClickListener must be
                // called before any row can be tapped.
                itemClickListener.onItemClick(position, dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 设置数据源
     *
     * @param lists
     * @param isRefresh     是否刷新
     */
    public void setDatas(List<LoanListBean.DataBean> lists, boolean isRefresh) {
        // True replaces the list, as on a pull-to-refresh; false appends, as when a further page
        // arrives. An empty list with true leaves the adapter empty.
        if (isRefresh) mDatas.clear();
        mDatas.addAll(lists);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's adapter position and the record bound to it.
     */
    public interface ItemClickListener {
        void onItemClick(int position, LoanListBean.DataBean bean);
    }

    /**
     * Looks up the six text views once when the row is created, so binding only sets their text.
     */
    static class ListChooseHolder extends RecyclerView.ViewHolder {
        private TextView mItemBank;
        private TextView mItemAmount;
        private TextView mItemAccount;
        private TextView mItemLiveNums;
        private TextView mItemDate;
        private TextView mItemInterestRate;

        public ListChooseHolder(View view) {
            super(view);
            mItemBank = view.findViewById(R.id.item_bank);
            mItemAmount = view.findViewById(R.id.item_amount);
            mItemAccount = view.findViewById(R.id.item_account);
            mItemLiveNums = view.findViewById(R.id.item_live_nums);
            mItemDate = view.findViewById(R.id.item_date);
            mItemInterestRate = view.findViewById(R.id.item_interest_rate);
        }
    }
}
