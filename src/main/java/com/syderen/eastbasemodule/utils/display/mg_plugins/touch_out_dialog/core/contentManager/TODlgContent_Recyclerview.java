/*
 * Supplies a dialog's content as a vertical list: init inflates the root layout, scales it with
 * ScreenAdapterTools, sets up the RecyclerView and attaches an adapter chosen by type. It then
 * hands that adapter the labels, icons and click listener kept from the constructor. getRootView
 * returns null until init has run, so init must come first.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.contentManager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base.TODlgContent;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base.TODlgRecyclerAdapter;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.contentView.linearlayout_v.TOD_RecyclerLinearVAdapter;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.listener.TOD_RecyclerItemClickListener;
import com.wang.screenadaptation.ScreenAdapterTools;

/**
 * Description: 自由定制dialog类 manager
 */
public class TODlgContent_Recyclerview extends TODlgContent {

    private TODlgRecyclerAdapter adapter;
    private TouchOutDialogContentRootGroup rootView;
    private RecyclerView recyclerView;
    /**
     * Adapter selector; the default -1 matches no case, so a list built with it gets no adapter.
     */
    private int type = -1;
    private TOD_RecyclerItemClickListener listener;
    private String[] items;
    private int[] icons;

    public TODlgContent_Recyclerview(int type, String[] items, int[] icons, TOD_RecyclerItemClickListener listener) {
        this.type = type;
        this.listener = listener;
        this.items = items;
        this.icons = icons;
    }

    @Override
    public TouchOutDialogContentRootGroup getRootView() {
        return rootView;
    }

    @Override
    public void init(Context context) {
        // The cast requires the layout's root element to be a TouchOutDialogContentRootGroup; it
        // is inflated without a parent, and attaching it is left to whoever calls getRootView.
        rootView = (TouchOutDialogContentRootGroup) LayoutInflater.from(context).inflate(R.layout.dialog_touch_out_recycler, null);
        ScreenAdapterTools.getInstance().loadView(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 通过type传过来具体的类型的Adapter
        if (10001 == type) {
            adapter = new TOD_RecyclerLinearVAdapter(context);
        }

        // Any type other than 10001 leaves adapter null, so the list stays empty and the items,
        // icons and listener are never used.
        if (null == adapter) {
            return;
        }

        recyclerView.setAdapter(adapter);
        // The adapter keeps these same array references, so changing an array later shows up on
        // its next rebind.
        adapter.setItems(items,icons);
        adapter.setItemListener(listener);
    }
}
