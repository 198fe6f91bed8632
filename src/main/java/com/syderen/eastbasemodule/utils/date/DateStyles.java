package com.syderen.eastbasemodule.utils.date;

/**
 * Date patterns for DateTools.
 */
public enum DateStyles {

    YYYY_MM_DD_DH("yyyy-MM-dd");

    private final String value;

    DateStyles(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
