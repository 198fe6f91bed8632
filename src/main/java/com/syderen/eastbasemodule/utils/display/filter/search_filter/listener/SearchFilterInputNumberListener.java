/*
 * Callback interface that delivers one string value to its implementer on each call.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

public interface SearchFilterInputNumberListener {

    /**
     * 输入框内容变化回调
     */
    void callback(String searchFilter);
}
