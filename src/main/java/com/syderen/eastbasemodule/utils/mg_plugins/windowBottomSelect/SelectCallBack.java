/*
 * Passes the chosen PopTempletBean rows from the bottom select dialog back to its caller.
 */
package com.syderen.eastbasemodule.utils.mg_plugins.windowBottomSelect;

import com.syderen.eastbasemodule.bean.PopTempletBean;

import java.util.List;

/**
 * 客户选择接口
 */
public interface SelectCallBack {
    void select(List<PopTempletBean> selList);
}
