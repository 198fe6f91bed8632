/*
 * Lists the livestock of one corral, filtered by the corral id and status passed in the intent,
 * ten per page with pull-to-refresh and load-more. A tap on the left part of a row opens
 * LiveNewActivity for that animal, and the right arrow opens MyRanchFilesActivity with the
 * animal's details as extras. The adapter is created in initViews and then used in initListeners
 * and initDatas, so initViews must run before both. mCurrentPage is shared by the refresh,
 * load-more and response handlers and decides whether a response replaces or extends the list.
 */
package com.syderen.xmb.ui.access;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyRanchListFragmentBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchFilesActivity;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.text.MessageFormat;

public class LiveListActivity extends XActivity {

    private RelativeLayout mTitleBar;
    private ImageView mBackIv;
    private TextView mTitleTv;
    private TextView mRightTv;
    private AutoLinearLayout mLlRight;
    private ImageView mIvRight;
    private TextView mTvWithRight;
    private RelativeLayout mFunctionBar;
    private RelativeLayout mRlSearch;
    private ImageView mIvSearch;
    private EditText mEtSearch;
    private TextView mTvScanCounts;
    private SuperRefreshRecyclerView mRv;
    private TextView mTvEmpty;
    private String id;
    private LiveListAdapter liveListAdapter;
    private String status;

    @Override
    protected void initListeners() {

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // The adapter calls OnItemClickListenr for the left area of a row and rightClick for its
        // arrow.
        liveListAdapter.setOnItemClickListene(new LiveListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position, MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean bean) {
                Intent intent = new Intent(mActivity, LiveNewActivity.class);
                // LiveNewActivity reads this back with getIntExtra and falls back to -1 when it is
                // missing.
                intent.putExtra("liveID", bean.getId());
                startActivity(intent);

            }

            @Override
            public void rightClick(int position, MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean bean) {
                Intent intent = new Intent(mActivity, MyRanchFilesActivity.class);
                // The id goes through the static SPConfig.NID, not the intent, so
                // MyRanchFilesActivity reads it from there.
                SPConfig.NID = bean.getId();
                intent.putExtra("type", bean.getTypeId() + "");
                intent.putExtra("name", bean.getTypeName());
                intent.putExtra("msg", bean.getMsg() + "");
                intent.putExtra("sex", bean.getSex());
                // Both tags are joined into one string, e.g. 123 and 456 give 123/456.
                intent.putExtra("eartag", bean.getEartag() + "/" + bean.getEartag3());
                String monthDays = bean.getMonthDays();
                // The age rule matches LiveListAdapter: above 30 days it shows whole months by
                // integer division, so 75 gives 2个月; 30 or less shows days, with 0 shown as 1天. A
                // value that is not a number makes parseInt throw NumberFormatException.
                if (!StringUtils.isEmpty(monthDays)) {
                    if (Integer.parseInt(monthDays) > 30) {
                        int m = Integer.parseInt(monthDays) / 30;
                        intent.putExtra("days", m + "个月");
                    } else {
                        int b = Integer.parseInt(monthDays);
                        intent.putExtra("days", MessageFormat.format("{0}天", b == 0 ? 1 : b));
                    }
                }
                intent.putExtra("housName", bean.getHouseName() + "");
                startActivity(intent);

            }
        });


    }


    /**
     * Pages start at 1, and the response handler treats page 1 as a fresh list.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initDatas() {
        mTitleTv.setText("出栏活畜列表");
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response clear the adapter instead of appending to it.
                mCurrentPage = 1;
                getLiveList(mCurrentPage);
            }
        };

        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent, so the next block of ten is asked
                // for.
                mCurrentPage++;
                getLiveList(mCurrentPage);
            }
        };
        mRv.init(new LinearLayoutManager(mActivity), onRefreshListener, onLoadMoreListener);
        mRv.setAdapter(liveListAdapter);
        // First load, using page 1 as set in the field.
        getLiveList(mCurrentPage);

    }

    /**
     * Asks for one page of animals, where p is the page number and r the page size of 10. The
     * recycler view is passed to NetUtils along with the request.
     */
    private void getLiveList(int page) {
        NetUtils.Load()
                .setUrl("cbLivestockLoanCorral/queryPage2Herdsman")
                .setRecycle(mRv)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("corralId", id)
                .setNetData("status", status)
                .setCallBack(new NetDataBack<MyRanchListFragmentBean>() {
                    @Override
                    public void success(MyRanchListFragmentBean bean) {
                        // The check reads the field, not the page argument, so it depends on
                        // mCurrentPage still holding the page that was asked for.
                        liveListAdapter.setDatas(bean.getCbLivestockVoListPage().getList(), mCurrentPage == 1);
                    }
                }).LoadNetData(mActivity);

    }

    @Override
    protected void initViews() {
        mTitleBar = (RelativeLayout) findViewById(R.id.title_bar);
        mBackIv = (ImageView) findViewById(R.id.back_iv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mRightTv = (TextView) findViewById(R.id.right_tv);
        mLlRight = (AutoLinearLayout) findViewById(R.id.ll_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mTvWithRight = (TextView) findViewById(R.id.tv_with_right);
        mFunctionBar = (RelativeLayout) findViewById(R.id.function_bar);
        mRlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        mIvSearch = (ImageView) findViewById(R.id.iv_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvScanCounts = (TextView) findViewById(R.id.tv_scan_counts);
        mRv = (SuperRefreshRecyclerView) findViewById(R.id.rv);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        // Created here so that it already exists when initListeners sets its click listener.
        liveListAdapter = new LiveListAdapter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

}
