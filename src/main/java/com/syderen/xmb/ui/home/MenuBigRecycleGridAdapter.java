/*
 * Fills grid cells from the big-item layout with a name and a picture, which comes from a drawable
 * id or, in picture mode, from an image URL loaded through GlideUtils with an overlay image shown
 * on top. The item count comes from the names list. Each tap is routed back through the adapter as
 * a position to the caller's OnItemClickListener.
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

import com.syderen.xmb.R;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MenuBigRecycleGridAdapter extends RecyclerView.Adapter<MenuBigRecycleGridAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Integer> mIcons = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private List<String> mPics = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set only by the constructors: true binds URL pictures with the overlay, false binds drawable
     * ids without it.
     */
    private boolean isPicString = false;

    /**
     * Leaves the names list empty, so an adapter made this way shows no items.
     */
    public MenuBigRecycleGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MenuBigRecycleGridAdapter(Context context, List<Integer> icons, List<String> names, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mIcons = icons;
        this.mNames = names;
        this.mOnItemClickListener = onItemClickListener;
    }

    public MenuBigRecycleGridAdapter(Context context, List<String> pics, List<String> names, OnItemClickListener onItemClickListener, boolean PicString) {
        isPicString = PicString;
        this.mContext = context;
        // Pics are kept only in picture mode; with PicString false, mPics and mIcons both stay
        // empty, so the bounds check below clears every cell's image.
        if (PicString) {
            this.mPics = pics;
        }
        this.mNames = names;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_menu_grid_big_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuBigRecycleGridAdapter.ViewHolder holder, int position) {
        if (isPicString) {
            GlideUtils.load(mContext, mPics.get(position), holder.mImage);
            holder.mImageSupernatant.setVisibility(View.VISIBLE);
        } else {
            // Positions past the last icon get no image instead of an exception, and clearing also
            // removes a picture left on a recycled holder.
            if (position < mIcons.size()) {
                holder.mImage.setImageResource(mIcons.get(position));
            } else {
                holder.mImage.setImageDrawable(null);
            }
            holder.mImageSupernatant.setVisibility(View.GONE);
        }
        holder.mTv.setText(mNames.get(position));

        // The position is stored on the clickable row and the listener is set again on every bind,
        // so a recycled holder always reports the position it now shows.
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set during binding; only the four- and five-argument
        // constructors set the listener this call needs.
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
