/*
 * Builds a full-screen sort-and-filter popup with two three-column option grids, a start/end date
 * pair edited through one DatePicker, and confirm and cancel controls. Callers register up to four
 * Click listeners: the first two receive the id and label of an option tapped in grid one or grid
 * two, the third receives id 1 and the text "start,end" on confirm, and the fourth receives
 * check-box changes. Grid two is filled by setDatas with three fixed entries, grid one by a
 * request for second-level grades. showPopupWindowSide hides a grid whose listener is still null,
 * so listeners should be set before showing.
 */
package com.syderen.eastbasemodule.utils.display.pop.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.constant.BaseModulePortURL;
import com.syderen.eastbasemodule.network.net.NetUtils;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaCityBean;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The check-change listener serves only the check box, which the constructor hides; its changes
 * are forwarded to the fourth listener.
 */
public class OrderSortPopWindow extends PopupWindow implements CompoundButton.OnCheckedChangeListener {

    private View conentView;
    private Context mContext;

    private ImageView mClose;
    private RelativeLayout mRelative;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mLine;
    private LinearLayout mLinearType1;
    private RecyclerView mRecycle1;
    private LinearLayout mLinearType2;
    private RecyclerView mRecycle2;
    private CheckBox mCheckBox;
    private LinearLayout mLinearTime1;
    private RadioButton mStartDate;
    private RadioButton mEndDate;
    private DatePicker mDatePicker;
    private TextView mTvReset;
    private TextView mTvSure;

    /**
     * Listeners for grid one, grid two, the confirm button and the check box; each control calls
     * its listener directly, so the matching one must be set before that control can fire.
     */
    private OrderSortPopWindow.Click mClick1, mClick2, mClick3, mClick4;

    private int mFirstId;
    private String mFirstName;

    private TypeSortAdapter mAdapter1, mAdapter2;

    /**
     * Set by setStartCalendar, which also rewrites the start-date text from it.
     */
    private Calendar startCalendar;

    public OrderSortPopWindow(final Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_side_hall_mine_sort, null);

        ScreenAdapterTools.getInstance().loadView((ViewGroup) conentView);

        mClose = conentView.findViewById(R.id.close);
        mRelative = conentView.findViewById(R.id.relative);
        mTvTitle = conentView.findViewById(R.id.tv_title);
        mTvCancel = conentView.findViewById(R.id.tv_cancel);
        mLine = conentView.findViewById(R.id.line);
        mLinearType1 = conentView.findViewById(R.id.linear_type_1);
        mRecycle1 = conentView.findViewById(R.id.recycle_1);
        mLinearType2 = conentView.findViewById(R.id.linear_type_2);
        mRecycle2 = conentView.findViewById(R.id.recycle_2);
        mCheckBox = conentView.findViewById(R.id.check_box);
        mLinearTime1 = conentView.findViewById(R.id.linear_time_1);
        mStartDate = conentView.findViewById(R.id.start_date);
        mEndDate = conentView.findViewById(R.id.end_date);
        mDatePicker = conentView.findViewById(R.id.date_picker);
        mTvReset = conentView.findViewById(R.id.tv_reset);
        mTvSure = conentView.findViewById(R.id.tv_sure);

        // The check box stays hidden and grid two is forced visible here; showPopupWindowSide may
        // hide it again if no second listener is set.
        mCheckBox.setVisibility(View.GONE);
        mLinearType2.setVisibility(View.VISIBLE);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        // Both grids use three columns; the adapters differ only in type, which decides whether a
        // tap goes to the first or the second listener.
        mRecycle1.setLayoutManager(new GridLayoutManager(mContext,3));
        mRecycle2.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter1 = new TypeSortAdapter(mContext);
        mAdapter1.setType(1);
        mAdapter2 = new TypeSortAdapter(mContext);
        mAdapter2.setType(2);
        mRecycle1.setAdapter(mAdapter1);
        mRecycle2.setAdapter(mAdapter2);

        // The window fills the screen in both directions and takes focus, so key events such as
        // back reach it rather than the activity beneath.
        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mCheckBox.setOnCheckedChangeListener(this);


        // The end date is selected at start, so picker changes edit the end date until the user
        // switches to the start button.
        mEndDate.setChecked(true);

