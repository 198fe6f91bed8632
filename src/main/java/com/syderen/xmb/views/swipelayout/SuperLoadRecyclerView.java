/*
 * Compound view that wraps a RecyclerView inside a swipe-to-load layout, with empty, error and
 * progress panels switched so that only one of the four areas is visible. initView inflates the
 * layout and binds the children. init must then supply the layout manager and load-more listener,
 * and it also attaches the scroll listener that moveToPosition relies on. moveToPosition and the
 * inner listener share the move flag and mIndex to finish a scroll whose target starts below the
 * visible range.
 */
package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;

public class SuperLoadRecyclerView extends FrameLayout {
    private RelativeLayout emptyView;
    private RelativeLayout errorView;
    private RelativeLayout progressView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private SwipeLoadMoreFooterLayout swipeLoadMoreFooterLayout;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private Context mContext;

    public SuperLoadRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public SuperLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so the child fields are set before any public method is called.
     * An id missing from the inflated layout leaves its field null.
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_super_load_recycler, this);
        emptyView = findViewById(R.id.layout_empty);
        errorView = findViewById(R.id.layout_error);
        progressView = findViewById(R.id.layout_progress);
        swipeToLoadLayout = findViewById(R.id.swipe_to_load);
        swipeLoadMoreFooterLayout = findViewById(R.id.swipe_load_more_footer);
        recyclerView = findViewById(R.id.swipe_target);
    }

    /**
     * The manager is kept in a field because moveToPosition and the scroll listener cast it to
     * LinearLayoutManager. Any other kind of manager makes those casts fail.
     */
    public void init(RecyclerView.LayoutManager layoutManager, OnLoadMoreListener onLoadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        this.layoutManager = layoutManager;
        swipeToLoadLayout.setOnLoadMoreListener(onLoadMoreListener);
        //设置滑动监听
        recyclerView.setOnScrollListener(new RecyclerViewListener());
    }

    /**
     * Hides the list and the other panels. A null listener leaves the empty panel's previous click
     * listener in place.
     */
    public void showEmpty(OnClickListener onClickListener) {
        swipeToLoadLayout.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        //设置点击回调
        if (onClickListener != null) {
            emptyView.setOnClickListener(onClickListener);
        }

    }

    /**
     * Same switching as showEmpty, but for the error panel. A null listener keeps the error
     * panel's previous click listener.
     */
    public void showError(OnClickListener onClickListener) {
        swipeToLoadLayout.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        progressView.setVisibility(GONE);
        if (onClickListener != null) {
            errorView.setOnClickListener(onClickListener);
        }
    }

    public void showProgress() {
        swipeToLoadLayout.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        progressView.setVisibility(VISIBLE);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Shows the swipe layout with the list again and hides the three status panels.
     */
    public void showData() {
        swipeToLoadLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        progressView.setVisibility(GONE);
    }

    /**
     * Removes the empty panel's current content before adding the given view, so only one custom
     * empty view is shown at a time.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView.removeAllViews();
        this.emptyView.addView(emptyView);

    }

    public boolean isLoadingMore() {
        return swipeToLoadLayout.isLoadingMore();
    }

    public void setLoadingMore(boolean loadingMore) {
        swipeToLoadLayout.setLoadingMore(loadingMore);
    }


    public void setLoadingMoreEnable(boolean isLoadMoreEnable) {
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMoreEnable);
    }

    public void setRefreshEnabled(boolean isRefreshEnable) {
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * Set when moveToPosition scrolls to a target below the last visible row. The next onScrolled
     * call consumes it to finish aligning that target.
     */
    private boolean move;
    /**
     * Target adapter position, kept for the follow-up alignment in onScrolled.
     */
    private int mIndex;

    /**
     * 滑到指定的position
     *
     * @param n 目标位置
     */
    public void moveToPosition(final int n) {
        this.mIndex = n;
        // Requires init to have run with a LinearLayoutManager, since the layoutManager field is
        // null before then.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // 第一个可见位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // At or above the first visible row, scrollToPosition alone places the target at the top.
        if (n <= firstItem) {//目标在头部，直接滚到目标位置
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {//在中间
            // Example: with first visible 5, last visible 12 and n 8, the child index is 3.
            // Scrolling by that child's top moves row 8 to the top edge.
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {//在尾部
            // Below the visible range, scrollToPosition only makes the target visible, not
            // necessarily at the top. The flag asks onScrolled for a second scroll that lifts it
            // to the top.
            recyclerView.scrollToPosition(n);
            move = true;
        }
    }

    /**
     * Counts the child views currently attached to the RecyclerView, not the adapter's item count.
     */
    public int getItemCount() {
        return recyclerView.getChildCount();
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Clearing the flag first keeps the corrective scrollBy below from re-entering this
            // branch when it fires another onScrolled.
            if (move) {
                move = false;
                // 重新获取第一个可见位置
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                // Example: with mIndex 20 and first visible 14 after the jump, p is 6. The bounds
                // check skips the alignment when the target is not among the laid-out children.
                int p = mIndex - manager.findFirstVisibleItemPosition();

                if (p >= 0 && p < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(p).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

}
