/*
 * Shows PopTempletBean rows in a dialog that slides up from the bottom, in single or multiple
 * selection mode. onCreate builds the adapter and reads isMultipleSelection and callBack once, so
 * setMultipleSelection and setCallBack must be called before the first show. setDatas uses the
 * adapter, which exists only after onCreate, so it must be called after show. In single mode a row
 * click reaches the callback through the adapter; in multiple mode the submit button hands over
 * the whole list. Neither path dismisses the dialog.
 */
package com.syderen.eastbasemodule.utils.mg_plugins.windowBottomSelect;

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
 * 底部弹出的模板
 */
public class WindowBottomSelectDlg extends AlertDialog implements DialogInterface.OnClickListener {


    private View rootView;
    private Window window;
    private TextView submit;
    private TextView black;
    private RecyclerView rv;
    private RelativeLayout topRl;
    private SelectedCustomerSuperRecycleAdapter adapter;
    /**
     * onCreate reads this once for the top bar and listeners, while setDatas passes the current
     * value to the adapter, so it should be set before show and left unchanged.
     */
    private boolean isMultipleSelection = false;
    private SelectCallBack callBack;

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
        // Scales the layout for the current screen before it is attached.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        setContentView(rootView);
        topRl = (RelativeLayout) findViewById(R.id.top_rl);
        submit = (TextView) findViewById(R.id.submit);
        black = (TextView) findViewById(R.id.black);
        rv = (RecyclerView) findViewById(R.id.rv);
        adapter = new SelectedCustomerSuperRecycleAdapter(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Single mode hides the top bar and lets row clicks report the choice. The callback is
        // handed to the adapter at this point, so a later setCallBack does not reach it.
        if (!isMultipleSelection) {
            topRl.setVisibility(View.GONE);
            adapter.setSelectCallBack(callBack);
        } else {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends every row, checked or not, so the receiver must pick the chosen ones
                    // by each bean's check flag.
                    if (callBack != null)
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

    public void setDatas(List<PopTempletBean> datas) {
        // adapter stays null until onCreate has run, so this works only after the first show.
        adapter.setDatas(datas, isMultipleSelection);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * The dialog spans 98% of the display width, is only as tall as its content and sits at the
     * bottom; a 720-pixel-wide display gives a width of 705, truncated from 705.6.
     */
    private void initWindow() {
        setCancelable(true);
        window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogBottomInStyle);
        Display d = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.dimAmount = 0.2f;
        p.gravity = Gravity.BOTTOM; //设置对齐方式
        Point point = new Point();
        d.getSize(point);
        p.width = (int) (point.x * 0.98);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);     //设置生效
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
