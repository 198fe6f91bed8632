/*
 * Wraps a ListView backed by an ArrayAdapter that setData empties and refills. Each row shows the
 * item's toString, and taps go to the AdapterView listener given at construction, whose position
 * indexes the last list passed to setData.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list under a form field; a tap goes to the given item listener (the caller closes
 * the window).
 */
public class SpinerPopWindow<T> extends PopupWindow {

    private final ArrayAdapter<T> adapter;

    public SpinerPopWindow(Context context, AdapterView.OnItemClickListener listener) {
        super(context);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<T>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        // Width and height both follow the content.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setData(List<T> list) {
        // Clears first, so a null list leaves the drop-down empty rather than keeping the old
        // items.
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
