/*
 * Callback interface with one argument-free method that signals an event to its implementer.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.listener;

public interface SearchFilterDialogSubmitListener {

    void callback();
}
