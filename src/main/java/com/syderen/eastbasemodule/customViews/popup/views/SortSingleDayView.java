/*
 * Builds a single-date picker on the shared time-range layout by hiding the end picker, the end
 * button and the text view between them, leaving only the start date visible. Both button labels
 * start at today's date and stay equal as the start picker moves. The confirm tap reports them as
 * "start,end" with code 1, then dismisses the popup.
 */
package com.syderen.eastbasemodule.customViews.popup.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.popup.DialogUtils;
import com.syderen.eastbasemodule.customViews.popup.OnItemClick;

import java.util.Calendar;

public class SortSingleDayView {

    private LinearLayout mLinearTime;
    private TextView mTvTypeName;
    private RadioButton mStartDate;
    private RadioButton mEndDate;
    private RadioGroup mRgDate;
    private DatePicker mDatePickerEnd;
    private DatePicker mDatePickerStart;
    private TextView mTvSure;
    private int mYear;
    private int mMonth;
    private int mDay;
    private TextView mTv;

    /**
     * onItemClick must be non-null, because the confirm tap calls it without a check.
     */
    public View createSingleDayView(final OnItemClick onItemClick, final DialogUtils.Builder builder, String typeName) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_time_quantum_sort, builder.getRootView(), false);

        mLinearTime = (LinearLayout) v.findViewById(R.id.linear_time);
        mTvTypeName = (TextView) v.findViewById(R.id.tv_type_name);
        mStartDate = (RadioButton) v.findViewById(R.id.start_date);
        mTv = (TextView) v.findViewById(R.id.tv);
        mEndDate = (RadioButton) v.findViewById(R.id.end_date);
        mRgDate = (RadioGroup) v.findViewById(R.id.rg_date);
        mDatePickerEnd = (DatePicker) v.findViewById(R.id.date_picker_end);
        mDatePickerStart = (DatePicker) v.findViewById(R.id.date_picker_start);
        mTvSure = (TextView) v.findViewById(R.id.tv_sure);

        mTvTypeName.setText(typeName);

        mStartDate.setChecked(true);
        final Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for the label; the first month of the year
        // reads 0 and is shown as 1.
        mMonth = ca.get(Calendar.MONTH) + 1;
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        mStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mDatePickerEnd.setVisibility(View.GONE);
        mTv.setVisibility(View.GONE);
        mEndDate.setVisibility(View.GONE);

        // DatePicker.init expects the zero-based month again, hence mMonth - 1, and the listener
        // adds one back when writing text.
        mDatePickerStart.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mStartDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // The hidden end label is updated as well, so the reported value is always a
                // one-day range with the same date on both sides of the comma.
                mEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are joined with a comma and carry no zero padding, so month and day
                // can be one or two digits long.
                onItemClick.onClick(1, mStartDate.getText().toString() + "," + mEndDate.getText().toString());
                builder.getPopupWindow().dismiss();
            }
        });


        return v;
    }
}
