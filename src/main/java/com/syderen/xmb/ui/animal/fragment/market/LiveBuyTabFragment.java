/*
 * Shows a paged list of livestock want-to-buy demands under a filter bar for area, livestock
 * category, variety and classification, with a recommended list shown in the empty state. Every
 * filter popup callback, the pull-to-refresh and load-more listeners and the CHANGE_SEARCH
 * broadcast receiver write into the shared mParams request body. After that they set mCurrentPage
 * and call requestLivesData, which adds the paging fields and posts the body. The category,
 * variety and classification popups form a cascade: each later popup fetches its options only
 * after the earlier choice exists, and clearing an earlier choice also clears the later ones.
 * requestLivesData needs mParams and the views that initView creates, so initView has to run
 * before initData or any listener.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.square.LiveBuySearchActivity;
import com.syderen.xmb.ui.animal.adapter.market.LiveWantBuyAdapter;
import com.syderen.xmb.ui.view.menu.MenuModel;
import com.syderen.xmb.ui.view.menu.MenuPopupWindow;
import com.syderen.xmb.ui.view.menu.MenuPopupWindowGrid;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Fragment for the want-to-buy tab; the layout comes from getContentView, and views, listeners and
 * data are set up in the initView, initListener and initData overrides.
 */
public class LiveBuyTabFragment extends BaseFragment {
    private SuperRefreshRecyclerView svrLiveSupply;
    private LiveWantBuyAdapter liveBuyAdapter;
    /**
     * The five cells of the filter bar; initSearchView hides priceRe and shows sortRe, so the bar
     * shows area, category, variety and classification.
     */
    private RelativeLayout areaRe, macketRe, numRe, priceRe, sortRe;
    TextView tvArea, tvMacket, tvNum, tvSort;
    private LinearLayout llSecondSearch;
    /**
     * Province tree for the area popup; empty until initData replaces it with the host activity's
     * provinceObjList.
     */
    private List<AreaSelectorDialogOperation.ProvinceObj> list = new ArrayList<>();
    private RelativeLayout rlHaveData;
    private NestedScrollView svEmpty;
    private LinearLayout llSearch;
    private int priceTrend = 0;
    /**
     * Keyword from the fragment arguments; it is sent as remark on the first load only, because a
     * refresh removes remark again.
     */
    private String mKey = "";
    /**
     * Page sent as pageNum; 1 makes the adapter replace its rows, higher values make it append
     * them, and every filter change resets it to 1.
     */
    int mCurrentPage = 1;//当前页
    private LiveWantBuyAdapter recommendAdapter;
    private TextView tvRecommendTitle;
    private String locationCity = "";

    /**
     * Current filter choices, where null means nothing is chosen; categoryModel gates the variety
     * popup and varietiesModel gates the classification popup.
     */
    MenuModel areaModel;
    MenuModel categoryModel;
    MenuModel varietiesModel;
    MenuModel classificationModel;

    /**
     * Request body for the demand list, shared by all filters, the broadcast receiver and paging;
     * filter keys stay in it across requests until a dismiss callback removes them.
     */
    JSONObject mParams;
    private MenuModel weightModel;

