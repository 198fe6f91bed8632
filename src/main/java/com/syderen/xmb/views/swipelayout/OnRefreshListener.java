package com.syderen.xmb.views.swipelayout;

/**
 * Interface definition for a callback to be invoked when a view has been pulled.
 *
 */
public interface OnRefreshListener extends com.wang.swipelayout.OnRefreshListener {
    /**
     * Takes no arguments, so the listener must fetch whatever state the reload needs.
     */
    void onRefresh();
}
