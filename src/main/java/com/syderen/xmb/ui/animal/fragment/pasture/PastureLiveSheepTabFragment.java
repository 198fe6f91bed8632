/*
 * Shows a paged list of pasture livestock records, filtered by the livestock type named "羊", with
 * optional variety, category, age and ear-tag filters. All filters write into the shared mParams
 * body, and getLiveSupply posts that body along with the current page number. On start, a species
 * lookup fills in typeId and categoryModel. Opening the variety menu needs categoryModel, and
 * opening the category menu needs varietiesModel, so the dropdowns form a chain. Every menu
 * fetches its options when clicked and shows them in a MenuPopupWindowGrid. Choosing or clearing
 * an option resets the page to 1 and reloads, while setBtnBackground and inline style code keep
 * each button's highlight in step with its selection.
 */
package com.syderen.xmb.ui.animal.fragment.pasture;

import android.content.Context;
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
import com.syderen.xmb.base.BaseFragment;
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
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PastureLiveSheepTabFragment extends BaseFragment {

    private ImageView imgVarieties;
    private ImageView imgClassification;
    private PastureLiveAdapter adapter;
    /**
     * Selected variety; the category menu refuses to open while this is null, and it is cleared
     * whenever the variety menu is cleared.
     */
    MenuModel varietiesModel;
    MenuModel classificationModel;
    /**
     * Set only when the species response contains an entry named "羊"; until then the variety menu
     * shows a toast and does not open.
     */
    private MenuModel categoryModel;
    MenuModel monthModel;
    /**
     * Request body reused by every list call. Filters stay in it between calls, and each menu
     * clears its own key by putting an empty string, so the key stays in the body.
     */
    JSONObject mParams;
    RelativeLayout monthRe;
    private RelativeLayout categoryRe;
    private RelativeLayout varietiesRe;
    private RelativeLayout classificationRe;
    private LinearLayout llSecondSearch;
    ImageView imgMonth;
    TextView tvMonth;
    private TextView tvCategory;
    private TextView tvVarieties;
    private TextView tvClassification;
    LinearLayout llPopupHide;
    private SuperRefreshRecyclerView svrLiveSupply;
    private int liveTypeIndex = 0;
    /**
     * One-based page number shared by refresh, load-more, search and every filter; anything that
     * changes the filter set puts it back to 1 so the adapter replaces its rows instead of
     * appending.
     */
    int mCurrentPage = 1;
    /**
     * Last trimmed ear-tag search text; it is written into mParams as earTagNo only when the
     * keyboard search action fires.
     */
    private String mKey = "";

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_pasture_live;
    }

    @Override
    public void initView(View root) {
        mParams = new JSONObject();
        initSearchView(root);
        svrLiveSupply = (SuperRefreshRecyclerView) root.findViewById(R.id.svr_liveSupply);
        // Pull-to-refresh goes back to page 1 and hides the spinner before the request is sent, so
        // the indicator does not wait for the response.
        OnRefreshListener refreshListener = () -> {
            mCurrentPage = 1;
            svrLiveSupply.setRefreshing(false);
            getLiveSupply();
        };
        // Load-more asks for the next page, e.g. after two load-mores from page 1 the request
        // carries pageNum 3 and its rows are appended because the page is not 1.
        OnLoadMoreListener loadMoreListener = () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };
        svrLiveSupply.init(new LinearLayoutManager(getActivity()), refreshListener, loadMoreListener);
        adapter = new PastureLiveAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(adapter);
        EditText etMarketSearch = root.findViewById(R.id.et_pastureSearch);
        etMarketSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query; returning true consumes it, and any
                // other action returns false and is left to the default handling. An empty box
                // sends earTagNo as an empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKey = etMarketSearch.getText().toString().trim();
                    mCurrentPage = 1;
                    hideInput();
                    mParams.put("earTagNo", mKey);
                    getLiveSupply();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideInput() {
        // Closes the soft keyboard using the activity's decor view token, so it works whichever
        // view has focus; the null check skips this when the service is not returned.
        InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null){
            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Only looks up the filter bar views; click handlers are attached in initListener.
     */
    private void initSearchView(View root) {
        categoryRe = root.findViewById(R.id.liveTypeRe);
        tvCategory = root.findViewById(R.id.tv_category);
        varietiesRe = root.findViewById(R.id.varietiesRe);
        tvVarieties = root.findViewById(R.id.tv_varieties);
        imgVarieties = root.findViewById(R.id.img_varieties);
        classificationRe = root.findViewById(R.id.categoryRe);
        tvClassification = root.findViewById(R.id.tv_classification);
        imgClassification = root.findViewById(R.id.img_classification);
        monthRe = root.findViewById(R.id.monthRe);
        tvMonth = root.findViewById(R.id.tv_month);
        imgMonth = root.findViewById(R.id.img_month);
        llSecondSearch = root.findViewById(R.id.ll_secondSearch);
        llPopupHide = root.findViewById(R.id.ll_popup_hide);
    }

    @Override
    public void initListener() {
        // Species lookup sent once when listeners are set up; it asks for the first 20 livestock
        // types with a fixed appId.
        JSONObject speciesObj = new JSONObject();
        speciesObj.put("pageSize", "20");
        speciesObj.put("pageNum", "1");
        speciesObj.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(response -> {
            try {
                org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                String speciesArray = json.optString("result");
                ArrayList<AnimalTypeObj> list = GsonUtils.parseJson2List(speciesArray, AnimalTypeObj.class);
                // There is no break, so if several entries are named "羊" the last one sets typeId
                // and categoryModel; if none match, both stay unset and later list calls go
                // without typeId.
                for (AnimalTypeObj obj : list) {
                    if ("羊".equals(obj.livestockName)) {
                        tvCategory.setText("活畜类别羊");
                        mParams.put("typeId", obj.livestockId);
                        categoryModel = new MenuModel(obj.livestockId, obj.livestockName, null);
                    }
                }
                // Runs whether or not a match was found, and only touches the category button,
                // marking it as chosen.
                setBtnBackground(true, true, false, false, false, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getActivity(), speciesObj.toJSONString());
        //品种搜索
        varietiesRe.setOnClickListener(view -> {
            // The variety list is keyed by categoryModel.key (the livestockId), so the menu cannot
            // open before the species response arrives.
            if (categoryModel == null) {
                Toast.makeText(getActivity(), "请选择活畜类别", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject varietiesObj = new JSONObject();
            varietiesObj.put("pageSize", "20");
            varietiesObj.put("pageNum", "1");
            varietiesObj.put("categoryType", categoryModel.key);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack(response -> {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    String speciesArray = json.optString("result");
                    ArrayList<VarietiesObj> list = GsonUtils.parseJson2List(speciesArray, VarietiesObj.class);
                    List<MenuModel> varietiesList = new ArrayList<>();
                    for (VarietiesObj obj : list) {
                        // Uses the four-argument MenuModel; the code below reads both key (for
                        // varietiesId) and id (for the category request) from the chosen item.
                        varietiesList.add(new MenuModel(obj.categoryType, obj.varietiesId, obj.varietiesName, null));
                    }
                    // An empty result hides the overlay and returns without opening a menu or
                    // changing any button style.
                    if (varietiesList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Highlights the variety button while its menu is open and leaves the other
                    // buttons as they are.
                    setBtnBackground(false, false, true, true, false, false);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int subPosition, int rightPosition, MenuModel menu) {
                            // A new variety drops any chosen category, both in classificationModel
                            // and in the categoryId parameter, since the category list depends on
                            // the variety.
                            varietiesModel = menu;
                            classificationModel = null;
                            setBtnBackground(false, false, false, false, true, false);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("varietiesId", varietiesModel.key);
                            mParams.put("categoryId", "");
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the variety also clears the category; both buttons go back
                            // to the neutral style and the list reloads from page 1 without either
                            // filter.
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
                            if (varietiesModel == null) {
                                setBtnBackground(false, false, true, false, true, false);
                            } else {
                                setBtnBackground(false, false, true, true, false, false);
                            }
                        }
                    });
                    grid.setLeftList(0, varietiesList);
                    grid.setSelect(0, -1);
                    // llPopupHide is shown while a menu is open, and every callback and
                    // empty-result path hides it again.
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(varietiesRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), varietiesObj.toJSONString());
        });
        classificationRe.setOnClickListener(view -> {
            // The category menu needs a chosen variety, because its request sends
            // varietiesModel.id as categoryType.
            if (varietiesModel == null) {
                Toast.makeText(getActivity(), "请选择活畜品种", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject typeObj = new JSONObject();
            typeObj.put("pageSize", "20");
            typeObj.put("pageNum", "1");
            typeObj.put("categoryType", varietiesModel.id);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack(response -> {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    String speciesArray = json.optString("result");
                    ArrayList<VarietiesTypeObj> list = GsonUtils.parseJson2List(speciesArray, VarietiesTypeObj.class);
                    List<MenuModel> typeList = new ArrayList<>();
                    for (VarietiesTypeObj obj : list) {
                        typeList.add(new MenuModel(obj.categoryId, obj.categoryName, null));
                    }
                    if (typeList.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Highlights the category button while its menu is open; the variety button
                    // keeps whatever style it had.
                    setBtnBackground(false, false, false, false, true, true);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int subPosition, int rightPosition, MenuModel menu) {
                            // Choosing a category leaves the button highlighted as set before the
                            // menu opened, and only categoryId changes before reloading page 1.
                            classificationModel = menu;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("categoryId", classificationModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing resets only the category; varietiesId stays in mParams.
                            classificationModel = null;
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
                            // Same rule as the variety menu: the style follows whether a category
                            // is still selected, with no reload.
                            if (classificationModel == null) {
                                setBtnBackground(false, false, false, false, true, false);
                            } else {
                                setBtnBackground(false, false, false, false, true, true);
                            }
                        }
                    });
                    grid.setLeftList(0, typeList);
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(classificationRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), typeObj.toJSONString());
        });
        //月龄搜索
        monthRe.setOnClickListener(view -> {
            // The month menu has no prerequisite; its options come from the livestock_age
            // dictionary on every click.
            JSONObject monthObj = new JSONObject();
            monthObj.put("dictType", "livestock_age");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(response -> {
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                    String monthArray = json.optString("result");
                    ArrayList<NewDictionaryObj> list = GsonUtils.parseJson2List(monthArray, NewDictionaryObj.class);
                    List<MenuModel> monthLists = new ArrayList<>();
                    for (NewDictionaryObj obj : list) {
                        monthLists.add(new MenuModel(obj.dictValue, obj.dictLabel, null));
                    }
                    if (monthLists.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // The month button is styled inline because setBtnBackground only covers the
                    // category, variety and category-filter buttons.
                    monthRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                    tvMonth.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                    imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int subPosition, int rightPosition, MenuModel menu) {
                            monthModel = menu;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            // The month filter sends the item's key, which is filled from
                            // dictValue, not its display label.
                            mParams.put("livestockAge", monthModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the age filter puts back the neutral style and sends
                            // livestockAge as an empty string on page 1.
                            monthModel = null;
                            monthRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                            tvMonth.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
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
                            // With a month still chosen the button stays green; otherwise it goes
                            // back to neutral. No request is sent.
                            if (monthModel == null) {
                                monthRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                                tvMonth.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                                imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down);
                            } else {
                                monthRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                                tvMonth.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                                imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                            }
                        }
                    });
                    grid.setLeftList(0, monthLists);
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(monthRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), monthObj.toJSONString());
        });
    }

    @Override
    public void initData() {
        // Starts from page 1; if the species response has not yet put typeId, this first request
        // goes without it.
        mCurrentPage = 1;
        getLiveSupply();
    }

    /**
     * 分页查询牧场活畜列表
     */
    final void getLiveSupply() {
        // Paging and fixed fields are written on every call, so the page size is always 10 and
        // typeName is always "羊", whatever the menus have set.
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("typeName", "羊");
        mParams.put("userId", UserManager.getUserId(getActivity()));
        // The list view is handed to the request builder together with the callback; all filters
        // set so far travel in the same body.
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/list")
                .setRecycle(svrLiveSupply)
                .setCallBack(response -> {
                    try {
                        // Responses with any code other than 200 are ignored, so the list keeps
                        // what it showed before.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject resultObj = json.optJSONObject("result");
                            if (resultObj != null) {
                                // A result object switches the list back to data mode; its list
                                // field is parsed and replaces the rows on page 1 or is appended
                                // on later pages.
                                svrLiveSupply.showData();
                                String resultDetail = resultObj.optString("list");
                                ArrayList<PastureAddLiveParam> list = GsonUtils.parseJson2List(resultDetail, PastureAddLiveParam.class);
                                adapter.setData(list, mCurrentPage == 1);
                                // Only an empty first page shows the empty view; an empty later
                                // page just adds nothing. Its retry button calls getLiveSupply
                                // again with the current page and filters.
                                if (list.size() == 0 && mCurrentPage == 1) {
                                    svrLiveSupply.showEmpty(view -> {
                                        getLiveSupply();
                                    });
                                }
                            } else if (mCurrentPage == 1) {
                                svrLiveSupply.showEmpty(view -> {
                                    getLiveSupply();
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), mParams.toJSONString());
    }

    /**
     * 改变按钮样式
     *
     * @param changeAll      第一相搜索按钮样式
     * @param allDetermine   第一项是否点击点击
     * @param changeBreed    第二相搜索按钮样式
     * @param breedDetermine 第二项是否点击点击
     * @param changeDis      第三相搜索按钮样式
     * @param disDetermine   第三项是否点击点击
     */
    final void setBtnBackground(boolean changeAll, boolean allDetermine,
                                    boolean changeBreed, boolean breedDetermine,
                                    boolean changeDis, boolean disDetermine) {
        // Each change flag chooses whether a button is touched and its paired flag chooses green
        // or neutral, e.g. (false, false, true, true, false, false) turns only the variety button
        // green and leaves the other two alone.
        if (changeAll) {
            if (!allDetermine) {
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
            } else {
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
            }
        }
        // The variety and category-filter buttons also swap their arrow icon; the first button
        // only changes background and text color.
        if (changeBreed) {
            if (!breedDetermine) {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
        if (changeDis) {
            if (!disDetermine) {
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvClassification.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvClassification.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
    }

}
