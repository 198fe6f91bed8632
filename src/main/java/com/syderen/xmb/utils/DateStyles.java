/*
 * The date-only pattern is 10 characters long, and DateTools.parse relies on that to pick between
 * the two patterns.
 */
package com.syderen.xmb.utils;

/**
 * Date patterns for DateTools.
 */
public enum DateStyles {
    YYYY_MM_DD_DH("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

    private final String value;

    DateStyles(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
