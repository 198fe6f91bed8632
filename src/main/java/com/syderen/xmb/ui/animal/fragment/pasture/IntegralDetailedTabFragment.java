/*
 * Pages the user's integral records into a load-more list, ten per request, and starts again at
 * page 1 on every resume. initView creates the shared request body, the list view and the adapter.
 * getLiveSupply writes the page number, page size and user id into that body, posts it, and hands
 * the parsed list to the adapter. Refresh is disabled, so resume and load-more are the paths that
 * fetch data.
 */
package com.syderen.xmb.ui.animal.fragment.pasture;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.mine.MineIntegralObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.MineIntegralAdapter;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class IntegralDetailedTabFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    private MineIntegralAdapter adapter;
    private int mCurrentPage = 1;
    /**
     * A request body reused across calls. Each call overwrites the same three keys, so no old page
     * number carries over. It is created in initView, so getLiveSupply must not run before that.
     */
    private JSONObject mParams;

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_integral_detailed;
    }

    @Override
    public void initView(View view) {
        mParams = new JSONObject();
        svrLiveSupply = view.findViewById(R.id.svr_integralDetail);
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getLiveSupply();
        };
        OnLoadMoreListener onLoadMoreListener = () -> {
            // Incremented before the request is sent, so the first load-more after a resume asks
            // for pageNum 2.
            mCurrentPage++;
            // The loading indicator is cleared before the request goes out, not when the response
            // comes back.
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), onRefreshListener, onLoadMoreListener);
        adapter = new MineIntegralAdapter(getActivity());
        // Pull-to-refresh is turned off, so the refresh listener above is not triggered by the
        // swipe gesture.
        svrLiveSupply.setRefreshEnabled(false);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCurrentPage = 1;
        getLiveSupply();
    }

    private void getLiveSupply() {
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load()
                .setUrl("xmbapp-service/integral/record/page")
                .setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    org.json.JSONObject obj = null;
                    try {
                        // A non-200 code or a JSON parse failure leaves the current rows in place.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            obj = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                            if (obj != null) {
                                svrLiveSupply.showData();
                                ArrayList<MineIntegralObj> ongoing = GsonUtils.parseJson2List(obj.optString("list"), MineIntegralObj.class);
                                // The flag is true only on page 1, so a resume passes true and
                                // later pages pass false.
                                adapter.setData(ongoing, mCurrentPage == 1);
                                // The empty view with a retry click appears only for an empty
                                // first page. An empty page 3 simply ends the list with no
                                // message.
                                if (ongoing.size() == 0 && mCurrentPage == 1) svrLiveSupply.showEmpty(v -> getLiveSupply());
                            } else {
                                if (mCurrentPage == 1) svrLiveSupply.showEmpty(v -> getLiveSupply());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), mParams.toJSONString());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
