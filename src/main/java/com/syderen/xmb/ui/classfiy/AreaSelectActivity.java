/*
 * Lets the user pick a province and then a city, and returns both to the caller. The province list
 * loads first into mAdapter. Tapping a province stores its name and id and requests that
 * province's cities, and the success callback switches the same recycler over to mCityAdapter.
 * Tapping a city finishes the screen with result code 1120, carrying the province name, province
 * id and city name.
 */
package com.syderen.xmb.ui.classfiy;

import android.content.Intent;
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
import com.syderen.xmb.ui.personal.AreaCitySuperRecycleAdapter;
import com.syderen.xmb.ui.personal.AreaSelectSuperRecycleAdapter;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.yang.library.netutils.NetDataBack;

public class AreaSelectActivity extends XActivity {

    //头部
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;

    //内容
    private SuperRefreshRecyclerView mSuperRecycle;
    private AreaSelectSuperRecycleAdapter mAdapter;
    private AreaCitySuperRecycleAdapter mCityAdapter;
    /**
     * Kept from the province tap, because the city click builds the result after the province
     * adapter has left the screen.
     */
    private String mProvince;
    private int mProvinceId;
    private String mCity;
    private int mCityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initViews() {
        //头部
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        //内容
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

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
        // Refresh and load-more are off; each step loads its whole list with a single GET.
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
                AreaProvinceBean.NxmProvinceListBean bean = mAdapter.getDatas().get(position);
                mProvince = bean.getName();
                mProvinceId = bean.getId();
                // The adapter switch happens only in excuteC's success callback, so the provinces
                // stay on screen until the cities arrive.
                excuteC(bean.getId());
            }
        });

        mCityAdapter.setItemOnClick(new AreaCitySuperRecycleAdapter.ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaCityBean.CityListBean bean = mCityAdapter.getDatas().get(position);
                mCity = bean.getName();
                mCityId = bean.getId();

                Intent intent = new Intent();
                // Extras: p is the province name, pid the province id, and c the city name.
                intent.putExtra("p",mProvince);
                intent.putExtra("pid",mProvinceId);
                intent.putExtra("c",mCity);
                setResult(1120,intent);
                finish();
            }
        });

        excuteP();
    }

    private void excuteP(){
        NetUtils.Load().setUrl("nxmProvince/nlg/queryAll").setRecycle(mSuperRecycle)
                .isShow(false).setCallBack(new NetDataBack<AreaProvinceBean>() {
            @Override
            public void success(AreaProvinceBean bean) {
                mAdapter.setDatas(bean.getNxmProvinceList(),true);
            }
        }).GetNetData(mContext);
    }

    private void excuteC(int provinceId){
        // The province id goes into the URL path, not into a request parameter.
        NetUtils.Load().setUrl("nxmCity/nlg/cityQuery/"+provinceId).setRecycle(mSuperRecycle)
                .isShow(false).setCallBack(new NetDataBack<AreaCityBean>() {
            @Override
            public void success(AreaCityBean bean) {

                // After this switch, any further tap goes to mCityAdapter's listener, which
                // finishes the screen.
                mSuperRecycle.setAdapter(mCityAdapter);
                mCityAdapter.setDatas(bean.getCityList(),true);
            }
        }).GetNetData(mContext);
    }

}
