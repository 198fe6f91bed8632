/*
 * Callback for a view that reacts when refreshing starts.
 */
package com.wang.swipelayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
