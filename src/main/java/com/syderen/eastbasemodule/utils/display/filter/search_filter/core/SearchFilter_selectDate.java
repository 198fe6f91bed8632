/*
 * Lets the user set a start and an end date with one DatePicker, where two radio buttons choose
 * which date the picker edits. init fills both labels with initial dates, starts the picker on
 * today and checks the start button, so picker changes go to the start label first. The labels
 * themselves hold the chosen dates. submitAction reads their text and passes both strings to the
 * listener, which exists only when the listener constructor was used.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.adapter.SearchFilterTextRecycleAdapter;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterSelectDateListener;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.Calendar;

/**
 * desc   : 选择日期
 */
public class SearchFilter_selectDate extends SearchFilter_baseView {

    private Context context;
    private View rootView;

    private TextView tv_left;
    private RadioButton mStartDate, mEndDate;
    private DatePicker mDatePicker;
    private SearchFilterSelectDateListener callback;
    private SearchFilterTextRecycleAdapter adapter;
    /**
     * Today's date, with mMonth 1-based (January is 1) so it can be written straight into the
     * label text.
     */
    private int mYear, mMonth, mDay;

    public SearchFilter_selectDate(Context context, SearchFilterSelectDateListener callback) {
        super(context);
        this.callback = callback;
    }

    public SearchFilter_selectDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_selectDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_select_date, this);
        if (ScreenAdapterTools.getInstance() != null)
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        //左侧标题
        tv_left = rootView.findViewById(R.id.tv_left);
        mStartDate = rootView.findViewById(R.id.start_date);
        mEndDate = rootView.findViewById(R.id.end_date);
        mDatePicker = rootView.findViewById(R.id.date_picker);
        mStartDate.setChecked(true);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;    //获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The start label shows one month before today (day clamped to that month's length) and the
        // end label shows today; in March they read year-2-day and year-3-day.
        final Calendar start = (Calendar) c.clone();
        start.add(Calendar.MONTH, -1);
        mStartDate.setText(start.get(Calendar.YEAR) + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH));
        // Labels use year-month-day without zero padding, so the fifth of March appears as
        // year-3-5.
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);
        // DatePicker counts months from 0, so the 1-based mMonth is shifted back by one; for
        // March, mMonth 3 becomes 2.
        mDatePicker.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //监听到的月份为-1后的月份
                if (mStartDate.isChecked()) {
                    // The checked radio button decides which label receives the picked date, and
                    // adding 1 keeps the month in the same 1-based form as the initial text.
                    mStartDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                } else {
                    mEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }
        });
    }

    /**
     * 提交回调
     */
    @Override
    public void submitAction() {
        if (callback != null) {
            // Both dates go out as label strings rather than as Calendar values, so the receiver
            // must parse the unpadded year-month-day form.
            callback.callback(mStartDate.getText().toString(), mEndDate.getText().toString());
        }
    }

    @Override
    public void setLeftText(String str) {
        tv_left.setText(str);
    }

    @Override
    public void setCustomInfo(Object o) {

    }
}
