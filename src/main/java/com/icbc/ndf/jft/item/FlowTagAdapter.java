/*
 * Turns a list of arbitrary items into inflated tag views, each showing String.valueOf of its
 * item. setmDataList swaps the whole list and notifies observers such as FlowTagLayout, which then
 * rebuild their children.
 */
package com.icbc.ndf.jft.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.icbc.ndf.jft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠标签适配器：每个数据项显示为一个标签，文字取 toString()
 */
public class FlowTagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    /**
     * Owned copy: setmDataList copies into it, so later changes to the caller's list are not seen.
     */
    private final List<T> mDataList = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TabHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ac_tv_adapter_item, parent, false);
            holder = new TabHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TabHolder) convertView.getTag();
        }
        // String.valueOf renders a null item as the text "null".
        holder.tab1View.setText(String.valueOf(mDataList.get(position)));
        return convertView;
    }

    /**
     * 替换全部标签并刷新
     */
    public void setmDataList(List<T> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
