/*
 * Callback receiving the zero-based position of a tapped list row.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.listener;

public interface TOD_RecyclerItemClickListener {
    void onItemClick(int pos);
}
