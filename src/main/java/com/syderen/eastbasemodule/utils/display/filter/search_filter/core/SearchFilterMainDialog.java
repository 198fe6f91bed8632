/*
 * Shows a right-aligned, full-height dialog whose content container collects filter rows. When
 * submit is tapped, each row is asked to report its value, then the submit listener is called and
 * the dialog closes. Layout and views are created in onCreate, which runs on the first show(), so
 * addView only works after that. The back icon closes the dialog without asking any row to report.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterDialogSubmitListener;
import com.wang.screenadaptation.ScreenAdapterTools;

public class SearchFilterMainDialog extends AlertDialog implements View.OnClickListener {
    private Context mContext;
    private ImageView back;
    private LinearLayout content;
    private TextView submit;
    private SearchFilterDialogSubmitListener submitListener;

    public SearchFilterMainDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mg_dialog_search_filter);
        if (ScreenAdapterTools.getInstance() != null) {
            // Lets the screen-adaptation library rescale the inflated views when it has an
            // instance; without one the layout stays as inflated.
            ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());
        }
        initWindow();
        initView();
    }

    private void initView() {
        content = (LinearLayout) findViewById(R.id.content);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        back = (ImageView) findViewById(R.id.back_iv);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void addView(SearchFilter_baseView view) {
        content.addView(view);
    }

    public void setSubmitListener(SearchFilterDialogSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    private void initWindow() {
        setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets editable fields inside the rows bring up the soft
        // keyboard in this dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.mg_select_filter_dialog);
        // 弹窗宽度为屏幕宽度的90%，靠右全高显示
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        // The display size above is read through the context cast to Activity, so this dialog must
        // be built with an Activity context.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // This replaces the BOTTOM gravity set earlier, since both write the same window
        // attribute.
        p.gravity = Gravity.RIGHT;
        Point point = new Point();
        d.getSize(point);
        // On a 1080-pixel-wide display this gives a width of 972 pixels.
        p.width = (int) (point.x * 0.9);
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < content.getChildCount(); i++) {
            // Each child is cast and submitted inside its own try block, so a child that is not a
            // filter row, or a row that throws, is skipped and the remaining rows still report.
            try {
                SearchFilter_baseView theView = (SearchFilter_baseView) content.getChildAt(i);
                theView.submitAction();
            } catch (Exception e) {
            }
        }
        // Rows report first, so every row's own listener has its value before this listener runs.
        submitListener.callback();
        dismiss();
    }
}
