/*
 * Builds a start/end date range chooser on the shared layout, with both pickers and the confirm
 * button hidden at first. A user tap on the start or end button reveals the confirm button and
 * that button's picker, and each picker rewrites only its own button's label. Confirm reports
 * "start,end" with code 1, then hides the pickers and the confirm button and unchecks both
 * buttons. The popup stays open and the labels keep their dates.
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

public class SortTimeQuantum2View {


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
     * onItemClick must be non-null, because the confirm tap calls it without a check. builder only
     * supplies the context and the parent for layout params.
     */
    public View creatTimeQuantumView(OnItemClick onItemClick, DialogUtils.Builder builder, String typeName) {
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

        final Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        // One is added because Calendar.MONTH is zero-based; the picker init calls subtract it
        // again.
        mMonth = ca.get(Calendar.MONTH) + 1;
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        mStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);
        // At first only the two date labels are visible, and nothing can be confirmed until the
        // user opens a picker.
        mDatePickerEnd.setVisibility(View.GONE);
        mDatePickerStart.setVisibility(View.GONE);
        mTvSure.setVisibility(View.GONE);

        mRgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);

                // only react to user taps, not programmatic check changes
                if (radioButton.isPressed()) {
                    // Because of the pressed check, the setChecked(false) calls in the confirm
                    // handler never reopen a picker or the confirm button.
                    mTvSure.setVisibility(View.VISIBLE);
                    // At most one of these two branches runs, since checkedId holds a single
                    // button id.
                    if (checkedId == R.id.start_date) {

                        mDatePickerStart.setVisibility(View.VISIBLE);
                        mDatePickerEnd.setVisibility(View.GONE);
                    }
                    if (checkedId == R.id.end_date) {
                            mDatePickerStart.setVisibility(View.GONE);
                            mDatePickerEnd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // init takes the zero-based month, so the one added above is removed; the listener adds it
        // back when writing the label.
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
                // Both labels are reported even if only one picker was opened, so the untouched
                // side keeps today's date or its last chosen value.
                onItemClick.onClick(1, mStartDate.getText().toString() + "," + mEndDate.getText().toString());
                mDatePickerEnd.setVisibility(View.GONE);
                mDatePickerStart.setVisibility(View.GONE);
                mTvSure.setVisibility(View.GONE);
                // Unchecking both buttons returns the view to its starting state, so the next tap
                // on either button counts as a change again.
                mStartDate.setChecked(false);
                mEndDate.setChecked(false);
            }
        });
        return v;
    }

}
