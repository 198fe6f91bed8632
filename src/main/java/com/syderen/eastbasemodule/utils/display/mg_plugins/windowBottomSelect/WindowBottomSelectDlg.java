/*
 * Presents a bottom-anchored, nearly full-width dialog listing PopTempletBean choices through
 * SelectedCustomerSuperRecycleAdapter. onCreate runs on the first show and builds the views and
 * adapter, so setTitleStr and setDatas work only after show. setMultipleSelection and setCallBack
 * must come before show to shape the layout. In single mode the top bar is hidden and the adapter
 * reports a tapped row at once. In multiple mode the submit button reports the whole list with
 * each bean's check flag, and the other top-bar button dismisses the dialog.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.windowBottomSelect;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * notifyData必须在show之后调用---
 */
public class WindowBottomSelectDlg extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * Read in onCreate to choose the layout mode and again by setDatas, which passes it to the
     * adapter.
     */
    private boolean isMultipleSelection = false;

    private Window window;
    private View rootView;
    private TextView titleTv;
    private RecyclerView rv;
    private TextView submit, black;

    private SelectedCustomerSuperRecycleAdapter adapter;

    private SelectCallBack callBack;
    private RelativeLayout topRl;

    public WindowBottomSelectDlg(Context context) {
        super(context);
    }

    protected WindowBottomSelectDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WindowBottomSelectDlg(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMultipleSelection(boolean multipleSelection) {
        isMultipleSelection = multipleSelection;
    }

    public void setCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        rootView = getLayoutInflater().inflate(R.layout.dialog_bottom_select, null);
        // Scales the inflated views through ScreenAdapterTools before they become the dialog's
        // content.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);

        setContentView(rootView);

        topRl = (RelativeLayout) findViewById(R.id.top_rl);
        submit = (TextView) findViewById(R.id.submit);
        black = (TextView) findViewById(R.id.black);
        rv = (RecyclerView) findViewById(R.id.rv);
        titleTv = (TextView) findViewById(R.id.title_tv);

        adapter = new SelectedCustomerSuperRecycleAdapter(getContext());

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        if (!isMultipleSelection) {
            topRl.setVisibility(View.GONE);
            // The callback is handed over here once, so in single mode a later setCallBack never
            // reaches the adapter, whereas the submit listener below reads the field at click
            // time.
            adapter.setSelectCallBack(callBack);
        } else {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == callBack) {
                        return;
                    }
                    // Passes the adapter's full list, checked and unchecked beans alike; the
                    // receiver picks out the selection from each bean's check flag.
                    callBack.select(adapter.getDatas());
                }
            });
            black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    public void setTitleStr(String titleStr) {
        titleTv.setText(titleStr);
    }

    public void setDatas(List<PopTempletBean> list) {
        // The current mode is passed along, so rows follow a setMultipleSelection made after show
        // even though the top bar keeps its onCreate state.
        adapter.setDatas(list, isMultipleSelection);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    private void initWindow() {
        setCancelable(true);

        window = getWindow();
        // A transparent background replaces the default dialog background, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogBottomInStyle);

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the dialog lightly, on a scale from 0 for none to 1 for full.
        params.dimAmount = 0.2f;
        params.gravity = Gravity.BOTTOM;
        Point point = new Point();
        display.getSize(point);
        // Width is 98% of the display width in pixels; 1080, for example, gives 1058.4, which the
        // cast truncates to 1058.
        params.width = (int) (0.98 * point.x);
        // Height follows the content, so the dialog grows up from the bottom edge as the list gets
        // longer.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
