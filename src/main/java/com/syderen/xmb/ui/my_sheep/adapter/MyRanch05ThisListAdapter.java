/*
 * Lists vaccine entries showing a name and an overdue-day note per row, and reports taps on them.
 * setDatas replaces or extends the backing list and then triggers a full rebind. Each bound row
 * shows getName in text1 and a sentence built from getEndDay in text2. A tap passes that row's id
 * and name to the listener set through setOnItemClickListene, and is ignored while no listener is
 * set.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch05YMNewList;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch05ThisListAdapter extends RecyclerView.Adapter<MyRanch05ThisListAdapter.ViewHodler> {

    /**
     * Rows in display order; starts as an empty list so getItemCount returns 0 before any data
     * arrives.
     */
    private List<MyRanch05YMNewList.CbBaseVaccineVoListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public MyRanch05ThisListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isLoad true clears first so only mData remains; false appends, so 8 existing rows plus 4 new
     * ones gives 12.
     */
    public void setDatas(List<MyRanch05YMNewList.CbBaseVaccineVoListBean> mData,boolean isLoad){
        if (isLoad)
            mDatas.clear();

        mDatas.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_05_new_list_item,parent,false);
        // The cast to ViewGroup requires the inflated root to be a ViewGroup before
        // ScreenAdapterTools adjusts it.
        ScreenAdapterTools.getInstance().loadView((ViewGroup)view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.mText1.setText(mDatas.get(position).getName());
        // The day count sits between two fixed phrases meaning "more than" and "days not
        // vaccinated", so an end-day of 30 shows as 超过30天未接种.
        holder.mText2.setText("超过"+mDatas.get(position).getEndDay()+"天未接种");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListene != null){
                    // The id and name come from mDatas at tap time, using the position captured
                    // when this row was bound.
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(),mDatas.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView mText1,mText2;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
        }
    }

    private OnItemClickListene onItemClickListene;
    public void setOnItemClickListene(OnItemClickListene onItemClickListene){
        this.onItemClickListene = onItemClickListene;
    }
    public interface OnItemClickListene{
        void OnItemClickListenr(int id,String name);

    }
}
