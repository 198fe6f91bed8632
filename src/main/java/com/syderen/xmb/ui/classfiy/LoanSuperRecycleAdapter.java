/*
 * Backs the loan list: holds rows in mDatas, binds each to a name, time, amount and status label,
 * and handles taps and long presses. setDatas either replaces or appends rows and redraws. A tap
 * opens LoanDetailActivity with the row's id; a long press asks for confirmation, then calls the
 * delete endpoint and drops the row locally once the server answers 200. The adapter itself is the
 * click and long-click listener for every row and finds the row through the position stored in the
 * view's tag.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.LoanListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class LoanSuperRecycleAdapter extends RecyclerView.Adapter<LoanSuperRecycleAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;//上下文对象
    /**
     * Only setDatas and excuteDelete change this list, and each change is followed by
     * notifyDataSetChanged, so every row is rebound and its stored position tag refreshed.
     */
    private List<LoanListBean.NxmHerdsmanLoanListBean.ListBean> mDatas = new ArrayList<>();//存放数据集合
    //在构造中拿到Context
    public LoanSuperRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }
    //设置datas
    public void setDatas(List<LoanListBean.NxmHerdsmanLoanListBean.ListBean> beanList, boolean isClear) {
        // isClear true replaces the list, which the activity uses for page 1; false appends later
        // pages. A null beanList would make addAll throw.
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_insurance_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getHerdsmanName() + "");
        holder.mTvTime.setText(mDatas.get(position).getApplyTime() + "");
        // mTvStatus receives the amount, not a status: 250000 hundredths becomes 2500.0 before
        // DoubleUtils formats it, as in the detail screen.
        holder.mTvStatus.setText(DoubleUtils.getDoubleString(mDatas.get(position).getApplyPrice() * 1.0 / 100) + "元");
        // Same status mapping as the detail screen, condensed to one label: 2, 4 and 6 all read
        // rejected, and a status outside 0 to 6 sets nothing, so a recycled holder keeps the text
        // of the row it last showed.
        if (mDatas.get(position).getAuditStatus() == 0)
            holder.mTvNum.setText("待审核");
        else if (mDatas.get(position).getAuditStatus() == 1) {
            holder.mTvNum.setText("审核中");
        } else if (mDatas.get(position).getAuditStatus() == 2) {
            holder.mTvNum.setText("已拒绝");
        } else if (mDatas.get(position).getAuditStatus() == 3) {
            holder.mTvNum.setText("已通过");
        } else if (mDatas.get(position).getAuditStatus() == 4) {
            holder.mTvNum.setText("已拒绝");
        } else if (mDatas.get(position).getAuditStatus() == 5) {
            //申请审核通过
            if (mDatas.get(position).getLoanStatus() == 1) {
                holder.mTvNum.setText("未放款");
            } else {
                // Once disbursed (loanStatus not 1), repaymentStatus 1 reads disbursed and any
                // other value reads repaid.
                if (mDatas.get(position).getRepaymentStatus() == 1) {
                    holder.mTvNum.setText("已放款");
                } else {
                    holder.mTvNum.setText("已还款");
                }
            }
        } else if (mDatas.get(position).getAuditStatus() == 6) {
            holder.mTvNum.setText("已拒绝");
        }


        // The tag holds the position at bind time, which lets the single onClick and onLongClick
        // below find the row in mDatas.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
        holder.mRelative.setOnLongClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //点击监听传过来的view
    @Override
    public void onClick(View v) {
        // Reads the bound position back from the tag and sends that row's id as the "id" extra,
        // which LoanDetailActivity reads with -1 as its default.
        int position = (int) v.getTag();
        Intent intent = new Intent(mContext, LoanDetailActivity.class);
        intent.putExtra("id", mDatas.get(position).getId());
        mContext.startActivity(intent);
    }

    @Override
    public boolean onLongClick(View view) {
        int pos = (int) view.getTag();
        final int id = mDatas.get(pos).getId();
        DialogUtils.load(mContext).setType(DialogUtils.TYPE_TIP)
                .setSecondText("您确定要删除该记录吗?")
                .setCallBack(new DialogUtils.Sure() {
                    @Override
                    public void sure() {
                        // id was captured when the dialog opened, so the record chosen by the long
                        // press is the one deleted even if the list reloads meanwhile.
                        excuteDelete(id);
                    }
                })
                .show();

        // Returning true consumes the long press, so the row's click listener does not also open
        // the detail screen.
        return true;
    }

    //删除该记录
    private void excuteDelete(int id) {
        // Deletes by appending the id to the URL path with the stored token; the server message is
        // toasted on both outcomes.
        NetUtils.Load().setUrl("nxmHerdsmanLoan/delete/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            // The row with the deleted id is removed locally only after the
                            // server returns 200; the tag positions of later rows shift with it.
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).getId() == id) {
                                    mDatas.remove(i);
                                    // The loop stops at the first row whose id matches, so at most
                                    // one row is removed per delete.
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                }).LoadNetData(mContext);
    }

    //静态内部类ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRelative;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvStatus;
        private TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.auto is applied to the item view before its children are looked up and
            // stored.
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
