/*
 * Lists venue records with name, address, contact, distance, a level label, a tag label and an
 * image, plus three tap targets: phone, map and the whole row. setDatas appends or replaces
 * records and stores an address. setDataType1 and setDataType2 supply dictionaries that turn codes
 * in each record into display labels. Every setter redraws all rows, so the dictionaries can
 * arrive before or after the records, and the level and tag texts are set only once their
 * dictionary is present. Map taps go to the constructor's callback and row taps go to the listener
 * set through setItemClickListener.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.StoreBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MarketingListAdapter extends RecyclerView.Adapter<MarketingListAdapter.StoreListHolder> {

    private List<StoreBean> mDatas = new ArrayList<>();
    /**
     * Dictionary for placeLevel codes; null until setDataType1 is called.
     */
    private List<NewDictionaryObj> dataTypes1;
    /**
     * Dictionary for stationTag codes; null until setDataType2 is called.
     */
    private List<NewDictionaryObj> dataTypes2;
    private Context mContext;
    private String address;
    private OnBtnCallback callback;
    private ItemClickListener itemClickListener;

    public MarketingListAdapter(Context context, OnBtnCallback callback) {
        this.mContext = context;
        this.callback = callback;

    }

    /**
     * The address argument is stored on every call, even when clear is false and records are only
     * appended.
     */
    public void setDatas(List<StoreBean> mDatas, boolean clear, String address) {

        this.address = address;
        if (clear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public void setDataType2(List<NewDictionaryObj> dataTypes2) {
        this.dataTypes2 = dataTypes2;
        notifyDataSetChanged();
    }

    public void setDataType1(List<NewDictionaryObj> dataTypes1) {
        this.dataTypes1 = dataTypes1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_marketing_item, parent, false);
        StoreListHolder holder = new StoreListHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListHolder holder, @SuppressLint("RecyclerView") int position) {

        StoreBean bean = mDatas.get(position);
        String name = bean.placeName;
        holder.mTvName.setText(String.format(Locale.CHINA, "%s", name));
        holder.mTvAddress.setText(String.format("%s", bean.detailedAddress));
        holder.mName.setText(bean.contactName);
        holder.mPersonPhone.setText(bean.contactPhone);
        // distance is parsed as a number and then formatted by Dist into kilometres.
        holder.mDist.setText(String.format("%s", Dist(Double.parseDouble(bean.distance))));
        // Without this dictionary the label view keeps whatever text it already had.
        if (dataTypes1 != null) {
            holder.vZs.setText(String.format("%s", getString1(bean.placeLevel)));
        }
        if (dataTypes2 != null) {
            holder.VCcsc.setText(String.format("%s", getString2(bean.stationTag)));
        }

        Glide.with(mContext).load(bean.coverImage).into(holder.vImg);

        // A phone tap opens a call dialog for this row's contact number.
        holder.icon_phone.setOnClickListener(v -> {
            new CommonDialogOperation(mContext).showCallDialog(bean.contactPhone);
        });
        // Looks up the record by the position captured at bind time and passes it to the map
        // callback, but only when a callback was given.
        holder.re_map.setOnClickListener(v -> {
            if (callback != null)
                callback.onGoMap(mDatas.get(position));
        });

        // A row tap forwards the bound position and record to the listener set through
        // setItemClickListener.
        holder.mLinear.setOnClickListener(v -> {
            itemClickListener.onItemClick(position, bean);
        });

    }

    /**
     * Linear search of the level dictionary for the entry whose dictValue equals the code. A null
     * code or no match returns the literal text "null", which is then displayed.
     */
    private String getString1(String placeLevel) {
        if (placeLevel == null) return "null";
        for (int i = 0; i < dataTypes1.size(); i++) {
            if (dataTypes1.get(i).dictValue.equals(placeLevel)) {
                return dataTypes1.get(i).dictLabel;
            }
        }
        return "null";
    }

    /**
     * Same lookup against the tag dictionary; the caller passes stationTag here.
     */
    private String getString2(String placeLevel) {
        if (placeLevel == null) return "null";
        for (int i = 0; i < dataTypes2.size(); i++) {
            if (dataTypes2.get(i).dictValue.equals(placeLevel)) {
                return dataTypes2.get(i).dictLabel;
            }
        }
        return "null";
    }

    /**
     * Treats the input as metres and returns kilometres rounded to two decimals. For example, 1234
     * gives 1234*100/1000 = 123.4, which rounds to 123, and 123/100.0 is 1.23, so "1.23km". For
     * 999, 99.9 rounds to 100, giving "1.0km", because the double prints without trailing zeros.
     */
    String Dist(double dist) {
        double dis = Math.round(dist * 100 / 1000) / 100.0;//保留两位小数
        String dis_end = dis + "km";
        return dis_end;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding reuses them.
     */
    public class StoreListHolder extends RecyclerView.ViewHolder {

        private TextView mTvName,
                mName,
                mPersonPhone,
                mDist,
                vZs,
                VCcsc;

        private TextView mTvAddress;
        private LinearLayout mLinear;
        private ImageView vImg,
                icon_phone;
        private LinearLayout re_map;

        public StoreListHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mName = itemView.findViewById(R.id.tv_personName);
            mPersonPhone = itemView.findViewById(R.id.tv_personPhone);
            icon_phone = itemView.findViewById(R.id.icon_phone);
            re_map = itemView.findViewById(R.id.re_map);
            mDist = itemView.findViewById(R.id.distance);
            vZs = itemView.findViewById(R.id.vZs);
            VCcsc = itemView.findViewById(R.id.VCcsc);
            vImg = itemView.findViewById(R.id.vImg);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mLinear = itemView.findViewById(R.id.linear);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, StoreBean bean);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the record whose map area was tapped.
     */
    public interface OnBtnCallback {
        void onGoMap(StoreBean bean);
    }
}
