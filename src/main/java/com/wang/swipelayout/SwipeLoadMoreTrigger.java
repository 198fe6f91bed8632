/*
 * Callback for a view that reacts when loading more starts.
 */
package com.wang.swipelayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
