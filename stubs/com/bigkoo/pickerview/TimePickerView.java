// Stand-in for the picker library's date/time picker (Android-PickerView 3.x API as the app calls it):
// a dialog at the bottom of the screen with a title bar (cancel, title, confirm) over the platform's
// DatePicker (and TimePicker when hours or minutes are asked for), limited to the given range;
// confirm, or returnData(), hands the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("deprecation")
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    private final TextView mSubmit;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        int pad = dp(context, 16);
        TextView cancel = barButton(context, "取消", builder.mCancelColor, RelativeLayout.ALIGN_PARENT_LEFT, pad);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        bar.addView(cancel);
        mSubmit = barButton(context, "确定", builder.mSubmitColor, RelativeLayout.ALIGN_PARENT_RIGHT, pad);
        mSubmit.setOnClickListener(v -> {
            returnData();
            mDialog.dismiss();
        });
        bar.addView(mSubmit);
        TextView title = new TextView(context);
        title.setText(builder.mTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.mTitleSize);
        title.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleParams);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        mDatePicker = new DatePicker(context);
        if (builder.mStart != null) {
            mDatePicker.setMinDate(builder.mStart.getTimeInMillis());
        }
        if (builder.mEnd != null) {
            mDatePicker.setMaxDate(builder.mEnd.getTimeInMillis());
        }
        boolean[] type = builder.mType;
        // If any of year, month or day is asked for, this stub shows the whole DatePicker, so
        // single date fields cannot be hidden. The library shows a separate wheel for each field.
        // Seconds (type[5]) never get a control here.
        if (type[0] || type[1] || type[2]) {
            root.addView(mDatePicker);
        }
        if (type[3] || type[4]) {
            mTimePicker = new TimePicker(context);
            mTimePicker.setIs24HourView(true);
            root.addView(mTimePicker);
        } else {
            mTimePicker = null;
        }
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(Calendar.getInstance());
    }

    private static TextView barButton(Context context, String text, int color, int rule, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, 0, pad, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        button.setLayoutParams(params);
        return button;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Puts the picker on date (moved into the range when outside it). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        if (mBuilder.mStart != null && c.before(mBuilder.mStart)) {
            c = (Calendar) mBuilder.mStart.clone();
        }
        if (mBuilder.mEnd != null && c.after(mBuilder.mEnd)) {
            c = (Calendar) mBuilder.mEnd.clone();
        }
        mDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (mTimePicker != null) {
            mTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        }
    }

    /** Hands the date now on the picker to the listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Seconds are always set to 0 below, even when type[5] asks for them. The library returns
        // the second chosen on its wheel.
        int hour = mTimePicker != null && mBuilder.mType[3] ? mTimePicker.getCurrentHour() : 0;
        int minute = mTimePicker != null && mBuilder.mType[4] ? mTimePicker.getCurrentMinute() : 0;
        c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(), hour, minute, 0);
        if (mBuilder.mListener != null) {
            mBuilder.mListener.onTimeSelect(c.getTime(), mSubmit);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private Calendar mStart;
        private Calendar mEnd;
        private boolean[] mType = {true, true, true, true, true, true};
        private int mTitleSize = 18;
        private String mTitle = "";
        private boolean mCenterLabel = true;
        private int mSubmitColor = Color.rgb(0x05, 0x7d, 0xff);
        private int mCancelColor = Color.rgb(0x05, 0x7d, 0xff);

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** The first and last dates that can be chosen. */
        public Builder setRangDate(Calendar start, Calendar end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        /** Which fields are chosen: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length >= 6) {
                mType = type;
            }
            return this;
        }

        /** Title text size in sp. */
        public Builder setTitleSize(int size) {
            mTitleSize = size;
            return this;
        }

        public Builder setTitleText(String title) {
            mTitle = title == null ? "" : title;
            return this;
        }

        /** Unit labels only beside the middle row of the wheels; the platform pickers show none. */
        public Builder isCenterLabel(boolean centerLabel) {
            mCenterLabel = centerLabel;
            return this;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
