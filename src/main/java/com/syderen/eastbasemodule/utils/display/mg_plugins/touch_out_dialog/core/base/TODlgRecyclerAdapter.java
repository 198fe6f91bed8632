/*
 * Base for RecyclerView adapters used in dialog content. Subclasses take a String array of items,
 * an int array of values, and an item click listener.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.listener.TOD_RecyclerItemClickListener;

public abstract class TODlgRecyclerAdapter<V extends RecyclerView.ViewHolder>  extends RecyclerView.Adapter<V>{
    public abstract void setItemListener(TOD_RecyclerItemClickListener itemListener);

    public abstract void setItems(String[] items, int[] values);
}
