/*
 * Callback run when content should be refreshed.
 */
package com.wang.swipelayout;

public interface OnRefreshListener {
    void onRefresh();
}
