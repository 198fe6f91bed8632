/*
 * Lists pregnancy records for animals. Each row shows the pregnancy date, the due date, the number
 * of days between them, a remark and the creation time. Rows come in through setData, either
 * replacing or appending. Both dates are read as yyyy-MM-dd strings. differentDays then counts the
 * calendar days from the first to the second, adding up whole years with the Gregorian leap-year
 * rule.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.ArchivesBean;
import com.syderen.xmb.databinding.ItemPregnancyRecordBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PregnancyRecordAdapter extends RecyclerView.Adapter<PregnancyRecordAdapter.RecordHolder> {
    private List<ArchivesBean> mData = new ArrayList<>();
    private Activity activity;

    public PregnancyRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A clear value of true replaces the records; false appends them to the existing ones. The
     * list is copied in element by element and then fully redrawn.
     */
    public void setData(List<ArchivesBean> data, boolean clear) {
        if (clear) mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemPregnancyRecordBinding itemJiGuanInfoBinding = ItemPregnancyRecordBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        RecordHolder mOrderListHolder = new RecordHolder(itemJiGuanInfoBinding);
        return mOrderListHolder;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int i) {
        ArchivesBean mBean = mData.get(i);
        holder.itemStockBinding.tvTime.setText(mBean.pregnancyTime);
        holder.itemStockBinding.tvNo.setText(mBean.pregnancyDueDate);
        // The day count is set only when both dates parse; otherwise the view is left empty.
        holder.itemStockBinding.tvNoNew.setText("");
        if (!TextUtils.isEmpty(mBean.pregnancyTime) && !TextUtils.isEmpty(mBean.pregnancyDueDate)){

            // DateFormat.parse(String) only throws when nothing at the start of the string
            // matches. A value such as "2024-03-05 10:00" therefore still parses, using its date
            // part.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = formatter.parse(mBean.pregnancyTime);
                Date date2 = formatter.parse(mBean.pregnancyDueDate);
                // The count runs from the pregnancy date to the due date. For 2024-01-10 and
                // 2024-10-16 it shows 280.
                int days = differentDays(date1, date2);
                holder.itemStockBinding.tvNoNew.setText(days+"");
            } catch (ParseException e) {
                // If either date fails to parse, the stack trace is printed and the day count
                // stays the empty string set above.
                e.printStackTrace();
            }
        }
        holder.itemStockBinding.tvDesc.setText(mBean.remark);
        holder.itemStockBinding.tvRecordTime.setText(mBean.createTime);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Counts calendar days from date1 to date2 using day-of-year values, ignoring the time of day.
     * The result is negative when date2 comes earlier in the same year.
     */
    private int differentDays(Date date1,Date date2)
    {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int day1= cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // For each year from year1 up to but not including year2, the loop adds that year's
        // length. It then adds the difference in day-of-year. Example: 2023-12-30 to 2024-01-02
        // gives day1 364 and day2 2. The loop adds 365 for 2023, so the result is 365 + 2 - 364 =
        // 3.
        if(year1 != year2)   //different years: add up the days of each year in between
        {
            int timeDistance = 0 ;
            for(int i = year1 ; i < year2 ; i ++)
            {
                // A year is a leap year if it divides by 4 but not by 100, or if it divides by
                // 400. So 2000 and 2024 count 366 days, but 1900 counts 365.
                if(i%4==0 && i%100!=0 || i%400==0)    //leap year
                {
                    timeDistance += 366;
                }
                else    //common year
                {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2-day1) ;
        }
        else    //same year
        {
            return day2-day1;
        }

    }
    static class RecordHolder extends RecyclerView.ViewHolder {
        private ItemPregnancyRecordBinding itemStockBinding;

        public RecordHolder(@NonNull ItemPregnancyRecordBinding itemView) {
            super(itemView.getRoot());
            itemStockBinding = itemView;
        }

    }
}
