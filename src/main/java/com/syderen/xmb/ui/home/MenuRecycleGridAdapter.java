/*
 * Fills grid cells from the regular item layout with a name and a picture, loaded from a drawable
 * id through Glide or, in picture mode, from an image URL through GlideUtils with an overlay shown
 * on top. Items are counted from the names list. Taps come back to the caller as positions through
 * OnItemClickListener, and MainMenuSupplyActivity uses the drawable form.
 */
package com.syderen.xmb.ui.home;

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
import com.syderen.xmb.utils.GlideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MenuRecycleGridAdapter extends RecyclerView.Adapter<MenuRecycleGridAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Integer> mIcons = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private List<String> mPics = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set only at construction: true binds mPics with the overlay, false binds mIcons without it.
     */
    private boolean isPicString = false;

    public MenuRecycleGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MenuRecycleGridAdapter(Context context, List<Integer> icons, List<String> names, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mIcons = icons;
        this.mNames = names;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Pics are stored only when PicString is true, and this constructor never sets icons.
     */
    public MenuRecycleGridAdapter(Context context, List<String> pics, List<String> names, OnItemClickListener onItemClickListener, boolean PicString) {
        isPicString = PicString;
        this.mContext = context;
        if (PicString) {
            this.mPics = pics;
        }
        this.mNames = names;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_menu_grid_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuRecycleGridAdapter.ViewHolder holder, int position) {
        if (isPicString) {
            GlideUtils.load(mContext, mPics.get(position), holder.mImage);
            holder.mImageSupernatant.setVisibility(View.VISIBLE);
        } else {
            // Icons are read without a bounds check, so the icons list needs at least as many
            // entries as names; the same resource is also given to Glide as the error image.
            Glide.with(mContext).load(mIcons.get(position)).error(mIcons.get(position).intValue()).into(holder.mImage);
            holder.mImageSupernatant.setVisibility(View.GONE);
        }
        holder.mTv.setText(mNames.get(position));

        // Tag and listener are set again on each bind, so a recycled row reports the position it
        // now shows; a row moved from position 0 to 6 sends 6.
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    @Override
    public void onClick(View v) {
        // The Integer tag from binding is unboxed back to a position and passed straight to the
        // listener, which only the list constructors set.
        int position = (int) v.getTag();
        mOnItemClickListener.onClick(position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinear;
        private ImageView mImage;
        private TextView mTv;
        private ImageView mImageSupernatant;

        public ViewHolder(View itemView) {
            super(itemView);
            mLinear = itemView.findViewById(R.id.linear);
            mImage = itemView.findViewById(R.id.image);
            mTv = itemView.findViewById(R.id.tv);
            mImageSupernatant = itemView.findViewById(R.id.image_supernatant);
        }
    }

    public interface OnItemClickListener {
        void onClick(int potisition);
    }
}
