/*
 * Offers a fixed choice between the 肉类结算 and 皮类结算 entries for a given time value and opens the
 * matching screen. initDatas fills SettleTypeSuperRecycleAdapter with two hard-coded entries. It
 * also registers a click handler that maps the tapped label to SettleMeetActivity or
 * SettleFurActivity, handing mDate to goActivity. No network request is made, and the list does
 * not change after setup.
 */
package com.syderen.xmb.ui.settleaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.wang.interfaces.OnItemClickListener;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算类型选择
 */

public class SettleTypeActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private SettleTypeSuperRecycleAdapter mAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private String mDate;
    private int mCurrentPage=1;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initDatas() {
        initSuperRecycle();
        // The title is set here rather than in initViews, which requires initViews to have bound
        // mTvTitle first.
        mTvTitle.setText("结算分类");
        mAdapter=new SettleTypeSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        // The time extra becomes mDate and is handed on to whichever detail screen is chosen; it
        // is null if the caller sent no time.
        mDate = getIntent().getStringExtra("time");

        List<PopTempletBean> datas=new ArrayList<PopTempletBean>();
        // The click handler branches on these label strings, not on the ids or position, so a
        // renamed label must be changed in the switch too.
        datas.add(new PopTempletBean(1,"肉类结算",false));
        datas.add(new PopTempletBean(2,"皮类结算",false));
        mAdapter.setDatas(datas,true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void click(int position, String content) {
                switch (content){
                    case "肉类结算":
                        goActivity(SettleMeetActivity.class,mDate);
                        break;
                    case "皮类结算":
                        goActivity(SettleFurActivity.class,mDate);
                        break;
                    // Any other label falls through and opens nothing.
                    default:
                        break;
                }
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

    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more only adjust mCurrentPage and fetch nothing, and both are
                // switched off below.
                mCurrentPage = 1;
            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage += 1;
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

}
