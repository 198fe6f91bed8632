/*
 * Shows a pull-to-refresh list of content items of type "video". Each fetch calls
 * "cbCmsContent/nlg/queryOne" by GET with the user's token. Load-more is turned off, and the page
 * number is not sent; p only decides whether results replace or extend the list. Data is fetched
 * in initDatas and again on every onResume.
 */
package com.syderen.xmb.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.HomeContentBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class ClassVideoActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Only refresh changes this value, and it resets it to 1, because load-more is disabled.
     */
    private int mCurrentPage = 1;
    private ClassVideoSuperRecycleAdapter mAdapter;

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("每日课堂");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Must run before setAdapter, since it calls init on the list and sets its refresh and
        // load-more flags.
        initSuperRecycle();
        mAdapter = new ClassVideoSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        excuteNet(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns, so the list is refreshed from page 1 after
        // coming back from another screen.
        excuteNet(1);
    }

    private void excuteNet(int p) {
        // The request has no page or row count, so every call returns the same result set whatever
        // p is.
        NetUtils.Load().setUrl("cbCmsContent/nlg/queryOne").setNetData("typeCode", "video")
                .setRecycle(mSuperRecycle).isShow(false).setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<HomeContentBean>() {
                    @Override
                    public void success(HomeContentBean bean) {
                        // Page 1 replaces the rows and ends the refresh spinner; any other page
                        // would append and end the load-more spinner.
                        if (p == 1) {
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(bean.getCbCmsContentVoList(),true);
                        } else {
                            mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(bean.getCbCmsContentVoList(),false);
                        }
                    }
                }).GetNetData(mContext);
    }

    private void initSuperRecycle() {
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
                mCurrentPage++;
                excuteNet(mCurrentPage);
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(true);//设置是否可以下拉刷新
        // With load-more off, onLoadMore should not fire, so the append branch in excuteNet stays
        // idle.
        mSuperRecycle.setLoadingMoreEnable(false);//设置是否可以上拉加载
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }
}
