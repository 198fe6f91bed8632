/*
 * Two-step province-then-city picker that reuses one list view. It first loads every province. A
 * province tap writes its name and id into static fields of AddressAddActivity, fetches that
 * province's cities and swaps the list's adapter to the city adapter. A city tap writes the city
 * name and id the same way and closes the screen. Nothing is returned through an intent result, so
 * the opening screen reads the static fields.
 */
package com.syderen.xmb.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AreaCityBean;
import com.syderen.xmb.bean.AreaProvinceBean;
import com.syderen.xmb.net.NetUtils;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class AreaSelectActivity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private AreaSelectSuperRecycleAdapter mAdapter;
    private AreaCitySuperRecycleAdapter mCityAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initViews() {
        mHeadBar = findViewById(R.id.head_bar);
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mTvTitle.setText("地区选择");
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
        // Paging and pull-to-refresh are switched off with null listeners, since each list arrives
        // whole in a single response.
        mSuperRecycle.init(new LinearLayoutManager(mContext), null, null);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
        mAdapter = new AreaSelectSuperRecycleAdapter(mContext);
        mCityAdapter = new AreaCitySuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        mAdapter.setItemOnClick(new AreaSelectSuperRecycleAdapter.ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                // The province fields are written before the cities arrive. Backing out at the
                // city step leaves the new province stored next to whatever city was stored
                // before.
                AreaProvinceBean.NxmProvinceListBean data = mAdapter.getDatas().get(position);
                AddressAddActivity.PROVINCED_NAME = data.getName();
                AddressAddActivity.PROVINCED_ID = data.getId();
                excuteC(data.getId());
            }
        });
        mCityAdapter.setItemOnClick(new AreaCitySuperRecycleAdapter.ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaCityBean.CityListBean data = mCityAdapter.getDatas().get(position);
                AddressAddActivity.CITY_NAME = data.getName();
                AddressAddActivity.CITY_ID = data.getId();
                finish();
            }
        });
        excuteP();
    }

    /**
     * Fetches all provinces with no parameters and fills the province adapter, replacing any rows.
     */
    private void excuteP() {
        NetUtils.Load()
                .setUrl("nxmProvince/nlg/queryAll")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetDataBack<AreaProvinceBean>() {
                    @Override
                    public void success(AreaProvinceBean data) {
                        mAdapter.setDatas(data.getNxmProvinceList(), true);
                    }
                }).GetNetData(mContext);
    }

    /**
     * The province id goes in the URL path. On success the city adapter takes over the list, so
     * the province list is not shown again on this screen.
     */
    private void excuteC(int id) {
        NetUtils.Load()
                .setUrl("nxmCity/nlg/cityQuery/" + id)
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setCallBack(new NetDataBack<AreaCityBean>() {
                    @Override
                    public void success(AreaCityBean data) {
                        // The adapter is swapped before filling it, so the city rows appear in
                        // place of the provinces in one step.
                        mSuperRecycle.setAdapter(mCityAdapter);
                        mCityAdapter.setDatas(data.getCityList(), true);
                    }
                }).GetNetData(mContext);
    }
}
