package com.syderen.xmb.views.swipelayout;

/**
 * Interface definition for a callback that will be invoked when the list or grid has been scrolled
 * to the end.
 *
 */
public interface OnLoadMoreListener extends com.wang.swipelayout.OnLoadMoreListener {
    /**
     * SuperLoadRecyclerView.init registers this on its SwipeToLoadLayout. The callback carries no
     * arguments.
     */
    void onLoadMore();
}