        Calendar calendar = Calendar.getInstance();//获取当前时间的Calendar对象（年月日时分秒都是那一刻的信息）
        // mMonth is kept one-based for display, e.g. Calendar month index 2 becomes 3, and init
        // below subtracts one again because DatePicker expects the zero-based index.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Both dates start as today in unpadded year-month-day form, so a single-digit month or
        // day shows without a leading zero.
        mStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);

        mDatePicker.init(mYear, mMonth-1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Only the selected button's text follows the picker; the other date keeps
                // whatever it showed before.
                if (mStartDate.isChecked()){
                    // The listener hands over a zero-based monthOfYear, so it is shifted by one to
                    // match the text written by the constructor.
                    mStartDate.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                }else {
                    mEndDate.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                }
            }
        });


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends id 1 and both date texts joined by a comma, e.g. start text A and end text
                // B give "A,B"; the receiver has to split on the comma and parse the unpadded
                // format.
                mClick3.onClick(1,mStartDate.getText().toString() + "," + mEndDate.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a call while showing dismisses instead. Otherwise the window is placed
        // at the anchor's window coordinates, with y shifted up by getHeight().
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);

            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                    location[1] - getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * Also a toggle; before showing it hides each grid whose listener is not set, so setClick and
     * setClick2 must come first. A grid hidden here is not made visible again by this method.
     */
    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            if (mClick1 == null) {
                if (mLinearType1 != null) {
                    mLinearType1.setVisibility(View.GONE);
                }
            }
            if (mClick2 == null) {
                if (mLinearType2 != null) {
                    mLinearType2.setVisibility(View.GONE);
                }
            }
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Only rewrites the start-date text; the picker keeps its current date, so the next picker
     * change while start is selected replaces this text. MONTH is zero-based, hence the +1.
     */
    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
        mStartDate.setText(startCalendar.get(Calendar.YEAR) + "-" + (startCalendar.get(Calendar.MONTH) + 1) + "-" + startCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fills grid two with three fixed entries, ids -1, 0 and 1, with only the first checked.
     */
    public void setDatas(String districtName){

        List<PopTempletBean> popTempletBeans = new ArrayList<>();
        popTempletBeans.add(new PopTempletBean(-1,"默认",true));
        popTempletBeans.add(new PopTempletBean(0,"升序",false));
        popTempletBeans.add(new PopTempletBean(1,"降序",false));
        mAdapter2.setDates(popTempletBeans);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reports the new state as id -4 with the text "true" or "false".
        mClick4.onClick(-4, isChecked + "");
    }

    public interface Click {
        void onClick(int id, String name);
    }

    public void setClick(OrderSortPopWindow.Click click) {
        mClick1 = click;
    }

    public void setClick2(OrderSortPopWindow.Click click) {
        mClick2 = click;
    }

    public void setClick3(OrderSortPopWindow.Click click) {
        mClick3 = click;
    }

    public void setClick4(OrderSortPopWindow.Click click) {
        mClick4 = click;
    }


    private int mYear,mMonth,mDay;


    /**
     * Single-choice grid: mLastHolder points at the holder of the checked item so a tap can clear
     * it without rebinding the list.
     */
    private class TypeSortAdapter extends RecyclerView.Adapter<TypeSortAdapter.ViewHolder> implements View.OnClickListener{

        private List<PopTempletBean> mDates;
        private Context mContext;
        private int mType;
        private ViewHolder mLastHolder;

        public void setType(int type){
            mType = type;
        }

        public TypeSortAdapter(Context context){
            mDates = new ArrayList<>();
            this.mContext = context;
        }

        /**
         * Keeps the given list itself, so setCheck calls in onClick change the caller's beans.
         */
        public void setDates(List<PopTempletBean> dates){
            mDates = dates;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_check_item,parent,false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position 0 is taken as the initially checked item, matching both data sources, which
            // check only their first entry; if another entry were checked, the first tap would
            // clear item 0 instead.
            if (position == 0){
                mLastHolder = holder;
            }
            holder.mTextView.setText(mDates.get(position).getContent());

            // The background mirrors the bean's check flag, so rebinding after
            // notifyDataSetChanged redraws the current choice.
            if (mDates.get(position).isCheck()){
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));
            }else{
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
            }

            // The stored position and the holder as tag let one shared click listener, the adapter
            // itself, find which row was tapped.
            holder.pos = position;

            holder.mLinearRoot.setTag(holder);
            holder.mLinearRoot.setOnClickListener(this);
        }



        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View v) {

            ViewHolder holder = (ViewHolder) v.getTag();

            // Both branches clear the previous choice in data and on screen, mark the tapped row,
            // and report its id and label; they differ only in which listener receives it.
            if (mType == 1){
                if (mLastHolder != null){
                    mDates.get(mLastHolder.pos).setCheck(false);
                    mLastHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
                }
                mDates.get(holder.pos).setCheck(true);
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));

                mLastHolder = holder;

                mClick1.onClick(mDates.get(holder.pos).getId(), mDates.get(holder.pos).getContent());
            }

            if (mType == 2){
                if (mLastHolder != null){
                    mDates.get(mLastHolder.pos).setCheck(false);
                    mLastHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
                }
                mDates.get(holder.pos).setCheck(true);
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));

                mLastHolder = holder;
                mClick2.onClick(mDates.get(holder.pos).getId(), mDates.get(holder.pos).getContent());
            }
        }

        /**
         * pos is written at bind time and is what onClick uses to index mDates.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private int pos;
            private LinearLayout mLinearRoot;
            private TextView mTextView;

            public ViewHolder(View itemView) {
                super(itemView);

                mLinearRoot = itemView.findViewById(R.id.linear_root);
                mTextView = itemView.findViewById(R.id.check_box);
            }
        }
    }

    /**
     * Requests second-level grades under the given first-level id and, on success, rebuilds grid
     * one: a leading entry with id -1, checked and with empty other text, followed by each
     * returned grade unchecked and marked "grade1".
     */
    private void excuteGrade2(int gradeId) {
        NetUtils.Load(BaseModulePortURL.ROOT_URL)
                .setUrl(BaseModulePortURL.FIND_GREAD2_BY_GREAD1ID)
                .setNetData("grader1Id", gradeId)
                .isShow(false)
                .setCallBack(new NetDataBack<AreaCityBean>() {
                    @Override
                    public void success(AreaCityBean data) {

                        List<PopTempletBean> popTempletBeans = new ArrayList<>();
                        PopTempletBean bean = new PopTempletBean(-1,"全部",true);
                        bean.setOther("");
                        popTempletBeans.add(bean);

                        // With an empty returned list, grid one holds only the leading id -1
                        // entry.
                        for (int i = 0; i < data.getCbBaseGrade2List().size(); i++) {
                            PopTempletBean bean2 = new PopTempletBean(data.getCbBaseGrade2List().get(i).getId(),data.getCbBaseGrade2List().get(i).getName(),false);
                            bean2.setOther("grade1");
                            popTempletBeans.add(bean2);
                        }
                        mAdapter1.setDates(popTempletBeans);
                    }
                })
                .GetNetData(mContext);
    }
}
