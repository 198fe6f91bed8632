/*
 * Shows a paged, filterable list of agents loaded from a server endpoint, inside a fragment. Every
 * filter choice writes one key into the shared request body mParams, resets mCurrentPage to 1 and
 * calls requestData. That page becomes the new list, and a higher page is appended. The filters
 * come from the keyboard search action, a local "CHANGE_SEARCH" broadcast and four drop-down
 * menus: area, market, main type and sort. The market menu needs a chosen area, and its options
 * come from a second request, as do the main types. initView must create mParams, the list view
 * and the adapter before any refresh, menu pick or onResume reload can reach requestData.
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
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.home.AgentListBean;
import com.syderen.xmb.bean.home.MarketListBean;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.adapter.market.LiveAgentAdapter;
import com.syderen.xmb.ui.view.menu.MenuModel;
import com.syderen.xmb.ui.view.menu.MenuPopupWindow;
import com.syderen.xmb.ui.view.menu.MenuPopupWindowGrid;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Each filter choice is kept twice: as a MenuModel field that drives the label text, and as an
 * entry in mParams that drives the request.
 */
public class LiveAgentTabFragment extends BaseFragment {

    private EditText etMarketSearch;
    private RelativeLayout areaRe;
    TextView tvArea;
    private RelativeLayout macketRe;
    TextView tvMacket;
    private RelativeLayout numRe;
    TextView tvNum;
    private RelativeLayout priceRe;
    private RelativeLayout sortRe;
    TextView tvSort;
    /**
     * The province tree for the area menu. initData replaces this empty list with the host
     * activity's list.
     */
    private List<AreaSelectorDialogOperation.ProvinceObj> list = new ArrayList<>();
    private int priceTrend = 0;
    private LinearLayout llSecondSearch;
    private SuperRefreshRecyclerView svrLiveSupply;
    private LiveAgentAdapter liveAgentAdapter;
    /**
     * The request body reused by every call to requestData. Filter keys stay until they are
     * overwritten, and a cleared filter is written as an empty string, not removed.
     */
    JSONObject mParams;
    //区域
    MenuModel areaModel;
    //市场
    MenuModel macketModel;
    //主营
    MenuModel categoryModel;// 分类
    MenuModel varietiesModel;// 品种
    MenuModel classificationModel;// 分级
    //规格
    private MenuModel weightModel;// 公斤
    MenuModel sortModel;//排序
    /**
     * Starts at 1. A value of 1 tells the adapter to replace its rows, and any larger value
     * appends to them.
     */
    int mCurrentPage = 1;// 当期页数
    private String mKey = "";//关键字
    LinearLayout llPopupHide;
    private ChangeSearchBroadcast changeSearchBroadcast;

