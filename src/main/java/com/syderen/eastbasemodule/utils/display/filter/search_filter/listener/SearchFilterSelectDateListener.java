/*
 * Callback interface that passes a start date and an end date, both as plain strings, to its
 * implementer.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

public interface SearchFilterSelectDateListener {

    void callback(String startDate,String endDate);
}
