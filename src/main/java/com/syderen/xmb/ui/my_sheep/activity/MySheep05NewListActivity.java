/*
 * Lists the vaccines for the animal in SPConfig.NID and passes the one the user taps to
 * MySheep05Activity. excuteNetYM fetches the whole list in one request and hands it to the
 * adapter. Refresh and load-more are switched off, so that single request is where the rows come
 * from. Tapping an entry sends its id and name, then calls finishSelf on this screen.
 */
package com.syderen.xmb.ui.my_sheep.activity;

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
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch05NewListAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class MySheep05NewListActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private int mCurrentPage = 1, newType;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MyRanch05NewListAdapter mAdapter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The title is set before anything else is loaded; the list itself is filled when the
        // response to excuteNetYM arrives.
        mTvTitle.setText("待接种疫苗");
        initSuperRecycle();
        newType = getIntent().getIntExtra("newType", -1);
        excuteNetYM();
        mAdapter = new MyRanch05NewListAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListene(new MyRanch05NewListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, String name) {

                // Sends the tapped vaccine's id as "ymId" and its name as "ymName". finishSelf
                // runs right after the start, as the back button's handler does.
                Intent intent =new Intent(mActivity,MySheep05Activity.class);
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

    /**
     * No page or row count is sent, only the livestock id. The callback passes true to setDatas
     * together with the full list from getCbBaseVaccineList.
     */
    private void excuteNetYM() {
        NetUtils.Load()
                .setUrl("cbBaseVaccine/queryAll")
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch05YM>() {
                    @Override
                    public void success(MyRanch05YM bean) {
                        mAdapter.setDatas(bean.getCbBaseVaccineList(), true);

                    }
                })
                .LoadNetData(mContext);

    }
    /**
     * init needs both listeners. Refresh and load-more are then disabled, and these listeners only
     * change mCurrentPage without sending any request, so the list stays as the first response
     * left it.
     */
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
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch05_new_list;
    }
}
