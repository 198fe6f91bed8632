/*
 * Lists the current user's own released demand entries in a paged pull-to-refresh list. initData
 * loads the first page. The refresh and load-more handlers reset or advance mCurrentPage before
 * calling requestLiveListData. That method sends paging, fixed type and status filters and the
 * user id through NetUtils, then fills MyBuyAdapter from the records array.
 */
package com.syderen.xmb.ui.animal.fragment.mine;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.mine.MyBuyAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBuyFragment extends BaseFragment {

    private SuperRefreshRecyclerView srrv_myBuySquareList;
    private MyBuyAdapter mMyBuyAdapter;

    private int mCurrentPage = 1;


    @Override
    public int getContentView() {
        return R.layout.fragment_my_buy;
    }

    @Override
    public void initView(View rootView) {
        srrv_myBuySquareList=rootView.findViewById(R.id.srrv_myBuySquareList);
        srrv_myBuySquareList.init(new LinearLayoutManager(getContext()), () -> {
            // Both handlers change the page before requesting, so the request and its callback
            // read the new value.
            mCurrentPage = 1;
            requestLiveListData();
            srrv_myBuySquareList.setLoadingMore(false);
        }, () -> {
            mCurrentPage = mCurrentPage + 1;
            requestLiveListData();
            srrv_myBuySquareList.setLoadingMore(false);
        });
        mMyBuyAdapter=new MyBuyAdapter(getContext());
        srrv_myBuySquareList.setRefreshEnabled(true);
        srrv_myBuySquareList.setLoadingMoreEnable(true);
        srrv_myBuySquareList.setAdapter(mMyBuyAdapter);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        requestLiveListData();
    }

    private void requestLiveListData() {
        // Parameters go through setNetData here, with the page under pageNo, unlike the JSON
        // bodies posted by the other list screens.
        NetUtils.Load().setUrl("market/demandInfo/queryMyReleasePageList")
                .setRecycle(srrv_myBuySquareList)
                .setNetData("pageNo",mCurrentPage)
                .setNetData("pageSize",10)
                .setNetData("type","2")
                .setNetData("status","1")
                .setNetData("userId", UserManager.getUserId(getActivity()))
                .setCallBack((NetDataBack<String>) json -> {
                    try {
                        JSONObject data = new JSONObject(json).optJSONObject("result");
                        // A response without a result object is ignored.
                        if (null!=data) {
                            ArrayList<AnimalDemandInfo> animalDemandInfos = GsonUtils.parseJson2List(data.optString("records"), AnimalDemandInfo.class);
                            // A non-empty page is passed to the adapter with true only when it is
                            // page 1. An empty page 1 shows the empty state, while an empty later
                            // page changes nothing.
                            if (animalDemandInfos.size() > 0) {
                                mMyBuyAdapter.setDatas(animalDemandInfos,mCurrentPage==1);
                            } else {
                                if (mCurrentPage == 1) {
                                    srrv_myBuySquareList.showEmpty(null);
                                }
                            }
                            Log.d("LIVE_GOOD_AGENT", animalDemandInfos.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .setCallBack(() -> Log.d("LIVE_GOOD_AGENT", "mm"))
                .LoadNetData(getActivity());
    }

}
