/*
 * Loads and shows one member record list, either type 1 or type 2 as chosen by the fragment
 * arguments, filtered by year, month and day. Filter state lives in mYear, mMonth and mDate as
 * strings, where "-1" means no filter. initDatas seeds the wheel choice lists, defaults the year
 * to the current one and fires the first request. Each confirmed wheel dialog updates the matching
 * filter and reruns excuteNet with page 1. excuteNet builds a path from the endpoint, id and the
 * three filters, maps the response into adapter rows and replaces the list content.
 */
package com.syderen.xmb.ui.income;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.RecordJYListBean;
import com.syderen.xmb.bean.RecordSZListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.WheelView;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MemberRecordFragment extends XFragment {
    private LinearLayout mLinearSort;
    private TextView mTvSortYear;
    private TextView mTvSortMonth;
    private TextView mTvSortDay;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MemberRecordSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Holds 1 or 2 from the arguments; it picks both the endpoint and how the response is parsed.
     */
    private int mType;
    private String mIdString;
    private String mUrl;
    /**
     * Wheel choices. Each list starts with an all entry followed by suffixed values, and the
     * suffix character is later used to tell which filter a choice belongs to.
     */
    ArrayList<String> mYears = new ArrayList<>();
    ArrayList<String> mMonths = new ArrayList<>();
    ArrayList<String> mDays = new ArrayList<>();
    /**
     * Text last reported by the wheel listener; read when the dialog is confirmed.
     */
    private String selectText;
    /**
     * Filter values sent as path segments; "-1" stands for all and is what the click handlers test
     * against.
     */
    private String mYear = "-1";
    private String mMonth = "-1";
    private String mDate = "-1";
    /**
     * Page counter moved by the refresh and load-more listeners.
     */
    private int mCurrentPage = 1;


    /**
     * Arguments carry type and id so they survive fragment re-creation; initDatas reads them back
     * under the same keys.
     */
    public static MemberRecordFragment newInstance(int type, String id) {
        MemberRecordFragment fragment = new MemberRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the views found in initViews, so initViews must have run first.
     */
    @Override
    protected void initListeners() {

        mLinearSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTvSortYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mTvSortYear, mYears, 0);
            }
        });
        mTvSortMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A month choice is refused until a concrete year is set, since the day list
                // depends on both.
                if ("-1".equals(mYear)) {
                    ToastUtil("请先选择年份");
                    return;
                }
                showDialog(mTvSortMonth, mMonths, 0);
            }
        });
        mTvSortDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the day list from the current year and month. If either is "-1",
                // getDayList leaves mDays unchanged, and while mDays is empty a prompt is shown
                // instead of the dialog.
                getDayList(mYear, mMonth);
                if (mDays.size() > 0) {
                    showDialog(mTvSortDay, mDays, 0);
                } else {
                    ToastUtil("请先选择年份和月份");
                }

            }
        });


    }

    /**
     * Seeds the choice lists, sets the default filters shown in the header, prepares the list and
     * issues the first request. The request runs only when arguments exist.
     */
    @Override
    protected void initDatas() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        mYears.add("全部/年");
        // Adds ten years counting back from the current one, so the list holds eleven entries with
        // the all entry first.
        for (int i = 0; i < 10; i++) {
            mYears.add(year - i + "年");
        }

        mMonths.add("全部/月");
        // Months are zero-padded to two digits: i=0 gives "01月" and i=9 gives "10月". The padded
        // form is what later goes into the request path.
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                mMonths.add("0" + (i + 1) + "月");
            } else {
                mMonths.add((i + 1) + "月");
            }

        }

        // The default filter is the current year with all months and days, and the year label is
        // coloured to mark it as active.
        mTvSortYear.setText(year + "年");
        mYear = String.valueOf(year);
        mTvSortYear.setTextColor(mContext.getResources().getColor(R.color.colorGreen));

        mTvSortMonth.setText("全部/月");
        mMonth = "-1";

        mTvSortDay.setText("全部/日");
        mDate = "-1";

        // The adapter is created before the first request, because the success callback both
        // builds rows via mAdapter.getRecordBean and stores them in mAdapter.
        initSuperRecycle();
        mAdapter = new MemberRecordSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        Bundle bundle = getArguments();

        if (bundle != null) {
            mType = bundle.getInt("type");
            mIdString = bundle.getString("id");

            // Type 1 queries one endpoint and any other type queries the other; both take the same
            // path segments.
            if (mType == 1) {
                mUrl = "nxmFUser/queryTzList";
            } else {
                mUrl = "nxmFUser/queryProductOrderList";
            }

            excuteNet(1);
        }
    }

    /**
     * Fills mDays with an all entry plus one zero-padded entry per day of the month. The strings
     * are turned into ints by DoubleUtils.getInt and passed to getMonthOfDay, so a 29-day month
     * yields thirty entries, "01日" through "29日" after the all entry. Does nothing when either
     * argument is "-1".
     */
    public void getDayList(String year, String month) {
        if (!"-1".equals(year) && !"-1".equals(month)) {
            int day = getMonthOfDay(DoubleUtils.getInt(year), DoubleUtils.getInt(month));
            mDays.clear();
            mDays.add("全部/日");
            for (int i = 0; i < day; i++) {
                if (i < 9) {
                    mDays.add("0" + (i + 1) + "日");
                } else {
                    mDays.add((i + 1) + "日");
                }
            }
        }

    }

    /**
     * Always replaces the shown rows with the result for the given page; the success callback
     * branches on mType to parse the matching bean.
     */
    private void excuteNet(final int currentPage) {
        // The path shape is endpoint/id/year/month/day; for example, month "03" with no day chosen
        // makes the path end in /03/-1.
        String url = mUrl + "/" + mIdString + "/" + mYear + "/" + mMonth + "/" + mDate;
        // The page number goes in the "p" field.
        NetUtils net = NetUtils.Load()
                .setUrl(url)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", currentPage)
                .setNetData("r", 10000)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {

                        List<MemberRecordSuperRecycleAdapter.RecordTempBean> recordTempBeans = new ArrayList<>();
                        MemberRecordSuperRecycleAdapter.RecordTempBean recordTempBean;
                        // Type 1 rows carry a count suffixed with 只 in addition to time and price.
                        if (mType == 1) {
                            RecordSZListBean recordSZListBean = JsonUtils.gson(response.getJson(), RecordSZListBean.class);
                            for (int i = 0; i < recordSZListBean.getData().getNxmCPurchaseCheckInVoList().size(); i++) {
                                recordTempBean = mAdapter.getRecordBean();
                                recordTempBean.setType(1);
                                recordTempBean.setId(recordSZListBean.getData().getNxmCPurchaseCheckInVoList().get(i).getId() + "");

                                recordTempBean.setTime(DateUtils.getDateDay(recordSZListBean.getData().getNxmCPurchaseCheckInVoList().get(i).getCreatorTime()) + "");
                                recordTempBean.setNum(recordSZListBean.getData().getNxmCPurchaseCheckInVoList().get(i).getCheckInNums() + "只");
                                // The price field is divided by 100 before formatting, so a raw
                                // 12345 becomes 123.45 and is then suffixed with 元. Multiplying by
                                // 1.0 keeps the division in floating point.
                                recordTempBean.setPrice(DoubleUtils.getDoubleString(recordSZListBean.getData().getNxmCPurchaseCheckInVoList().get(i).getTotalPrice() * 1.0 / 100.0) + "元");
                                recordTempBeans.add(recordTempBean);
                            }
                        } else {
                            RecordJYListBean recordJYListBean = JsonUtils.gson(response.getJson(), RecordJYListBean.class);
                            for (int i = 0; i < recordJYListBean.getData().getNxmOrderVoList().size(); i++) {
                                recordTempBean = mAdapter.getRecordBean();
                                recordTempBean.setType(2);
                                recordTempBean.setId(recordJYListBean.getData().getNxmOrderVoList().get(i).getId() + "");
                                recordTempBean.setTime(DateUtils.getDateDay(recordJYListBean.getData().getNxmOrderVoList().get(i).getCreateTime()) + "");
                                // Type 2 rows have no count; the adapter hides the middle column
                                // for them.
                                recordTempBean.setNum("");
                                recordTempBean.setPrice(DoubleUtils.getDoubleString(recordJYListBean.getData().getNxmOrderVoList().get(i).getFinalPrice() * 1.0 / 100.0) + "元");
                                recordTempBeans.add(recordTempBean);
                            }
                        }

                        // Passing true clears the adapter's rows first, so each response fully
                        // replaces what was shown.
                        mAdapter.setDatas(recordTempBeans, true);
                    }
                });
        net.LoadNetData(mContext);
    }


    /**
     * Both listeners route through excuteNet; refresh restarts at page 1, and load-more advances
     * mCurrentPage first.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            public void onLoadMore() {
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        // Pull-to-refresh and load-more are turned off right after init, so these listeners fire
        // only if re-enabled. Requests then come from initDatas and from dialog confirmation.
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }


    @Override
    protected void initViews() {
        mLinearSort = (LinearLayout) findViewById(R.id.linear_sort);
        mTvSortYear = (TextView) findViewById(R.id.tv_sort_year);
        mTvSortMonth = (TextView) findViewById(R.id.tv_sort_month);
        mTvSortDay = (TextView) findViewById(R.id.tv_sort_day);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_record;
    }

    /**
     * The wheel listener only records the chosen text; applying it waits for the dialog's confirm
     * button.
     */
    private void showDialog(final TextView mAffix, ArrayList<String> mAffixArrays, int position) {

        showChoiceDialog(mAffixArrays, mAffix, position, new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectText = item;
            }
        });

    }

    /**
     * The filter being changed is inferred from the suffix of the chosen text, not from which
     * TextView opened the dialog.
     */
    private void showChoiceDialog(ArrayList<String> mlArrayList, final TextView mTextView, int position, WheelView.OnWheelViewListener wheelViewListener) {
        // Reset so that a choice made in an earlier dialog is not applied again.
        selectText = "";
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wheel_view, null);

        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(mlArrayList);
        wheelView.setSeletion(position);
        wheelView.setOnWheelViewListener(wheelViewListener);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whic) {
                        mTextView.setText(selectText);
                        mTextView.setTextColor(mContext.getResources().getColor(R.color.colorGreen));

                        // Picking all years also clears month and day and greys their labels,
                        // since those filters need a year.
                        if (selectText.contains("年")) {
                            if (selectText.contains("全部")) {
                                mYear = "-1";
                                mTvSortMonth.setText("全部/月");
                                mMonth = "-1";
                                mTvSortMonth.setTextColor(mContext.getResources().getColor(R.color.colorText_black));
                                mTvSortDay.setText("全部/日");
                                mDate = "-1";
                                mTvSortDay.setTextColor(mContext.getResources().getColor(R.color.colorText_black));
                            } else {
                                // Drops the one-character suffix; month and day below do the same,
                                // so "03月" becomes "03" and "07日" becomes "07".
                                mYear = selectText.substring(0, selectText.length() - 1);
                            }
                        }
                        if (selectText.contains("月")) {
                            if (selectText.contains("全部")) {
                                mMonth = "-1";
                            } else {
                                mMonth = selectText.substring(0, selectText.length() - 1);
                            }
                        }

                        if (selectText.contains("日")) {
                            if (selectText.contains("全部")) {
                                mDate = "-1";
                            } else {
                                mDate = selectText.substring(0, selectText.length() - 1);
                            }
                        }

                        // Any confirmation reruns the query from page 1 with the updated filters.
                        excuteNet(1);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Button colours are set after show(), because getButton returns the dialog buttons only
        // once the dialog is shown.
        int color = getResources().getColor(R.color.green);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }

    /**
     * Returns the days in a month by the Gregorian rules; a month outside 1 to 12 returns 0.
     */
    public int getMonthOfDay(int year, int month) {
        int day = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            case 2:
                day = 28;
                // Leap-year test: divisible by 4 but not by 100, or divisible by 400; for example,
                // 1900 gives 28 and 2000 gives 29.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    day = 29;
                }
                break;
        }
        return day;
    }


}
