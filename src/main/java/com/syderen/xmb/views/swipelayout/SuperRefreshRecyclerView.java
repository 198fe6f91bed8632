package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;

/**
 * A list that pulls to refresh and loads more (a RecyclerView in a SwipeToLoadLayout), shown
 * against the empty, error and progress panels: after any show call exactly one is visible.
 */
public class SuperRefreshRecyclerView extends FrameLayout {
    private RelativeLayout emptyView;
    private RelativeLayout errorView;
    private RelativeLayout progressView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private Context mContext;

    public SuperRefreshRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_super_refresh_recycler1, this);
        emptyView = findViewById(R.id.layout_empty);
        errorView = findViewById(R.id.layout_error);
        progressView = findViewById(R.id.layout_progress);
        swipeToLoadLayout = findViewById(R.id.swipe_to_load);
        recyclerView = findViewById(R.id.swipe_target);
    }

    public void init(RecyclerView.LayoutManager layoutManager, OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        this.layoutManager = layoutManager;
        swipeToLoadLayout.setOnRefreshListener(onRefreshListener);
        swipeToLoadLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        this.layoutManager = layoutManager;
    }

    public void setRefreshing(boolean refreshing) {
        swipeToLoadLayout.setRefreshing(refreshing);
    }

    /**
     * A null listener leaves any earlier click listener on the empty panel in place.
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
     * Same null rule as showEmpty, applied to the error panel.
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

    public void showData() {
        swipeToLoadLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        progressView.setVisibility(GONE);
    }

    /**
     * Replaces the panel's contents, not the panel itself, so showEmpty still toggles it.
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
     * The adapter's item count (0 without an adapter).
     */
    public int getItemCount() {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }
}
