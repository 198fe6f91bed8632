/*
 * Shows a paged list of live markets, fetched by POSTing one shared JSON body to the market list
 * endpoint and filtered by area, main type, market size, sort order and search text. Every filter
 * popup, the search box and the CHANGE_SEARCH local broadcast write their value into mParams,
 * reset mCurrentPage to 1 and call requestMarketListData. That method adds pageNum and pageSize,
 * posts the body, and then either replaces or appends the adapter rows depending on the page.
 * initView builds mParams and the list widget, which the listeners, onResume and the broadcast
 * receiver all use afterwards.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.MarketListBean;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.adapter.market.LiveMarketAdapter;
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

public class LiveMarketTabFragment extends BaseFragment {

    private SuperRefreshRecyclerView svrLiveSupply;
    private LiveMarketAdapter liveMarketAdapter;
    private RelativeLayout areaRe;
    private RelativeLayout macketRe;
    private RelativeLayout numRe;
    private RelativeLayout priceRe;
    private RelativeLayout sortRe;
    TextView tvArea;
    TextView tvMacket;
    TextView tvNum;
    TextView tvSort;
    private EditText etMarketSearch;
    /**
     * Province tree handed to the area popup; initData replaces this empty list with the host
     * activity's provinceObjList.
     */
    private List<AreaSelectorDialogOperation.ProvinceObj> list = new ArrayList<>();
    private int priceTrend = 0;
    MenuModel areaModel;
    MenuModel categoryModel;
    MenuModel numModel;
    MenuModel sortModel;
    /**
     * One-based page sent as pageNum; page 1 tells the adapter to replace its rows and is the only
     * page that can show the empty view.
     */
    int mCurrentPage = 1;
    /**
     * Single request body shared by all filters, so a key keeps its last value across requests
     * until its own filter overwrites it with a new value or an empty string.
     */
    JSONObject mParams;
    private LinearLayout llSecondSearch;
    LinearLayout llPopupHide;
    /**
     * Search text taken from the fragment arguments and later from the search box's IME action.
     */
    private String mKey = "";
    private MenuModel macketModel;
    private String locationCity = "";
    private ChangeSearchBroadcast changeSearchBroadcast;
    @Override
    public void initView(View rootView) {
        locationCity = (String) SpUtils.get(getActivity(), "SP_LOCATION", "");
        initSearchView(rootView);
        // Arguments are read without a null check, so the fragment must be created with a Bundle
        // holding "type" and "key".
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        mKey = bundle.getString("key");
        mParams = new JSONObject();
        // searchValue is sent only for a non-empty key; otherwise the first requests carry no
        // searchValue at all.
        if (!StringUtils.isEmpty(mKey)) {
            mParams.put("searchValue", mKey);
        }
        View supplySearch = rootView.findViewById(R.id.supplySearch);
        // When created with type "search", the in-fragment search bar is hidden and search text
        // arrives through the arguments or the broadcast instead.
        if ("search".equals(type)) {
            supplySearch.setVisibility(View.GONE);
        } else {
             supplySearch.setVisibility(View.VISIBLE);
        }

        svrLiveSupply = rootView.findViewById(R.id.svr_liveSupply);
        // Pull-to-refresh restarts at page 1 and stops the indicator at once, so the response
        // replaces the current rows.
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            requestMarketListData();
        };
        // Load-more advances the page before requesting, so the response has mCurrentPage above 1
        // and is appended rather than replacing rows.
        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            requestMarketListData();
        };
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), refreshListener, loadMoreListener);
        liveMarketAdapter = new LiveMarketAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(liveMarketAdapter);

        // Only the keyboard's search action is handled; other actions return false so the EditText
        // keeps its default behaviour.
        etMarketSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKey = etMarketSearch.getText().toString().trim();
                mCurrentPage = 1;
                mParams.put("searchValue", mKey);
                requestMarketListData();
                hideInput();
                return true;
            }
            return false;
        });
    }

    /**
     * Hides the soft keyboard using the window token of the activity's decor view, not of the
     * EditText.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Configures the shared filter-bar layout for markets: the price filter and the second search
     * row are hidden, the sort filter is shown, and the labels are set to their reset texts.
     */
    private void initSearchView(View rootView) {
        etMarketSearch = rootView.findViewById(R.id.et_marketSearch);
        areaRe = rootView.findViewById(R.id.areaRe);
        tvArea = rootView.findViewById(R.id.tv_area);
        macketRe = rootView.findViewById(R.id.macketRe);
        tvMacket = rootView.findViewById(R.id.tv_macket);
        numRe = rootView.findViewById(R.id.numRe);
        tvNum = rootView.findViewById(R.id.tv_num);
        priceRe = rootView.findViewById(R.id.priceRe);
        sortRe = rootView.findViewById(R.id.sortRe);
        tvSort = rootView.findViewById(R.id.tv_sort);
        priceRe.setVisibility(View.GONE);
        sortRe.setVisibility(View.VISIBLE);
        tvMacket.setText("主营");
        tvNum.setText("市场规模");
        tvSort.setText("默认排序");
        llSecondSearch = rootView.findViewById(R.id.ll_secondSearch);
        llSecondSearch.setVisibility(View.GONE);
        // Overlay shown while any filter popup is open and hidden again by each popup callback.
        llPopupHide = rootView.findViewById(R.id.ll_popup_hide);
    }


    @Override
    public void initListener() {
        // Each tap is passed through MultiClickUtil before it closes the keyboard, bolds the label
        // and opens the area popup below the tapped view.
        areaRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            Tools.closeInPut(getActivity());

            tvArea.getPaint().setFakeBoldText(true);
            MenuPopupWindow popupWindow = new MenuPopupWindow(getActivity());
            popupWindow.setOnMenuListener(new MenuPopupWindow.OnMenuListener() {
                @Override
                public void onMenu(int leftIndex, int rightIndex1, int rightIndex2, int rightIndex3, AreaSelectorDialogOperation.ProvinceObj provinceBean) {
                    // Only a pick down to the third level updates the label and areaModel; a
                    // shallower pick keeps the previous areaModel and resends its key. For
                    // example, rightIndex2 = 1 and rightIndex3 = 0 selects
                    // provinceBean.subAreaList[1].subAreaList[0].
                    if (rightIndex2 >= 0 && rightIndex3 >= 0) {
                        tvArea.setText(provinceBean.subAreaList.get(rightIndex2).subAreaList.get(rightIndex3).name);
                        areaModel = new MenuModel(provinceBean.subAreaList.get(rightIndex2).subAreaList.get(rightIndex3).code, provinceBean.subAreaList.get(rightIndex2).subAreaList.get(rightIndex3).name, null);
                    }
                    llPopupHide.setVisibility(View.GONE);
                    popupWindow.dismiss();

                    mCurrentPage = 1;
                    // A null areaModel sends an empty areaId, which means no area filter.
                    mParams.put("areaId", areaModel == null ? "" : areaModel.key);
                    requestMarketListData();
                }

                @Override
                public void onMenuDismiss() {
                    areaModel = null;
                    tvArea.setText("区域");
                    tvArea.getPaint().setFakeBoldText(false);
                    llPopupHide.setVisibility(View.GONE);
                    popupWindow.dismiss();

                    mCurrentPage = 1;
                    mParams.put("areaId", "");
                    requestMarketListData();
                }

                @Override
                public void outSideDismiss() {
                    llPopupHide.setVisibility(View.GONE);
                    tvArea.getPaint().setFakeBoldText(false);
                }
            });
            // The popup opens on the first entry at every level each time, whatever area is
            // currently selected.
            popupWindow.setLeftList(0, list);
            popupWindow.setSelect(0, 0, 0);
            llPopupHide.setVisibility(View.VISIBLE);
            popupWindow.showAsDropDown(v);
        }));

        // The main-type list is fetched from the server on every tap (page 1, 20 items, fixed
        // appId), and the popup is built only inside the response callback.
        macketRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject o = new JSONObject();
            o.put("pageSize", "20");
            o.put("pageNum", "1");
            o.put("appId", "2078");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list")
                    .setCallBack(response -> {
                        try {
                            org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                            ArrayList<AnimalTypeObj> animalTypeObjArrayList = GsonUtils.parseJson2List(result.optString("result"), AnimalTypeObj.class);
                            List<MenuModel> datas = new ArrayList<>();
                            for (AnimalTypeObj obj: animalTypeObjArrayList) {
                                datas.add(new MenuModel(obj.livestockId, obj.livestockName, null));
                            }
                            // When the server returns no types, no popup appears and the overlay
                            // is hidden.
                            if (datas.isEmpty()) {
                                llPopupHide.setVisibility(View.GONE);
                                return;
                            }
                            tvMacket.getPaint().setFakeBoldText(true);
                            MenuPopupWindowGrid popupWindowGrid = new MenuPopupWindowGrid(getActivity());
                            popupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                @Override
                                public void onMenu(int leftIndex, int rightIndex1, int rightIndex2, MenuModel menuModel) {
                                    categoryModel = menuModel;
                                    tvMacket.setText(menuModel.value);
                                    llPopupHide.setVisibility(View.GONE);
                                    popupWindowGrid.dismiss();

                                    mCurrentPage = 1;
                                    // mainTypeIds carries the key of the single chosen type.
                                    mParams.put("mainTypeIds", categoryModel.key);
                                    requestMarketListData();
                                }

                                @Override
                                public void onMenuDismiss() {
                                    categoryModel = null;
                                    // Resetting empties mainTypeIds and restores the default label
                                    // before reloading page 1.
                                    tvMacket.setText("主营");
                                    tvMacket.getPaint().setFakeBoldText(false);
                                    llPopupHide.setVisibility(View.GONE);
                                    popupWindowGrid.dismiss();

                                    mCurrentPage = 1;
                                    mParams.put("mainTypeIds", "");
                                    requestMarketListData();
                                }

                                @Override
                                public void outSideDismiss() {
                                    llPopupHide.setVisibility(View.GONE);
                                }
                            });

                            popupWindowGrid.setLeftList(0, datas);
                            popupWindowGrid.setSelect(0, -1);
                            llPopupHide.setVisibility(View.VISIBLE);
                            popupWindowGrid.showAsDropDown(v);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .postJson(getActivity(), o.toJSONString());
        }));

        numRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Size options come from a string array, and their keys start at 1: the first entry
            // gets key "1", which is sent as "type".
            String[] datas = getResources().getStringArray(R.array.string_live_market_size);
            List<MenuModel> menus = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {
                menus.add(new MenuModel((i + 1) + "", datas[i], null));
            }
            // Reached only if the string array resource is empty.
            if (menus.isEmpty()) {
                llPopupHide.setVisibility(View.GONE);
                return;
            }
            tvNum.getPaint().setFakeBoldText(true);
            MenuPopupWindowGrid popupWindowGrid = new MenuPopupWindowGrid(getActivity());
            popupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                @Override
                public void onMenu(int leftIndex, int rightIndex1, int rightIndex2, MenuModel menuModel) {
                    numModel = menuModel;
                    tvNum.setText(menuModel.value);
                    llPopupHide.setVisibility(View.GONE);
                    popupWindowGrid.dismiss();

                    mCurrentPage = 1;
                    mParams.put("type", numModel.key);
                    requestMarketListData();
                }

                @Override
                public void onMenuDismiss() {
                    numModel = null;
                    tvNum.setText("市场规模");
                    tvNum.getPaint().setFakeBoldText(false);
                    llPopupHide.setVisibility(View.GONE);
                    popupWindowGrid.dismiss();

                    // An empty "type" removes the size filter for the reload.
                    mCurrentPage = 1;
                    mParams.put("type", "");
                    requestMarketListData();
                }

                @Override
                public void outSideDismiss() {
                    llPopupHide.setVisibility(View.GONE);
                }
            });

            popupWindowGrid.setLeftList(0, menus);
            popupWindowGrid.setSelect(0, -1);
            llPopupHide.setVisibility(View.VISIBLE);
            popupWindowGrid.showAsDropDown(v);
        }));

        sortRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Sort option keys start at 0, unlike the size keys, so the first entry maps to an
            // empty sortBy, which is the default order.
            String[] datas = getResources().getStringArray(R.array.string_live_market_sort);
            List<MenuModel> menus = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {
                menus.add(new MenuModel(i + "", datas[i], null));
            }
            if (menus.isEmpty()) {
                llPopupHide.setVisibility(View.GONE);
                return;
            }
            tvSort.getPaint().setFakeBoldText(true);
            MenuPopupWindowGrid popupWindowGrid = new MenuPopupWindowGrid(getActivity());
            popupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                @Override
                public void onMenu(int leftIndex, int rightIndex1, int rightIndex2, MenuModel menuModel) {
                    sortModel = menuModel;
                    tvSort.setText(menuModel.value);
                    llPopupHide.setVisibility(View.GONE);
                    popupWindowGrid.dismiss();

                    // For example, picking the third entry gives key "2", so sortBy becomes
                    // agent_num; a key above "3" also falls through to an empty string.
                    mCurrentPage = 1;
                    // Menu keys map to the server's sort columns; anything else means default order
                    mParams.put("sortBy", "1".equals(sortModel.key) ? "page_view" : "2".equals(sortModel.key) ? "agent_num" : "3".equals(sortModel.key) ? "trading_volume" : "");
                    requestMarketListData();
                }

                @Override
                public void onMenuDismiss() {
                    sortModel = null;
                    tvSort.setText("默认排序");
                    tvSort.getPaint().setFakeBoldText(false);
                    llPopupHide.setVisibility(View.GONE);
                    popupWindowGrid.dismiss();

                    mCurrentPage = 1;
                    mParams.put("sortBy", "");
                    requestMarketListData();
                }

                @Override
                public void outSideDismiss() {
                    llPopupHide.setVisibility(View.GONE);
                }
            });
            popupWindowGrid.setLeftList(0, menus);
            popupWindowGrid.setSelect(0, -1);
            llPopupHide.setVisibility(View.VISIBLE);
            popupWindowGrid.showAsDropDown(v);
        }));
    }

    /**
     * The receiver has to be registered before any broadcast can update searchValue; after that
     * the province list is bound.
     */
    @Override
    public void initData() {
        // The receiver is registered once and unregistered in onDestroy.
        initBroadcast();
        // The field is replaced by the host activity's list, so the popup reads that activity's
        // data and not a copy.
        // The province list is taken from whichever host activity this fragment is attached to
        if (String.valueOf(getActivity()).contains(getString(R.string.string_into_activity))) {
            // The check tests the activity's toString text against a string resource; when it
            // doesn't match, the host is cast to LiveMarketSearchActivity, so the fragment must
            // live in one of these two activities.
            list = ((MallMainActivity) getActivity()).provinceObjList;
        } else {
            list = ((LiveMarketSearchActivity) getActivity()).provinceObjList;
        }
    }

    /**
     * Every return to the foreground reloads from page 1, replacing any extra pages loaded by
     * scrolling.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCurrentPage = 1;
        requestMarketListData();
    }

    /**
     * Posts mParams with the current page, then shows the rows on success: page 1 replaces the
     * adapter data and later pages append to it.
     */
    final void requestMarketListData() {
        // Stops requests made after the fragment has left its activity, because the post needs the
        // activity as its context.
        if (getActivity() == null) return;
        mParams.put("pageNum", mCurrentPage);
        // The page size is fixed at 10, and it overwrites the pageSize of 20 used only by the
        // main-type request.
        mParams.put("pageSize", 10);
        NetUtils.Load()
                .setUrl("xmbapp-service/market/market/list")
                .setRecycle(svrLiveSupply)
                .setCallBack(response -> {
                    try {
                        // Responses with any code other than 200 are ignored, so the list keeps
                        // what it showed before.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                ArrayList<MarketListBean> data = GsonUtils.parseJson2List(result.optString("list"), MarketListBean.class);
                                svrLiveSupply.showData();
                                // The second argument is true only on page 1, which makes the
                                // adapter drop old rows instead of appending.
                                liveMarketAdapter.setData(data, mCurrentPage == 1);
                                // An empty first page shows the empty view with a retry that
                                // repeats the same request; an empty later page leaves the loaded
                                // rows alone.
                                if (data.size() == 0 && mCurrentPage == 1) {
                                    svrLiveSupply.showEmpty(v -> requestMarketListData());
                                }
                            } else if (mCurrentPage == 1) {
                                svrLiveSupply.showEmpty(v -> requestMarketListData());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), mParams.toJSONString());
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_tab_live_supply;
    }

    /**
     * Unregisters before the superclass teardown while getActivity can still provide the
     * LocalBroadcastManager; nulling the field keeps a second call from unregistering again.
     */
    @Override
    public void onDestroy() {
        if (changeSearchBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Applies a search key sent by another screen: it resets to page 1 and replaces searchValue,
     * but it changes neither mKey nor the search box text.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String mSearchKey = intent.getStringExtra("search_key");
            mCurrentPage = 1;
            mParams.put("searchValue", mSearchKey);
            requestMarketListData();
        }
    }

    /**
     * Listens only for the local CHANGE_SEARCH action, so only senders using LocalBroadcastManager
     * in this process reach the receiver.
     */
    private void initBroadcast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_SEARCH");
        changeSearchBroadcast = new ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeSearchBroadcast, filter);
    }
}
