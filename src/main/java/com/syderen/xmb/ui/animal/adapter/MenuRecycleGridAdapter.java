/*
 * Shows a grid of menu items, each an icon drawable id paired with a name at the same index. Rows
 * are counted from the names list, so the icons list must be at least as long. Instead of one
 * listener per row, the adapter itself is the click listener. It reads the row's position back
 * from the tag set during binding and passes it to the OnItemClickListener.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared click handling relies on the tag of each row's LinearLayout, which onBindViewHolder sets
 * to the boxed position.
 */
public class MenuRecycleGridAdapter extends RecyclerView.Adapter<MenuRecycleGridAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private List<Integer> mIcons=new ArrayList<>();
    private List<String> mNames=new ArrayList<>();
    private boolean isPicString = false;
    private List<String> mPics=new ArrayList<>();

    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Creates the adapter with empty icon and name lists and no listener. It then shows zero
     * items, because the count comes from the empty names list.
     */
    public MenuRecycleGridAdapter(Context context){
        this.mContext=context;
    }
    /**
     * The lists given here are stored as the same objects, not copied. Items are matched by index,
     * so icons.get(n) and names.get(n) describe the same entry.
     */
    public MenuRecycleGridAdapter(Context context, List<Integer> icons, List<String> names,
                                  OnItemClickListener listener) {
        this.mContext=context;
        this.mIcons=icons;
        this.mNames=names;
        this.mOnItemClickListener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(
                R.layout.recycle_menu_grid_item,parent,
                false
        );
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The icon is an Integer resource id loaded through Glide. The same id is used as the
        // error drawable, so if loading fails Glide still falls back to that resource.
        Glide.with(mContext).load(mIcons.get(position)).error(mIcons.get(position).intValue()).into(holder.mImage);

        holder.mTv.setText(mNames.get(position));
        // The position is stored as the tag so the single onClick below can tell which item was
        // tapped. Because it is set on every bind, a reused holder carries its current position.
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // The item count follows the names, so the icons list must have at least as many entries
        // or binding will go out of range.
        return mNames.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set during binding and is unboxed here. The handler then calls
        // the listener given to the four-argument constructor.
        int position = (int) v.getTag();
        mOnItemClickListener.onClick(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLinear;
        private ImageView mImage;
        private TextView mTv;
        public ViewHolder(View itemView) {
            super(itemView);
            mLinear=(LinearLayout)itemView.findViewById(R.id.linear);
            mImage=(ImageView)itemView.findViewById(R.id.image);
            mTv=(TextView)itemView.findViewById(R.id.tv);

        }
    }
}
