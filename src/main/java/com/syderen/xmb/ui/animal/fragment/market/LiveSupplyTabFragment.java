/*
 * Shows a paged list of livestock supply listings and lets the user narrow it with an area menu,
 * type and weight dropdowns, a sort popup and a side filter dialog. Most filter actions write into
 * one shared JSON body, mParams, set mCurrentPage back to 1 and call getLiveSupply. getLiveSupply
 * adds the paging keys, posts the body, and then fills marketAdapter or swaps in the empty view.
 * initView binds the views that the other methods use, initData loads the option lists and the
 * first page, and initListener wires every filter. A local CHANGE_SEARCH broadcast can replace the
 * search key or province and reload.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.PushButtonBean;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.square.LiveSupplySearchActivity;
import com.syderen.xmb.ui.animal.adapter.PushButtonAdapter;
import com.syderen.xmb.ui.animal.adapter.market.LiveSupplyAdapter;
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
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * Keeps filter state in fields rather than reading it back from the views. The *Model fields hold
 * dropdown choices, the *Obj fields hold choices made in the side dialog, and mParams holds what
 * is actually sent. A choice only reaches the server once some handler copies it into mParams.
 */
public class LiveSupplyTabFragment extends BaseFragment{

    /**
     * 1-based page index sent as pageNum. Every filter change sets it back to 1 before calling
     * getLiveSupply, and load-more increments it. getLiveSupply treats page 1 as a fresh result
     * when it chooses between the list and the empty view.
     */
    int mCurrentPage = 1;
    private LiveSupplyAdapter marketAdapter;
    /**
     * Request body for the supply list, kept between requests. Handlers add, blank or remove keys
     * here, so a key set by one filter stays in force until another handler changes it.
     */
    JSONObject mParams;
    /**
     * Province tree fed to the area menu; initData replaces it with the host activity's list.
     */
    private List<AreaSelectorDialogOperation.ProvinceObj> list = new ArrayList<>();
    /**
     * State of the price sort toggle: 0 before the first tap, then 1 for ascending and 2 for
     * descending.
     */
    private int priceTrend = 0;
    private String mKey = "";//搜索框输入的key
    TextView tvArea;
    private RelativeLayout areaRe;
    TextView tvMarket;
    private RelativeLayout marketRe;
    private RelativeLayout numRe;
    private TextView tvNum;
    private RelativeLayout priceRe;
    private ImageView imgPrice;
    private RelativeLayout screenRe;
    PushButtonAdapter liveTypeAdapter;
    /**
     * Grid position the type dropdown preselects when it reopens; the dropdown's clear action
     * resets it to 0.
     */
    int liveTypeIndex = 0;
    /**
     * liveTypeObj, varietiesObj, classificationObj, monthAgeObj and weightObj are the side
     * dialog's selections. They only reach mParams when the dialog's confirm button runs
     * confirmBtn.
     */
    public PushButtonBean liveTypeObj;
    private PushButtonAdapter varietiesAdapter;
    public PushButtonBean varietiesObj;
    private PushButtonAdapter classificationAdapter;
    public PushButtonBean classificationObj;
    public PushButtonBean monthAgeObj;
    private PushButtonAdapter monthAgeAdapter;
    public PushButtonBean weightObj;
    private PushButtonAdapter weightAdapter;
    /**
     * Mirror the two price fields of the side dialog through its TextWatchers, so the last typed
     * text outlives the dialog and prefills it the next time it opens.
     */
    String minPrice, maxPrice;
    private LinearLayout llSecondSearch;
    private RelativeLayout categoryRe;
    private TextView tvCategory;
    private ImageView imgCategory;
    private RelativeLayout varietiesRe;
    private TextView tvVarieties;
    private ImageView imgVarieties;
    private RelativeLayout classificationRe;
    private TextView tvClassification;
    private ImageView imgClassification;
    RelativeLayout weightRe;
    TextView tvWeight;
    ImageView imgWeight;
    /**
     * Dropdown selections, each holding the key and label of the last chosen menu entry. Each one
     * is set back to null by its dropdown's clear action.
     */
    MenuModel areaModel, categoryModel, varietiesModel, classificationModel, weightModel;
    /**
     * Overlay views shown while a popup is open; the dismiss paths of the popups hide them again.
     */
    View llPopupHide, llPopupHide2;
    /**
     * Label of the current sort choice; showRadioListView marks the row whose text equals it.
     */
    private String selectedPick;
    /**
     * Backing lists for the five side dialog adapters. The fetch methods clear and refill them.
     * The type selection listener and clearClassificationOrVarieties reset the variety and
     * classification lists to a single 不限 entry.
     */
    List<PushButtonBean> mData = new ArrayList<>();
    private List<PushButtonBean> mVarieties = new ArrayList<>();
    private List<PushButtonBean> mClassification = new ArrayList<>();
    private List<PushButtonBean> monthAgeList = new ArrayList<>();
    private List<PushButtonBean> weightList = new ArrayList<>();
    private List<String> pickList = new ArrayList<>();
    /**
     * Sort popup most recently opened by showRadioListView; dismissPopWindow closes it.
     */
    private PopupWindow popupWindow;
    private LinearLayout llSearch;
    private NestedScrollView svEmpty;
    private TextView tvRecommendTitle;
    private LiveSupplyAdapter recommendAdapter;
    private RelativeLayout rlHaveData;
    private SuperRefreshRecyclerView svrLiveSupply;
    /**
     * Province read from SharedPreferences under SP_PROVINCE. An empty value leaves the area label
     * and the province filter untouched.
     */
    private String locationCity = "";
    /**
     * Receiver for CHANGE_SEARCH broadcasts, set in initBroadcast and cleared in onDestroy.
     */
    private ChangeSearchBroadcast changeSearchBroadcast;

    /**
     * Reads the fragment arguments, seeds mParams with the saved province and the passed key, and
     * sets up the result and recommendation lists. initSearchView runs first because the province
     * branch below writes to tvArea. getString is called directly on the arguments bundle, so the
     * fragment must be created with arguments.
     */
    @Override
    public void initView(View view) {
        initSearchView(view);

        Bundle arguments = getArguments();
        String type = arguments.getString("type");
        // mKey can be null when the bundle has no key; the StringUtils.isEmpty check below is what
        // keeps it out of mParams.
        mKey = arguments.getString("key");

        mParams = new JSONObject();
        // A saved value of 全国 (whole country) means no province filter, so the key is removed
        // rather than set. Any other value is sent as localProvinceName and shown on the area
        // button.
        locationCity = (String) SpUtils.get(getActivity(), "SP_PROVINCE", "");
        if (!StringUtils.isEmpty(locationCity)) {
            if ("全国".equals(locationCity)) mParams.remove("localProvinceName");
            else mParams.put("localProvinceName", locationCity);
            tvArea.setText(locationCity);
        }
        // The key passed in the arguments becomes the first request's searchKey; an empty or
        // missing key sends no searchKey.
        if (!StringUtils.isEmpty(mKey)) mParams.put("searchKey", mKey);
        View supplySearch = view.findViewById(R.id.supplySearch);
        // The search bar is hidden when the fragment is opened with type "search". It is shown for
        // any other value, including a missing one.
        if ("search".equals(type)) supplySearch.setVisibility(View.GONE);
        else supplySearch.setVisibility(View.VISIBLE);

        svrLiveSupply = view.findViewById(R.id.svr_liveSupply);
        // Pull-to-refresh returns to page 1 and also drops searchKey, so the refreshed list is no
        // longer narrowed by a passed or broadcast key. The spinner is stopped before the request
        // starts, not when the reply arrives.
        OnRefreshListener onRefreshListener = () -> {
            mCurrentPage = 1;
            mParams.remove("searchKey");
            svrLiveSupply.setRefreshing(false);
            getLiveSupply();
        };
        // Load-more requests the next page with the current filters. getLiveSupply reads
        // mCurrentPage when it builds the body, so the increment has to come before the call.
        OnLoadMoreListener onLoadMoreListener = () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };

