/*
 * Fetches the user's integral tasks in one unpaged request on each resume and shows only tasks
 * whose display field is 0. Refresh and load-more are both disabled on the list view. The request
 * body is an empty JSON object. Matching tasks are collected into the field data, which is cleared
 * and refilled before being passed to the adapter with a replace flag of true.
 */
package com.syderen.xmb.ui.animal.fragment.pasture;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.mine.MineIntegralTaskObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.IntegralTaskAdapter;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class IntegralTaskTabFragment extends BaseFragment {
    private SuperRefreshRecyclerView svrLiveSupply;
    private IntegralTaskAdapter adapter;
    /**
     * Holds the filtered tasks given to the adapter. The same list instance is cleared and
     * refilled on every non-empty response.
     */
    private ArrayList<MineIntegralTaskObj> data = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_integral_task;
    }

    @Override
    public void initView(View view) {
        svrLiveSupply = view.findViewById(R.id.svr_integralTask);
        OnRefreshListener onRefreshListener = () -> {
            svrLiveSupply.setRefreshing(false);
            getLiveSupply();
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), onRefreshListener, onLoadMoreListener);
        adapter = new IntegralTaskAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(false);
        // Both gestures are off, and the request carries no page number, so the whole task list
        // arrives at once.
        svrLiveSupply.setLoadingMoreEnable(false);
        svrLiveSupply.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        getLiveSupply();
    }

    private void getLiveSupply() {

        // The body stays empty, with no page, size or user fields, unlike the other list requests.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        NetUtils.Load()
                .setUrl("xmbapp-service/integral/task/user")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                            // Here result is the array itself, not an object wrapping a list
                            // field.
                            ArrayList<MineIntegralTaskObj> list = GsonUtils.parseJson2List(json.optString("result"), MineIntegralTaskObj.class);
                            // When the array is empty, data and the adapter keep whatever they
                            // showed before.
                            if (list.size() > 0) {
                                data.clear();
                                for (MineIntegralTaskObj obj : list) {
                                    // For three tasks with display values 0, 1 and 0, only the
                                    // first and third are shown.
                                    if (obj.display == 0) {
                                        data.add(obj);
                                    }
                                }
                                adapter.setData(data, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), object.toJSONString());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
