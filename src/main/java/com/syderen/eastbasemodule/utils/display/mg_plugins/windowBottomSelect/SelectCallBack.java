/*
 * Callback receiving the beans chosen in the bottom selection dialog.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.windowBottomSelect;

import com.syderen.eastbasemodule.bean.PopTempletBean;

import java.util.List;

public interface SelectCallBack {
    void select(List<PopTempletBean> datas);
}
