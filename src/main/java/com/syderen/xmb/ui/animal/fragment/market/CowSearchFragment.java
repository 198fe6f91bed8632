/*
 * Shows a paged list of stores whose name matches a search key, and shows a recommended-store list
 * instead when the first page comes back empty. The host activity supplies the province tree for
 * the area menu. The key arrives first through the fragment arguments and later through a local
 * "CHANGE_SEARCH" broadcast. Area, main-business and sort choices live in fields that getStoreList
 * reads each time it builds a request, and each change of one of them resets mCurrentPage to 1 and
 * reloads. Results arrive in network callbacks that switch between the store list and the
 * recommendation view.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.CowMarketBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.CowMarketSearchAdapter;
import com.syderen.xmb.ui.view.menu.MenuModel;
import com.syderen.xmb.ui.view.menu.MenuPopupWindow;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class CowSearchFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach; both request methods return early while it is null,
     * so no request is sent once the fragment is detached.
     */
    private LiveMarketSearchActivity activity;
    private LinearLayout llCowQY, llCowYW;
    /**
     * Selected area, or null for no area filter; its key holds the comma-joined area codes sent as
     * addressIdPath.
     */
    MenuModel areaModel;
    TextView tvCowArea;
    private RelativeLayout rlCowData;
    View viewMask;
    private SuperRefreshRecyclerView rvShop;
    /**
     * 1-based page requested next; refresh and each filter change reset it to 1, and load-more
     * increments it.
     */
    int mCurrentPage = 1;
    private CowMarketSearchAdapter cowMarketAdapter, hotCowAdapter;
    private PopupWindow popupWindow;
    private TextView tvMain;
    private LinearLayout llCowXL;
    private ImageView ivXL;
    private NestedScrollView nvHotView;

    /**
     * selectedPick holds the chosen main-business item, with null or empty meaning no filter.
     */
    private String searchKey, selectedPick;
    /**
     * True sorts ascending and false sorts descending; it starts false, so the first request sends
     * "desc".
     */
    private boolean priceTrend = false;
    /**
     * Province tree handed to the area menu; initData replaces it with the activity's list.
     */
    private List<AreaSelectorDialogOperation.ProvinceObj> list = new ArrayList<>();
    private List<String> mainBusiness;
    private TextView tvRecommendTitle;
    private ChangeSearchBroadcast changeSearchBroadcast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LiveMarketSearchActivity, otherwise this cast throws
        // ClassCastException.
        activity = (LiveMarketSearchActivity) context;
    }

    @Override
    public void onDestroy() {
        // onDestroy runs before onDetach, so activity is still set here when LocalBroadcastManager
        // needs it.
        if (changeSearchBroadcast != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(changeSearchBroadcast);
            changeSearchBroadcast = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null)
            activity = null;
    }

    @Override
    public void initView(View rootView) {
        llCowQY = rootView.findViewById(R.id.ll_cowQY);
        tvCowArea = rootView.findViewById(R.id.tv_cowArea);
        llCowYW = rootView.findViewById(R.id.ll_cowYW);
        rlCowData = rootView.findViewById(R.id.rl_cowData);
        viewMask = rootView.findViewById(R.id.view_mask);
        tvMain = rootView.findViewById(R.id.tv_main);
        llCowXL = rootView.findViewById(R.id.ll_cowXL);
        ivXL = rootView.findViewById(R.id.iv_XL);
        nvHotView = rootView.findViewById(R.id.nv_hotView);
        tvRecommendTitle = rootView.findViewById(R.id.tv_recommendTitle);
        RecyclerView rvHotCow = rootView.findViewById(R.id.rv_hotCow);
        // Neutral sort icon until the first tap on the sort row switches it to the low or high
        // icon.
        ivXL.setBackgroundResource(R.mipmap.icon_price);

        rvHotCow.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotCowAdapter = new CowMarketSearchAdapter(getActivity());
        rvHotCow.setAdapter(hotCowAdapter);

        rvShop = rootView.findViewById(R.id.svr_market);
        // Pull-to-refresh stops the spinner at once and reloads page 1.
        com.syderen.xmb.views.swipelayout.OnRefreshListener onRefreshListener = () -> {
            rvShop.setRefreshing(false);
            mCurrentPage = 1;
            getStoreList();
        };
        // Load-more advances the page before fetching, for example from 2 to 3, and stops the
        // spinner without waiting for the response.
        com.syderen.xmb.views.swipelayout.OnLoadMoreListener onLoadMoreListener = () -> {
            rvShop.setLoadingMore(false);
            mCurrentPage++;
            getStoreList();
        };
        rvShop.init(new LinearLayoutManager(activity), onRefreshListener, onLoadMoreListener);
        cowMarketAdapter = new CowMarketSearchAdapter(activity);
        rvShop.setRefreshEnabled(true);
        rvShop.setLoadingMoreEnable(true);
        rvShop.setAdapter(cowMarketAdapter);
    }

    @Override
    public void initListener() {
        llCowQY.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            Tools.closeInPut(getActivity());
            MenuPopupWindow window = new MenuPopupWindow(getActivity());
            window.setOnMenuListener(new MenuPopupWindow.OnMenuListener() {
                @Override
                public void onMenu(int item, int subItem, int thirdItem, int fourthItem, AreaSelectorDialogOperation.ProvinceObj provinceBean) {
                    viewMask.setVisibility(View.GONE);

                    // A negative third or fourth index means no district was picked, so the area
                    // filter stays as it was, but the list still reloads from page 1.
                    if (thirdItem >= 0 && fourthItem >= 0) {
                        String name = provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).name;
                        // Builds "province,city,district" from the three codes along the chosen
                        // path and stores it as the MenuModel key.
                        String code = provinceBean.code + "," + provinceBean.subAreaList.get(thirdItem).code + "," + provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).code;
                        // Names longer than four characters are cut to four plus "...", so a
                        // six-character name shows its first four characters followed by "...".
                        if (name.length() > 4) {
                            tvCowArea.setText(String.format(Locale.CHINA, "%s...", name.substring(0, 4)));
                        } else {
                            tvCowArea.setText(provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).name);
                        }
                        areaModel = new MenuModel(code, provinceBean.subAreaList.get(thirdItem).subAreaList.get(fourthItem).name, null);
                    }
                    window.dismiss();
                    mCurrentPage = 1;
                    getStoreList();

                }

                @Override
                public void onMenuDismiss() {
                    // Clears the area filter, restores the default label and reloads from page 1.
                    areaModel = null;
                    tvCowArea.setText("所在区域");
                    tvCowArea.getPaint().setFakeBoldText(false);

                    window.dismiss();
                    viewMask.setVisibility(View.GONE);
                    mCurrentPage = 1;
                    getStoreList();
                }

                @Override
                public void outSideDismiss() {
                    // Touching outside only hides the mask, and filters and list stay unchanged.
                    viewMask.setVisibility(View.GONE);
                }
            });
            // Each tap builds a new MenuPopupWindow from the province list; the mask shown below
            // is hidden again by each of the three listener paths.
            window.setLeftList(0, list);
            window.setSelect(0, 0, 0);
            window.showAsDropDown(view);
            viewMask.setVisibility(View.VISIBLE);
        }));

        llCowYW.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            showRadioListView(getActivity(), selectedPick);
        }));

        llCowXL.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
            // Each tap flips the order: the first tap sets ascending with the low icon, and the
            // second sets descending with the high icon.
            priceTrend = !priceTrend;
            if (priceTrend) {
                ivXL.setBackgroundResource(R.mipmap.icon_price_low);
            } else {
                ivXL.setBackgroundResource(R.mipmap.icon_price_high);
            }
            mCurrentPage = 1;
            getStoreList();
        }));
    }

    @Override
    public void initData() {
        // Must run after onAttach, because it reads the activity's province list and registers the
        // receiver against the activity.
        list = activity.provinceObjList;
        // The order of these three items fixes the mainProducts codes in getStoreList: the first
        // maps to "1", the second to "2", and anything else to "3".
        mainBusiness = new ArrayList<>();
        mainBusiness.add("牛");
        mainBusiness.add("羊");
        mainBusiness.add("饲料");
        initBroadcast();
        // The fragment must be created with an arguments Bundle, because a null Bundle makes this
        // line throw.
        searchKey = getArguments().getString("key");
        getStoreList();
        getRecommendStoreList();
    }

    /**
     * Builds the request from the current filter fields on every call, so callers only change
     * those fields and mCurrentPage before calling it.
     */
    final void getStoreList() {
        if (activity == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", mCurrentPage);
        jsonObject.put("pageSize", 10);
        jsonObject.put("appId", "2078");
        jsonObject.put("storeStatus", 1);
        jsonObject.put("businessType", -1);
        if (priceTrend) {
            jsonObject.put("sortType", "asc");
        } else {
            jsonObject.put("sortType", "desc");
        }
        // addressIdPath is sent only when an area with a non-empty key is selected.
        if (areaModel != null && !StringUtils.isEmpty(areaModel.key)) {
            jsonObject.put("addressIdPath", areaModel.key);
        } else {
            jsonObject.remove("addressIdPath");
        }
        if (!StringUtils.isEmpty(selectedPick)) {
            // Maps the chosen item to its code; any value other than the first two items,
            // including the third item, maps to "3".
            if ("牛".equals(selectedPick)) {
                jsonObject.put("mainProducts", "1");
            } else if ("羊".equals(selectedPick)) {
                jsonObject.put("mainProducts", "2");
            } else {
                jsonObject.put("mainProducts", "3");
            }
        } else {
            jsonObject.remove("mainProducts");
        }
        jsonObject.put("storeName", searchKey);
        Log.e("param=", jsonObject.toJSONString());
        NetUtils.Load().setUrl("xmbapp-service/shop/ncsHomePage/listAndGroupById").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                // Responses with a code other than 200 are ignored, and a JSONException is only
                // printed, so views and list stay as they were.
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                    if (!StringUtils.isEmpty(jsonObject1.optString("result"))) {
                        ArrayList<CowMarketBean> list = GsonUtils.parseJson2List(jsonObject1.optString("result"), CowMarketBean.class);
                        // A non-empty page always shows the store list. An empty page swaps to
                        // recommendations only on page 1, so an empty later page keeps the rows
                        // already shown.
                        if (list.size() > 0) {
                            rlCowData.setVisibility(View.VISIBLE);
                            nvHotView.setVisibility(View.GONE);
                        } else {
                            if (mCurrentPage == 1) {
                                rlCowData.setVisibility(View.GONE);
                                nvHotView.setVisibility(View.VISIBLE);
                            }
                        }
                        // The second argument is true only for page 1: a refresh passes true, and
                        // a load-more of page 3 passes false.
                        cowMarketAdapter.setData(list, mCurrentPage == 1);
                    } else {
                        // An empty or missing "result" shows the recommendation view whatever the
                        // page.
                        rlCowData.setVisibility(View.GONE);
                        nvHotView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, jsonObject.toJSONString());
    }

    /**
     * Fetches one fixed first page of ten recommended stores with no search key or filters;
     * initData calls it once, and broadcasts do not call it again.
     */
    private void getRecommendStoreList() {
        if (activity == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", 1);
        jsonObject.put("pageSize", 10);
        jsonObject.put("appId", "2078");
        Log.e("param=", jsonObject.toJSONString());
        NetUtils.Load().setUrl("xmbapp-service/shop/ncsStore/ncsreCommendList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                    if (!StringUtils.isEmpty(jsonObject1.optString("result"))) {
                        ArrayList<CowMarketBean> list = GsonUtils.parseJson2List(jsonObject1.optString("result"), CowMarketBean.class);
                        // The recommendation title is visible only when at least one store came
                        // back.
                        if (list.size() > 0) {
                            tvRecommendTitle.setVisibility(View.VISIBLE);
                        } else {
                            tvRecommendTitle.setVisibility(View.GONE);
                        }
                        hotCowAdapter.setData(list, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(activity, jsonObject.toJSONString());
    }

    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CHANGE_SEARCH");
        // The receiver is kept and unregistered when the fragment is destroyed.
        changeSearchBroadcast = new CowSearchFragment.ChangeSearchBroadcast();
        LocalBroadcastManager.getInstance(activity).registerReceiver(changeSearchBroadcast, filter);
    }

    class ChangeSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new key resets the page and clears the area and main-business filters with their
            // labels, but keeps the sort order.
            searchKey = intent.getStringExtra("search_key");

            mCurrentPage = 1;
            areaModel = null;
            tvCowArea.setText("所在区域");

            selectedPick = "";
            tvMain.setText("主营业务");

            getStoreList();
        }
    }

    //界面选择
    private void showRadioListView(Context context, String pick) {
        // Builds the main-business menu with one row per item and shows the check mark only on the
        // row equal to pick, so a null or empty pick leaves every row unchecked.
        final View inflate = View.inflate(context, R.layout.dialog_square_radio_list_noline, null);

        final LinearLayout llRootView = inflate.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();
        for (String item : mainBusiness) {
            final View view = View.inflate(context, R.layout.dialog_square_radio_list_item, null);
            final View dividerView = view.findViewById(R.id.v_divider);
            TextView tvRadioDes = view.findViewById(R.id.tv_radioDes);
            final View ivRadioOk = view.findViewById(R.id.iv_radioOk);

            dividerView.setVisibility(View.GONE);
            tvRadioDes.setText(item);
            int green = ContextCompat.getColor(context, R.color.color_15BB5B);
            tvRadioDes.setTextColor(green);
            ivRadioOk.setVisibility(pick == null || !TextUtils.equals(pick, item) ? View.INVISIBLE : View.VISIBLE);

            llRootView.addView(view);

            // Picking a row stores it as the filter, shows it in the label, closes the popup and
            // reloads from page 1.
            view.setOnClickListener(v -> {
                selectedPick = item;
                tvMain.setText(String.format("%s", item));
                dismissPopWindow();

                mCurrentPage = 1;
                getStoreList();
            });
        }
        // The popup is focusable and outside-touchable, so a touch outside closes it and the
        // dismiss listener hides the mask.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            viewMask.setVisibility(View.GONE);
        });
        popupWindow.showAsDropDown(llCowXL);
        viewMask.setVisibility(View.VISIBLE);
    }

    private void dismissPopWindow() {
        // Acts only on a popup that is currently showing, and hides the mask along with it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            viewMask.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_search_cow;
    }
}
