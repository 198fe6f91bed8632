/*
 * Mutable holder for one product type: plain getters and setters over id, name and tagCode, with
 * no checks on the values set.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.bean;

/**
 * A product type of the two-level type filter: its id, name and tag code.
 */
public class ProductTypes {
    private int id;
    private String name;
    /**
     * tagCode is kept as a string and is separate from the numeric id.
     */
    private String tagCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }
}
