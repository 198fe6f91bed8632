/*
 * Callback interface that reports one boolean checked state to its implementer.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

public interface SearchFilterCheckViewListener {

    /**
     * 搜素框内容是否选中
     */
    void callback(boolean isCheck);
}
