/*
 * Builds a start/end date range chooser in which the checked radio button decides which of the two
 * pickers is visible. Each picker writes only its own button's label. Confirm reports "start,end"
 * with code 1 and then dismisses the popup. Until the first check change, picker visibility is
 * whatever the inflated layout defines.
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

public class SortTimeQuantumView {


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

    /**
     * onItemClick must be non-null, because the confirm tap calls it without a check.
     */
    public View creatTimeQuantumView(final OnItemClick onItemClick, final DialogUtils.Builder builder, String typeName) {
        View v = LayoutInflater.from(builder.getContext()).inflate(R.layout.pop_up_time_quantum_sort, builder.getRootView(), false);

        mLinearTime = (LinearLayout) v.findViewById(R.id.linear_time);
        mTvTypeName = (TextView) v.findViewById(R.id.tv_type_name);
        mStartDate = (RadioButton) v.findViewById(R.id.start_date);
        mEndDate = (RadioButton) v.findViewById(R.id.end_date);
        mRgDate = (RadioGroup) v.findViewById(R.id.rg_date);
        mDatePickerEnd = (DatePicker) v.findViewById(R.id.date_picker_end);
        mDatePickerStart = (DatePicker) v.findViewById(R.id.date_picker_start);
        mTvSure = (TextView) v.findViewById(R.id.tv_sure);

        mTvTypeName.setText(typeName);

        // The start button is checked before the check listener is registered below, so this
        // initial check does not run that listener.
        mStartDate.setChecked(true);
        final Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for the label text.
        mMonth = ca.get(Calendar.MONTH) + 1;
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        mStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);

        // This listener reacts to every check change, whether from a tap or from code, and shows
        // exactly one picker for start or end.
        mRgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.start_date) {

                    mDatePickerStart.setVisibility(View.VISIBLE);
                    mDatePickerEnd.setVisibility(View.GONE);
                }
                if (checkedId == R.id.end_date) {
                    mDatePickerStart.setVisibility(View.GONE);
                    mDatePickerEnd.setVisibility(View.VISIBLE);
                }
            }
        });

        // The picker takes the zero-based month, hence mMonth - 1. Each date change is written
        // back with one added, such as monthOfYear 0 shown as 1.
        mDatePickerStart.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mStartDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
        mDatePickerEnd.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the two labels joined by a comma before the popup is dismissed.
                onItemClick.onClick(1, mStartDate.getText().toString() + "," + mEndDate.getText().toString());
                builder.getPopupWindow().dismiss();
            }
        });
        return v;
    }

}
