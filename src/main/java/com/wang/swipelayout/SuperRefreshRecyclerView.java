package com.wang.swipelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a SwipeToLoadLayout (pull down to refresh, pull up or reach the end to
 * load more), with three more panels: progress, empty and error. After any show call exactly one
 * of the list, progress, empty and error panels is visible.
 */
public class SuperRefreshRecyclerView extends FrameLayout {

    private SwipeToLoadLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private FrameLayout mProgressView;

    public SuperRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mSwipeToLoadLayout = new SwipeToLoadLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mSwipeToLoadLayout.addView(new RefreshHeaderView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSwipeToLoadLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipeToLoadLayout.addView(new SwipeLoadMoreFooterLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mSwipeToLoadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = panelText(context, "暂无数据");
        mErrorView = panelText(context, "加载失败，点击重试");
        mProgressView = new FrameLayout(context);
        mProgressView.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Reaching the end of the list by scrolling also asks for the next page.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && recyclerView.canScrollVertically(-1)) {
                    mSwipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        showData();
    }

    private static TextView panelText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * A null listener turns that gesture off.
     */
    public void init(RecyclerView.LayoutManager layoutManager, OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener) {
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeToLoadLayout.setOnRefreshListener(onRefreshListener);
        mSwipeToLoadLayout.setOnLoadMoreListener(onLoadMoreListener);
        mSwipeToLoadLayout.setRefreshEnabled(onRefreshListener != null);
        mSwipeToLoadLayout.setLoadMoreEnabled(onLoadMoreListener != null);
    }

    private void show(View shown) {
        mSwipeToLoadLayout.setVisibility(shown == mSwipeToLoadLayout ? VISIBLE : GONE);
        mEmptyView.setVisibility(shown == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(shown == mErrorView ? VISIBLE : GONE);
        mProgressView.setVisibility(shown == mProgressView ? VISIBLE : GONE);
    }

    public void showData() {
        show(mSwipeToLoadLayout);
    }

    public void showProgress() {
        show(mProgressView);
    }

    /**
     * A null listener keeps the panel's earlier click listener.
     */
    public void showEmpty(OnClickListener onClickListener) {
        show(mEmptyView);
        if (onClickListener != null) {
            mEmptyView.setOnClickListener(onClickListener);
        }
    }

    public void showError(OnClickListener onClickListener) {
        show(mErrorView);
        if (onClickListener != null) {
            mErrorView.setOnClickListener(onClickListener);
        }
    }

    public void setRefreshEnabled(boolean isRefreshEnable) {
        mSwipeToLoadLayout.setRefreshEnabled(isRefreshEnable);
    }

    public void setLoadingMoreEnable(boolean isLoadMoreEnable) {
        mSwipeToLoadLayout.setLoadMoreEnabled(isLoadMoreEnable);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeToLoadLayout.setRefreshing(refreshing);
    }

    public void setLoadingMore(boolean loadingMore) {
        mSwipeToLoadLayout.setLoadingMore(loadingMore);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Items in the adapter, 0 when none is set.
     */
    public int getItemCount() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
