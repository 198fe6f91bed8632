/*
 * Lists vaccines not yet given for the record id passed in as the newId string extra, and moves
 * the tapped entry on to MyRanchTextActivity. initDatas reads newId before the request so that the
 * URL carries it. It then builds the recycler with refresh and load-more off, sends
 * cbBaseVaccine/queryBycondtion/<newId>, and creates the adapter that the response fills. The
 * callback writes into myRanch05ThisListAdapter, so its assignment must stay ahead of any delivery
 * of the response.
 */
package com.syderen.xmb.ui.my_ranch.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyRanch05YMNewList;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanch05ThisListAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

/**
 * 描述:未接种疫苗
 */
public class MyRanch05ThisActivity extends XActivity {

    private ImageView           mImageBack;
    private TextView            mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener   mOnRefreshListener;
    private OnLoadMoreListener  mOnLoadMoreListener;
    private int                 mCurrentPage = 1;
    private MyRanch05ThisListAdapter myRanch05ThisListAdapter;
    /**
     * String id from the launching Intent; getStringExtra yields null when the extra is missing,
     * and string concatenation then puts the text "null" into the request path.
     */
    private String newId;

    @Override
    protected void initDatas() {

        mTvTitle.setText("未接种疫苗");
        newId = getIntent().getStringExtra("newId");

        initSuperRecycle();
        excuteNetNewYM();
        myRanch05ThisListAdapter = new MyRanch05ThisListAdapter(mContext);
        mSuperRecycle.setAdapter(myRanch05ThisListAdapter);
        // The clicked id goes out as an int under the same key newId that this screen reads as a
        // String, so MyRanchTextActivity has to read it with getIntExtra; the name argument is not
        // forwarded.
        myRanch05ThisListAdapter.setOnItemClickListene(new MyRanch05ThisListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, String name) {
                Intent  intent =new Intent(mActivity,MyRanchTextActivity.class);
                intent.putExtra("newId",id);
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
        return R.layout.activity_my_ranch05_this;
    }

    private void excuteNetNewYM() {
        NetUtils.Load()
                .setUrl("cbBaseVaccine/queryBycondtion/"+newId)
                .setCallBack(new NetDataBack<MyRanch05YMNewList>() {

                    @Override
                    public void success(MyRanch05YMNewList ym) {
                        // The whole getCbBaseVaccineVoList() result is set in one go with the flag
                        // true, as for a first page on the quarantine list screen.
                        myRanch05ThisListAdapter.setDatas(ym.getCbBaseVaccineVoList(), true);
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
        // Refresh and load-more are wired only to move mCurrentPage and are then switched off, so
        // the list stays fixed to the one response.
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }
}
