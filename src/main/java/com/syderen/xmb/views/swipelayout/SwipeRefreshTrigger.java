package com.syderen.xmb.views.swipelayout;

/**
 * Implement this class to make a view able to trigger the refresh by user.
 *
 */
public interface SwipeRefreshTrigger extends com.wang.swipelayout.SwipeRefreshTrigger {
    /**
     * Implemented by header views. RefreshHeaderView shows its loading text and starts spinning
     * here.
     */
    void onRefresh();
}
