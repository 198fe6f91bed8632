/*
 * Shows a left-hand title and a right-hand text field for a number, and hands the typed text to a
 * SearchFilterInputNumberListener when the filter is submitted. init inflates the layout, scales
 * it through ScreenAdapterTools when an instance exists, and attaches a text watcher to the field.
 * Each edit starts a background task that sleeps and then hides the soft keyboard. submitAction
 * reads the field's current text and passes it on only when a listener was supplied through the
 * two-argument constructor.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.third_party.mg_dataProcess.MGThreadTool;
import com.syderen.eastbasemodule.third_party.mg_dataProcess.MGThreadTool_processing;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.adapter.SearchFilterTextRecycleAdapter;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterInputNumberListener;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * desc   : 输入数字
 */
public class SearchFilter_inputNumber extends SearchFilter_baseView {

    private Context context;
    private View rootView;

    private TextView tv_left, et_right;
    private SearchFilterInputNumberListener callback;
    private SearchFilterTextRecycleAdapter adapter;
    private List<PopTempletBean> list;
    private PopTempletBean currentBean;

    private boolean select = true;

    public SearchFilter_inputNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_inputNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor stores a listener; views built through the other two constructors have
     * none, so submitAction does nothing for them.
     */
    public SearchFilter_inputNumber(Context context, SearchFilterInputNumberListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the findViewById calls below search this view's own tree.
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_input_number, this);
        // Scaling is skipped when ScreenAdapterTools has no instance, which leaves the layout at
        // its declared sizes.
        if (ScreenAdapterTools.getInstance() != null)
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        //左侧标题
        tv_left = rootView.findViewById(R.id.tv_left);
        et_right = rootView.findViewById(R.id.et_right);
        et_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change queues its own sleeping task, so each keystroke leads to a
                // separate hide request about 1.5 seconds after it.
                MGThreadTool.getInstance().doProcess(new MGThreadTool_processing() {
                    @Override
                    public Object doInBackground() {
                        //线程睡眠1.5秒后关闭键盘
                        SystemClock.sleep(1500);
                        return true;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The sleep's result is ignored, and only reaching onSuccess matters; the
                        // request uses the field's window token, and HIDE_NOT_ALWAYS does not hide
                        // a keyboard that was shown with SHOW_FORCED.
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_right.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        });
        setView();
    }

    /**
     * 提交回调
     */
    @Override
    public void submitAction() {
        if (callback != null) {
            // The raw field text goes out unparsed, so an empty field yields an empty string.
            callback.callback(et_right.getText().toString());
        }
    }

    @Override
    public void setLeftText(String str) {
        // tv_left is assigned only in init, so this must run after init.
        tv_left.setText(str);
    }

    private void setView() {

    }

    @Override
    public void setCustomInfo(Object o) {

    }
}
