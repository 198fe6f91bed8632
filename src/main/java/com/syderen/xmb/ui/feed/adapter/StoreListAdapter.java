/*
 * Shows a vertical list of stores, each row with name, address, contact name, phone and a distance
 * in km. Above the first row only, a header strip shows the current position text. setDatas fills
 * the shared list and sets the position text, and binding reads both. The phone icon opens a call
 * dialog, the map area hands the store to OnBtnCallback, and a tap on the row goes to
 * ItemClickListener with its position.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.StoreBean;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListHolder> {
    private Context mContext;
    private List<StoreBean> mDatas;

    public StoreListAdapter(Context mContext, OnBtnCallback callback) {
        mDatas = new ArrayList<>();
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * With refresh true the old rows are dropped first, so an empty list with refresh leaves the
     * adapter empty; with refresh false the new page is appended. The position text is replaced on
     * every call, and the whole list is rebound.
     */
    public void setDatas(List<StoreBean> datas, boolean refresh, String positionAddress) {
        this.address = positionAddress;
        if (refresh) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public StoreListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_store_item, viewGroup, false);
        return new StoreListHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListHolder storeListHolder, final int i) {
        final StoreBean item = mDatas.get(i);
        String placeName = item.placeName;
        // Only row 0 shows the position header; every other row sets it to GONE so a recycled view
        // does not keep it.
        if (i == 0) {
            storeListHolder.llPosition.setVisibility(View.VISIBLE);
        } else {
            storeListHolder.llPosition.setVisibility(View.GONE);
        }
        // Every row gets the same position text, but it is only visible in row 0.
        storeListHolder.tvPositionInfo.setText(address);
        storeListHolder.mTvName.setText(String.format(Locale.CHINA, "%s", placeName));
        storeListHolder.mTvAddress.setText(String.format("%s", item.detailedAddress));
        storeListHolder.mName.setText(item.contactName);
        storeListHolder.mPersonPhone.setText(item.contactPhone);
        // The distance field must be a numeric string, since it is parsed as a double before it is
        // formatted.
        storeListHolder.mDist.setText(String.format("%s", Dist(Double.parseDouble(item.distance))));
        storeListHolder.icon_phone.setOnClickListener(v -> new CommonDialogOperation(mContext).showCallDialog(item.contactPhone));
        // When tapped, the store is looked up again by the bound position, and nothing happens if
        // no callback was given.
        storeListHolder.re_map.setOnClickListener(view -> {
            if (callback != null) {
                callback.onGoMap(mDatas.get(i));
            }
        });
        storeListHolder.mLinear.setOnClickListener(v -> itemClickListener.onItemClick(i, item));
    }

    /**
     * Treats the value as meters and rounds it to two decimals of km: 1234 gives 1234*100/1000 =
     * 123.4, which rounds to 123, then 1.23, so the text is "1.23km".
     */
    String Dist(double dist) {
        return Math.round(dist*100/1000)/100.0+"km";
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private ItemClickListener itemClickListener;
    private String address;
    private OnBtnCallback callback;

    public interface OnBtnCallback {
        void onGoMap(StoreBean store);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class StoreListHolder extends RecyclerView.ViewHolder {

        private ImageView icon_phone;
        private RelativeLayout re_map;
        private TextView mName, mPersonPhone, mTvName, mTvAddress, mDist;
        private LinearLayout mLinear;
        private TextView tvPositionInfo;
        private LinearLayout llPosition;

        public StoreListHolder(View itemView) {
            super(itemView);
            llPosition = itemView.findViewById(R.id.ll_position);
            tvPositionInfo = itemView.findViewById(R.id.tv_positionInfo);
            mTvName = itemView.findViewById(R.id.tv_name);
            mName = itemView.findViewById(R.id.tv_personName);
            mPersonPhone = itemView.findViewById(R.id.tv_personPhone);
            icon_phone = itemView.findViewById(R.id.icon_phone);
            re_map = itemView.findViewById(R.id.re_map);
            mDist = itemView.findViewById(R.id.distance);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mLinear = itemView.findViewById(R.id.linear);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, StoreBean store);
    }
}
