/*
 * A yes/no filter row with two text buttons. A tap sets select and restyles both buttons: the
 * chosen one gets the circle_et_bankground background and white text, and the other gets
 * circle_et_bankground_round and black text. On submit, the current select value goes to the
 * listener.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterCheckViewListener;
import com.wang.screenadaptation.ScreenAdapterTools;

public class SearchFilter_checkView extends SearchFilter_baseView {
    /**
     * Starts true, so submitting without a tap reports true.
     */
    private boolean select = true;
    private Context context;
    private TextView tv_true;
    private TextView tv_false;
    private TextView tv_left;
    private View rootView;
    private SearchFilterCheckViewListener callback;

    public SearchFilter_checkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_checkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchFilter_checkView(Context context, SearchFilterCheckViewListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        // Inflating with this row as the root attaches the layout directly to it, so findViewById
        // on rootView searches this row's children.
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_check_view, this);
        if (ScreenAdapterTools.getInstance() != null) {
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        }
        tv_left = rootView.findViewById(R.id.tv_left);
        tv_true = rootView.findViewById(R.id.tv_true);
        tv_false = rootView.findViewById(R.id.tv_false);
        tv_true.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only updates the state and styling; nothing is reported until the dialog's
                // submit.
                select = true;
                setView();
            }
        });
        tv_false.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select = false;
                setView();
            }
        });

        // Gives both buttons a background and text colour before any tap.
        setView();

    }

    @Override
    public void submitAction() {
        //执行提交的回调
        if (callback != null) {
            // Reports the current choice even if the user never tapped either button.
            callback.callback(select);
        }
    }

    @Override
    public void setCustomInfo(Object info) {
    }

    @Override
    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
    }

    private void setView() {
        // Both branches set both buttons, so exactly one button is styled as chosen at any time.
        if (select) {
            tv_true.setBackgroundResource(R.drawable.circle_et_bankground);
            tv_true.setTextColor(context.getResources().getColor(R.color.colorText_white));
            tv_false.setBackgroundResource(R.drawable.circle_et_bankground_round);
            tv_false.setTextColor(context.getResources().getColor(R.color.colorText_black));
        } else {
            tv_false.setBackgroundResource(R.drawable.circle_et_bankground);
            tv_false.setTextColor(context.getResources().getColor(R.color.colorText_white));
            tv_true.setBackgroundResource(R.drawable.circle_et_bankground_round);
            tv_true.setTextColor(context.getResources().getColor(R.color.colorText_black));
        }
    }
}
