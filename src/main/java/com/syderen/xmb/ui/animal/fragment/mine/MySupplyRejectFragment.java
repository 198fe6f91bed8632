/*
 * Loads one page at a time of the current user's livestock releases with approveStatus 2 into a
 * pull-to-refresh, load-more list. It also lets the adapter's offShelf callback send an edit
 * request for a single release. initView builds the list view and adapter. initListener then
 * attaches the adapter callback. onResume, refresh, load-more and a successful edit all go through
 * getLiveSupply, which reads the shared mCurrentPage field to pick the page and decide between
 * replacing and appending rows.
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

public class MySupplyRejectFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    private MineLiveSupplyAdapter mineLiveSupplyAdapter;
    /**
     * Next page to request, counting from 1. Refresh, resume and a successful edit reset it to 1,
     * and load-more increments it.
     */
    private int mCurrentPage = 1;



    @Override
    public void initView(View view) {
        svrLiveSupply = view.findViewById(R.id.srrv_myBuySquareList);
        // The first lambda handles pull-to-refresh and the second handles load-more. Because they
        // share mCurrentPage, a load-more after pages 1 and 2 asks for pageNum 3.
        svrLiveSupply.init(new LinearLayoutManager(getContext()), () -> {
            mCurrentPage = 1;
            getLiveSupply();
            // The refresh indicator is cleared as soon as the request is sent, not when its
            // response arrives.
            svrLiveSupply.setRefreshing(false);
        }, () -> {
            mCurrentPage++;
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
        // Uses the adapter created in initView, so initView must already have run or this
        // dereferences null.
        mineLiveSupplyAdapter.setOnShelfListener(new MineLiveSupplyAdapter.OnReplayListener() {
            @Override
            public void offShelf(String id) {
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
        // Reloads from page 1 on every resume, so the list is replaced rather than appended to.
        mCurrentPage = 1;
        getLiveSupply();
    }

    private void getLiveSupply() {

        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("pageNum", mCurrentPage);
        object.put("pageSize", 10);
        // The server filters by approveStatus 2 and the stored user id, and each page holds at
        // most 10 items.
        object.put("approveStatus", 2);
        object.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/list")
                .setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    org.json.JSONObject obj = null;
                    try {
                        // A response with any other code, or JSON that fails to parse, leaves the
                        // list and its state view unchanged.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            obj = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                            if (obj != null) {
                                svrLiveSupply.showData();
                                ArrayList<LiveSupplyBean> ongoing = GsonUtils.parseJson2List(obj.optString("list"), LiveSupplyBean.class);
                                mineLiveSupplyAdapter.setData(ongoing, mCurrentPage == 1);
                                // The empty view, whose click retries the request, appears only
                                // when page 1 comes back empty. An empty later page, say page 4,
                                // just adds no rows.
                                if (ongoing.size() == 0 && mCurrentPage == 1) svrLiveSupply.showEmpty(v -> getLiveSupply());
                            } else {
                                // A missing result object is handled like an empty list: the empty
                                // view on page 1, nothing on later pages.
                                if (mCurrentPage == 1) svrLiveSupply.showEmpty(v -> getLiveSupply());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), object.toJSONString());
    }


    private void setShelfBtn(String id) {
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("releaseId", id);
        // Status and approveStatus are sent as strings here, while the list request sends
        // approveStatus as a number.
        object.put("status", "1");
        object.put("approveStatus", "0");
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/edit")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        Toast.makeText(getActivity(), "下架成功", Toast.LENGTH_SHORT).show();
                        // On success the list is reloaded from page 1, so the edited release's new
                        // state comes from the server instead of being patched locally.
                        mCurrentPage = 1;
                        getLiveSupply();
                    }
                }).postJson(getActivity(), object.toJSONString());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_my_buy;
    }
}