    @Override
    public void initView(View v) {
        initSearchView(v);
        // The fragment must be created with arguments. A "type" of "search" hides the built-in
        // search bar, and a non-empty "key" is preset as searchValue before the first request.
        Bundle b = getArguments();
        String type = b.getString("type");
        mKey = b.getString("key");

        // Created here, before any listener or onResume can call requestData, which writes into
        // this object.
        mParams = new JSONObject();
        if (!StringUtils.isEmpty(mKey)) {
            mParams.put("searchValue", mKey);
        }
        View supplySearch = v.findViewById(R.id.supplySearch);
        if ("search".equals(type)) {
            supplySearch.setVisibility(View.GONE);
        } else {
            supplySearch.setVisibility(View.VISIBLE);
        }
        svrLiveSupply = v.findViewById(R.id.svr_liveSupply);
        // Pull-to-refresh stops the spinner at once and reloads page 1, so the adapter replaces
        // its rows instead of appending.
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            requestData();
        };
        // Load-more asks for the next page with the same filters. For example, after two loads
        // mCurrentPage is 3, so the request carries pageNum 3 and pageSize 10.
        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            requestData();
        };
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), refreshListener, loadMoreListener);
        liveAgentAdapter = new LiveAgentAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(liveAgentAdapter);


        // Only the keyboard's search action is handled here. Returning false for other actions
        // leaves them to the default behavior.
        etMarketSearch.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a search with only spaces sends an empty searchValue and
                // clears the keyword.
                mKey = etMarketSearch.getText().toString().trim();
                mCurrentPage = 1;
                hideInput();
                mParams.put("searchValue", mKey);
                requestData();
                return true;
            }
            return false;
        });
    }

    /**
     * Hides the soft keyboard through the decor view's window token, so the fragment must still be
     * attached to an activity.
     */
    private void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 编辑框部分
     */
    private void initSearchView(View v) {
        etMarketSearch = v.findViewById(R.id.et_marketSearch);
        areaRe = v.findViewById(R.id.areaRe);
        tvArea = v.findViewById(R.id.tv_area);
        macketRe = v.findViewById(R.id.macketRe);
        tvMacket = v.findViewById(R.id.tv_macket);
        numRe = v.findViewById(R.id.numRe);
        tvNum = v.findViewById(R.id.tv_num);
        priceRe = v.findViewById(R.id.priceRe);
        sortRe = v.findViewById(R.id.sortRe);
        tvSort = v.findViewById(R.id.tv_sort);
        // On this tab the price filter is hidden, the sort filter is shown and the second search
        // row stays hidden.
        priceRe.setVisibility(View.GONE);
        sortRe.setVisibility(View.VISIBLE);
        tvMacket.setText("所在市场");
        tvNum.setText("主营");
        tvSort.setText("默认排序");

        llSecondSearch = v.findViewById(R.id.ll_secondSearch);
        llSecondSearch.setVisibility(View.GONE);
        // A layer shown while any menu is open. Each pick, clear or outside-tap path hides it
        // again.
        llPopupHide = v.findViewById(R.id.ll_popup_hide);
    }

    @Override
    public void initListener() {
        // 选择省市
        areaRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                Tools.closeInPut(getActivity());
                tvArea.getPaint().setFakeBoldText(true);
                MenuPopupWindow menuPopupWindow = new MenuPopupWindow(getActivity());
                menuPopupWindow.setOnMenuListener(new MenuPopupWindow.OnMenuListener() {
                    @Override
                    public void onMenu(int leftIndex, int centrIndex, int rightIndex, int thiIndex, AreaSelectorDialogOperation.ProvinceObj centerObj) {
                        // The label and areaModel change only when both deeper indices are valid.
                        // For example, rightIndex 2 and thiIndex 0 pick the first entry under the
                        // third sub-area of centerObj. Otherwise the earlier areaModel stays and
                        // its code is sent again.
                        if (rightIndex >= 0 && thiIndex >= 0) {
                            tvArea.setText(centerObj.subAreaList.get(rightIndex).subAreaList.get(thiIndex).name);
                            areaModel = new MenuModel(centerObj.subAreaList.get(rightIndex).subAreaList.get(thiIndex).code, centerObj.subAreaList.get(rightIndex).subAreaList.get(thiIndex).name, null);
                        }

                        llPopupHide.setVisibility(View.GONE);
                        menuPopupWindow.dismiss();

                        mCurrentPage = 1;
                        // If no district was ever picked, areaModel is still null here and an
                        // empty areaId is sent. The request uses the district code.
                        mParams.put("areaId", areaModel == null ? "" : areaModel.key);
                        requestData();
                    }

                    @Override
                    public void onMenuDismiss() {
                        // Clearing the area also blanks marketId in the request, because markets
                        // are only listed for a chosen area.
                        areaModel = null;
                        tvArea.setText("区域");
                        tvArea.getPaint().setFakeBoldText(false);
                        llPopupHide.setVisibility(View.GONE);
                        menuPopupWindow.dismiss();

                        mCurrentPage = 1;
                        mParams.put("areaId", "");
                        mParams.put("marketId", "");
                        requestData();
                    }

                    @Override
                    public void outSideDismiss() {
                        llPopupHide.setVisibility(View.GONE);
                    }
                });
                // The menu is rebuilt from the shared province list each time the area filter is
                // tapped.
                menuPopupWindow.setLeftList(0, list);
                menuPopupWindow.setSelect(0, 0, 0);
                llPopupHide.setVisibility(View.VISIBLE);
                menuPopupWindow.showAsDropDown(v);
            });
        });
        // 选择市场
        macketRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                // Markets are listed per area, so without an area the user is prompted and no
                // request is made.
                if (areaModel == null) {
                    Toast.makeText(getActivity(), "请选择区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A separate one-off body, not mParams. It asks for up to 100 markets in the
                // chosen area in a single page.
                JSONObject object = new JSONObject();
                object.put("pageNum", 1);
                object.put("pageSize", 100);
                object.put("areaId", areaModel.key);
                NetUtils.Load().setUrl("xmbapp-service/market/market/list").setRecycle(svrLiveSupply).setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse res) {
                        try {
                            // On a non-200 code or a missing result object, nothing is shown and
                            // the filters are unchanged.
                            if (res.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(res.getJson());
                                org.json.JSONObject result = jsonObject.optJSONObject("result");
                                if (result == null) {
                                    return;
                                }
                                String list_ = result.optString("list");
                                List<MarketListBean> marketListBeans = GsonUtils.parseJson2List(list_, MarketListBean.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (MarketListBean objj : marketListBeans) {
                                    MenuModel menuModel = new MenuModel(objj.marketId, objj.marketName, null);
                                    menuModels.add(menuModel);
                                }
                                // With no markets in the area, the layer is hidden and no menu
                                // opens.
                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    return;
                                }
                                tvMacket.getPaint().setFakeBoldText(true);
                                MenuPopupWindowGrid menuPopupWindowAdress = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindowAdress.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int leftIndex, int centrIndex, int rigthIndex, MenuModel model) {
                                        macketModel = model;
                                        tvMacket.setText(model.value);

                                        llPopupHide.setVisibility(View.GONE);
                                        menuPopupWindowAdress.dismiss();

                                        mCurrentPage = 1;
                                        // The market's id becomes the marketId filter. The area
                                        // filter set earlier stays in mParams, so both apply
                                        // together.
                                        mParams.put("marketId", macketModel.key);
                                        requestData();
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        macketModel = null;
                                        tvMacket.setText("所在市场");
                                        tvMacket.getPaint().setFakeBoldText(false);
                                        llPopupHide.setVisibility(View.GONE);
                                        menuPopupWindowAdress.dismiss();

                                        mCurrentPage = 1;
                                        mParams.put("marketId", "");
                                        requestData();

                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        llPopupHide.setVisibility(View.GONE);
                                        menuPopupWindowAdress.dismiss();
                                    }
                                });
                                menuPopupWindowAdress.setLeftList(0, menuModels);
                                menuPopupWindowAdress.setSelect(0, -1);
                                llPopupHide.setVisibility(View.VISIBLE);
                                menuPopupWindowAdress.showAsDropDown(macketRe);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getActivity(), object.toJSONString());
            });
        });
        // 选择主营
        numRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                // The main-type list is requested with string page values and a fixed appId.
                // Unlike the market request, this body has no area filter.
                JSONObject object = new JSONObject();
                object.put("pageSize", "20");
                object.put("pageNum", "1");
                object.put("appId", "2078");
                NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse res) {
                        try {
                            // This handler does not check the response code. It expects "result"
                            // itself to hold the array of types.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(res.getJson());
                            String list_ = jsonObject.optString("result");
                            List<AnimalTypeObj> animalTypes = GsonUtils.parseJson2List(list_, AnimalTypeObj.class);
                            List<MenuModel> categoryModels = new ArrayList<>();
                            for (AnimalTypeObj objj : animalTypes) {
                                MenuModel menuModel = new MenuModel(objj.livestockId, objj.livestockName, null);
                                categoryModels.add(menuModel);
                            }
                            if (categoryModels.isEmpty()) {
                                llPopupHide.setVisibility(View.GONE);
                                return;
                            }
                            tvNum.getPaint().setFakeBoldText(true);
                            MenuPopupWindowGrid menuPopupWindowAdress = new MenuPopupWindowGrid(getActivity());
                            menuPopupWindowAdress.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                @Override
                                public void onMenu(int leftIndex, int centrIndex, int rigthIndex, MenuModel model) {
                                    categoryModel = model;
                                    tvNum.setText(model.value);

                                    llPopupHide.setVisibility(View.GONE);
                                    menuPopupWindowAdress.dismiss();

                                    mCurrentPage = 1;
                                    // Only the single chosen livestockId is sent as mainTypeIds.
                                    mParams.put("mainTypeIds", categoryModel.key);
                                    requestData();

                                }

                                @Override
                                public void onMenuDismiss() {
                                    // Clearing the main type also nulls the variety and grade
                                    // models, which this tab never sets.
                                    categoryModel = null;// 分类
                                    varietiesModel = null;// 品种
                                    classificationModel = null;// 分级
                                    tvNum.setText("主营");
                                    tvNum.getPaint().setFakeBoldText(false);
                                    llPopupHide.setVisibility(View.GONE);
                                    menuPopupWindowAdress.dismiss();

                                    mCurrentPage = 1;
                                    mParams.put("mainTypeIds", "");
                                    requestData();
                                }

                                @Override
                                public void outSideDismiss() {
                                    llPopupHide.setVisibility(View.GONE);
                                    menuPopupWindowAdress.dismiss();
                                }
                            });
                            menuPopupWindowAdress.setLeftList(0, categoryModels);
                            menuPopupWindowAdress.setSelect(0, -1);
                            llPopupHide.setVisibility(View.VISIBLE);
                            menuPopupWindowAdress.showAsDropDown(v);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getActivity(), object.toJSONString());
            });
        });

        // 排序
        sortRe.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
                // Sort options come from a string array, and each option's key is its index as a
                // string.
                String[] priceStr = getResources().getStringArray(R.array.string_live_agent_sort);
                List<MenuModel> menuModelList = new ArrayList<>();
                for (int i = 0; i < priceStr.length; i++) {
                    MenuModel menuModel = new MenuModel("" + i, priceStr[i], null);
                    menuModelList.add(menuModel);
                }
                if (menuModelList.isEmpty()) {
                    llPopupHide.setVisibility(View.GONE);
                    return;
                }
                tvSort.getPaint().setFakeBoldText(true);
                MenuPopupWindowGrid menuPopupWindowGrid = new MenuPopupWindowGrid(getActivity());
                menuPopupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                    @Override
                    public void onMenu(int leftIndex, int centrIndex, int rigthIndex, MenuModel model) {
                        sortModel = model;
                        tvSort.setText(model.value);
                        llPopupHide.setVisibility(View.GONE);
                        menuPopupWindowGrid.dismiss();

                        mCurrentPage = 1;
                        // Maps the index key to a server sort field. Key "1" gives "begin_date",
                        // key "2" gives "trading_volume", and key "0" or any other gives an empty
                        // sortBy for default order.
                        mParams.put("sortBy", "1".equals(sortModel.key) ? "begin_date" : "2".equals(sortModel.key) ? "trading_volume" : "");
                        requestData();

                    }

                    @Override
                    public void onMenuDismiss() {
                        sortModel = null;
                        tvSort.setText("默认排序");
                        tvSort.getPaint().setFakeBoldText(false);
                        llPopupHide.setVisibility(View.GONE);
                        menuPopupWindowGrid.dismiss();

                        mCurrentPage = 1;
                        mParams.put("sortBy", "");
                        requestData();

                    }

                    @Override
                    public void outSideDismiss() {
                        llPopupHide.setVisibility(View.GONE);
                        menuPopupWindowGrid.dismiss();

                    }
                });
                menuPopupWindowGrid.setLeftList(0, menuModelList);
                menuPopupWindowGrid.setSelect(0, -1);
                llPopupHide.setVisibility(View.VISIBLE);
                menuPopupWindowGrid.showAsDropDown(v);
            });
        });


    }


    @Override
    public void initData() {
        initBroadcast();

        // Finds the host by checking whether the activity's string form contains a resource
        // string. A match is treated as MallMainActivity, and anything else is cast to
        // LiveMarketSearchActivity.
        if (String.valueOf(getActivity()).contains(getString(R.string.string_into_activity))) {
            MallMainActivity act = (MallMainActivity) getActivity();
            // The activity's list is shared by reference rather than copied.
            list = act.provinceObjList;
        } else {
            LiveMarketSearchActivity act = (LiveMarketSearchActivity) getActivity();
            list = act.provinceObjList;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current filters. Coming back from another screen
        // therefore drops any appended pages.
        mCurrentPage = 1;
        requestData();
    }

    /**
     * Sends mParams to the agent list endpoint. Page 1 fills the adapter afresh, and a later page
     * appends to it.
     */
    final void requestData() {
        // A callback can still fire after the fragment has left its activity, which both the
        // request and the parsing need.
        if (getActivity() == null)
            return;
        // The paging fields and status 1 are rewritten on every call, while the filter keys from
        // earlier calls stay in mParams.
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("status", 1);
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/queryAgentPageListProvideMarketsInfo").setRecycle(svrLiveSupply).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse res) {
                try {
                    if (res.getCode() == ConstantConfig.INT_200) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(res.getJson());
                        org.json.JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null) {
                            String list_ = result.optString("list");
                            List<AgentListBean> agents = GsonUtils.parseJson2List(list_, AgentListBean.class);
                            // The second argument tells the adapter whether to replace its rows
                            // (page 1) or add to them (later pages).
                            svrLiveSupply.showData();
                            liveAgentAdapter.setData(agents, mCurrentPage == 1);
                            // An empty first page shows the empty view, and tapping it retries
                            // with the same filters. An empty later page only adds nothing, so the
                            // rows already loaded stay.
                            if (agents.size() == 0 && mCurrentPage == 1) {
                                svrLiveSupply.showEmpty(v -> {
                                    requestData();
                                });
                            }
                        } else {
                            // A missing result object on page 1 also shows the retryable empty
                            // view. On later pages it is ignored.
                            if (mCurrentPage == 1)
                                svrLiveSupply.showEmpty(v -> {
                                    requestData();
                                });
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, and the list keeps whatever it showed
                    // before.
                    e.printStackTrace();
                }
            }
        }).postJson(getActivity(), mParams.toJSONString());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_live_supply;
    }

    /**
     * 注册搜索
     */
    private void initBroadcast() {
        // Listens only for the local "CHANGE_SEARCH" action, which other screens of the app can
        // send to change the keyword.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_SEARCH");
        // The receiver is kept and unregistered when the fragment is destroyed.
        changeSearchBroadcast = new ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeSearchBroadcast, intentFilter);
    }

    @Override
    public void onDestroy() {
        // The null check and reset keep the receiver from being unregistered twice.
        if (changeSearchBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Applies a keyword sent by broadcast and reloads page 1 with the other filters unchanged.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra may be absent, and whatever value arrives is stored as searchValue.
            // Neither mKey nor the text in the search field is updated.
            String searchKey = intent.getStringExtra("search_key");
            mParams.put("searchValue", searchKey);
            mCurrentPage = 1;
            requestData();
        }
    }
}
