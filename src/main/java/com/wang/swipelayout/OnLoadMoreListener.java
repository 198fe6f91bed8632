/*
 * Callback run when more content should be loaded.
 */
package com.wang.swipelayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
