/*
 * Read-only pair of an int id and a name. The id is 0 and the name null until filled.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

/**
 * One entry of a base-data dictionary: its id and name.
 */
public class BaseDataBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
