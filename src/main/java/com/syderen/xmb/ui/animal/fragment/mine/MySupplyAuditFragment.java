/*
 * Lists the current user's livestock releases matching status 0 and approveStatus 0 in a paged
 * pull-to-refresh list, and lets an item be taken off the shelf. Nothing loads in initData;
 * onResume fetches page 1 each time the fragment resumes. Refresh and load-more reset or advance
 * mCurrentPage before calling getLiveSupply. The adapter's offShelf callback leads to setShelfBtn,
 * and a successful edit reloads page 1 through the same method.
 */
package com.syderen.xmb.ui.animal.fragment.mine;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.mine.MineLiveSupplyAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class MySupplyAuditFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    /**
     * 1-based page shared by the list request and its callback. The callback reads it when the
     * response arrives to pick the adapter flag and decide whether to show the empty state.
     */
    private int mCurrentPage = 1;
    private MineLiveSupplyAdapter mineLiveSupplyAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_buy;
    }

    @Override
    public void initView(View rootView) {
        // Reuses the fragment_my_buy layout and its list view id.
        svrLiveSupply = rootView.findViewById(R.id.srrv_myBuySquareList);

        // The refresh handler stops the spinner right after issuing the request rather than when
        // it completes.
        svrLiveSupply.init(new LinearLayoutManager(getContext()), () -> {
            mCurrentPage = 1;
            getLiveSupply();
            svrLiveSupply.setRefreshing(false);
        }, () -> {
            mCurrentPage = mCurrentPage + 1;
            getLiveSupply();
            svrLiveSupply.setLoadingMore(false);
        });
        mineLiveSupplyAdapter = new MineLiveSupplyAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(mineLiveSupplyAdapter);

    }

    @Override
    public void initListener() {
        mineLiveSupplyAdapter.setOnShelfListener(new MineLiveSupplyAdapter.OnReplayListener() {
            @Override
            public void offShelf(String id) {
                // Goes straight to the edit request, with no confirmation dialog.
                setShelfBtn(id);
            }

            @Override
            public void onDelete(String id) {

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume starts again from page 1, so the list is replaced rather than appended to.
        mCurrentPage = 1;
        getLiveSupply();
    }

    private void getLiveSupply() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("pageNum", mCurrentPage);
        jsonParam.put("pageSize", 10);
        jsonParam.put("status", 0);
        jsonParam.put("approveStatus", 0);
        jsonParam.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list")
                .setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsObjst = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsObjrt = jsObjst.optJSONObject("result");
                            // A present result switches back to the data view first, then hands
                            // the parsed list to the adapter. On page 1 an empty list also shows
                            // the empty view. For example, a user with no such releases gets the
                            // empty view with a handler that calls getLiveSupply again.
                            if (jsObjrt != null) {
                                svrLiveSupply.showData();
                                ArrayList<LiveSupplyBean> supplyBeans = GsonUtils.parseJson2List(jsObjrt.optString("list"), LiveSupplyBean.class);
                                mineLiveSupplyAdapter.setData(supplyBeans, mCurrentPage == 1);
                                if (supplyBeans.size() == 0 && mCurrentPage == 1) {
                                    svrLiveSupply.showEmpty(view -> getLiveSupply());
                                }
                            } else {
                                if (mCurrentPage == 1) {
                                    svrLiveSupply.showEmpty(view -> getLiveSupply());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), jsonParam.toJSONString());
    }


    //下架
    private void setShelfBtn(String id) {
        // Edits the release to status 1 and approveStatus 0; status 1 is the value
        // MySupplyOffShelfFragment lists. On a 200 response it shows a success toast and reloads
        // from page 1.
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("releaseId", id);
        jsonParam.put("status", "1");
        jsonParam.put("approveStatus", "0");
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/edit")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        Toast.makeText(getActivity(), "下架成功", Toast.LENGTH_SHORT).show();
                        mCurrentPage = 1;
                        getLiveSupply();
                    }
                }).postJson(getActivity(), jsonParam.toJSONString());
    }

}
