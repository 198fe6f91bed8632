/*
 * Two-step province-then-city picker fed by the nxmBsbCity/queryPage endpoint. initDatas sets up
 * the list and requests the top level with parentCode 0. Tapping an entry whose parentCode is 0
 * stores it as the province and loads its children in place of the list; tapping any other entry
 * returns province, city and cityCode to the caller with result code 1120 and closes. mProvince
 * and mProvinceId carry the first tap's choice into the second.
 */
package com.syderen.xmb.ui.bank;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSAreaListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class BSAreaActivity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mTvTitle.setText("地区选择");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BSAreaActivity.this.finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    private int mProvinceId;
    private String mProvince;
    private String mCity;
    private int mCityId;
    private BSAreaSuperRecycleAdapter mAdapter;

    @Override
    protected void initDatas() {
        // Pull-to-refresh and load-more are turned off because each level comes from a single
        // request that replaces the whole list.
        mSuperRecycle.init(new LinearLayoutManager(mContext), null, null);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
        mAdapter = new BSAreaSuperRecycleAdapter(mContext);
        mSuperRecycle.setAdapter(mAdapter);
        mSuperRecycle.showProgress();
        mAdapter.setItemOnClick(new BSAreaSuperRecycleAdapter.ItemOnClick() {
            @Override
            public void onItemClick(int pos) {
                BSAreaListBean.NxmBsbCityListBean.ListBean listBean = mAdapter.getDatas().get(pos);
                // Top-level rows have parentCode 0, and their cityCode becomes the parentCode of
                // the next query; e.g. a province with cityCode 110 loads the rows whose
                // parentCode is 110.
                if (listBean.getParentCode() == 0) {
                    mProvince = listBean.getName();
                    mProvinceId = listBean.getId();
                    executeArea(listBean.getCityCode());
                } else {
                    mCity = listBean.getName();
                    mCityId = listBean.getId();
                    // p and pid hold the province stored on the first tap, while c, cid and
                    // cityCode describe the city just tapped; the caller has to match result code
                    // 1120 to read them.
                    Intent intent = new Intent();
                    intent.putExtra("p", mProvince);
                    intent.putExtra("pid", mProvinceId);
                    intent.putExtra("c", mCity);
                    intent.putExtra("cid", mCityId);
                    intent.putExtra("cityCode", listBean.getCityCode());
                    BSAreaActivity.this.setResult(1120, intent);
                    BSAreaActivity.this.finish();
                }
            }
        });
        executeArea(0);
    }

    /**
     * Requests one level with p=1, r=1000 and the given parentCode; success calls setDatas with
     * isRefresh true, so the city rows overwrite the province rows instead of being appended.
     */
    private void executeArea(int parentCode) {
        NetUtils.Load()
                .setUrl("nxmBsbCity/queryPage")
                .setRecycle(mSuperRecycle)
                .isShow(false)
                .setNetData("p", 1)
                .setNetData("r", 1000)
                .setNetData("parentCode", parentCode)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BSAreaListBean>() {
                    @Override
                    public void success(BSAreaListBean bsAreaListBean) {
                        mAdapter.setDatas(bsAreaListBean.getNxmBsbCityList().getList(), true);
                    }
                })
                .GetNetData(mContext);
    }
}
