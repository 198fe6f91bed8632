/*
 * Base class for lists that may carry one optional header view above the data rows. Subclasses
 * supply onCreate and onBind for data rows, while this class creates the header holder itself and
 * offsets positions by one while a header is set. Row taps go to an optional listener with the
 * data index and item. Under grid and staggered-grid layout managers the header is made to span
 * the full width.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHeaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View mHeaderView;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private List<T> mData = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header shifts every data row by one and changes the count, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    public void setData(List<T> data, boolean clear) {
        if (clear) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is wrapped as given in a plain Holder, so that one view instance is
        // reused rather than inflated.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The header row has no data to bind, so it returns before any mData lookup.
        if (type == TYPE_HEADER) {
            return;
        }
        T bean;
        // The adapter position is converted to a data index before mData is read, and the click
        // lambda captures this index and bean as they were at bind time.
        int relPosition = getRelPosition(holder);
        bean = mData.get(relPosition);
        onBind(holder, relPosition, bean);
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(relPosition, bean));
        }
    }

    /**
     * While a header is shown the layout position is reduced by one: layout position 3 maps to
     * mData index 2; without a header the two match.
     */
    public int getRelPosition(RecyclerView.ViewHolder viewHolder) {
        int layoutPosition = viewHolder.getLayoutPosition();
        return mHeaderView != null ? layoutPosition - 1 : layoutPosition;
    }

    @Override
    public int getItemCount() {
        // The header adds one row, so five items with a header give a count of 6.
        return mHeaderView == null ? mData.size() : mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == mHeaderView) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span and data rows one each: with a span count of 3
                    // the header fills a whole line and rows sit three to a line.
                    return getItemViewType(position) == TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The item at layout position 0 is set full-span and any other is set back to a single
            // span, because layout params can be reused across positions.
            layoutParams.setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    /**
     * The position passed here is already the data index, not the adapter position.
     */
    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T item);

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }


    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
