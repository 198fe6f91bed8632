/*
 * Address management screen: lists the user's addresses ten at a time, with pull-to-refresh and
 * load-more, plus a button to add one. mCurrentPage is shared by onResume, refresh and load-more.
 * Each of them calls excuteNet, and a page-1 response replaces the adapter's rows while any later
 * page appends. When SPConfig.FORM_ORDER is 1, tapping a row copies that address into
 * SPConfig.TEMP_ADDRESS, sets result 117 and closes the screen, so the calling screen can read it.
 */
package com.syderen.xmb.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AddressListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class AddressControlActivity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private Button mBtNew;
    private AddressAllSuperRecycleAdapter mAdapter;
    /**
     * One-based number of the page last requested. Load-more increments it before asking, and
     * refresh and onResume set it back to 1.
     */
    private int mCurrentPage = 1;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_control;
    }

    @Override
    protected void initViews() {
        mHeadBar = findViewById(R.id.head_bar);
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mBtNew = findViewById(R.id.bt_new);
        mTvTitle.setText("地址管理");
    }

    @Override
    protected void initListeners() {
        mBtNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AddressAddActivity.class);
            }
        });
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with no addresses at all sets result 117 with TEMP_ADDRESS emptied, so
                // the caller learns there is nothing to use. With any rows present, no result is
                // set here.
                if (mAdapter.getDatas().size() == 0) {
                    setResult(117);
                    SPConfig.TEMP_ADDRESS.clear();
                }
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Configures the layout manager and the refresh and load-more listeners first; the adapter
        // is attached afterwards. The first data request is made from onResume, not here.
        initSuperRecycle();
        mAdapter = new AddressAllSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        mAdapter.setOnItemClick(new AddressAllSuperRecycleAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Selection only happens when FORM_ORDER is 1. It is reset to -1 so that a later,
                // unrelated visit to this screen does not select on tap.
                if (SPConfig.FORM_ORDER == 1) {
                    SPConfig.FORM_ORDER = -1;
                    setResult(117);
                    SPConfig.TEMP_ADDRESS.clear();
                    // TEMP_ADDRESS is filled in a fixed order of six entries: id, receiver,
                    // telephone, the joined full address, province id and city id. Readers index
                    // by this order.
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getId() + "");
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getReceiver());
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getTelephone());
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getProvinceName() + mAdapter.getDatas().get(position).getCityName() + mAdapter.getDatas().get(position).getAddress());
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getProvinceId() + "");
                    SPConfig.TEMP_ADDRESS.add(mAdapter.getDatas().get(position).getCityId() + "");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Page 1 is loaded again on every resume, so edits made on the add screen show up on
        // return; mCurrentPage is reset to match.
        mCurrentPage = 1;
        excuteNet(mCurrentPage);
        super.onResume();
    }

    /**
     * Asks for page pager with r fixed at 10 rows. The reply replaces the list for page 1 and
     * appends for others. For example, refreshing after three pages turns 30 rows back into 10.
     */
    private void excuteNet(int pager) {
        NetUtils.Load()
                .setUrl("nxmFUserAddress/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", pager)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<AddressListBean>() {
                    @Override
                    public void success(AddressListBean data) {
                        // The decision uses the requested pager, captured by the callback, not
                        // mCurrentPage. A reply is applied according to the page it was actually
                        // asked for, even if mCurrentPage moved meanwhile.
                        if (pager == 1) {
                            mAdapter.setDatas(data.getNxmFUserAddressListPage().getList(), true);
                        } else {
                            mAdapter.setDatas(data.getNxmFUserAddressListPage().getList(), false);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Both the refresh and load-more listeners go through excuteNet, so paging state lives only in
     * mCurrentPage.
     */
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
        mSuperRecycle.setRefreshEnabled(true);
        mSuperRecycle.setLoadingMoreEnable(true);
    }
}
