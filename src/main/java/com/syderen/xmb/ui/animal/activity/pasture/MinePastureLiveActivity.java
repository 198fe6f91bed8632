/*
 * Shows the current user's pasture livestock as a paged list and lets the user narrow it by ear
 * tag number, by a cascading category → variety → classification filter, and by a month-age
 * filter. Every filter writes into the shared request body mParams, sets mCurrentPage back to 1
 * and calls getLiveSupply, which adds paging and the user id, posts the body and feeds the
 * adapter. Each filter button fetches its options from the server on every tap and builds a new
 * MenuPopupWindowGrid. A pick in the popup sets the filter, onMenuDismiss clears it, and
 * outSideDismiss only restores the button styling. The cascade needs a category before a variety
 * can be chosen and a variety before a classification, and clearing one level also clears the
 * levels below it.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.pasture.PastureAddLiveParam;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.pasture.PastureLiveAdapter;
import com.syderen.xmb.ui.view.menu.MenuModel;
import com.syderen.xmb.ui.view.menu.MenuPopupWindowGrid;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * desc   : 我的牧场活畜列表页
 */
public class MinePastureLiveActivity extends BaseActivity {
    private TitleView tv_titleView;
    private LinearLayout llSecondSearch;
    private RelativeLayout categoryRe;//活畜类别
    private TextView tvCategory;
    private ImageView imgCategory;
    private RelativeLayout varietiesRe;//活畜品种
    private TextView tvVarieties;
    private ImageView imgVarieties;
    private RelativeLayout classificationRe;//活畜分类
    private TextView tvClassification;
    private ImageView imgClassification;
    /**
     * Overlay made visible just before a filter popup is shown, and hidden again on a pick, a
     * clear, an outside dismissal, or an empty option list.
     */
    LinearLayout llPopupHide;
    //动物类别menuModel
    MenuModel categoryModel;
    //品种menuModel
    MenuModel varietiesModel;
    //分类menuModel
    MenuModel classificationModel;
    /**
     * Left-list position of the last picked category, handed to setSelect when the category popup
     * opens again; clearing the category sets it back to 0.
     */
    int liveTypeIndex = 0;
    private SuperRefreshRecyclerView svrLiveSupply;
    private PastureLiveAdapter adapter;
    /**
     * 1-based page number sent as pageNum. A new filter, a search, a refresh or a resume sets it
     * to 1, and load-more adds 1.
     */
    int mCurrentPage = 1;
    /**
     * Trimmed ear tag text from the last search. An empty search still sends earTagNo, as "".
     */
    private String mKey = "";
    /**
     * Name of the picked category, copied into mParams as typeName; it is "" when no category is
     * chosen.
     */
    String liveType = "";
    /**
     * Fastjson object that keeps every active filter between requests. getLiveSupply adds pageNum,
     * pageSize and userId and posts it as it is, so each filter stays in force until it is
     * overwritten or cleared.
     */
    JSONObject mParams;
    //月龄menuModel
    MenuModel monthModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_pasture_live;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 each time the screen returns to the foreground keeps the list
        // current. The filters already held in mParams are kept.
        mCurrentPage = 1;
        getLiveSupply();
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        // Must exist before any listener or getLiveSupply writes to it, or those puts would throw
        // a NullPointerException.
        mParams = new JSONObject();
        initSearchView();
        svrLiveSupply = findViewById(R.id.svr_liveSupply);
        // Pull-to-refresh reloads page 1 with the current filters. The spinner is stopped at once,
        // not when the response arrives.
        OnRefreshListener listener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getLiveSupply();
        };
        // The counter is raised before the request, so with three pages loaded the request sends
        // pageNum 4.
        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        svrLiveSupply.init(layoutManager, listener, loadMoreListener);
        adapter = new PastureLiveAdapter(this);
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(adapter);
        EditText etMarketSearch = findViewById(R.id.et_pastureSearch);

        etMarketSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pressing the keyboard's search key starts a new query from page 1.
                    mKey = etMarketSearch.getText().toString().trim();
                    mCurrentPage = 1;
                    hideInput();
                    // The ear tag goes into the shared mParams, so it combines with any category,
                    // variety, classification or month filter already set.
                    mParams.put("earTagNo",mKey);
                    getLiveSupply();
                    return true;
                }
                return false;
            }
        });
    }

    ImageView imgMonth;
    RelativeLayout monthRe;
    TextView tvMonth;

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        // Hides the soft keyboard through the decor view's window token. The null check skips the
        // call when the service is unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(MinePastureLiveActivity.this.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void initSearchView() {
        // The category button is bound to the layout id liveTypeRe and the classification button
        // to categoryRe. initListeners and setBtnBackground use these fields, so they must be
        // bound first.
        categoryRe = findViewById(R.id.liveTypeRe);
        tvCategory = findViewById(R.id.tv_category);
        imgCategory = findViewById(R.id.img_category);
        varietiesRe = findViewById(R.id.varietiesRe);
        tvVarieties = findViewById(R.id.tv_varieties);
        imgVarieties = findViewById(R.id.img_varieties);
        classificationRe = findViewById(R.id.categoryRe);
        tvClassification = findViewById(R.id.tv_classification);
        imgClassification = findViewById(R.id.img_classification);
        monthRe = findViewById(R.id.monthRe);
        tvMonth = findViewById(R.id.tv_month);
        imgMonth = findViewById(R.id.img_month);
        llSecondSearch = findViewById(R.id.ll_secondSearch);
        llPopupHide = findViewById(R.id.ll_popup_hide);
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(() -> {
            Tools.closeInPut(MinePastureLiveActivity.this);
            finishSelf();
        });
        // The option list is fetched on every tap, and only the first page of 20 categories is
        // requested.
        categoryRe.setOnClickListener(v -> {
            //种类搜索列表
            JSONObject params = new JSONObject();
            params.put("pageSize", "20");
            params.put("pageNum", "1");
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(response -> {
                try {
                    // Parses the response's "result" array into category objects. Each becomes a
                    // MenuModel keyed by livestockId, with livestockName as its value.
                    List<AnimalTypeObj> mLabels = GsonUtils.parseJson2List((new org.json.JSONObject(response.getJson()).optString("result")), AnimalTypeObj.class);
                    List<MenuModel> modelList = new ArrayList<>();
                    for (AnimalTypeObj m : mLabels) {
                        MenuModel menuModel = new MenuModel(m.livestockId, m.livestockName, null);
                        modelList.add(menuModel);
                    }
                    // With no options, no popup opens and the button keeps its current look,
                    // because setBtnBackground has not run yet.
                    if (modelList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Turns the category button green while the popup is open and leaves the
                    // variety and classification buttons as they are.
                    setBtnBackground(true, true, false, false, false, false);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(this);
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int left, int leftPosition, int rightPosition, MenuModel rightModel) {
                            // The chosen category is sent both as typeId (the key) and as typeName
                            // (the value). Any variety or classification chosen earlier is cleared,
                            // because both depend on the category.
                            liveTypeIndex = leftPosition;
                            categoryModel = rightModel;
                            varietiesModel = null;
                            classificationModel = null;
                            // Keeps the category button as it is and resets the variety and
                            // classification buttons to grey.
                            setBtnBackground(false, false, true, false, true, false);
                            // The lower filters are set to "" instead of being removed, so the
                            // server receives empty strings for them.
                            mParams.put("varietiesId", "");
                            mParams.put("categoryId", "");
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("typeId",categoryModel.key);
                            liveType = categoryModel.value;
                            mParams.put("typeName", liveType);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the category resets the whole cascade. typeId is sent as
                            // "", but typeName is removed from the body entirely.
                            liveTypeIndex = 0;
                            categoryModel = null;
                            varietiesModel = null;
                            classificationModel = null;
                            // Each pair here is (true, false), so all three buttons are drawn
                            // grey.
                            setBtnBackground(true, false, true, false, true, false);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("typeId", "");
                            mParams.put("varietiesId", "");
                            mParams.put("categoryId", "");
                            liveType = "";
                            mParams.remove("typeName");
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void outSideDismiss() {
                            // Closing the popup without a choice sends no request. It only hides
                            // the overlay and draws the category button green or grey, depending
                            // on whether a category is already chosen.
                            llPopupHide.setVisibility(View.GONE);
                            if (categoryModel == null) {
                                setBtnBackground(true, false, true, false, true, false);
                            } else {
                                setBtnBackground(true, true, false, false, false, false);
                            }
                        }
                    });
                    grid.setLeftList(0, modelList);
                    // Passes the remembered liveTypeIndex, so a category picked earlier is
                    // preselected when the popup opens again.
                    grid.setSelect(liveTypeIndex, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(v);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, params.toJSONString());
        });
        varietiesRe.setOnClickListener(v -> {
            //品种搜索列表
            if (categoryModel == null) {
                Toast.makeText(this, "请选择活畜类别", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject params = new JSONObject();
            params.put("pageSize", "20");
            params.put("pageNum", "1");
            // Variety options are narrowed by sending the picked category's key as categoryType.
            params.put("categoryType", categoryModel.key);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack(response -> {
                try {
                    List<VarietiesObj> mLabels = GsonUtils.parseJson2List((new org.json.JSONObject(response.getJson()).optString("result")), VarietiesObj.class);
                    List<MenuModel> modelList = new ArrayList<>();
                    for (VarietiesObj m : mLabels) {
                        // Uses the four-argument MenuModel constructor, unlike the other lists.
                        // The classification request later reads id from the variety model picked
                        // here.
                        MenuModel menuModel = new MenuModel(m.categoryType, m.varietiesId, m.varietiesName, null);
                        modelList.add(menuModel);
                    }
                    if (modelList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Turns the variety button green, leaves the category button alone, and resets
                    // the classification button to grey.
                    setBtnBackground(false, false, true, true, false, false);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(this);
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int left, int leftPosition, int rightPosition, MenuModel rightModel) {
                            varietiesModel = rightModel;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            // Writes only varietiesId. The category filters typeId and typeName
                            // keep their values.
                            mParams.put("varietiesId",varietiesModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the variety also clears the classification, whose options
                            // depend on it. The category filter stays.
                            varietiesModel = null;
                            classificationModel = null;
                            setBtnBackground(false, false, true, false, true, false);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("varietiesId", "");
                            mParams.put("categoryId", "");
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void outSideDismiss() {
                            llPopupHide.setVisibility(View.GONE);
                            // Restores the variety button's look from whether a variety is already
                            // chosen, without a new request.
                            if (varietiesModel == null) {
                                setBtnBackground(false, false, true, false, true, false);
                            } else {
                                setBtnBackground(false, false, true, true, false, false);
                            }
                        }
                    });
                    grid.setLeftList(0, modelList);
                    // Passes 0 instead of a remembered position, unlike the category popup.
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(varietiesRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, params.toJSONString());
        });

        classificationRe.setOnClickListener(v -> {
            //分类搜索列表
            if (varietiesModel == null) {
                Toast.makeText(this, "请选择活畜品种", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject params = new JSONObject();
            params.put("pageSize", "20");
            params.put("pageNum", "1");
            // Sends the picked variety model's id under the key categoryType, the same key the
            // variety request uses for the category key.
            params.put("categoryType", varietiesModel.id);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack(response -> {
                try {
                    List<VarietiesTypeObj> mLabels = GsonUtils.parseJson2List((new org.json.JSONObject(response.getJson()).optString("result")), VarietiesTypeObj.class);
                    List<MenuModel> modelList = new ArrayList<>();
                    for (VarietiesTypeObj m : mLabels) {
                        // Classification options are keyed by categoryId, with categoryName as the
                        // value.
                        MenuModel menuModel = new MenuModel(m.categoryId, m.categoryName, null);
                        modelList.add(menuModel);
                    }
                    if (modelList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Turns the classification button green and leaves the category and variety
                    // buttons as they are.
                    setBtnBackground(false, false, false, false, true, true);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(this);
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int left, int leftPosition, int rightPosition, MenuModel rightModel) {
                            classificationModel = rightModel;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            // In the request, categoryId carries the classification. The livestock
                            // category itself travels as typeId.
                            mParams.put("categoryId", classificationModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            classificationModel = null;
                            // Resets only the classification button; the category and variety
                            // filters stay in mParams.
                            setBtnBackground(false, false, false, false, true, false);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("categoryId", "");

                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void outSideDismiss() {
                            llPopupHide.setVisibility(View.GONE);
                            // Restores the classification button's look from whether a
                            // classification is already chosen.
                            if (classificationModel == null) {
                                setBtnBackground(false, false, false, false, true, false);
                            } else {
                                setBtnBackground(false, false, false, false, true, true);
                            }
                        }
                    });
                    grid.setLeftList(0, modelList);
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(classificationRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, params.toJSONString());

        });
        // The month filter sits outside the cascade and needs no earlier choice. Its button is
        // styled inline, because setBtnBackground covers only the three cascade buttons.
        monthRe.setOnClickListener(v -> {
            JSONObject params = new JSONObject();
            // Options come from the dictionary endpoint for the type livestock_age; each entry
            // maps dictValue to the key and dictLabel to the value.
            params.put("dictType", "livestock_age");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(response -> {
                try {
                    List<NewDictionaryObj> mLabels = GsonUtils.parseJson2List((new org.json.JSONObject(response.getJson()).optString("result")), NewDictionaryObj.class);
                    List<MenuModel> modelList = new ArrayList<>();
                    for (NewDictionaryObj m : mLabels) {
                        MenuModel menuModel = new MenuModel(m.dictValue, m.dictLabel, null);
                        modelList.add(menuModel);
                    }
                    if (modelList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Draws the month button green while its popup is open, with the same
                    // drawables setBtnBackground uses for a selected button.
                    monthRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                    tvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_15BB5B));
                    imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(this);
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int left, int leftPosition, int rightPosition, MenuModel rightModel) {
                            monthModel = rightModel;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            // The month filter sends the model's key, built from dictValue,
                            // rather than its value, built from dictLabel.
                            mParams.put("livestockAge", monthModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the month sends livestockAge as "" and draws the button
                            // grey again.
                            monthModel = null;
                            monthRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                            tvMonth.setTextColor(ContextCompat.getColor(MinePastureLiveActivity.this, R.color.colorText_first));
                            imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("livestockAge", "");
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void outSideDismiss() {
                            llPopupHide.setVisibility(View.GONE);
                            // Keeps the button green only if a month was picked before; no request
                            // is made.
                            if (monthModel == null) {
                                monthRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                                tvMonth.setTextColor(ContextCompat.getColor(MinePastureLiveActivity.this, R.color.colorText_first));
                                imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down);
                            } else {
                                monthRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                                tvMonth.setTextColor(ContextCompat.getColor(MinePastureLiveActivity.this, R.color.color_15BB5B));
                                imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                            }
                        }
                    });
                    grid.setLeftList(0, modelList);
                    // Passes 0 as the month popup's first argument.
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(monthRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, params.toJSONString());

        });
    }

    /**
     * Posts mParams to the pasture livestock list and feeds the adapter from the "list" array
     * inside "result". Only responses with code 200 are handled. Other codes, and JSON errors,
     * which are only printed, leave the list unchanged.
     */
    final void getLiveSupply() {
        // These three keys are rewritten on every call, so a caller only has to set mCurrentPage
        // and the filters. Pages hold 10 rows here, while the option lists above ask for 20.
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("userId", UserManager.getUserId(this));
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/list").setRecycle(svrLiveSupply).setCallBack(response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject liveSupply = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                    if (liveSupply != null) {
                        svrLiveSupply.showData();
                        List<PastureAddLiveParam> mData = GsonUtils.parseJson2List((liveSupply.optString("list")), PastureAddLiveParam.class);
                        // The flag is true only when page 1 is being loaded, as after a refresh or
                        // a filter change. It is false for pages added by load-more.
                        adapter.setData(mData, mCurrentPage == 1);
                        // An empty first page shows the empty view, and tapping it reruns the
                        // request with the same filters and page. An empty later page shows no
                        // empty view.
                        if (mData.size() == 0 && mCurrentPage == 1) {
                            svrLiveSupply.showEmpty(v1 -> getLiveSupply());
                        }
                    } else if (mCurrentPage == 1) {
                        // A missing "result" object on page 1 also shows the empty view. On later
                        // pages nothing changes on screen.
                        svrLiveSupply.showEmpty(v1 -> {
                            getLiveSupply();
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, mParams.toJSONString());
    }

    /**
     * @param isOneBySelected   是否更新第一个搜索条件按钮
     * @param isOneSelected     第一个搜索条件按钮是否高亮
     * @param isTwoSelected     是否更新第二个搜索条件按钮
     * @param isTwoBySelected   第二个搜索条件按钮是否高亮
     * @param isThreeSelected   是否更新第三个搜索条件按钮
     * @param isThreeBySelected 第三个搜索条件按钮是否高亮
     */
    final void setBtnBackground(boolean isOneBySelected, boolean isOneSelected, boolean isTwoSelected, boolean isTwoBySelected, boolean isThreeSelected, boolean isThreeBySelected) {
        // The arguments come in pairs, one pair per button. In each pair, the first says whether
        // that button is touched at all and the second whether it is drawn green or grey, so read
        // them by position, not by name. For example, (false, false, true, true, false, false)
        // leaves the category button alone, makes the variety button green and leaves the
        // classification button alone.
        if (isOneBySelected) {
            if (!isOneSelected) {
                // Grey look: solid f4f4f4 background, the first text colour and the plain down
                // arrow. The green look below uses a 15bb5b stroke, green text and a green arrow.
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorText_first));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvCategory.setTextColor(ContextCompat.getColor(this, R.color.color_15BB5B));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
        // The second pair controls the variety button, by the same rule as the first pair.
        if (isTwoSelected) {
            if (!isTwoBySelected) {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvVarieties.setTextColor(ContextCompat.getColor(this, R.color.colorText_first));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvVarieties.setTextColor(ContextCompat.getColor(this, R.color.color_15BB5B));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
        // The third pair controls the classification button, by the same rule.
        if (isThreeSelected) {
            if (!isThreeBySelected) {
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvClassification.setTextColor(ContextCompat.getColor(this, R.color.colorText_first));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvClassification.setTextColor(ContextCompat.getColor(this, R.color.color_15BB5B));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
    }
}
