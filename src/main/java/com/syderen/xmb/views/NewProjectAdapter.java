/*
 * Lists UserInfo entries, showing only the part of each title before its first comma, and passes
 * taps to an ItemClickListener with the position and entry. setDates either appends a batch or
 * replaces the contents, then refreshes every row.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

class NewProjectAdapter  extends RecyclerView.Adapter<NewProjectAdapter.ProjectHolder>{
    private Context context;
    private List<UserInfo> mDates=new ArrayList<>();
    private ItemClickListener itemClickListener;
    public NewProjectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProjectHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_project,viewGroup,false);
        return new ProjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProjectHolder holder, final int position) {
        String title=mDates.get(position).getTitle();
        // "A,B" shows "A", and a title with no comma is shown whole; the title must be non-null.
        String[] strings=title.split(",");
        holder.item_tv_project.setText(strings[0]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so setItemClickListener must run before any row can
                // be tapped.
                itemClickListener.onItemClick(position,mDates.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDates.size();
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    /**
     * isClear true replaces the contents and false appends. The entries of dates are added into
     * this adapter's own list, so later changes to the caller's list do not reach it.
     */
    public void setDates(List<UserInfo> dates,boolean isClear){
        if(isClear){
            mDates.clear();
        }
        mDates.addAll(dates);
        notifyDataSetChanged();
    }
    public interface ItemClickListener{
        void onItemClick(int position,UserInfo item);
    }
    static class ProjectHolder extends RecyclerView.ViewHolder {
         private TextView item_tv_project;
        public ProjectHolder(View itemView) {
            super(itemView);
            item_tv_project=itemView.findViewById(R.id.item_tv_project);
        }
    }
}
