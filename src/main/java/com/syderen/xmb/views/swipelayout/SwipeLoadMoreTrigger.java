package com.syderen.xmb.views.swipelayout;

/**
 * Implement this class to make a view able to trigger the loading more by user scrolling.
 *
 */
public interface SwipeLoadMoreTrigger extends com.wang.swipelayout.SwipeLoadMoreTrigger {
    /**
     * Same signature as OnLoadMoreListener. This one is implemented by the footer view itself.
     */
    void onLoadMore();
}
