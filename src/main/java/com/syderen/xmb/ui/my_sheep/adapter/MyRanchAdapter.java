/*
 * Shows items that each have an image and a title, and forwards a tap on a row to a listener as
 * that row's position. setDatas appends or replaces items and redraws the list. Each bind loads
 * the item's image through Glide and attaches a new click listener to the whole row view.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchAdapter extends RecyclerView.Adapter<MyRanchAdapter.ViewHodler> {
    private List<MyRanchBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListene onItemClickListene;

    public MyRanchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isClear true empties the list before adding; false appends the new items after the existing
     * ones.
     */
    public void setDatas(List<MyRanchBean> datas, boolean isClear){
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // Glide loads the image asynchronously into this row's ImageView, using mContext for the
        // request.
        Glide.with(mContext).load(mDatas.get(position).getImage()).into(holder.mImage);
        holder.mTextTitle.setText(mDatas.get(position).getTitle());
        // The listener captures the position passed to this bind and reports it on tap; without a
        // listener a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListene!=null)
                    onItemClickListene.OnItemClickListenr(position);
            }
        });
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

   public class ViewHodler extends RecyclerView.ViewHolder {

        private ImageView mImage;
        private TextView mTextTitle;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mTextTitle = itemView.findViewById(R.id.text);
        }
    }

   /**
    * Receives the adapter position of the tapped row.
    */
   public interface OnItemClickListene {
        void OnItemClickListenr(int position);
    }
}
