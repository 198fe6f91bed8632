/*
 * Displays a grid of cells, each an icon and a label, built from two parallel lists of icon
 * resource ids and names. onBindViewHolder stores each cell's position as the tag of its clickable
 * layout and registers the adapter itself as the click listener. The single onClick then reads the
 * tag back and forwards the position to the OnItemClickListener.
 */
package com.syderen.xmb.ui.animal.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class IndexRecycleGridAdapter extends RecyclerView.Adapter<IndexRecycleGridAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Icon resource ids, matched to mNames by index. The item count comes from mNames, so this
     * list must be at least as long.
     */
    private List<Integer> mIcons = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Leaves both lists empty and sets no listener. Only the four-argument constructor supplies
     * the OnItemClickListener that onClick forwards to.
     */
    public IndexRecycleGridAdapter(Context context) {
        this.mContext = context;
    }

    public IndexRecycleGridAdapter(Context context, List<Integer> list, List<String> names, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mIcons = list;
        this.mNames = names;
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_index_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide treats the Integer as a drawable resource id, and the same id doubles as the error
        // image.
        Glide.with(mContext).load(mIcons.get(position)).error(mIcons.get(position).intValue()).into(holder.mImage);
        holder.mTv.setText(mNames.get(position));
        // The position travels as a tag because one listener, the adapter, serves every cell.
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the tag set in onBindViewHolder, so tapping the third cell yields 2.
        int pos = (int) v.getTag();
        mOnItemClickListener.onClick(pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv;
        private ImageView mImage;
        private LinearLayout mLinear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLinear = itemView.findViewById(R.id.linear);
            mImage = itemView.findViewById(R.id.iv_icon);
            mTv = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
