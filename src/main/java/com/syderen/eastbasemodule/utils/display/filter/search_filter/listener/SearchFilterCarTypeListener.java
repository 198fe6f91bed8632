/*
 * Callback interface that passes a single car-type string to its implementer.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

public interface SearchFilterCarTypeListener {

    void callback(String carType);
}