        // rlHaveData holds the paged list and svEmpty holds the empty state with its
        // recommendation list; getLiveSupply switches between the two.
        rlHaveData = view.findViewById(R.id.rl_haveData);
        svEmpty = view.findViewById(R.id.sv_empty_data);
        tvRecommendTitle = view.findViewById(R.id.tv_recommendTitle);
        // The recommendation list has its own adapter, so recommendLiveList can fill it without
        // touching the paged results.
        RecyclerView rvHotLive = view.findViewById(R.id.rv_hotLive);
        LinearLayoutManager quotationManager = new LinearLayoutManager(getActivity());
        rvHotLive.setLayoutManager(quotationManager);
        recommendAdapter = new LiveSupplyAdapter(getActivity());
        rvHotLive.setAdapter(recommendAdapter);

        // init receives the layout manager and both listeners, and refresh and load-more are then
        // enabled explicitly.
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), onRefreshListener, onLoadMoreListener);
        marketAdapter = new LiveSupplyAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(marketAdapter);

        // Tapping the search bar opens LiveSupplySearchActivity with no extras.
        llSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), LiveSupplySearchActivity.class)));
    }

    /**
     * Hides the soft keyboard using the activity's decor view window token. Nothing happens when
     * the input service is unavailable.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Binds every filter control and creates the five side dialog adapters. It must run before
     * initListener, which attaches listeners to these views and adapters, and before any fetch
     * method calls setData on an adapter.
     */
    private void initSearchView(View view) {
        llSearch = view.findViewById(R.id.ll_search);
        //筛选
        areaRe = view.findViewById(R.id.areaRe);
        tvArea = view.findViewById(R.id.tv_area);
        marketRe = view.findViewById(R.id.macketRe);
        tvMarket = view.findViewById(R.id.tv_macket);
        // The market button is relabelled as the livestock type dropdown. Its clear action and the
        // dialog's onReturn restore this same label.
        tvMarket.setText("活畜类别");
        numRe = view.findViewById(R.id.numRe);
        tvNum = view.findViewById(R.id.tv_num);
        priceRe = view.findViewById(R.id.priceRe);
        imgPrice = view.findViewById(R.id.img_price);
        screenRe = view.findViewById(R.id.screenRe);
        // The number button opens the sort popup. The price button is hidden here, while its click
        // handler in initListener stays attached. The screen button is shown and opens the side
        // dialog.
        tvNum.setText("综合排序");
        priceRe.setVisibility(View.GONE);
        screenRe.setVisibility(View.VISIBLE);
        liveTypeAdapter = new PushButtonAdapter(getActivity());
        varietiesAdapter = new PushButtonAdapter(getActivity());
        classificationAdapter = new PushButtonAdapter(getActivity());
        monthAgeAdapter = new PushButtonAdapter(getActivity());
        weightAdapter = new PushButtonAdapter(getActivity());

        // The second row of category, variety and classification buttons starts hidden. Its click
        // handlers are still wired in initListener.
        llSecondSearch = view.findViewById(R.id.ll_secondSearch);
        llSecondSearch.setVisibility(View.GONE);
        categoryRe = view.findViewById(R.id.categoryRe);
        tvCategory = view.findViewById(R.id.tv_category);
        imgCategory = view.findViewById(R.id.img_category);
        varietiesRe = view.findViewById(R.id.varietiesRe);
        tvVarieties = view.findViewById(R.id.tv_varieties);
        imgVarieties = view.findViewById(R.id.img_varieties);
        classificationRe = view.findViewById(R.id.classificationRe);
        tvClassification = view.findViewById(R.id.tv_classification);
        imgClassification = view.findViewById(R.id.img_classification);

        weightRe = view.findViewById(R.id.weightRe);
        tvWeight = view.findViewById(R.id.tv_weight);
        imgWeight = view.findViewById(R.id.img_weight);

        llPopupHide = view.findViewById(R.id.ll_popup_hide);
        llPopupHide2 = view.findViewById(R.id.ll_popup_hide2);
    }

    /**
     * Loads the option data and the first page. It reads provinceObjList from the host activity,
     * fetches the type, month age and weight options for the side dialog, fills the sort labels,
     * then requests page 1 and the recommendations. All fetches are asynchronous, so the dialog's
     * grids stay empty until their replies arrive.
     */
    @Override
    public void initData() {
        // The receiver is unregistered in onDestroy.
        initBroadcast();
        //获取之前传过来的省份数组
        // The host activity is found by comparing its toString with a string resource. The result
        // decides which activity's provinceObjList is cast and read.
        if (String.valueOf(getActivity()).contains(getString(R.string.string_into_activity)))
            list = ((MallMainActivity) getActivity()).provinceObjList;
        else list = ((LiveMarketSearchActivity) getActivity()).provinceObjList;

        // Resets the price toggle so that the first tap on the price button sorts ascending.
        priceTrend = 0;
        //活畜种类
        getLiveType();
        //月龄
        getMonthAge();
        //重量
        getWeight();

        // Sort labels in a fixed order: price descending, price ascending, quantity on sale
        // descending, quantity on sale ascending. showRadioListView maps each label to its rank
        // flags by matching this exact text, so renaming a label also needs the switch there
        // changed.
        pickList.add("价格降序");
        pickList.add("价格升序");
        pickList.add("在售数量降序");
        pickList.add("在售数量升序");
        // The first label starts as the marked choice in the sort popup. No rank flag is put into
        // mParams for it here.
        selectedPick = pickList.get(0);

        // Page 1 is set before the first request so that getLiveSupply treats its reply as a fresh
        // result.
        mCurrentPage = 1;
        getLiveSupply();
        recommendLiveList();
    }

    /**
     * Attaches handlers to every filter control and dialog adapter. Each dropdown follows the same
     * pattern: fetch its options, quietly stop on an empty list, highlight the button, open a grid
     * menu, and on select or clear update mParams, go back to page 1 and reload.
     * MultiClickUtil.clickButton wraps the dropdown, sort and dialog handlers; the price handler
     * is not wrapped.
     */
    @Override
    public void initListener() {
        //区域筛选
        areaRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Closes the keyboard and bolds the area label before the menu opens. outSideDismiss
            // later decides whether the bold stays.
            Tools.closeInPut(getActivity());
            tvArea.getPaint().setFakeBoldText(true);
            MenuPopupWindow menuPopupWindow = new MenuPopupWindow(getActivity());
            menuPopupWindow.setOnMenuListener(new MenuPopupWindow.OnMenuListener() {
                @Override
                public void onMenu(int firstPosition, int secondPosition, int thirdPosition, int fourthPosition, AreaSelectorDialogOperation.ProvinceObj obj) {
                    // Both nested positions must be non-negative to pick an area; with a negative
                    // one, areaModel keeps its previous value. A name longer than four characters
                    // is shortened, e.g. a six-character name shows its first four followed by
                    // "...".
                    if (thirdPosition >= 0 && fourthPosition >= 0) {
                        String name = obj.subAreaList.get(thirdPosition).subAreaList.get(fourthPosition).name;
                        if (name.length() > 4)
                            tvArea.setText(String.format(Locale.CHINA, "%s...", name.substring(0, 4)));
                        else tvArea.setText(obj.subAreaList.get(thirdPosition).subAreaList.get(fourthPosition).name);
                        // The chosen area's code becomes areaModel.key, which is sent as countyId
                        // below.
                        areaModel = new MenuModel(obj.subAreaList.get(thirdPosition).subAreaList.get(fourthPosition).code, obj.subAreaList.get(thirdPosition).subAreaList.get(fourthPosition).name, null);
                    }
                    llPopupHide.setVisibility(View.GONE);
                    llPopupHide2.setVisibility(View.GONE);
                    menuPopupWindow.dismiss();
                    mCurrentPage = 1;
                    // countyId carries the chosen code, or an empty string when no area has been
                    // chosen. localProvinceName is removed so the saved or broadcast province no
                    // longer narrows the result together with the county.
                    mParams.put("countyId", areaModel != null ? areaModel.key : "");
                    mParams.remove("localProvinceName");
                    getLiveSupply();
                }

                @Override
                public void onMenuDismiss() {
                    // The menu's clear action restores the 区域 label, forgets the chosen area,
                    // sends an empty countyId and removes localProvinceName before reloading page
                    // 1.
                    areaModel = null;
                    tvArea.setText("区域");
                    tvArea.getPaint().setFakeBoldText(false);
                    llPopupHide.setVisibility(View.GONE);
                    llPopupHide2.setVisibility(View.GONE);
                    menuPopupWindow.dismiss();
                    mParams.put("countyId", "");
                    mParams.remove("localProvinceName");
                    mCurrentPage = 1;
                    getLiveSupply();
                }

                @Override
                public void outSideDismiss() {
                    // Closing by an outside tap changes no filter. The label stays bold only if it
                    // shows a chosen area rather than the default text 区域.
                    if ("区域".equals(tvArea.getText().toString())) {
                        tvArea.getPaint().setFakeBoldText(false);
                    } else {
                        tvArea.getPaint().setFakeBoldText(true);
                    }
                    llPopupHide.setVisibility(View.GONE);
                    llPopupHide2.setVisibility(View.GONE);
                }
            });

            // The preselection is always the constant 0, 0, 0 and does not follow areaModel.
            menuPopupWindow.setLeftList(0, list);
            menuPopupWindow.setSelect(0, 0, 0);
            menuPopupWindow.showAsDropDown(v);
            llPopupHide.setVisibility(View.VISIBLE);
            llPopupHide2.setVisibility(View.VISIBLE);
        }));

        //活畜类别
        marketRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //活畜种类
            JSONObject mParams2 = new JSONObject();
            // The type list is fetched again on every tap: page 1, pageSize 20 and appId 2078, the
            // same body that getLiveType sends.
            mParams2.put("pageSize", "20");
            mParams2.put("pageNum", "1");
            mParams2.put("appId", "2078");
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestock/list")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                // The reply's result string is parsed into AnimalTypeObj items,
                                // and each item becomes a MenuModel of its id and name.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                String result = jsonObject.optString("result");
                                List<AnimalTypeObj> list = GsonUtils.parseJson2List(result, AnimalTypeObj.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (AnimalTypeObj animalTypeObj : list) {
                                    menuModels.add(new MenuModel(animalTypeObj.livestockId, animalTypeObj.livestockName, null));
                                }

                                // With no types, the overlays are hidden and no menu opens, so the
                                // button is neither bolded nor highlighted.
                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    return;
                                }

                                tvMarket.getPaint().setFakeBoldText(true);
                                // Only the first flag pair is applied, so just the hidden row's
                                // category button turns green.
                                setBtnBackground(true, true, false, false, false, false);

                                MenuPopupWindowGrid menuPopupWindow = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindow.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int firstPosition, int secondPosition, int thirdPosition, MenuModel menuModel) {
                                        // liveTypeIndex remembers the picked grid position so that
                                        // setSelect highlights it the next time this dropdown
                                        // opens.
                                        liveTypeIndex = secondPosition;
                                        categoryModel = menuModel;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();
                                        tvMarket.setText(menuModel.value);

                                        mParams.put("livestockTypeId", categoryModel.key);
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索

                                        // A chosen type is also mirrored into the side dialog.
                                        // Every type button is unchecked, the button whose id
                                        // equals the chosen key is checked and stored as
                                        // liveTypeObj, and the dialog's variety and classification
                                        // lists are refetched for that type. The dialog's earlier
                                        // variety and classification choices are cleared because
                                        // they belonged to the old type.
                                        if (mData != null && mData.size() > 0) {
                                            varietiesObj = null; classificationObj = null;
                                            for (PushButtonBean pushButtonBean : mData) {
                                                pushButtonBean.isCheck = false;
                                            }
                                            for (PushButtonBean pushButtonBean : mData) {
                                                if (pushButtonBean.id.equals(categoryModel.key)) {
                                                    pushButtonBean.isCheck = true;//选中该品种
                                                    liveTypeObj = pushButtonBean;//赋新值
                                                } else pushButtonBean.isCheck = false;//不是选中，则置否
                                            }
                                            liveTypeAdapter.setData(mData);//设置数据
                                            getLiveVarieties(liveTypeObj.id);//获取活畜品种
                                            getClassification(liveTypeObj.id);//获取活畜品种的分类
                                        }
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing the type resets every type-dependent choice
                                        // from both the dropdowns and the side dialog. The three
                                        // livestock id keys are set to empty strings rather than
                                        // removed. getLiveType then refetches the types and, on a
                                        // non-empty reply, rebuilds mData from new beans.
                                        liveTypeIndex = 0;
                                        categoryModel = null;
                                        varietiesModel = null;
                                        classificationModel = null;
                                        liveTypeObj = null;
                                        varietiesObj = null;
                                        classificationObj = null;
                                        tvMarket.setText("活畜类别");
                                        tvMarket.getPaint().setFakeBoldText(false);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();
                                        mParams.put("livestockTypeId", "");
                                        mParams.put("livestockVarietiesId", "");
                                        mParams.put("livestockCategoryId", "");
                                        mCurrentPage = 1;
                                        getLiveSupply();
                                        getLiveType();//获取活畜类别
                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        // An outside tap only hides the overlays; the type filter
                                        // and the label stay as they were.
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                    }
                                });
                                menuPopupWindow.setLeftList(0, menuModels);
                                // Preselects the remembered position, and the overlays are shown
                                // before the menu appears.
                                menuPopupWindow.setSelect(liveTypeIndex, -1);
                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);
                                menuPopupWindow.showAsDropDown(v);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).postJson(getActivity(), mParams2.toJSONString());
        }));

        //数量
        numRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> showRadioListView(getActivity(), selectedPick)));

        //价格
        priceRe.setOnClickListener(v -> {
            // Cycles the price sort. The first tap moves it from 0 to 1, and later taps alternate
            // between 2 and 1, never back to 0. Value 1 sends asc and 2 sends desc, so taps one,
            // two and three send asc, desc, asc. numRankFlag is left as it was, so a quantity
            // order chosen earlier is sent along with this price order.
            if (ConstantConfig.INT_0 == priceTrend) {//平
                imgPrice.setBackgroundResource(R.mipmap.icon_price);
                priceTrend = 1;// up
            } else if (ConstantConfig.INT_1 == priceTrend) {//up
                imgPrice.setBackgroundResource(R.mipmap.icon_price_high);
                priceTrend = 2;// down
            } else if (ConstantConfig.INT_2 == priceTrend) {//down
                imgPrice.setBackgroundResource(R.mipmap.icon_price_low);
                priceTrend = 1;// up
            }

            mParams.put("priceRankFlag", priceTrend == 1 ? "asc" : "desc");
            mCurrentPage = 1;
            getLiveSupply();//搜索
        });

        //筛选
        screenRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> showScreenView(getActivity(), liveTypeAdapter, varietiesAdapter, classificationAdapter, monthAgeAdapter, weightAdapter, new OnMenuCallBack() {
            // Applies the side dialog. The prices count only when both are filled; then they are
            // swapped if reversed, e.g. 500 and 200 are sent as minPrice 200 and maxPrice 500.
            // With one or both empty, both keys are removed, which undoes the puts above. The
            // comparison relies on both texts parsing as long values.
            @Override
            public void confirmBtn(String minPrice, String maxPrice) {
                if (!TextUtils.isEmpty(minPrice)) mParams.put("minPrice", minPrice);
                if (!TextUtils.isEmpty(maxPrice)) mParams.put("maxPrice", maxPrice);

                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    if (Long.parseLong(minPrice) > Long.parseLong(maxPrice)) {//如果左边大于右边，反转
                        mParams.put("minPrice", maxPrice);
                        mParams.put("maxPrice", minPrice);
                    }
                } else {
                    mParams.remove("minPrice");
                    mParams.remove("maxPrice");
                }

                // Each dialog choice becomes its id in mParams, or its key is removed when nothing
                // is picked. For variety and classification, the 不限 entry with id "0" also removes
                // the key, so picking it means no restriction.
                if (liveTypeObj != null) mParams.put("livestockTypeId", liveTypeObj.id);//活畜种类
                else mParams.remove("livestockTypeId");//活畜种类
                if (varietiesObj != null) {
                    if (!"0".equals(varietiesObj.id)) mParams.put("livestockVarietiesId", varietiesObj.id);//活畜品种
                    else mParams.remove("livestockVarietiesId");//活畜品种
                } else mParams.remove("livestockVarietiesId");//活畜品种
                if (classificationObj != null) {
                    if (!"0".equals(classificationObj.id)) mParams.put("livestockCategoryId", classificationObj.id);//活畜分类
                    else mParams.remove("livestockCategoryId");//活畜分类
                } else mParams.remove("livestockCategoryId");//活畜分类
                // Month age and weight have no "0" check: whatever id is selected is sent.
                if (monthAgeObj != null) mParams.put("monthAge", monthAgeObj.id);//月龄
                else mParams.remove("monthAge");//月龄
                if (weightObj != null) mParams.put("weightDict", weightObj.id);//重量
                else mParams.remove("weightDict");//重量

                mCurrentPage = 1;
                getLiveSupply();//搜索
            }

            @Override
            public void onReturn() {
                tvMarket.getPaint().setFakeBoldText(false);
                tvMarket.setText("活畜类别");
                liveTypeObj = null;
                varietiesObj = null;
                classificationObj = null;
                monthAgeObj = null;
                weightObj = null;
                minPrice = "";
                maxPrice = "";
                mParams.remove("minPrice");
                mParams.remove("maxPrice");
                mParams.remove("livestockTypeId");
                mParams.remove("livestockVarietiesId");
                mParams.remove("livestockCategoryId");
                mParams.remove("monthAge");
                mParams.remove("weightDict");
                mCurrentPage = 1;
                getLiveSupply();//搜索

                getLiveType();
                getMonthAge();
                getWeight();
                clearClassificationOrVarieties();
            }
        })));
        // Type selection inside the dialog. Any change drops the variety and classification
        // choices. Checking a type fetches its varieties and classifications. Unchecking leaves
        // both grids with only a 不限 entry whose id "0" makes confirmBtn remove the matching key.
        liveTypeAdapter.setOnSelectListener(model -> {
            varietiesObj = null;
            classificationObj = null;
            if (model.isCheck) {
                liveTypeObj = model;
                getLiveVarieties(model.id);
                getClassification(model.id);
            } else {
                liveTypeObj = null;

                mVarieties.clear();
                PushButtonBean buttonBean = new PushButtonBean();
                buttonBean.id = "0";
                buttonBean.name = "不限";
                mVarieties.add(buttonBean);
                varietiesAdapter.setData(mVarieties);

                mClassification.clear();
                PushButtonBean buttonBean2 = new PushButtonBean();
                buttonBean2.id = "0";
                buttonBean2.name = "不限";
                mClassification.add(buttonBean2);
                classificationAdapter.setData(mClassification);
            }
        });
        // These listeners keep each *Obj field equal to the tapped button while it is checked, and
        // set it to null once it is unchecked; confirmBtn reads these fields.
        varietiesAdapter.setOnSelectListener(model -> {
            if (model.isCheck) this.varietiesObj = model;
            else varietiesObj = null;
        });
        classificationAdapter.setOnSelectListener(model -> {
            if (model.isCheck) classificationObj = model;
            else classificationObj = null;
        });
        monthAgeAdapter.setOnSelectListener(model -> {
            if (model.isCheck) monthAgeObj = model;
            else monthAgeObj = null;
        });
        weightAdapter.setOnSelectListener(model -> {
            if (model.isCheck) weightObj = model;
            else weightObj = null;
        });

        //活畜类别
        categoryRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            //活畜类别
            JSONObject mParams2 = new JSONObject();
            // Second-row type dropdown. It uses the same request and empty-list handling as the
            // market button, but selecting only sets livestockTypeId. It leaves the button label
            // and the side dialog's grids alone.
            mParams2.put("pageSize", "20");
            mParams2.put("pageNum", "1");
            mParams2.put("appId", "2078");
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestock/list")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                String result = jsonObject.optString("result");
                                List<AnimalTypeObj> list = GsonUtils.parseJson2List(result, AnimalTypeObj.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (AnimalTypeObj animalTypeObj : list) {
                                    menuModels.add(new MenuModel(animalTypeObj.livestockId, animalTypeObj.livestockName, null));
                                }

                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    return;
                                }

                                // Highlights only the category button; the variety and
                                // classification buttons keep their current look.
                                setBtnBackground(true, true, false, false, false, false);

                                MenuPopupWindowGrid menuPopupWindow = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindow.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int firstPosition, int secondPosition, int thirdPosition, MenuModel menuModel) {
                                        liveTypeIndex = secondPosition;
                                        categoryModel = menuModel;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();

                                        mParams.put("livestockTypeId", categoryModel.key);
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing the type resets all three dropdown choices and
                                        // their highlights. It removes all three livestock id
                                        // keys, since variety and classification depend on the
                                        // type.
                                        liveTypeIndex = 0;
                                        categoryModel = null;
                                        varietiesModel = null;
                                        classificationModel = null;
                                        setBtnBackground(true, false, true, false, true, false);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);

                                        menuPopupWindow.dismiss();

                                        mParams.remove("livestockTypeId");
                                        mParams.remove("livestockVarietiesId");
                                        mParams.remove("livestockCategoryId");
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        // An outside tap sets the highlights to match whether a
                                        // type is still chosen.
                                        if (categoryModel == null) setBtnBackground(true, false, true, false, true, false);
                                        else setBtnBackground(true, true, false, false, false, false);
                                    }
                                });
                                menuPopupWindow.setLeftList(0, menuModels);
                                menuPopupWindow.setSelect(liveTypeIndex, -1);
                                menuPopupWindow.showAsDropDown(v);
                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).postJson(getActivity(), mParams2.toJSONString());
        }));
        //活畜品种
        varietiesRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Varieties depend on a type, so this dropdown shows a toast and does not open until
            // categoryModel is set. The type key is sent as categoryType.
            if (categoryModel == null) {
                Toast.makeText(getActivity(), "请选择活畜类别", Toast.LENGTH_SHORT).show();
                return;
            }
            //活畜品种
            JSONObject mParams2 = new JSONObject();
            mParams2.put("pageSize", "20");
            mParams2.put("pageNum", "1");
            mParams2.put("appId", "2078");
            mParams2.put("categoryType", categoryModel.key);
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockVarieties/list")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                String result = jsonObject.optString("result");
                                List<VarietiesObj> list = GsonUtils.parseJson2List(result, VarietiesObj.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (VarietiesObj varietiesObj : list) {
                                    // Variety entries use the four-argument MenuModel built from
                                    // categoryType, varietiesId and varietiesName. The handlers
                                    // below use varietiesModel.key as the variety filter, and the
                                    // classification request sends varietiesModel.id.
                                    menuModels.add(new MenuModel(varietiesObj.categoryType, varietiesObj.varietiesId, varietiesObj.varietiesName, null));
                                }

                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    return;
                                }

                                // Highlights the variety button and resets the classification
                                // button, since a new variety list is being shown.
                                setBtnBackground(false, false, true, true, false, false);

                                MenuPopupWindowGrid menuPopupWindow = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindow.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int firstPosition, int secondPosition, int thirdPosition, MenuModel menuModel) {
                                        varietiesModel = menuModel;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();

                                        // A key of "0" puts nothing, so livestockVarietiesId keeps
                                        // whatever value it had before.
                                        if (!"0".equals(varietiesModel.key))
                                            mParams.put("livestockVarietiesId", varietiesModel.key);
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing the variety also clears the classification,
                                        // which depends on it, and removes both keys.
                                        varietiesModel = null;
                                        classificationModel = null;
                                        setBtnBackground(false, false, true, false, true, false);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();

                                        mParams.remove("livestockVarietiesId");
                                        mParams.remove("livestockCategoryId");
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        if (varietiesModel == null) setBtnBackground(false, false, true, false, true, false);
                                        else setBtnBackground(false, false, true, true, false, false);
                                    }
                                });
                                menuPopupWindow.setLeftList(0, menuModels);
                                menuPopupWindow.setSelect(0, -1);
                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);
                                menuPopupWindow.showAsDropDown(varietiesRe);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).postJson(getActivity(), mParams2.toJSONString());
        }));
        //活畜分类
        classificationRe.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            // Classification needs a chosen variety, so without one a toast is shown and nothing
            // opens. The request sends varietiesModel.id as categoryType.
            if (varietiesModel == null) {
                Toast.makeText(getActivity(), "请选择活畜品种", Toast.LENGTH_SHORT).show();
                return;
            }
            //活畜分类
            JSONObject mParams2 = new JSONObject();
            mParams2.put("pageSize", "20");
            mParams2.put("pageNum", "1");
            mParams2.put("appId", "2078");
            mParams2.put("categoryType", varietiesModel.id);
            NetUtils.Load()
                    .setUrl("xmbapp-service/livestock/livestockCategory/list")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                String result = jsonObject.optString("result");
                                List<VarietiesTypeObj> list = GsonUtils.parseJson2List(result, VarietiesTypeObj.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (VarietiesTypeObj varietiesTypeObj : list) {
                                    menuModels.add(new MenuModel(varietiesTypeObj.categoryId, varietiesTypeObj.categoryName, null));
                                }

                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    return;
                                }

                                // Highlights only the classification button; type and variety keep
                                // their current look.
                                setBtnBackground(false, false, false, false, true, true);

                                MenuPopupWindowGrid menuPopupWindow = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindow.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int firstPosition, int secondPosition, int thirdPosition, MenuModel menuModel) {
                                        classificationModel = menuModel;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();

                                        // As with varieties, a "0" key leaves livestockCategoryId
                                        // unchanged.
                                        if (!"0".equals(classificationModel.key))
                                            mParams.put("livestockCategoryId", classificationModel.key);
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        // Clearing sets livestockCategoryId to an empty string
                                        // instead of removing it, unlike the type and variety
                                        // clear actions in this row.
                                        classificationModel = null;
                                        setBtnBackground(false, false, false, false, true, false);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);

                                        menuPopupWindow.dismiss();

                                        mParams.put("livestockCategoryId", "");
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        if (classificationModel == null) setBtnBackground(false, false, false, false, true, false);
                                        else setBtnBackground(false, false, false, false, true, true);
                                    }
                                });
                                menuPopupWindow.setLeftList(0, menuModels);
                                menuPopupWindow.setSelect(0, -1);
                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);
                                menuPopupWindow.showAsDropDown(classificationRe);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).postJson(getActivity(), mParams2.toJSONString());
        }));

        // Weight dropdown. It fetches the livestock_weight dictionary on each tap and maps
        // dictValue to the key and dictLabel to the text. It styles weightRe directly, because
        // setBtnBackground only covers the three category-row buttons.
        weightRe.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            JSONObject mParams2 = new JSONObject();
            mParams2.put("dictType", "livestock_weight");
            NetUtils.Load()
                    .setUrl("xmbapp-service/dict/dictDataByType")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                String result = jsonObject.optString("result");
                                List<NewDictionaryObj> list = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                                List<MenuModel> menuModels = new ArrayList<>();
                                for (NewDictionaryObj dictionaryObject : list) {
                                    menuModels.add(new MenuModel(dictionaryObject.dictValue, dictionaryObject.dictLabel, null));
                                }

                                if (menuModels.isEmpty()) {
                                    llPopupHide.setVisibility(View.GONE);
                                    llPopupHide2.setVisibility(View.GONE);
                                    return;
                                }

                                weightRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                                tvWeight.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                                imgWeight.setBackgroundResource(R.mipmap.icon_triangle_down_green);

                                MenuPopupWindowGrid menuPopupWindow = new MenuPopupWindowGrid(getActivity());
                                menuPopupWindow.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                                    @Override
                                    public void onMenu(int firstPosition, int secondPosition, int thirdPosition, MenuModel menuModel) {
                                        weightModel = menuModel;
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        menuPopupWindow.dismiss();

                                        // The chosen dictValue is sent as weightDict, the same key
                                        // the side dialog's weight grid writes, so whichever of
                                        // the two is applied last is sent.
                                        mParams.put("weightDict", weightModel.key);
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void onMenuDismiss() {
                                        weightModel = null;
                                        weightRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                                        tvWeight.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                                        imgWeight.setBackgroundResource(R.mipmap.icon_triangle_down);
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);

                                        menuPopupWindow.dismiss();

                                        // Clearing sets weightDict to an empty string and restores
                                        // the grey style.
                                        mParams.put("weightDict", "");
                                        mCurrentPage = 1;
                                        getLiveSupply();//搜索
                                    }

                                    @Override
                                    public void outSideDismiss() {
                                        llPopupHide.setVisibility(View.GONE);
                                        llPopupHide2.setVisibility(View.GONE);
                                        // After an outside tap the button stays green only if a
                                        // weight is still chosen.
                                        if (weightModel == null) {
                                            weightRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                                            tvWeight.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                                            imgWeight.setBackgroundResource(R.mipmap.icon_triangle_down);
                                        } else {
                                            weightRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                                            tvWeight.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                                            imgWeight.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                                        }
                                    }
                                });
                                menuPopupWindow.setLeftList(0, menuModels);
                                menuPopupWindow.setSelect(0, -1);
                                llPopupHide.setVisibility(View.VISIBLE);
                                llPopupHide2.setVisibility(View.VISIBLE);
                                menuPopupWindow.showAsDropDown(weightRe);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).postJson(getActivity(), mParams2.toJSONString());
        }));
    }

    /**
     * Callback from the side dialog. confirmBtn receives the raw text of both price fields, and
     * onReturn signals the return button. The close icon calls neither.
     */
    public interface OnMenuCallBack {
        void confirmBtn(String minPrice, String maxPrice);
        void onReturn();
    }

    //    活畜种类
    final void getLiveType() {
        // Fetches livestock types (page 1, size 20, appId 2078) into mData for the dialog's type
        // grid. An empty reply leaves mData and the grid as they were. Otherwise the list is
        // rebuilt from new beans, so checks made on the old beans are not carried over.
        JSONObject mParams2 = new JSONObject();
        mParams2.put("pageSize", "20");
        mParams2.put("pageNum", "1");
        mParams2.put("appId", "2078");
        NetUtils
                .Load()
                .setUrl("xmbapp-service/livestock/livestock/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            String result = jsonObject.optString("result");
                            List<AnimalTypeObj> list = GsonUtils.parseJson2List(result, AnimalTypeObj.class);
                            if (list.size() > 0) {
                                mData.clear();
                                for (AnimalTypeObj animalTypeObj : list) {
                                    PushButtonBean buttonBean = new PushButtonBean();
                                    buttonBean.id = animalTypeObj.livestockId;
                                    buttonBean.name = animalTypeObj.livestockName;
                                    mData.add(buttonBean);
                                }
                                liveTypeAdapter.setData(mData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(getActivity(), mParams2.toJSONString());
    }

    /**
     * Fetches the varieties of one type into mVarieties for the side dialog. A non-empty reply
     * yields a leading 不限 entry with id "0" followed by one entry per variety. An empty reply
     * keeps the previous list. Unlike the dropdown's variety request, this body carries no appId.
     */
    final void getLiveVarieties(String livestockTypeId) {
        JSONObject mParams2 = new JSONObject();
        mParams2.put("pageSize", "20");
        mParams2.put("pageNum", "1");
        mParams2.put("categoryType", livestockTypeId);
        NetUtils
                .Load()
                .setUrl("xmbapp-service/livestock/livestockVarieties/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            String result = jsonObject.optString("result");
                            List<VarietiesObj> list = GsonUtils.parseJson2List(result, VarietiesObj.class);
                            if (list.size() > 0) {
                                mVarieties.clear();
                                PushButtonBean buttonBean = new PushButtonBean();
                                buttonBean.id = "0";
                                buttonBean.name = "不限";
                                mVarieties.add(buttonBean);
                                for (VarietiesObj varietiesObj : list) {
                                    PushButtonBean buttonBean2 = new PushButtonBean();
                                    buttonBean2.id = varietiesObj.varietiesId;
                                    buttonBean2.name = varietiesObj.varietiesName;
                                    mVarieties.add(buttonBean2);
                                }
                                varietiesAdapter.setData(mVarieties);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(getActivity(), mParams2.toJSONString());
    }

    /**
     * Fetches classifications into mClassification with the same "0"-first layout and empty-reply
     * rule as getLiveVarieties. Here categoryType is the livestock type id passed by the callers,
     * while the classification dropdown sends the chosen variety's id.
     */
    final void getClassification(String categoryType) {
        JSONObject mParams2 = new JSONObject();
        mParams2.put("pageSize", "20");
        mParams2.put("pageNum", "1");
        mParams2.put("categoryType", categoryType);
        NetUtils
                .Load()
                .setUrl("xmbapp-service/livestock/livestockCategory/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            String result = jsonObject.optString("result");
                            List<VarietiesTypeObj> list = GsonUtils.parseJson2List(result, VarietiesTypeObj.class);
                            if (list.size() > 0) {
                                mClassification.clear();
                                PushButtonBean buttonBean = new PushButtonBean();
                                buttonBean.id = "0";
                                buttonBean.name = "不限";
                                mClassification.add(buttonBean);
                                for (VarietiesTypeObj varietiesTypeObj : list) {
                                    PushButtonBean buttonBean2 = new PushButtonBean();
                                    buttonBean2.id = varietiesTypeObj.categoryId;
                                    buttonBean2.name = varietiesTypeObj.categoryName;
                                    mClassification.add(buttonBean2);
                                }
                                classificationAdapter.setData(mClassification);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(getActivity(), mParams2.toJSONString());
    }

    /**
     * Fetches the livestock_age dictionary into monthAgeList. Unlike the type and variety fetches,
     * the list is cleared before the reply is examined, so an empty reply empties the grid.
     */
    final void getMonthAge() {
        JSONObject mParams2 = new JSONObject();
        mParams2.put("dictType", "livestock_age");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            String result = jsonObject.optString("result");
                            List<NewDictionaryObj> list = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            monthAgeList.clear();
                            for (NewDictionaryObj dictionaryObject : list) {
                                PushButtonBean buttonBean = new PushButtonBean();
                                buttonBean.id = dictionaryObject.dictValue;
                                buttonBean.name = dictionaryObject.dictLabel;
                                monthAgeList.add(buttonBean);
                            }
                            monthAgeAdapter.setData(monthAgeList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getActivity(), mParams2.toJSONString());
    }

    /**
     * Fetches the livestock_weight dictionary into weightList for the dialog's weight grid. Like
     * getMonthAge, it clears first, so an empty reply empties the grid.
     */
    final void getWeight() {
        JSONObject mParams2 = new JSONObject();
        mParams2.put("dictType", "livestock_weight");
        NetUtils.Load()
                .setUrl("xmbapp-service/dict/dictDataByType")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            String result = jsonObject.optString("result");
                            List<NewDictionaryObj> list = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                            weightList.clear();
                            for (NewDictionaryObj dictionaryObject : list) {
                                PushButtonBean buttonBean = new PushButtonBean();
                                buttonBean.id = dictionaryObject.dictValue;
                                buttonBean.name = dictionaryObject.dictLabel;
                                weightList.add(buttonBean);
                            }
                            weightAdapter.setData(weightList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(getActivity(), mParams2.toJSONString());
    }

    /**
     * Posts mParams to the supply list endpoint after adding paging and fixed keys: pageNum from
     * mCurrentPage, pageSize 10, approveStatus 1 and entryWayType app. It returns at once when the
     * fragment has no activity, since the request and the views need one.
     */
    final void getLiveSupply() {
        if (getActivity() == null) return;
        //  首页活畜供应列表
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("approveStatus", 1);
        mParams.put("entryWayType", "app");

        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/list")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse netWorkBean) {
                        try {
                            // A reply whose code is not 200 changes nothing on screen.
                            if (netWorkBean.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject result = (new org.json.JSONObject(netWorkBean.getJson())).optJSONObject("result");
                                if (result != null) {
                                    List<LiveSupplyBean> onlineCollectionList = GsonUtils.parseJson2List(result.optString("list"), LiveSupplyBean.class);
                                    // The adapter receives the page's items with a flag that is
                                    // true only for page 1.
                                    marketAdapter.setData(onlineCollectionList, mCurrentPage == 1, "0");
                                    // Only an empty first page shows the empty view. An empty
                                    // later page keeps the list visible, e.g. reaching page 3 with
                                    // no items leaves rlHaveData showing.
                                    if (onlineCollectionList.size() == 0) {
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
                                    // Without a result object, the empty view is shown for page 1
                                    // only; later pages leave the views as they were.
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
                })
                .postJson(getActivity(), mParams.toJSONString());
    }

    /**
     * Styles the three second-row buttons. Each isRequest flag says whether to touch that button,
     * and its state flag picks the green stroke and text for true or the grey solid look for
     * false. For example, (true, true, false, false, false, false) turns category green and leaves
     * the other two alone, while (true, false, true, false, true, false) resets all three.
     */
    final void setBtnBackground(boolean isRequest1, boolean state1, boolean isRequest2, boolean state2, boolean isRequest3, boolean state3) {
        if (isRequest1) {//类别
            if (!state1) {//不选中
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {//选中
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }

        if (isRequest2) {//品种
            if (!state2) {//不选中
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {//选中
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }

        if (isRequest3) {//分类
            if (!state3) {//不选中
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvClassification.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {//选中
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvClassification.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
    }

    /**
     * Registers through LocalBroadcastManager, so only CHANGE_SEARCH intents sent through that
     * manager in this app arrive.
     */
    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_SEARCH");
        changeSearchBroadcast = new ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeSearchBroadcast, filter);
    }

    /**
     * Unregisters before super.onDestroy and nulls the field, so a second call finds nothing to
     * unregister.
     */
    @Override
    public void onDestroy() {
        if (changeSearchBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_live_supply;
    }

    /**
     * Applies a search sent from elsewhere in the app. search_key replaces searchKey when it is
     * non-empty. localProvince sets or removes the province filter the same way initView handles
     * the saved value. An empty extra leaves its filter as it was, and countyId from the area menu
     * is kept. Page 1 is reloaded in every case.
     */
    class ChangeSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String searchKey = intent.getStringExtra("search_key");
            String localProvince = intent.getStringExtra("localProvince");
            if (!StringUtils.isEmpty(searchKey)) mParams.put("searchKey", searchKey);
            if (!StringUtils.isEmpty(localProvince)) {
                if ("全国".equals(localProvince)) mParams.remove("localProvinceName");
                else mParams.put("localProvinceName", localProvince);
                tvArea.setText(localProvince);
            }
            mCurrentPage = 1;
            getLiveSupply();
        }
    }

    /**
     * Builds the sort popup from pickList, one row per label, with a check mark and green text on
     * the row equal to currentPick. The popup is anchored under screenRe, not under the number
     * button that opens it.
     */
    private void showRadioListView(Context context, String currentPick) {
        View contentView = View.inflate(context, R.layout.dialog_square_radio_list_noline, null);
        LinearLayout llRootView = contentView.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();
        for (String item : pickList) {
            View view = View.inflate(context, R.layout.dialog_square_radio_list_item, null);
            view.findViewById(R.id.v_divider).setVisibility(View.GONE);
            TextView tvRadioDes = view.findViewById(R.id.tv_radioDes);
            tvRadioDes.setText(item);
            View ivRadioOk = view.findViewById(R.id.iv_radioOk);
            ivRadioOk.setVisibility((currentPick != null && TextUtils.equals(currentPick, item)) ? View.VISIBLE : View.INVISIBLE);

            //当前选中的排序方式带颜色
            tvRadioDes.setTextColor(ContextCompat.getColor(context, (currentPick != null && TextUtils.equals(currentPick, item)) ? R.color.color_15BB5B : R.color.colorTextHint));

            llRootView.addView(view);
            // A row tap stores the label, closes the popup, maps the label to an index and sets
            // one rank flag while blanking the other. For example, 在售数量升序 gives index 3,
            // numRankFlag asc and priceRankFlag "". A label that matches no case leaves the index
            // at -1 and changes no flag, but page 1 is still reloaded.
            view.setOnClickListener(v -> {
                selectedPick = item;
                dismissPopWindow();//隐藏
                //按选中的排序方式更新参数后重新搜索
                int picture = -1;
                switch (item) {
                    case "价格降序":
                        picture = 0;
                        break;

                    case "价格升序":
                        picture = 1;
                        break;

                    case "在售数量降序":
                        picture = 2;
                        break;

                    case "在售数量升序":
                        picture = 3;
                        break;
                    default:
                        break;
                }

                switch (picture) {
                    case 3:
                        mParams.put("numRankFlag", "asc");
                        mParams.put("priceRankFlag", "");
                        break;
                    case 2:
                        mParams.put("numRankFlag", "desc");
                        mParams.put("priceRankFlag", "");
                        break;
                    case 1:
                        mParams.put("priceRankFlag", "asc");
                        mParams.put("numRankFlag", "");
                        break;
                    case 0:
                        mParams.put("priceRankFlag", "desc");
                        mParams.put("numRankFlag", "");
                        break;
                    default:
                        break;
                }

                mCurrentPage = 1;
                getLiveSupply();
            });
        }

        // Full width, content height. Being focusable and outside-touchable lets a tap outside
        // close it, and the dismiss listener hides the overlays whichever way it closes.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //使其聚集
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llPopupHide.setVisibility(View.GONE);
                llPopupHide2.setVisibility(View.GONE);
            }
        });
        // The overlays are shown before the popup appears; dismissPopWindow and the dismiss
        // listener both hide them again.
        llPopupHide.setVisibility(View.VISIBLE);
        llPopupHide2.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(screenRe);
    }

    /**
     * Does nothing when no popup has been opened or the last one is already closed.
     */
    private void dismissPopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            llPopupHide.setVisibility(View.GONE);
            llPopupHide2.setVisibility(View.GONE);
            popupWindow.dismiss();
        }
    }

    /**
     * Opens the side filter dialog. It prefills the price fields, attaches the caller's adapters
     * to grids, makes sure the variety and classification grids each show at least one entry, and
     * routes the return and confirm buttons to onMenuCallBack.
     */
    private void showScreenView(Context context, PushButtonAdapter liveTypeAdapter, PushButtonAdapter varietiesAdapter, PushButtonAdapter classificationAdapter, PushButtonAdapter monthAgeAdapter, PushButtonAdapter weightAdapter, OnMenuCallBack onMenuCallBack) {
        final Dialog dialog = new Dialog(context, R.style.SquareDialogTheme);
        View contentView = View.inflate(context, R.layout.dialog_supply_screen, null);

        EditText etBottomMoney = contentView.findViewById(R.id.et_bottomMoney);
        EditText etTopMoney = contentView.findViewById(R.id.et_topMoney);
        // Prefills from the fields and swaps them when reversed, e.g. minPrice 500 and maxPrice
        // 200 show as 200 and 500. If either one is empty, both fields start blank.
        if (!StringUtils.isEmpty(minPrice) && !StringUtils.isEmpty(maxPrice)) {
            if (Long.parseLong(minPrice) > Long.parseLong(maxPrice)) {//如果左边大于右边，反转
                etBottomMoney.setText(maxPrice);
                etTopMoney.setText(minPrice);
            } else {//正常
                etBottomMoney.setText(minPrice);
                etTopMoney.setText(maxPrice);
            }
        } else {
            etBottomMoney.setText("");
            etTopMoney.setText("");
        }
        // The watchers copy every edit back into minPrice and maxPrice. They are added after the
        // prefill above, so that prefill does not trigger them.
        etBottomMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { minPrice = s.toString(); }
        });
        etTopMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                maxPrice = s.toString();
            }
        });

        RecyclerView rvLiveType = contentView.findViewById(R.id.rv_liveType);
        // Types use three columns and the other grids use two.
        GridLayoutManager liveTypeManager = new GridLayoutManager(context, 3);
        rvLiveType.setLayoutManager(liveTypeManager);
        rvLiveType.setAdapter(liveTypeAdapter);
        liveTypeAdapter.notifyDataSetChanged();

        RecyclerView rvVarieties = contentView.findViewById(R.id.rv_varieties);
        GridLayoutManager varietiesManager = new GridLayoutManager(context, 2);
        rvVarieties.setLayoutManager(varietiesManager);
        rvVarieties.setAdapter(varietiesAdapter);

        RecyclerView rvClassification = contentView.findViewById(R.id.rv_classification);
        GridLayoutManager classificationManager = new GridLayoutManager(context, 2);
        rvClassification.setLayoutManager(classificationManager);
        rvClassification.setAdapter(classificationAdapter);

        RecyclerView rvMonthAge = contentView.findViewById(R.id.rv_monthAge);
        GridLayoutManager monthAgeManager = new GridLayoutManager(context, 2);
        rvMonthAge.setLayoutManager(monthAgeManager);
        rvMonthAge.setAdapter(monthAgeAdapter);
        monthAgeAdapter.notifyDataSetChanged();

        RecyclerView rvWeight = contentView.findViewById(R.id.rv_weight);
        GridLayoutManager weightManager = new GridLayoutManager(context, 2);
        rvWeight.setLayoutManager(weightManager);
        rvWeight.setAdapter(weightAdapter);
        weightAdapter.notifyDataSetChanged();

        // If no variety or classification list has been filled yet, a single 不限 entry is added so
        // the grid is not empty. Its id is "", so when selected it passes confirmBtn's "0" check
        // and is sent as an empty livestockVarietiesId or livestockCategoryId.
        if (mVarieties.size() == 0) {
            PushButtonBean buttonBean = new PushButtonBean();
            buttonBean.id = "";
            buttonBean.name = "不限";
            mVarieties.add(buttonBean);
            varietiesAdapter.setData(mVarieties);
        }

        if (mClassification.size() == 0) {
            PushButtonBean buttonBean = new PushButtonBean();
            buttonBean.id = "";
            buttonBean.name = "不限";
            mClassification.add(buttonBean);
            classificationAdapter.setData(mClassification);
        }

        // Values already in mParams win over the prefill above. Because the watchers are attached
        // by now, this also writes them back into minPrice and maxPrice.
        if (!StringUtils.isEmpty(mParams.get("minPrice"))) etBottomMoney.setText(mParams.get("minPrice").toString());
        if (!StringUtils.isEmpty(mParams.get("maxPrice"))) etTopMoney.setText(mParams.get("maxPrice").toString());

        TextView tvCancel = contentView.findViewById(R.id.tv_return);
        TextView tvDesc = contentView.findViewById(R.id.tv_confirmRelease);
        // Return clears all dialog filters through onReturn, and confirm passes the current field
        // text to confirmBtn. Both dismiss the dialog before calling back.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onMenuCallBack != null) onMenuCallBack.onReturn();
        });
        tvDesc.setOnClickListener(v -> {
            dialog.dismiss();
            if (onMenuCallBack != null) onMenuCallBack.confirmBtn(etBottomMoney.getText().toString(), etTopMoney.getText().toString());
        });

        // The close icon only dismisses. Grid choices stay in the *Obj fields but reach mParams
        // only on a later confirm.
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(contentView);
        dialog.setOnDismissListener(dialog1 -> {});
        // The dialog slides in from the right at 70% of the display width and full height, e.g. a
        // display 1080 pixels wide gives a dialog 756 pixels wide.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_screenstyle);
            Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.RIGHT;
            Point point = new Point();
            d.getSize(point);
            p.width = (int) (point.x * 0.7); // 宽度设置为屏幕的0.7
            p.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度铺满屏幕
            window.setAttributes(p); // 设置生效
        }
        // The rounded background is applied after sizing. An outside tap closes the dialog like
        // the close icon does, without calling back.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 清空活畜品种和分类
     */
    final void clearClassificationOrVarieties() {
        // Resets variety and classification to one 不限 entry with id "" each. onReturn calls it
        // after the dialog's type choice has been cleared.
        mVarieties.clear();
        PushButtonBean buttonBean = new PushButtonBean();
        buttonBean.id = "";
        buttonBean.name = "不限";
        mVarieties.add(buttonBean);
        varietiesAdapter.setData(mVarieties);

        mClassification.clear();
        PushButtonBean buttonBean2 = new PushButtonBean();
        buttonBean2.id = "";
        buttonBean2.name = "不限";
        mClassification.add(buttonBean2);
        classificationAdapter.setData(mClassification);
    }


    /**
     * 推荐商品列表
     */
    private void recommendLiveList() {
        // Fetches the recommendation list with only appId in the body, independent of any filter
        // or page. When a result object arrives, the title is shown only for a non-empty list, and
        // the adapter gets the list with the first-page flag set. A non-200 reply or a missing
        // result leaves the previous recommendations in place.
        JSONObject mRequest = new JSONObject();
        mRequest.put("appId", "2078");
        NetUtils
                .Load()
                .setUrl("xmbapp-service/livestockRelease/reCommendList")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse netWorkBean) {
                        try {
                            if (netWorkBean.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject result = (new org.json.JSONObject(netWorkBean.getJson())).optJSONObject("result");
                                if (result != null) {
                                    List<LiveSupplyBean> onlineCollectionList = GsonUtils.parseJson2List(result.optString("list"), LiveSupplyBean.class);
                                    if (onlineCollectionList.size() > 0) {
                                        tvRecommendTitle.setVisibility(View.VISIBLE);
                                    } else {
                                        tvRecommendTitle.setVisibility(View.GONE);
                                    }

                                    recommendAdapter.setData(onlineCollectionList, true, "0");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(getContext(), mRequest.toJSONString());
    }


}
