/*
 * Lists the current user's livestock releases with status 0 and approveStatus 1 in a paged
 * pull-to-refresh list, and lets an item be taken off the shelf after confirmation. onResume
 * resets to page 1 and loads. Refresh and load-more reset or advance mCurrentPage before calling
 * getLiveSupply, whose callback feeds MineLiveSupplyAdapter. The adapter's offShelf event opens a
 * dialog in offEvent, and its confirm button calls setShelfBtn. A successful edit reloads page 1.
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

public class MySupplyOnShelfFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    /**
     * 1-based page. onResume, refresh and a successful off-shelf edit set it to 1, and load-more
     * increments it.
     */
    private int mCurrentPage = 1;
    private MineLiveSupplyAdapter mineLiveSupplyAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_buy;
    }

    @Override
    public void initView(View rootView) {
        svrLiveSupply=rootView.findViewById(R.id.srrv_myBuySquareList);

        // The page changes before the request, so the request body carries the new page. The
        // spinner is stopped without waiting for the response.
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
                offEvent(id);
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
        // onResume fetches again from page 1, so items this screen changed are reflected
        // when the user returns.
        mCurrentPage = 1;
        getLiveSupply();
    }

    private void getLiveSupply() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("pageNum",mCurrentPage);
        jsonParam.put("pageSize",10);
        jsonParam.put("status",0);
        jsonParam.put("approveStatus",1);
        jsonParam.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list")
                .setRecycle(svrLiveSupply)
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsObjst = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsObjrt=jsObjst.optJSONObject("result");
                            // A present result restores the data view and passes the list with
                            // true only on page 1. If page 1 is empty, the empty view is shown
                            // with a handler that retries getLiveSupply.
                            if (jsObjrt!=null){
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


    //下架
    private void setShelfBtn(String id) {
        JSONObject jsonParam = new JSONObject();
        // Sets status 1 and approveStatus 0, the reverse of this list's filter (status 0,
        // approveStatus 1). Status 1 is the value the off-shelf screen lists.
        jsonParam.put("releaseId",id);
        jsonParam.put("status","1");
        jsonParam.put("approveStatus","0");
        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/edit")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    // On a 200 code a success toast is shown and the list reloads from page 1; any
                    // other code leaves the list as it was.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        Toast.makeText(getActivity(),"下架成功",Toast.LENGTH_SHORT).show();
                        mCurrentPage = 1;
                        getLiveSupply();
                    }
                }).postJson(getActivity(), jsonParam.toJSONString());
    }
    private void offEvent(String id){
        // Only the confirm (right) button sends the edit; cancel does nothing.
        new CommonDialogOperation(getActivity()).showRemindDialog("您确定要下架吗？", "取消", "确认",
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

}
