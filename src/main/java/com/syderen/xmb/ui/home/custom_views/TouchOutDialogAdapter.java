/*
 * Binds a list of strings into RecyclerView rows from one item layout, pairing each row's text
 * with an icon chosen by its position and hiding the divider on the last row. Callers fill it
 * through setDatas, which either replaces or appends items and then rebinds all rows. Each row
 * root carries its position as a tag and routes its clicks to this adapter, which passes the
 * position on to an optional ItemClickListener.
 */
package com.syderen.xmb.ui.home.custom_views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;

import java.util.ArrayList;
import java.util.List;

public class TouchOutDialogAdapter extends RecyclerView.Adapter<TouchOutDialogAdapter.ViewHolder> implements View.OnClickListener {


    private List<String> mDatas = new ArrayList<>();
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup mLinearRoot;
        private TextView tv;
        private ImageView iv;
        private View separate;

        public ViewHolder(View view) {
            super(view);
            mLinearRoot = view.findViewById(R.id.linear_root);
            tv = view.findViewById(R.id.tv);
            iv = view.findViewById(R.id.iv);
            separate = view.findViewById(R.id.separate);
        }
    }

    /**
     * With isUpdate true the old items are dropped first, so the list ends up equal to datas; with
     * false datas is appended, e.g. 4 items plus 2 gives 6. The elements are added into mDatas, a
     * separate list, so later structural changes to the caller's list don't show until the next
     * call.
     */
    public void setDatas(List<String> datas, boolean isUpdate) {
        if (isUpdate) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public TouchOutDialogAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_touch_out_item_home, p, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(mDatas.get(position));
        // Icons follow the index only, so position 0 gets the scan icon whatever its text says;
        // positions above 3 get -1 and no image is set for them.
        int id = getIcID(position);
        if (id != -1) {
            holder.iv.setImageResource(id);
        }
        if (position == (mDatas.size() - 1)) {
            holder.separate.setVisibility(View.GONE);
        }
        // The position is boxed into the tag here and unboxed in onClick, which is how a click
        // finds its row.
        holder.mLinearRoot.setTag(position);
        holder.mLinearRoot.setOnClickListener(this);

    }

    private int getIcID(int position) {

        switch (position) {
            case 0:
                return R.mipmap.ic_scan;
            case 1:
                return R.mipmap.ic_ranch;
            case 2:
                return R.mipmap.ic_msg;
            case 3:
                return R.drawable.ic_customer_service;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public void onClick(View view) {
        // A click made while no listener is registered is ignored.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(int position);

    }


    private ItemClickListener itemClickListener;


}
