/*
 * Shows the vaccine list for the ranch whose id is held in SPConfig.NID, and hands the tapped
 * vaccine on to MyRanch05Activity. initDatas sets the title, configures the recycler with both
 * gestures off, fires one cbBaseVaccine/queryAll request, and then attaches the adapter that the
 * response fills. It reads mTvTitle and mSuperRecycle, so initViews must have bound them first.
 * The success callback writes into mAdapter, which is assigned just after the request starts, so
 * that assignment has to stay ahead of any point where the response can be delivered.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch05YM;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch05NewListAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 描述:预免列表
 */
public class MyRanch05NewListActivity extends XActivity {
    private ImageView           mImageBack;
    private TextView            mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener   mOnRefreshListener;
    private OnLoadMoreListener  mOnLoadMoreListener;
    /**
     * Page counter moved by the refresh and load-more listeners; the one query sent from this
     * screen carries no page value.
     */
    private int                 mCurrentPage = 1;

    private MyRanch05NewListAdapter mAdapter;
    private int newType;

    @Override
    protected void initDatas() {
        mTvTitle.setText("待接种疫苗");
        initSuperRecycle();
        newType = getIntent().getIntExtra("newType", -1);
        excuteNetYM();
        mAdapter = new MyRanch05NewListAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);

        // A tap passes the vaccine's id and name under ymId and ymName, the keys MyRanch05Activity
        // is launched with; finishSelf() then runs the same exit as the back button, after the new
        // screen has been started.
        mAdapter.setOnItemClickListene(new MyRanch05NewListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, String name) {
                Intent  intent=new Intent(mActivity, MyRanch05Activity.class);
                intent.putExtra("ymId",id);
                intent.putExtra("ymName",name);
                startActivity(intent);
                finishSelf();
            }
        });
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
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
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05_new_list;
    }

    private void excuteNetYM() {
        NetUtils.Load()
                .setUrl("cbBaseVaccine/queryAll")
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch05YM>() {

                    @Override
                    public void success(MyRanch05YM ym) {
                        // The whole list inside the response is set in one go with the flag true,
                        // the same flag MyRanch06ListActivity passes for a first page; this list
                        // is never paged.
                        mAdapter.setDatas(ym.getCbBaseVaccineList(), true);

                    }
                }).LoadNetData(mContext);
    }

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
            }
        };

        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
            }
        };
        // Both listeners only touch mCurrentPage, and the two setters below switch refresh and
        // load-more off, so the list shows exactly what the single query returned.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }
}
