/*
 * Callback interface that hands a single SelectCustomItemBean to its implementer; nothing here
 * says whether that argument may be null.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.SelectCustomItemBean;

public interface SearchFilterSelectCustomItemListener {

    /**
     * 点击返回，并携带参数
     * @param customItemBean 自定义展示的类
     */
    void callback(SelectCustomItemBean customItemBean);
}
