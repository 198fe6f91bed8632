/*
 * Shows the user's saved addresses as rows and handles what each row's controls do. The adapter is
 * the one click listener for four views in every row. onBindViewHolder stores the row position in
 * each view's tag, and onClick reads it back to decide what to do. Ticking the default checkbox
 * sends an update through excuteUpdate. Delete sends a request and removes the row from the list
 * right away. Edit opens AddressAddActivity with the row, and a tap on the row body is passed to
 * the registered OnItemClick.
 */
package com.syderen.xmb.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.AddressListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.autolayout.utils.AutoUtils;
import com.syderen.xmb.netutils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AddressAllSuperRecycleAdapter extends RecyclerView.Adapter<AddressAllSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {


    private Context mContext;
    /**
     * Holds the rows in display order. getDatas hands out this same list, so callers read and
     * index the live contents.
     */
    private List<AddressListBean.NxmFUserAddressListPageBean.ListBean> mDatas = new ArrayList<>();
    private OnItemClick mOnItemClick;

    public AddressAllSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true the incoming page replaces everything; with false it is appended, which is
     * how later pages stack under earlier ones. Either way the whole list is redrawn.
     */
    public void setDatas(List<AddressListBean.NxmFUserAddressListPageBean.ListBean> data, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public List<AddressListBean.NxmFUserAddressListPageBean.ListBean> getDatas() {
        return mDatas;
    }

    @Override
    public AddressAllSuperRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_address_all_item, parent, false);
        AddressAllSuperRecycleAdapter.ViewHolder holder = new AddressAllSuperRecycleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onClick(View v) {
        // The tag was set in onBindViewHolder. Every list change here calls notifyDataSetChanged,
        // which rebinds all rows, so tags keep matching current positions after a removal.
        int position = (int) v.getTag();
        switch (v.getId()) {
            // The box is forced back to unchecked at once. Its real state comes only from status
            // when rows rebind after a successful update, so a failed request leaves the old
            // default showing.
            case R.id.cb_default:
                excuteUpdate(position);
                ((CheckBox) v).setChecked(false);
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(mContext, AddressAddActivity.class);
                // The row bean itself travels as an extra under "date", so its type has to be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("type", 1);
                intent.putExtra("date", mDatas.get(position));
                mContext.startActivity(intent);
                break;
            case R.id.tv_delete:
                // The id is read before the row is removed. Removing first would shift the list,
                // so the wrong row's id would be sent or the index would run past the end for the
                // last row.
                excuteDelete(mDatas.get(position).getId());
                mDatas.remove(position);
                notifyDataSetChanged();
                break;
            case R.id.linear:
                // With no listener registered, a row tap does nothing.
                if (mOnItemClick == null) return;
                mOnItemClick.itemClick(position);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the id in the URL path along with the token. Success and failure both only toast the
     * server message; the list was already changed by the caller.
     */
    private void excuteDelete(int id) {
        NetUtils.Load()
                .setUrl("nxmFUserAddress/delete/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() != 200) {
                            Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }).LoadNetData(mContext);
    }

    /**
     * Resends every field of the row at pos with status 1. On a 200 reply, status is cleared on
     * all rows and then set on pos alone, so exactly one row shows as default locally. For
     * example, with rows A (1), B (0), C (0) and pos 2, the result is 0, 0, 1.
     */
    private void excuteUpdate( int pos) {
        NetUtils.Load()
                .setUrl("nxmFUserAddress/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("receiver", mDatas.get(pos).getReceiver())
                .setNetData("address", mDatas.get(pos).getAddress())
                .setNetData("telephone", mDatas.get(pos).getTelephone())
                .setNetData("provinceId", mDatas.get(pos).getProvinceId())
                .setNetData("cityId", mDatas.get(pos).getCityId())
                .setNetData("status", 1)
                .setNetData("id", mDatas.get(pos).getId())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        if (data.getStautscode() != 200) {
                            Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).setStatus(0);
                        }
                        mDatas.get(pos).setStatus(1);
                        notifyDataSetChanged();
                    }
                }).LoadNetData(mContext);


    }

    /**
     * The address line joins province name, city name and street with no separator. Each bind also
     * re-registers this adapter as listener and refreshes the four tags.
     */
    @Override
    public void onBindViewHolder(AddressAllSuperRecycleAdapter.ViewHolder holder, int position) {
        holder.mTvName.setText(mDatas.get(position).getReceiver());
        holder.mTvPhone.setText(mDatas.get(position).getTelephone());
        holder.mTvAddress.setText(mDatas.get(position).getProvinceName() + mDatas.get(position).getCityName() + mDatas.get(position).getAddress());
        if (mDatas.get(position).getStatus() == 1) {
            holder.mCbDefault.setChecked(true);
        } else {
            holder.mCbDefault.setChecked(false);
        }

        holder.mTvEdit.setTag(position);
        holder.mTvEdit.setOnClickListener(this);

        holder.mTvDelete.setTag(position);
        holder.mTvDelete.setOnClickListener(this);

        holder.mCbDefault.setTag(position);
        holder.mCbDefault.setOnClickListener(this);

        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row's views once per inflated layout. AutoUtils.auto is given the view before
     * the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvPhone;
        private TextView mTvAddress;
        private CheckBox mCbDefault;
        private TextView mTvEdit;
        private TextView mTvDelete;
        private LinearLayout mLinear;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mCbDefault = itemView.findViewById(R.id.cb_default);
            mTvEdit = itemView.findViewById(R.id.tv_edit);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mLinear = itemView.findViewById(R.id.linear);
        }
    }

    /**
     * Receives the adapter position of the tapped row; the caller reads the row from getDatas.
     */
    public interface OnItemClick {
        public void itemClick(int position);
    }
}