    /**
     * Dimmed backgrounds made visible just before a popup is shown and hidden again by every popup
     * callback.
     */
    View llPopupHide;//背景
    View llPopupHide2;//背景

    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private ChangeSearchBroadcast changeSearchBroadcast;

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_want_buy;
    }

    @Override
    public void initView(View view) {
        locationCity= (String) SpUtils.get(getActivity(),"SP_LOCATION","");
        // Must run before the province handling below, because it binds tvArea.
        initSearchView(view);
        Bundle bundle = getArguments();
        // A type of "search" hides the in-page search bar; getArguments must not be null here.
        String type = bundle.getString("type");
        mKey = bundle.getString("key");

        mParams = new JSONObject();
        locationCity = (String) SpUtils.get(getActivity(), "SP_PROVINCE", "");
        // A stored 全国 value leaves localProvinceName out of the body, so no province filter is
        // sent; any other name is sent as the filter. The area label shows the value either way,
        // and an empty value keeps the layout's label.
        if (!StringUtils.isEmpty(locationCity)) {
            if ("全国".equals(locationCity)) {
                mParams.remove("localProvinceName");
            } else {
                mParams.put("localProvinceName", locationCity);
            }
            tvArea.setText(locationCity);
        }
        // A non-empty argument keyword is sent to the server as remark.
        if (!StringUtils.isEmpty(mKey)) {
            mParams.put("remark", mKey);
        }

        View searchView = view.findViewById(R.id.supplySearch);
        if ("search".equals(type)) {
            searchView.setVisibility(View.GONE);
        } else {
            searchView.setVisibility(View.VISIBLE);
        }
        svrLiveSupply = (SuperRefreshRecyclerView) view.findViewById(R.id.svr_liveSupply);

        /**
         * 实现刷新
         */
        OnRefreshListener refreshListener = () -> {
            // Refresh goes back to page 1 and drops remark, so a keyword from the arguments or a
            // broadcast no longer filters after a pull-to-refresh; the other filter keys are kept.
            mCurrentPage = 1;
            mParams.remove("remark");
            // The refresh spinner is stopped at once rather than when the response comes back.
            svrLiveSupply.setRefreshing(false);
            requestLivesData();
        };

        /**
         * 实现加载更多
         */
        OnLoadMoreListener loadMoreListener = () -> {
            // Load-more raises the page, for example from 2 to 3, so the next request asks for
            // pageNum 3 and the adapter appends because the page is not 1.
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            requestLivesData();
        };
        rlHaveData = (RelativeLayout) view.findViewById(R.id.rl_haveData);
        svEmpty = (NestedScrollView) view.findViewById(R.id.sv_empty_data);
        tvRecommendTitle = (TextView) view.findViewById(R.id.tv_recommendTitle);
        // Recommended list inside the empty-state view, with its own adapter that
        // recommendLiveList fills.
        RecyclerView rvHotLive = (RecyclerView) view.findViewById(R.id.rv_hotLive);
        rvHotLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendAdapter = new LiveWantBuyAdapter(getActivity());
        rvHotLive.setAdapter(recommendAdapter);

        svrLiveSupply.init(new LinearLayoutManager(getActivity()), refreshListener, loadMoreListener);
        liveBuyAdapter = new LiveWantBuyAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(liveBuyAdapter);
        // The search bar opens LiveBuySearchActivity instead of taking input here.
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LiveBuySearchActivity.class);
            startActivity(intent);
        });
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Binds the filter bar and relabels its last three cells as category, variety and
     * classification; the second search row stays hidden.
     */
    private void initSearchView(View view) {
        llSearch = (LinearLayout) view.findViewById(R.id.ll_search);
        areaRe = (RelativeLayout) view.findViewById(R.id.areaRe);
        tvArea = (TextView) view.findViewById(R.id.tv_area);
        macketRe = (RelativeLayout) view.findViewById(R.id.macketRe);
        tvMacket = (TextView) view.findViewById(R.id.tv_macket);
        numRe = (RelativeLayout) view.findViewById(R.id.numRe);
        tvNum = (TextView) view.findViewById(R.id.tv_num);
        priceRe = (RelativeLayout) view.findViewById(R.id.priceRe);
        sortRe = (RelativeLayout) view.findViewById(R.id.sortRe);
        tvSort = (TextView) view.findViewById(R.id.tv_sort);

        priceRe.setVisibility(View.GONE);
        sortRe.setVisibility(View.VISIBLE);

        tvMacket.setText("活畜类别");
        tvNum.setText("活畜品种");
        tvSort.setText("品种分类");

        llSecondSearch = (LinearLayout) view.findViewById(R.id.ll_secondSearch);
        llSecondSearch.setVisibility(View.GONE);


        llPopupHide = view.findViewById(R.id.ll_popup_hide);
        llPopupHide2 = view.findViewById(R.id.ll_popup_hide2);
    }


    @Override
    public void initListener() {
        // Area filter: opens a multi-level region popup built from the province list that initData
        // set.
        areaRe.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                Tools.closeInPut(getActivity());
                tvArea.getPaint().setFakeBoldText(true);

                MenuPopupWindow menuPopupWindow = new MenuPopupWindow(getActivity());
                menuPopupWindow.setOnMenuListener(new MenuPopupWindow.OnMenuListener() {
                    @Override
                    public void onMenu(int item, int subItem, int thirdItem, int fourthItem, AreaSelectorDialogOperation.ProvinceObj provinceBean) {
                        // The label and areaModel change only when a full pick down to the fourth
                        // level arrives (both indexes zero or more); otherwise the earlier
                        // areaModel stays and its key is sent again.
                        if (thirdItem >= 0 && fourthItem >= 0) {
                            tvArea.setText(provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).name);
                            areaModel = new MenuModel(provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).code, provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).name, null);
                        }
                        llPopupHide.setVisibility(View.GONE);
                        llPopupHide2.setVisibility(View.GONE);
                        menuPopupWindow.dismiss();
                        mCurrentPage = 1;
                        // Sends the picked code as countyId, or an empty string if nothing was
                        // ever picked, and removes localProvinceName so the county replaces the
                        // province filter.
                        mParams.put("countyId", areaModel != null ? areaModel.key : "");
                        mParams.remove("localProvinceName");
                        requestLivesData();
                    }

                    @Override
                    public void onMenuDismiss() {
                        // Dismissing through the menu clears the area: the label goes back to 区域
                        // and both countyId and marketId are sent empty.
                        areaModel = null;
                        tvArea.setText("区域");
                        tvArea.getPaint().setFakeBoldText(false);
                        llPopupHide.setVisibility(View.GONE);
                        llPopupHide2.setVisibility(View.GONE);
                        menuPopupWindow.dismiss();
                        mCurrentPage = 1;
                        mParams.put("countyId", "");
                        mParams.put("marketId", "");
                        mParams.remove("localProvinceName");
                        requestLivesData();
                    }

                    @Override
                    public void outSideDismiss() {
                        // Tapping outside keeps the current choice; the label stays bold only if
                        // it no longer shows the 区域 placeholder.
                        llPopupHide.setVisibility(View.GONE);
                        llPopupHide2.setVisibility(View.GONE);
                        if(tvArea.getText().toString().equals("区域")){
                            tvArea.getPaint().setFakeBoldText(false);
                        }else{
                            tvArea.getPaint().setFakeBoldText(true);
                        }

                    }
                });
                menuPopupWindow.setLeftList(0, list);
                menuPopupWindow.setSelect(0, 0, 0);

                llPopupHide.setVisibility(View.VISIBLE);
                llPopupHide2.setVisibility(View.VISIBLE);

                menuPopupWindow.showAsDropDown(view);
            });
        });
        //活畜类别
        macketRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {

                // Option request for categories: always the first page of 20 rows, with no paging
                // beyond it.
                JSONObject jo = new JSONObject();
                jo.put("pageSize", "20");
                jo.put("pageNum", "1");
                jo.put("appId", "2078");
                NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) responses -> {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responses.getJson());
                        String json = jsonObject.optString("result");
                        // The result array is parsed into AnimalTypeObj rows, and each row becomes
                        // a MenuModel keyed by livestockId and labelled with livestockName.
                        ArrayList<AnimalTypeObj> arrayList = GsonUtils.parseJson2List(json, AnimalTypeObj.class);

                        List<MenuModel> infos = new ArrayList<>();
                        for (AnimalTypeObj obj : arrayList) {
                            infos.add(new MenuModel(obj.livestockId, obj.livestockName, null));
                        }

                        // With no options, no popup opens and the backgrounds stay hidden.
                        if (infos.isEmpty()) {
                            llPopupHide.setVisibility(View.GONE);
                            llPopupHide2.setVisibility(View.GONE);
                        } else {
                            tvMacket.getPaint().setFakeBoldText(true);
                            MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                            grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                @Override
                                public void onMenu(int i, int i1, int i2, MenuModel model) {
                                    // A category pick sends its key as livestockType and reloads
                                    // from page 1.
                                    categoryModel = model;
                                    tvMacket.setText(model.value);

                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    grid.dismiss();
                                    mCurrentPage = 1;
                                    mParams.put("livestockType", categoryModel.key);
                                    requestLivesData();
                                }


                                @Override
                                public void onMenuDismiss() {
                                    // Clearing the category clears the whole cascade: all three
                                    // choices, their labels, and the livestockType, varietiesId
                                    // and categoryId keys.
                                    categoryModel = null;
                                    varietiesModel = null;
                                    classificationModel = null;

                                    tvMacket.setText("活畜类别");
                                    tvNum.setText("活畜品种");
                                    tvSort.setText("品种分类");

                                    tvMacket.getPaint().setFakeBoldText(false);
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    grid.dismiss();
                                    mCurrentPage = 1;
                                    mParams.remove("livestockType");
                                    mParams.remove("varietiesId");
                                    mParams.remove("categoryId");
                                    requestLivesData();
                                }

                                @Override
                                public void outSideDismiss() {

                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                }
                            });

                            grid.setLeftList(0, infos);
                            grid.setSelect(0, -1);

                            llPopupHide.setVisibility(View.VISIBLE);
                            llPopupHide2.setVisibility(View.VISIBLE);

                            grid.showAsDropDown(v);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jo.toJSONString());

            });
        });
        //活畜品种
        numRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                // Varieties depend on the chosen category, so without one only a toast appears and
                // no request is sent.
                if (categoryModel == null) {
                    Toast.makeText(getActivity(), "请选择活畜类别", Toast.LENGTH_SHORT).show();
                } else {

                    JSONObject jo = new JSONObject();
                    jo.put("pageSize", "20");
                    jo.put("pageNum", "1");
                    // The chosen category's key limits the variety options to that category.
                    jo.put("categoryType", categoryModel.key);
                    NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack((NetUtils.NetCallBack) responses -> {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(responses.getJson());
                            String json = jsonObject.optString("result");
                            ArrayList<VarietiesObj> arrayList = GsonUtils.parseJson2List(json, VarietiesObj.class);

                            List<MenuModel> infos = new ArrayList<>();
                            for (VarietiesObj obj : arrayList) {
                                infos.add(new MenuModel(obj.varietiesId, obj.varietiesId, obj.varietiesName, null));
                            }

                            if (infos.isEmpty()) {
                                llPopupHide.setVisibility(View.GONE);
                                llPopupHide2.setVisibility(View.GONE);
                            } else {
                                tvNum.getPaint().setFakeBoldText(true);
                                MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                                grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int i, int i1, int i2, MenuModel model) {
                                        // A variety pick sends its key as varietiesId; the
                                        // category filter stays in place.
                                        varietiesModel = model;
                                        tvNum.setText(model.value);

                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        grid.dismiss();
                                        mCurrentPage = 1;
                                        mParams.put("varietiesId", varietiesModel.key);
                                        requestLivesData();
                                    }


                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing the variety also clears the classification
                                        // below it but keeps the category.
                                        varietiesModel = null;
                                        classificationModel = null;

                                        tvNum.setText("活畜品种");
                                        tvSort.setText("品种分类");

                                        tvNum.getPaint().setFakeBoldText(false);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        grid.dismiss();
                                        mCurrentPage = 1;
                                        mParams.remove("varietiesId");
                                        mParams.remove("categoryId");
                                        requestLivesData();
                                    }

                                    @Override
                                    public void outSideDismiss() {

                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                    }
                                });

                                grid.setLeftList(0, infos);
                                grid.setSelect(0, -1);

                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);

                                grid.showAsDropDown(v);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(getActivity(), jo.toJSONString());
                }
            });
        });
        //品种分类
        sortRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                // Classification needs a variety. categoryModel is never null at this point: the
                // variety popup opens only once a category exists, and clearing the category nulls
                // varietiesModel as well.
                if (varietiesModel == null) {
                    Toast.makeText(getActivity(), "请选择活畜品种", Toast.LENGTH_SHORT).show();
                } else {

                    JSONObject jo = new JSONObject();
                    jo.put("pageSize", "20");
                    jo.put("pageNum", "1");
                    // The classification options are filtered by the category key, not by the
                    // variety.
                    jo.put("categoryType", categoryModel.key);
                    NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack((NetUtils.NetCallBack) responses -> {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(responses.getJson());
                            String json = jsonObject.optString("result");
                            ArrayList<VarietiesTypeObj> arrayList = GsonUtils.parseJson2List(json, VarietiesTypeObj.class);

                            List<MenuModel> infos = new ArrayList<>();
                            for (VarietiesTypeObj obj : arrayList) {
                                infos.add(new MenuModel(obj.categoryId, obj.categoryName, null));
                            }

                            if (infos.isEmpty()) {
                                llPopupHide.setVisibility(View.GONE);
                                llPopupHide2.setVisibility(View.GONE);
                            } else {
                                tvSort.getPaint().setFakeBoldText(true);
                                MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                                grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int i, int i1, int i2, MenuModel model) {
                                        // A classification pick sends its key as categoryId and
                                        // reloads from page 1.
                                        classificationModel = model;

                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        grid.dismiss();
                                        tvSort.setText(model.value);
                                        mParams.put("categoryId", classificationModel.key);
                                        mCurrentPage = 1;
                                        requestLivesData();
                                    }


                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing the classification removes only categoryId;
                                        // category and variety stay selected.
                                        classificationModel = null;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        grid.dismiss();
                                        tvSort.setText("品种分类");
                                        tvSort.getPaint().setFakeBoldText(false);
                                        mParams.remove("categoryId");
                                        mCurrentPage = 1;
                                        requestLivesData();
                                    }

                                    @Override
                                    public void outSideDismiss() {

                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                    }
                                });

                                grid.setLeftList(0, infos);
                                grid.setSelect(0, -1);

                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);

                                grid.showAsDropDown(v);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(getActivity(), jo.toJSONString());
                }
            });
        });
    }

    @Override
    public void initData() {
        // The receiver is registered before the first load, so a CHANGE_SEARCH broadcast that
        // arrives later updates the same mParams.
        initBroadcast();
        mCurrentPage = 1;

        // The province list comes from the host activity; the host is chosen by checking whether
        // the activity's string form contains the R.string.string_into_activity text, and the
        // other host type is assumed otherwise.
        if (String.valueOf(getActivity()).contains(getString(R.string.string_into_activity))) {
            list = ((MallMainActivity) getActivity()).provinceObjList;
        } else {
            list = ((LiveMarketSearchActivity) getActivity()).provinceObjList;
        }
        // The demand list and the recommended list are requested independently; neither waits for
        // the other.
        requestLivesData();
        recommendLiveList();
    }

    /**
     * 搜索
     */
    final void requestLivesData() {
        // Returns early once the fragment has no activity, for example when a callback or
        // broadcast arrives after detach, because the request and the adapters need it.
        if (getActivity() == null) {
            return;
        }
        // The paging and fixed fields are written again on every call, so the current page always
        // goes out with 10 rows per page and the same type, status and entryWayType values.
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("type", 2);
        mParams.put("status", 1);
        mParams.put("entryWayType", "app");

        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/list").setRecycle(svrLiveSupply).setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        // Responses with any code other than 200 are ignored, so the list and the
                        // empty view keep their earlier state.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject resultObject = jsonObject.optJSONObject("result");
                            if (resultObject != null) {
                                String json = resultObject.optString("list");
                                // The rows come from result.list; this local list hides the
                                // province list field of the same name.
                                ArrayList<AnimalDemandInfo> list = GsonUtils.parseJson2List(json, AnimalDemandInfo.class);

                                svrLiveSupply.showData();
                                // Page 1 replaces the adapter's rows and later pages append to
                                // them.
                                liveBuyAdapter.setData(list, mCurrentPage == 1);

                                // An empty first page shows the empty view with its
                                // recommendations. An empty later page keeps the list visible:
                                // page 3 returning zero rows leaves pages 1 and 2 on screen.
                                if (list.size() == 0) {
                                    if (mCurrentPage == 1) {
                                        rlHaveData.setVisibility(View.GONE);
                                        svEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        rlHaveData.setVisibility(View.VISIBLE);
                                        svEmpty.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlHaveData.setVisibility(View.VISIBLE);
                                    svEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                // A missing result object shows the empty view only on page 1; on
                                // later pages the list already shown is left in place.
                                if (mCurrentPage == 1) {
                                    rlHaveData.setVisibility(View.GONE);
                                    svEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        ).postJson(getActivity(), mParams.toJSONString());
    }

    /**
     * 初始化广播
     */
    private void initBroadcast() {
        // Listens in-process for CHANGE_SEARCH through LocalBroadcastManager, which
        // ChangeSearchBroadcast handles.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_SEARCH");
        changeSearchBroadcast = new ChangeSearchBroadcast();
        localBroadcastManager.registerReceiver(changeSearchBroadcast, filter);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops broadcasts from reaching this fragment once it is destroyed, and
        // nulling the field makes a second call skip the unregister.
        if (changeSearchBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * 更改搜索条件
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String searchKey = intent.getStringExtra("search_key");
            String localProvince = intent.getStringExtra("localProvince");
            // An empty search_key keeps the existing remark rather than clearing it.
            if (!StringUtils.isEmpty(searchKey)) {
                mParams.put("remark", searchKey);
            }
            // Same province rule as initView: 全国 removes the filter and any other name sets it;
            // the area label shows the value in both cases.
            if (!StringUtils.isEmpty(localProvince)) {
                if ("全国".equals(localProvince)) {
                    mParams.remove("localProvinceName");
                } else {
                    mParams.put("localProvinceName", localProvince);
                }
                tvArea.setText(localProvince);
            }
            // The reload runs even when both extras are empty, which simply re-queries page 1 with
            // the current filters.
            mCurrentPage = 1;
            requestLivesData();
        }
    }

    /**
     * 获取推荐活畜列表
     */
    private void recommendLiveList() {
        // The recommended list is requested with only appId and no paging or filters, so it does
        // not change with the filter bar.
        JSONObject jo = new JSONObject();
        jo.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/reCommendList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject resultObject = jsonObject.optJSONObject("result");
                    if (resultObject != null) {
                        String json = resultObject.optString("list");
                        ArrayList<AnimalDemandInfo> list = GsonUtils.parseJson2List(json, AnimalDemandInfo.class);
                        // The title shows only when at least one recommendation came back, and the
                        // adapter always replaces its rows.
                        if (list.size() > 0) {
                            tvRecommendTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvRecommendTitle.setVisibility(View.GONE);
                        }
                        recommendAdapter.setData(list, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getContext(), jo.toJSONString());
    }
}
