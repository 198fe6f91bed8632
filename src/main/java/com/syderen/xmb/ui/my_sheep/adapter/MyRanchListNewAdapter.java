/*
 * Adapter that reports zero items, so RecyclerView never asks it to create or bind rows. If it
 * did, each row would be inflated from my_ranch_list_new_item and bound with no data.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.wang.screenadaptation.ScreenAdapterTools;

public class MyRanchListNewAdapter extends RecyclerView.Adapter<MyRanchListNewAdapter.ViewHolder> {
    private Context mContext;

    public MyRanchListNewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyRanchListNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_item, parent, false);
        // The inflated row passes through ScreenAdapterTools.loadView before it is wrapped, as in
        // the other adapters here.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new MyRanchListNewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRanchListNewAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
