/*
 * Shows a list of plain strings, one per row, in a single TextView in each row. The list is given
 * once to the constructor and is kept as the same object, not copied. A click interface and
 * listener field are declared alongside, and the rows are bound from the list by position.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;

import java.util.ArrayList;
import java.util.List;

public class MallSquareTabAdapter extends RecyclerView.Adapter<MallSquareTabAdapter.MyViewHolder> {

    private List<String> mData = new ArrayList<>();
    private Activity activity;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public MallSquareTabAdapter(Activity activity, List<String> types) {
        this.activity = activity;
        // The caller's list object itself is stored. Changes the caller makes to it later show up
        // after the next notify call, and a null list is allowed.
        mData = types;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String id);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_customTitle);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化viewholder
        @SuppressLint("ResourceType")
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_mall_square_customer, null);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        String stringBean = mData.get(i);
        myViewHolder.name.setText(stringBean);
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor allows, gives zero rows rather than an exception.
        return mData == null ? 0 : mData.size();
    }

}
