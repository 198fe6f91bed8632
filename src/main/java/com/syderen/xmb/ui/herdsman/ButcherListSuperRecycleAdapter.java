/*
 * Adapter for the slaughter-plan list: the activity loads rows into mDatas through setDatas. Each
 * row shows the purchase date, the head count and the day in alternating colours. Tapping a row
 * opens HerdsmanAppointActivity with that row's id, or shows a login prompt when the token is
 * empty.
 */
package com.syderen.xmb.ui.herdsman;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.ButcherListBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.views.CustomThreeTextView;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ButcherListSuperRecycleAdapter extends RecyclerView.Adapter<ButcherListSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private List<ButcherListBean.NxmAssocPurchaseListBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    public ButcherListSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * refresh=true clears the old rows before adding; false appends to them.
     */
    public void setDatas(List<ButcherListBean.NxmAssocPurchaseListBean.ListBean> datas, boolean refresh) {
        if (refresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_home_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Alternating backgrounds: even positions are white and odd positions are light green.
        if (position%2 == 0) {
            holder.mThreeText.setBackgroundColor(Color.WHITE);
        } else {
            holder.mThreeText.setBackgroundColor(0xffe6ffd8);
        }
        holder.mThreeText
                .setLeftText(DateUtils.getDateMonthDay(mDatas.get(position).getPurchaseDate())+"屠宰计划")
                .setMiddelText(mDatas.get(position).getPurchaseNums()+"只")
                .setRigntText(DateUtils.getDateDay(mDatas.get(position).getPurchaseDate()));
        // The row index is saved as a tag so the shared onClick can find the item.
        holder.mRelative.setTag(position);
        holder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        // Only an exactly empty token gets the login prompt; a null token goes on to the else
        // branch because "".equals(null) is false.
        if ("".equals(SPConfig.USER_TOKEN)){
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(mContext, HerdsmanAppointActivity.class);
            // Passes the row's id under the "id" key to the next screen.
            intent.putExtra("id",mDatas.get(pos).getId());
            mContext.startActivity(intent);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout mRelative;
        private CustomThreeTextView mThreeText;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils is applied to the row before its children are looked up.
            AutoUtils.auto(itemView);
            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mThreeText = (CustomThreeTextView) itemView.findViewById(R.id.three_text);
        }
    }

}
