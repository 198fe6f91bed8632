/*
 * Lists the current user's livestock releases with status 1 in a paged pull-to-refresh list, and
 * lets an item be deleted. Loading starts in onResume, which resets to page 1. Refresh and
 * load-more reset or advance mCurrentPage before calling getLiveSupply. A delete from the adapter
 * goes through deleteLiveEvent, which asks for confirmation. setShelfBtn then posts the delete and
 * reloads page 1 on success.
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
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;

public class MySupplyOffShelfFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    /**
     * 1-based page, read by getLiveSupply when building the request and again in its callback.
     */
    private int mCurrentPage = 1;
    private MineLiveSupplyAdapter mineLiveSupplyAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_buy;
    }

    @Override
    public void initView(View rootView) {
        // Shares the fragment_my_buy layout and list id with the other supply screens.
        svrLiveSupply=rootView.findViewById(R.id.srrv_myBuySquareList);

        svrLiveSupply.init(new LinearLayoutManager(getContext()), () -> {
            mCurrentPage = 1;
            getLiveSupply();
            svrLiveSupply.setRefreshing(false);
        }, () -> {
            mCurrentPage = mCurrentPage + 1;
            getLiveSupply();
            svrLiveSupply.setLoadingMore(false);
        });
        mineLiveSupplyAdapter=new MineLiveSupplyAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(mineLiveSupplyAdapter);

    }

    @Override
    public void initListener() {
        mineLiveSupplyAdapter.setOnShelfListener(new MineLiveSupplyAdapter.OnReplayListener() {
            @Override
            public void offShelf(String id) {
            }
            @Override
            public void onDelete(String id) {
                deleteLiveEvent(id);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list refreshes after
        // returning from other screens.
        mCurrentPage = 1;
        getLiveSupply();
    }
    private void getLiveSupply() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("pageNum",mCurrentPage);
        jsonParam.put("pageSize",10);
        // Only status is filtered here; no approveStatus is sent, unlike the audit and on-shelf
        // lists.
        jsonParam.put("status",1);
        jsonParam.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list")
                .setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsObjst = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsObjrt=jsObjst.optJSONObject("result");
                            // With a result object, the data view is shown before the adapter gets
                            // the parsed list. An empty list on page 1 then shows the empty view,
                            // whose handler calls getLiveSupply again. An empty page 2 just passes
                            // an empty list with false.
                            if (jsObjrt!=null) {
                                svrLiveSupply.showData();
                                ArrayList<LiveSupplyBean> supplyBeans = GsonUtils.parseJson2List(jsObjrt.optString("list"), LiveSupplyBean.class);
                                mineLiveSupplyAdapter.setData(supplyBeans,mCurrentPage==1);
                                if (supplyBeans.size()==0&&mCurrentPage==1){
                                    svrLiveSupply.showEmpty(view -> getLiveSupply());
                                }
                            }else {
                                if (mCurrentPage == 1) {
                                    svrLiveSupply.showEmpty(view -> getLiveSupply());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(),jsonParam.toJSONString());
    }

    private void deleteLiveEvent(String id){
        // Only the right button triggers the delete; the left one does nothing here.
        new CommonDialogOperation(getActivity()).showRemindDialog("确定要删除我的出售？", "取消", "确认",
                new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onRightEvent() {
                        setShelfBtn(id);
                    }
                    @Override
                    public void onLeftEvent() {
                    }
                });
    }

    //删除
    private void setShelfBtn(String id) {
        JSONObject jsonParam = new JSONObject();
        // The id goes in as a one-element array under ids, which fastjson writes as a JSON array.
        jsonParam.put("ids",new String[]{id});
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/deleteById")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    // Only a 200 code shows the toast and reloads page 1; other codes are ignored
                    // here.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        Toast.makeText(getActivity(),"删除成功",Toast.LENGTH_SHORT).show();
                        mCurrentPage = 1;
                        getLiveSupply();
                    }
                }).postJson(getActivity(), jsonParam.toJSONString());
    }

}
