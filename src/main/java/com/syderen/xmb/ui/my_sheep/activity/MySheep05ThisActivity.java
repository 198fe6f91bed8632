/*
 * Lists vaccines selected by the id passed in as "newId" and opens MySheepTextActivity for the one
 * the user taps. initDatas reads newId before calling excuteNetNewYM, because the request path
 * ends with it. The vaccine list from the response goes straight to the adapter with true. Paging
 * gestures are disabled, so that single request fills the screen.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyRanch05YMNewList;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch05ThisListAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class MySheep05ThisActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private MyRanch05ThisListAdapter myRanch05ThisListAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private int mCurrentPage = 1;
    private String newId;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("未接种疫苗");
        // Must be read before the request, since the URL is built from it. If the extra is absent
        // or was put as a non-string, getStringExtra yields null and the path ends in the text
        // "null".
        newId = getIntent().getStringExtra("newId");
        initSuperRecycle();
        excuteNetNewYM();
        myRanch05ThisListAdapter = new MyRanch05ThisListAdapter(mContext);
        mSuperRecycle.setAdapter(myRanch05ThisListAdapter);
        myRanch05ThisListAdapter.setOnItemClickListene(new MyRanch05ThisListAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int id, String typeName) {
                // Opens MySheepTextActivity for the tapped item and then calls finishSelf. Only
                // the id is forwarded; typeName is not passed on.
                Intent intent =new Intent(mActivity,MySheepTextActivity.class);
                // The value passed is the item's id as an int under the key "newId", while this
                // screen itself reads that key as a string.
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

    /**
     * The id in the path is the only selector. No livestock id or page is sent, unlike the list
     * screens that add SPConfig.NID.
     */
    private void excuteNetNewYM() {
        NetUtils.Load()
                .setUrl("cbBaseVaccine/queryBycondtion/" + newId)
                .setCallBack(new NetDataBack<MyRanch05YMNewList>() {
                    @Override
                    public void success(MyRanch05YMNewList bean) {
                        myRanch05ThisListAdapter.setDatas(bean.getCbBaseVaccineVoList(), true);

                    }
                })
                .LoadNetData(mContext);
    }
    /**
     * Both gestures are disabled right after init, and neither listener issues a request. The list
     * therefore holds only what excuteNetNewYM delivered.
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
        return R.layout.activity_my_ranch05_this;
    }
}
