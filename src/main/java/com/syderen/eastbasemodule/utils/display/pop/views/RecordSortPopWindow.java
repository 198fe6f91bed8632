/*
 * Shows a full-screen filter panel as a popup window and reports the user's choices through the
 * nested Click callback. The constructor inflates the layout and wires up three kinds of input:
 * two three-column grids of single-select chips, a start/end date pair driven by one DatePicker,
 * and a pair of range fields. setShowType then picks which of these sections are visible and, for
 * type 7, fills both grids. A tap on a grid chip reaches the callback set by setClick or
 * setClick2, the date confirm button reaches setClick3, and the range confirm button and the check
 * box reach setClick4. Each handler calls its stored callback directly, so the matching setter
 * must run before the user can reach that control.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.constant.BaseModulePortURL;
import com.syderen.eastbasemodule.network.net.NetUtils;
import com.syderen.xmb.utils.DateTools;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaCityBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.BaseDataBean;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.netutils.third.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecordSortPopWindow extends PopupWindow implements CompoundButton.OnCheckedChangeListener {

    private View conentView;
    private Context mContext;
    private ImageView mClose;
    private RelativeLayout mRelative;
    /**
     * Callbacks for the first grid, the second grid, the date confirm and the range confirm, set
     * by setClick, setClick2, setClick3 and setClick4 in that order.
     */
    private Click mClick1;
    private Click mClick2;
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
    private TextView mTv1;
    private TextView mTv2;
    private LinearLayout mLinearRange1;
    private EditText mStartRange;
    private EditText mEndRange;
    private TextView mTvReset2;
    private TextView mTvSure2;
    /**
     * Last value passed to setShowType; it is only read inside that method.
     */
    private int mShowType;
    private Click mClick3;
    private Click mClick4;

    /**
     * Values up to 5 hide both chip grids and leave the date and range sections as the layout
     * declares them. 6 shows the date and range sections instead of the grids. 7 shows both grids,
     * hides the date section and leaves the range section as it was. Any other value only stores
     * the type.
     */
    public void setShowType(int showType) {
        mShowType = showType;
        if (mShowType <= 5) {
            mLinearType1.setVisibility(View.GONE);
            mLinearType2.setVisibility(View.GONE);
        }
        if (mShowType == 6) {
            mLinearType1.setVisibility(View.GONE);
            mLinearType2.setVisibility(View.GONE);
            mLinearTime1.setVisibility(View.VISIBLE);
            mLinearRange1.setVisibility(View.VISIBLE);
        }
        if (mShowType == 7) {
            mLinearType1.setVisibility(View.VISIBLE);
            mLinearType2.setVisibility(View.VISIBLE);
            mLinearTime1.setVisibility(View.GONE);
            // Status choices for the first grid: the preselected all entry with id -1, then ids 1
            // and 2. A tap passes the chosen id and label to mClick1.
            List<PopTempletBean> dates = new ArrayList<>();
            dates.add(new PopTempletBean(-1, "全部", true));
            dates.add(new PopTempletBean(1, "正常", false));
            dates.add(new PopTempletBean(2, "异常", false));
            mAdapter1.setDates(dates);
            // The second grid is filled only when the request returns, so right after this call it
            // still holds its earlier data, which is empty on a fresh window.
            excuteBase(120);
            mTv1.setText("状态筛选");
            mTv2.setText("内容筛选");
        }
    }

    /**
     * mAdapter1 backs the first grid and reports to mClick1; mAdapter2 backs the second grid and
     * reports to mClick2.
     */
    private TypeSortAdapter mAdapter1;
    private TypeSortAdapter mAdapter2;
    /**
     * Today's date, taken in the constructor. mMonth is 1-based for display, so it is reduced by
     * one before it is passed to the DatePicker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Forwards check box changes to mClick4 with id -4 and the text "true" or "false". The range
     * confirm uses id 1 on the same callback, so the receiver tells the two apart by id.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        mClick4.onClick(-4, checked + "");
    }

    /**
     * This callback receives both the range confirm (id 1) and check box changes (id -4).
     */
    public void setClick4(Click mClick4) {
        this.mClick4 = mClick4;
    }

    /**
     * One callback type for every selection. id is a chip id, 1 for the confirm buttons or -4 for
     * the check box; value is the chip label or a comma-joined pair.
     */
    public interface Click {
        void onClick(int id, String value);
    }

    /**
     * Builds the view tree once; after this, only visibility, adapter data and label text change.
     * The Activity serves as the inflater context and as the context for both adapters.
     */
    public RecordSortPopWindow(final Activity Context) {
        mContext = Context;
        LayoutInflater inflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_window_side_hall_mine_sort, null);
        // Rescales the inflated views for the current screen before any of them are looked up or
        // shown.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) conentView);
        mClose = (ImageView) conentView.findViewById(R.id.close);
        mRelative = (RelativeLayout) conentView.findViewById(R.id.relative);
        mTvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        mTvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        mLine = (TextView) conentView.findViewById(R.id.line);
        mLinearType1 = (LinearLayout) conentView.findViewById(R.id.linear_type_1);
        mRecycle1 = (RecyclerView) conentView.findViewById(R.id.recycle_1);
        mLinearType2 = (LinearLayout) conentView.findViewById(R.id.linear_type_2);
        mRecycle2 = (RecyclerView) conentView.findViewById(R.id.recycle_2);
        mCheckBox = (CheckBox) conentView.findViewById(R.id.check_box);
        mLinearTime1 = (LinearLayout) conentView.findViewById(R.id.linear_time_1);
        mStartDate = (RadioButton) conentView.findViewById(R.id.start_date);
        mEndDate = (RadioButton) conentView.findViewById(R.id.end_date);
        mDatePicker = (DatePicker) conentView.findViewById(R.id.date_picker);
        mTvReset = (TextView) conentView.findViewById(R.id.tv_reset);
        mTvSure = (TextView) conentView.findViewById(R.id.tv_sure);
        mTv1 = (TextView) conentView.findViewById(R.id.tv_1);
        mTv2 = (TextView) conentView.findViewById(R.id.tv_2);

        mLinearRange1 = (LinearLayout) conentView.findViewById(R.id.linear_range_1);
        mStartRange = (EditText) conentView.findViewById(R.id.start_range);
        mEndRange = (EditText) conentView.findViewById(R.id.end_range);
        mTvReset2 = (TextView) conentView.findViewById(R.id.tv_reset_2);
        mTvSure2 = (TextView) conentView.findViewById(R.id.tv_sure_2);

        // The check box and the second grid start hidden; setShowType 7 makes the second grid
        // visible again.
        mCheckBox.setVisibility(View.GONE);
        mLinearType2.setVisibility(View.GONE);

        Context.getWindowManager().getDefaultDisplay().getHeight();
        Context.getWindowManager().getDefaultDisplay().getWidth();

        mRecycle1.setLayoutManager(new GridLayoutManager(Context, 3));
        mRecycle2.setLayoutManager(new GridLayoutManager(Context, 3));

        mAdapter1 = new TypeSortAdapter(Context);
        // The type decides where the adapter's taps go: 1 reaches mClick1 and 2 reaches mClick2.
        mAdapter1.setType(1);
        mAdapter2 = new TypeSortAdapter(Context);
        mAdapter2.setType(2);
        mRecycle1.setAdapter(mAdapter1);
        mRecycle2.setAdapter(mAdapter2);


        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Resize mode lets the content shrink when the keyboard opens, so the range fields stay in
        // view while typing.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);
        // Close and cancel only dismiss the window; they call no callback, so pending choices are
        // not reported.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mCheckBox.setOnCheckedChangeListener(this);
        // The end date starts selected, so changes in the picker edit the end label until the
        // start button is selected.
        mEndDate.setChecked(true);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); //获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);//获取当日期
        // Both labels start at today's date in year-month-day form without zero padding, so month
        // three shows as 3, not 03. This text is exactly what the confirm button sends.
        mStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
        mEndDate.setText(mYear + "-" + mMonth + "-" + mDay);
        // 设置监听器
        mDatePicker.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (mStartDate.isChecked()) {
                    mStartDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                } else {
                    mEndDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }
        });


        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two label texts are compared as shown. A result of 1 shows a message asking
                // for an end later than the start and leaves the window open.
                if (DateTools.getTimeCompareSize(mStartDate.getText().toString(), mEndDate.getText().toString()) == 1) {
                    Toast.makeText(mContext, "截止时间需要大于起始时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends id 1 and a value made of the start label, a comma, then the end label,
                    // in the unpadded form above.
                    mClick3.onClick(1, mStartDate.getText().toString() + "," + mEndDate.getText().toString());
                    dismiss();
                }
            }
        });
        mTvSure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The range text is passed without checks: entering 10 and 20 gives "10,20", and
                // two empty fields give ",". The receiver must parse and validate it.
                mClick4.onClick(1, mStartRange.getText().toString() + "," + mEndRange.getText().toString());
                dismiss();
            }
        });

    }

    //显示PopupWindow
    public void showPopupWindow(View parent) {
        // Works as a toggle, so a call while the window is showing closes it. The position is the
        // parent's top-left in its window, with getHeight() subtracted from the y value;
        // getHeight() returns the height set in the constructor.
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * The same toggle, but the window is anchored to the right with no offset.
     */
    public void showPopupWindowSide(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        } else {
            this.dismiss();
        }
    }


    public void setDatas(String key) {


    }

    public void setClick(Click click) {
        mClick1 = click;
    }

    public void setClick2(Click click2) {
        mClick2 = click2;
    }

    /**
     * Must be set before the date confirm button is tapped, because its handler calls mClick3
     * directly.
     */
    public void setClick3(Click click3) {
        mClick3 = click3;
    }

    private int mFirstId;
    private String mFirstName;

    private void excuteGrade2(int grader1Id) {

        NetUtils.Load(BaseModulePortURL.ROOT_URL)
                .setUrl(BaseModulePortURL.FIND_GREAD2_BY_GREAD1ID)
                .setNetData("grader1Id", grader1Id)
                .isShow(false)
                .setCallBack(new NetDataBack<AreaCityBean>() {
                    @Override
                    public void success(AreaCityBean datas) {

                        List<PopTempletBean> dates_2 = new ArrayList<>();
                        PopTempletBean bean1 = new PopTempletBean(-1, "全部", true);
                        bean1.setOther("");
                        dates_2.add(bean1);
                        for (int i = 0; i < datas.getCbBaseGrade2List().size(); i++) {
                            PopTempletBean bean = new PopTempletBean(datas.getCbBaseGrade2List().get(i).getId(), datas.getCbBaseGrade2List().get(i).getName(), false);
                            bean.setOther("grade1");
                            dates_2.add(bean);
                        }
                        mAdapter1.setDates(dates_2);
                    }
                }).GetNetData(mContext);

    }

    /**
     * Requests page 1 of at most 100 dictionary entries of the given type without a toast. On
     * success it replaces the second grid's data; the first grid is left untouched.
     */
    private void excuteBase(int type) {

        HttpUtils.Load().setUrl(BaseModulePortURL.BASE_DIC_URL)
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("type", type)
                .isShowToast(false)
                .isQueryPage(true)
                .setCallBack(new NetDataBack<ArrayList<BaseDataBean>>() {
                    @Override
                    public void success(ArrayList<BaseDataBean> datas) {

                        List<PopTempletBean> dates_2 = new ArrayList<>();
                        // The checked all entry comes first, with id -1. This matches the
                        // adapter's habit of treating the row at position 0 as the previous
                        // selection.
                        dates_2.add(new PopTempletBean(-1, "全部", true));
                        for (int i = 0; i < datas.size(); i++) {
                            dates_2.add(new PopTempletBean(datas.get(i).getId(), datas.get(i).getName(), false));
                        }
                        mAdapter2.setDates(dates_2);

                    }
                }).GetNetData(mContext);
    }

    /**
     * A grid of text chips with single selection, kept in each bean's check flag; mType picks
     * which window callback a tap reaches. setDates stores the given list itself, so taps change
     * those beans in place.
     */
    private class TypeSortAdapter extends RecyclerView.Adapter<TypeSortAdapter.ViewHolder> implements View.OnClickListener {

        private List<PopTempletBean> mDates = new ArrayList<>();
        private Context mContext;
        private int mType;

        public void setType(int type) {
            mType = type;
        }

        /**
         * pos records the position last bound to this row, so the shared click listener knows
         * which bean was tapped.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLinearRoot;
            private TextView mTextView;

            private int pos;

            public ViewHolder(View itemView) {
                super(itemView);
                mLinearRoot = (LinearLayout) itemView.findViewById(R.id.linear_root);
                mTextView = (TextView) itemView.findViewById(R.id.check_box);
            }
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void setDates(List<PopTempletBean> dates) {
            mDates = dates;
            notifyDataSetChanged();
        }

        public TypeSortAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecordSortPopWindow.TypeSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_sort_check_item, parent, false);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
            RecordSortPopWindow.TypeSortAdapter.ViewHolder holder = new RecordSortPopWindow.TypeSortAdapter.ViewHolder(view);
            return holder;
        }

        /**
         * Holder of the row last drawn as checked. It is first set by the bind of position 0, the
         * preselected entry, so the first tap has a previous row to clear.
         */
        private ViewHolder mLastHolder;

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each bind of position 0, including the redraw after a tap, resets this to row 0. The
            // loop over mDates in onClick is what actually clears the old selection.
            if (position == 0) {
                mLastHolder = holder;
            }
            holder.mTextView.setText(mDates.get(position).getContent());
            // The background follows the bean's check flag, so a full redraw shows exactly the
            // beans marked checked.
            if (mDates.get(position).isCheck()) {
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));
            } else {
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
            }
            holder.pos = position;
            // The holder rides on the row's tag so that one adapter-wide listener can find the
            // tapped position.
            holder.mLinearRoot.setTag(holder);
            holder.mLinearRoot.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View view) {
            // Reads the holder stored by onBindViewHolder; an mType other than 1 or 2 ignores
            // taps.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (mType == 1) {
                if (mLastHolder != null) {
                    // Unchecks every item in the data and the old row in the view before checking
                    // the new one; the rebind below redraws the rows, which keeps exactly one item
                    // checked. Tapping the checked row again checks it again and still fires the
                    // callback.
                    for (PopTempletBean bean : mDates) {
                        bean.setCheck(false);
                    }
                    mLastHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
                }
                mDates.get(holder.pos).setCheck(true);
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));
                mLastHolder = holder;
                notifyDataSetChanged();
                // Reports the tapped bean's id and label. The first entry gives id -1 with the all
                // label; in the status list the other entries give 1 and 2.
                mClick1.onClick(mDates.get(holder.pos).getId(), mDates.get(holder.pos).getContent());
            }
            // The same selection steps as the first branch, but reporting to mClick2; for
            // dictionary entries the id is the one the server returned.
            if (mType == 2) {
                if (mLastHolder != null) {
                    for (PopTempletBean bean : mDates) {
                        bean.setCheck(false);
                    }
                    mLastHolder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_unchecked));
                }
                mDates.get(holder.pos).setCheck(true);
                holder.mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.sort_checked));
                mLastHolder = holder;
                notifyDataSetChanged();
                mClick2.onClick(mDates.get(holder.pos).getId(), mDates.get(holder.pos).getContent());
            }
        }
    }

}
