/*
 * Inflates my_ranch_list_new_item for each row and runs it through ScreenAdapterTools before
 * wrapping it in a holder. Binding leaves the row untouched, and the item count comes only from
 * getItemCount.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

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
        mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_new_item,parent,false);
        // Rescales the inflated row before it is wrapped, so each holder starts from an adapted
        // layout. The cast requires the layout's root to be a ViewGroup.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
