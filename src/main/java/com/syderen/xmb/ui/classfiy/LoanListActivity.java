/*
 * Lists the user's loan applications ten per page, newest first, with pull-to-refresh, automatic
 * load-more and an apply action. initViews reads the type extra, which picks the title and is
 * later passed to LoanApplyActivity; initDatas attaches the adapter to the refresh list. onResume
 * loads page 1 every time the screen comes forward, so the list is fetched again after returning
 * from the detail or apply screen. excuteNet is the single loader: page 1 replaces the adapter's
 * rows, later pages append them and record the page in mCurrentPage.
 */
package com.syderen.xmb.ui.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.LoanListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.ResUtils;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class LoanListActivity extends XActivity {


    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private SuperRefreshRecyclerView mSuperRecycle;
    private LoanSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;//刷新
    private OnLoadMoreListener mOnLoadMoreListener;//加载更多，到底自动执行
    /**
     * Last page shown; onResume and pull-to-refresh both reset it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Value of the "type" extra: 1 and 2 choose a title, any other value keeps the layout's title,
     * and the value is forwarded unchanged to the apply screen.
     */
    private int type =0;
    /**
     * When false, tapping apply shows a three-line notice dialog instead of opening the apply
     * screen.
     */
    private boolean isApply=true;//默认有权限申请信息

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isApply) {
                    goActivity(LoanApplyActivity.class, type);
                }else {
                    DialogUtils.load(mContext).setType(DialogUtils.TYPE_THREE)
                            .setTitleString("提示")
                            .setFirstText("尊敬的用户您好,目前")
                            .setSecondText("政府扶贫基金未到账,暂时不能申请扶贫额度")
                            .setThirdText("请谅解，感谢您的使用")
                            .show();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        //初始化下拉刷新
        initSuperRecycle();
        mAdapter = new LoanSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
    }

    @Override
    protected void onResume() {
        // Resetting before the reload keeps the next load-more counting from the fresh first page,
        // so it asks for page 2.
        mCurrentPage = 1;
        excuteNet(1);
        super.onResume();
    }

    /**
     * Requests page p with r=10 rows sorted by apply_time descending. The check on p, not on
     * mCurrentPage, decides replace or append, so any page-1 request clears the old rows and stops
     * the refresh spinner.
     */
    private void excuteNet(int p) {
        NetUtils.Load().setUrl("nxmHerdsmanLoan/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", p)
                .setNetData("r", 10)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "apply_time")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<LoanListBean>() {
                    @Override
                    public void success(LoanListBean response) {
                        if (p == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(response.getNxmHerdsmanLoanList().getList(), true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            // Example: with page 2 shown, load-more asks for page 3 and only this
                            // line moves mCurrentPage to 3; if that request never succeeds, the
                            // next load-more asks for 3 again.
                            mCurrentPage = p;
                            mAdapter.setDatas(response.getNxmHerdsmanLoanList().getList(), false);
                        }

                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.living_pledge_loan));
        }
        if(type==2){
            mTvTitle.setText(ResUtils.getResString(mContext, R.string.product_pledge_loan));
        }
        mTvRight.setText("申请");
        mTvRight.setVisibility(View.VISIBLE);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    private void initSuperRecycle() {
        //刷新和滑动到底时候做的动作
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                excuteNet(mCurrentPage);
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter advances only once the next page has arrived.
                excuteNet(mCurrentPage + 1);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);//允许刷新
        mSuperRecycle.setLoadingMoreEnable(true);//允许加载
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }
}
