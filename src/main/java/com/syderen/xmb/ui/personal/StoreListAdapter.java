/*
 * Binds pickup store entries to rows showing name, address, contact with phone and rounded
 * distance. setDatas either replaces or extends the list and redraws all rows. Tapping a row
 * passes its position and model to the single listener set by the activity.
 */
package com.syderen.xmb.ui.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListHolder> {
    private Context mContext;
    private ItemClickListener itemClickListener;
    private List<Models.StoerModel> mDatas = new ArrayList<>();

    public interface ItemClickListener {
        void onItemClick(int position, Models.StoerModel model);
    }

    public StoreListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isClear true the list is emptied first, so page 1 replaces earlier results. With false
     * the items are appended, as for later pages.
     */
    public void setDatas(List<Models.StoerModel> datas, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        // Redraws every row instead of only the new range, so appended pages also rebind existing
        // rows.
        notifyDataSetChanged();
    }

    @Override
    public StoreListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_store_item, viewGroup, false);
        StoreListHolder holder = new StoreListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoreListHolder superRecycleStoreItemHolder, int i) {
        // Each row's model is passed through the JSON helper before binding, and the result is
        // what the click listener receives.
        Models.StoerModel model= Tools.JsonDataToDataList(mDatas.get(i),new TypeToken<Models.StoerModel>(){}.getType());
        superRecycleStoreItemHolder.mTvName.setText(model.getSamcName());
        superRecycleStoreItemHolder.mTvAddress.setText("地址:"+model.getAddress());
        superRecycleStoreItemHolder.mName.setText(model.getContactName()+"("+model.getContactPhone()+")");
        superRecycleStoreItemHolder.mDist.setText("距离:"+Dist(model.getDistance()));
        superRecycleStoreItemHolder.mLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped, since it is called without a
                // null check.
                itemClickListener.onItemClick(i,model);
            }
        });
    }
    /**
     * Divides by 1000 and rounds half up to whole kilometres. For example, 2499 gives "2km", 2500
     * gives "3km" and 400 gives "0km".
     */
    String Dist(double mDist){
        return Math.round(mDist / 1000)+"km" ;
    };
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class StoreListHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mName;
        private TextView mDist;
        private TextView mTvAddress;
        private LinearLayout mLinear;

        public StoreListHolder(View itemView) {
            super(itemView);
            // Rescales the inflated row for the screen before its child views are looked up.
            AutoUtils.auto(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mName = itemView.findViewById(R.id.name);
            mDist = itemView.findViewById(R.id.distance);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mLinear = itemView.findViewById(R.id.linear);
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
