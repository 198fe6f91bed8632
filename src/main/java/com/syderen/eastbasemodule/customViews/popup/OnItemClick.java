package com.syderen.eastbasemodule.customViews.popup;

/**
 * 点击item
 */
public interface OnItemClick {
    /**
     * 点击item事件
     * @param position
     * @param str
     */
    void onClick(int position, String str);
}
