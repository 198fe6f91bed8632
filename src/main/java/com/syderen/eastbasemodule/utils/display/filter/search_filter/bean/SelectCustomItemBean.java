/*
 * Pairs the text shown for a choice with the code kept for it; both are set once in the
 * constructor and only read afterwards.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

/**
 * 自定义的选择项
 */
public class SelectCustomItemBean {
    private String displayStr;
    private String code;

    public SelectCustomItemBean(String displayStr, String code) {
        this.displayStr = displayStr;
        this.code = code;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public String getCode() {
        return code;
    }
}
