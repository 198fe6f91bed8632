/*
 * Opens a year-month-day picker dialog and writes the chosen date into a TextView, both as
 * formatted text and as a Calendar tag.
 */
package com.syderen.eastbasemodule.utils.mg_plugins.dateSelect;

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


    /**
     * A null start becomes the current time and a null end becomes start plus two years. The
     * view's context must be an Activity because of the cast below.
     */
    public static void chooseTime(Calendar start, Calendar end, final TextView view) {
        //时间选择器
        final boolean[] isFirst = {true};
        if (start == null){
            start = DateTools.getCurrentTime();
        }
        if (end == null){
            // Cloning keeps the year added to end from also moving start.
            end = (Calendar) start.clone();
            end.add(Calendar.YEAR,2);
        }

        UniversalTools.closeInPut((Activity) view.getContext());
        TimePickerView pvTime = new TimePickerView.Builder(view.getContext(),
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
                        // The first callback is skipped, so a callback produced before the user
                        // confirms leaves the view unchanged.
                        if (isFirst[0]){

                        }else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // The tag carries the Calendar for later reading, while the text shows
                            // the formatted date.
                            view.setTag(calendar);
                            view.setText(time);
                        }
                        isFirst[0] = false;
                    }
                })
                .setRangDate(start, end)
                .setType(new boolean[]{true, true, true, false, false, false}).setTitleSize(20)
                .setTitleText("选择时间").isCenterLabel(false)
                .setSubmitColor(view.getContext().getResources().getColor(R.color.mainTheme))
                .setCancelColor(view.getContext().getResources().getColor(R.color.mainTheme))
                .build();
        // returnData() runs before the dialog is shown; isFirst absorbs the callback it can cause,
        // and the picker then opens on today's date.
        pvTime.returnData();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


}
