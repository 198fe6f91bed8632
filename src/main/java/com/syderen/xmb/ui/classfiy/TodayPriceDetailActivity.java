/*
 * Shows one company's price list for a chosen date, opened with the company id and a date string
 * as intent extras. excuteNet sends both, plus page and row count, and uses only the first entry
 * of the response. Page 1 fills the header (masked company name, formatted date, area) and
 * replaces the rows; later pages append that entry's rows. The header's right text opens a date
 * picker whose choice overwrites mDate and reloads from page 1. Pull-to-refresh and load-more move
 * mCurrentPage the same way the list screen does.
 */
package com.syderen.xmb.ui.classfiy;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.TodayPriceBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.HideUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

import java.util.Calendar;

/**
 * 功能： 今日羊价
 */

public class TodayPriceDetailActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;

    private TodayPriceDetailSuperRecycleAdapter mAdapter;

    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;
    private int mCurrentPage = 1;
    private RelativeLayout mRelative; // 布局
    private TextView mTvName; // 名字
    private TextView mTvSociety; // 地区
    private TextView mTvTime; // 时间
    private TextView mTvAddress; // 地址
    private ImageView mImage; // 填充
    private RelativeLayout mHeadBar;
    /**
     * Defaults to -1 when the intent carries no id; the value is sent unchanged as companyId.
     */
    private int mCompanyId;
    /**
     * Starts as the intent's time extra and is replaced by each picked date; every request sends
     * its current value as purchaseDate.
     */
    private String mDate;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date, read from Calendar, not on the date already
                // chosen.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, hence month + 1; the pieces
                                // are joined without padding, so month index 2 and day 5 end in
                                // -3-5.
                                mTvRight.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                                mDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                                // A new date always reloads from page 1 and resets mCurrentPage,
                                // so a later load-more continues from page 2.
                                mCurrentPage = 1;
                                excuteNet(1);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Not cancelable, so back or an outside tap does not close it; only the dialog's
                // own buttons do.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        mAdapter = new TodayPriceDetailSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        // Read after initSuperRecycle but before the first excuteNet, because the request reads
        // both fields.
        mCompanyId = getIntent().getIntExtra("id", -1);
        mDate = getIntent().getStringExtra("time");

        initImage();
        excuteNet(1);
    }

    private void initImage() {
        mImage.setVisibility(View.GONE);
    }

    private void excuteNet(int page) {
        NetUtils.Load().setUrl("nxmCMaterialsPrice/nlg/chart")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("companyId", mCompanyId)
                .setNetData("purchaseDate", mDate)
                .setCallBack(new NetDataBack<TodayPriceBean>() {
                    @Override
                    public void success(TodayPriceBean todayPriceBean) {
                        // The first page replaces the list and fills the header; later pages
                        // append their rows to the list.
                        if (page == 1) {
                            mSuperRecycle.setRefreshing(false);
                            // An empty or missing first page shows the right-hand text as the
                            // time, hides the list and returns before anything reads get(0). The
                            // previous rows stay in the adapter but are not visible.
                            if (todayPriceBean == null || todayPriceBean.getCompanyPriceDataVoList().getList().size() <= 0){
                                mTvTime.setText(mTvRight.getText());
                                mSuperRecycle.setVisibility(View.GONE);
                                // 没有数据时不读取第一条
                                return;
                            }else{
                                // A later non-empty first page shows the list again after an empty
                                // result hid it.
                                mSuperRecycle.setVisibility(View.VISIBLE);
                            }
                            // Only the first company entry is used: its inner list becomes the
                            // rows and its fields fill the header, so any further entries in the
                            // response are not shown.
                            mAdapter.setDatas(todayPriceBean.getCompanyPriceDataVoList().getList().get(0).getList(), true);
                            mTvName.setText(HideUtils.getSentiveCompanyName(todayPriceBean.getCompanyPriceDataVoList().getList().get(0).getCompanyName()));
                            mTvTime.setText(DateUtils.getDateDay(todayPriceBean.getCompanyPriceDataVoList().getList().get(0).getPurchaseDate()));
                            mTvSociety.setText("地区:" + todayPriceBean.getCompanyPriceDataVoList().getList().get(0).getAreaCountyName());
                            // The address line is hidden after every successful non-empty first
                            // page.
                            mTvAddress.setVisibility(View.GONE);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            // Later pages only append; an empty or missing page leaves the rows
                            // unchanged, while the loading indicator has already been stopped
                            // above.
                            if (todayPriceBean != null && todayPriceBean.getCompanyPriceDataVoList().getList().size() > 0) {
                                mAdapter.setDatas(todayPriceBean.getCompanyPriceDataVoList().getList().get(0).getList(), false);
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mRelative = (RelativeLayout) findViewById(R.id.relative);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvSociety = (TextView) findViewById(R.id.tv_society);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mImage = (ImageView) findViewById(R.id.image);


        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });

    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据操作
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        //加载更多的监听
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据的操作
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_price_detail;
    }
}
