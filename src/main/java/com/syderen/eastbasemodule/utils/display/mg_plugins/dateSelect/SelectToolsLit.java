/*
 * Opens a date-only picker for a TextView. When the user confirms a day, the TextView shows it
 * formatted with DateStyles.YYYY_MM_DD_DH and keeps a Calendar for that day in its tag. Null range
 * ends are filled in before the picker is built.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.dateSelect;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.UniversalTools;
import com.syderen.xmb.utils.DateStyles;
import com.syderen.xmb.utils.DateTools;

import java.util.Calendar;
import java.util.Date;

public class SelectToolsLit {

    public static void chooseTime(Calendar startCalendar, Calendar endCalendar, final TextView tv) {
        // the first callback comes from returnData() and is ignored
        final boolean []isFirst=new boolean[]{true};
        if (startCalendar == null)
            startCalendar = DateTools.getCurrentTime();
        if (endCalendar == null) {
            // The start is cloned so that adding two years moves only the end: a start in year N
            // with no end gives a range ending in year N+2, on the same month and day.
            endCalendar = (Calendar) startCalendar.clone();
            endCalendar.add(Calendar.YEAR, 2);
        }

        // The TextView's context must be an Activity, since it is cast before the keyboard is
        // closed.
        UniversalTools.closeInPut((Activity) tv.getContext());
        TimePickerView pvTime = new TimePickerView.Builder(tv.getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formatted=DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
                if(!isFirst[0]){
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(date);
                    // Callers read the chosen day back from the tag as a Calendar instead of
                    // parsing the text.
                    tv.setTag(calendar);
                    tv.setText(formatted);
                }
                isFirst[0]=false;
            }
        })
                .setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(20).setTitleText("选择时间").isCenterLabel(false)
                .setSubmitColor(tv.getContext().getResources().getColor(R.color.mainTheme))
                .setCancelColor(tv.getContext().getResources().getColor(R.color.mainTheme)).build();
        pvTime.returnData();
        // Called after returnData, so the wheels open on the current moment rather than on the
        // range start.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
