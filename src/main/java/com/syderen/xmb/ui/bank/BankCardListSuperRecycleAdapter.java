/*
 * Lists the user's bound bank cards, each on a background picked from the card's bank code and
 * with a masked account number. One adapter instance is the click listener for two views in every
 * row, and it uses the view's class to tell them apart. A TextView click opens BSWebActivity for
 * that card. A RelativeLayout click forwards the position to an optional OnItemClick callback.
 * Positions travel through view tags set at bind time, and the adapter's context must be a
 * BankcardListActivity because the unbind click casts it to read targetID.
 */
package com.syderen.xmb.ui.bank;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.BSBankCardListBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.HideUtils;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardListSuperRecycleAdapter extends RecyclerView.Adapter<BankCardListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Owned by the adapter; setDatas copies elements in, and getDatas hands out this same list.
     */
    private List<BSBankCardListBean.NxmFUserBsbBankCardListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public BankCardListSuperRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * isClear true replaces the contents and false appends; notifyDataSetChanged redraws every row
     * either way.
     */
    public void setDatas(List<BSBankCardListBean.NxmFUserBsbBankCardListBean.ListBean> datas, boolean isClear) {
        if (isClear)
            mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so any change a caller makes is not redrawn until a notify
     * call.
     */
    public List<BSBankCardListBean.NxmFUserBsbBankCardListBean.ListBean> getDatas() {
        return mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_bank_card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The checks run in order and none stops the rest, so a later match overwrites an earlier
        // one: "cmbc" also contains "cmb" and ends on cmbc_009, and "nmgnx" contains "gnx" and
        // ends on nmgnx_015. A code matching none of them leaves the background unchanged.
        if (mDatas.get(position).getBankCode().contains("abc")) {//农业银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_abc_001);
        }
        if (mDatas.get(position).getBankCode().contains("boc")) {//中国银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_boc_002);
        }
        if (mDatas.get(position).getBankCode().contains("bsb")) {//包商银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_bsb_003);
        }
        if (mDatas.get(position).getBankCode().contains("ccb")) {//建设银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_ccb_004);
        }
        if (mDatas.get(position).getBankCode().contains("ceb")) {//光大银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_ceb_005);
        }
        if (mDatas.get(position).getBankCode().contains("cib")) {//兴业银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_cib_006);
        }
        if (mDatas.get(position).getBankCode().contains("citic")) {//中信银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_citic_007);
        }
        if (mDatas.get(position).getBankCode().contains("cmb")) {//招商银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_cmb_008);
        }
        if (mDatas.get(position).getBankCode().contains("cmbc")) {//民生银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_cmbc_009);
        }
        if (mDatas.get(position).getBankCode().contains("comm")) {//交通银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_comm_010);
        }
        if (mDatas.get(position).getBankCode().contains("czb")) {
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_czb_011);
        }
        if (mDatas.get(position).getBankCode().contains("gdb")) {//广东发展银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_gdb_012);
        }
        if (mDatas.get(position).getBankCode().contains("gnx")) {
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_gnx_013);
        }
        if (mDatas.get(position).getBankCode().contains("icbc")) {//工商银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_icbc_014);
        }
        if (mDatas.get(position).getBankCode().contains("nmgnx")) {//内蒙古农村信用联合社
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_nmgnx_015);
        }
        if (mDatas.get(position).getBankCode().contains("psbc")) {//中国邮政储蓄银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_psbc_016);
        }
        if (mDatas.get(position).getBankCode().contains("shb")) {//上海银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_shb_017);
        }
        if (mDatas.get(position).getBankCode().contains("spab")) {//平安银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_spab_018);
        }
        if (mDatas.get(position).getBankCode().contains("spdb")) {//浦发银行
            holder.mRelativeBack.setBackgroundResource(R.drawable.bank_type_spdb_019);
        }
        // The type label is hidden for every card.
        holder.mTvType.setVisibility(View.INVISIBLE);
        // Only a masked form of the account number is shown; the full number is used when the
        // unbind text is tapped.
        holder.mTvCode.setText(HideUtils.getSentiveBankCard(mDatas.get(position).getBindAcctNo()));
        // Each clickable view carries its adapter position as an Integer tag, which onClick
        // unboxes; rebinding refreshes it.
        holder.mTvUnbind.setTag(position);
        holder.mTvUnbind.setOnClickListener(this);
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the five row views; AutoUtils.auto runs once per inflated row, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRelative;
        private RelativeLayout mRelativeBack;
        private TextView mTvType;
        private TextView mTvUnbind;
        private TextView mTvCode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mRelativeBack = (RelativeLayout) itemView.findViewById(R.id.relative_back);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvUnbind = (TextView) itemView.findViewById(R.id.tv_unbind);
            mTvCode = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener gets an Integer tag in onBindViewHolder, so the
        // cast holds for them.
        int position = (int) v.getTag();
        // Of the two registered views only mTvUnbind is a TextView. It starts BSWebActivity with
        // type 0, the full account number as "code" and targetID from the host, and the cast
        // throws unless mContext is a BankcardListActivity.
        if (v instanceof TextView) {
            int type = SPConfig.LOGIN_TYPE;
            Intent intent = new Intent(mContext, BSWebActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("code", mDatas.get(position).getBindAcctNo());
            intent.putExtra("orderType", ((BankcardListActivity) mContext).targetID);
            mContext.startActivity(intent);
        }
        // A row tap goes to the callback if one is set and is ignored otherwise.
        if (v instanceof RelativeLayout) {
            if (mOnItemClick == null)
                return;
            mOnItemClick.itemClick(position);
        }
    }

    /**
     * Optional; stays null until setOnItemClick is called.
     */
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
