/*
 * Builds the view for the touch-out dialog: it inflates the dialog layout, finds its RecyclerView,
 * gives it a vertical list layout and a TouchOutDialogAdapter, and loads four fixed labels (scan,
 * ranch, messages, customer service) in that order. All setup runs in the constructor, so
 * getRootView and setItemClickListener can be called right after construction.
 */
package com.syderen.xmb.ui.home.custom_views;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TouchOutDialogContent {

    private Context context;
    private TouchOutDialogContentRootGroup rootView;
    private TouchOutDialogAdapter adapter;
    private RecyclerView recyclerView;
    private List<String> list = new ArrayList<>();

    private String[] strs = {"扫一扫","牧 场","消 息","客 服"};

    public TouchOutDialogContent(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent, so the view is not attached anywhere; the caller places it
        // through getRootView.
        rootView = (TouchOutDialogContentRootGroup) LayoutInflater.from(context).inflate(R.layout.dialog_touch_out, null);
        ScreenAdapterTools.getInstance().loadView(rootView);

        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TouchOutDialogAdapter(context);
        recyclerView.setAdapter(adapter);

        // The label order must match the adapter's position-based icons, since index 0 gets the
        // scan icon, index 1 the ranch icon and so on.
        Collections.addAll(list,strs);
        adapter.setDatas(list, true);
    }


    public TouchOutDialogContentRootGroup getRootView() {
        return rootView;
    }

    public void setItemClickListener(TouchOutDialogAdapter.ItemClickListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }
}
