/*
 * Shows a paged, filterable list of pasture livestock records, with drop-down filters that narrow
 * it. Only getLiveSupply calls the list endpoint, and it posts the shared mParams body. Search,
 * refresh, load-more and each popup choice first write a filter key or page number into mParams or
 * mCurrentPage, then call it. The filters form a chain: the category comes from the first server
 * list entry whose livestockName is "牛", a variety needs a category, and a classification needs a
 * variety, while the month filter stands alone. setBtnBackground and inline style calls show each
 * filter button as plain or highlighted as popups open and close.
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

/**
 * 牧场活体牛站
 */
public class PastureLiveCowTabFragment extends BaseFragment {
    private RelativeLayout categoryRe;
    private ImageView imgCategory;
    private TextView tvCategory;
    private int liveTypeIndex = 0;
    private RelativeLayout varietiesRe;
    private ImageView imgVarieties;
    private TextView tvVarieties;
    private RelativeLayout classificationRe;
    private ImageView imgClassification;
    private TextView tvClassification;
    private SuperRefreshRecyclerView svrLiveSupply;
    /**
     * 1-based page index, sent as pageNum by getLiveSupply; refresh, search and every filter
     * change reset it to 1, and load-more increments it.
     */
    int mCurrentPage = 1;
    /**
     * Set only when the category list contains an entry named "牛"; while it stays null the
     * varieties button refuses to open.
     */
    private MenuModel categoryModel;
    /**
     * A null varietiesModel blocks the classification button; choosing or clearing a variety also
     * resets classificationModel, so a classification never outlives the variety it was picked
     * under.
     */
    MenuModel varietiesModel;
    MenuModel classificationModel;
    LinearLayout llPopupHide;
    /**
     * Request body shared by every list call: filters written here (typeId, varietiesId,
     * categoryId, livestockAge, earTagNo) stay in every later request until overwritten, and an
     * empty string is how a filter is cleared.
     */
    JSONObject mParams;
    RelativeLayout monthRe;
    TextView tvMonth;
    ImageView imgMonth;
    MenuModel monthModel;
    /**
     * Last submitted search text, trimmed; an empty search still writes "" to earTagNo.
     */
    private String mKey = "";

    @Override
    public void initView(View v) {
        // mParams must exist before anything else runs, because the listeners and callbacks below,
        // those in initListener, and getLiveSupply all write into it.
        mParams = new JSONObject();
        initSearchView(v);
        svrLiveSupply = (SuperRefreshRecyclerView) v.findViewById(R.id.svr_liveSupply);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Pull-to-refresh restarts from page 1; the spinner is stopped at once rather than when
        // the response arrives.
        OnRefreshListener refreshListener=  () -> {
                mCurrentPage = 1;
                svrLiveSupply.setRefreshing(false);
                getLiveSupply();
            };
        // Load-more asks for the next page; getLiveSupply then passes a false first-page flag to
        // the adapter for any page above 1.
        OnLoadMoreListener loadMoreListener=  () -> {
            mCurrentPage++;
            svrLiveSupply.setLoadingMore(false);
            getLiveSupply();
        };
        svrLiveSupply.init(layoutManager, refreshListener, loadMoreListener);
        adapter = new PastureLiveAdapter(getActivity());
        svrLiveSupply.setRefreshEnabled(true);
        svrLiveSupply.setLoadingMoreEnable(true);
        svrLiveSupply.setAdapter(adapter);
        EditText etMarketSearch = (EditText) v.findViewById(R.id.et_pastureSearch);
        // Only the keyboard's search action triggers a query; it returns true to consume that
        // action, and false lets every other action fall through to default handling.
        etMarketSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKey = etMarketSearch.getText().toString().trim();
                    mCurrentPage = 1;
                    hideInput();
                    // Other filters already in mParams are kept, so the ear-tag search is combined
                    // with the current category, variety, classification and month.
                    mParams.put("earTagNo", mKey);
                    getLiveSupply();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Uses the activity's decor view token, so the keyboard closes whichever view in the window
     * holds focus; the null check covers a missing input service.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private PastureLiveAdapter adapter;
    private LinearLayout llSecondSearch;

    private void initSearchView(View v) {
        categoryRe = v.findViewById(R.id.liveTypeRe);
        tvCategory = v.findViewById(R.id.tv_category);
        imgCategory = v.findViewById(R.id.img_category);
        varietiesRe = v.findViewById(R.id.varietiesRe);
        tvVarieties = v.findViewById(R.id.tv_varieties);
        imgVarieties = v.findViewById(R.id.img_varieties);
        classificationRe = v.findViewById(R.id.categoryRe);
        tvClassification = v.findViewById(R.id.tv_classification);
        imgClassification = v.findViewById(R.id.img_classification);
        monthRe = v.findViewById(R.id.monthRe);
        tvMonth = v.findViewById(R.id.tv_month);
        imgMonth = v.findViewById(R.id.img_month);
        llSecondSearch = v.findViewById(R.id.ll_secondSearch);
        llPopupHide = v.findViewById(R.id.ll_popup_hide);

    }


    @Override
    public void initListener() {
        // The category list is fetched once, when listeners are set up, rather than on a click;
        // its pageSize of 20 caps how many categories come back.
        JSONObject params = new JSONObject();
        params.put("pageSize", "20");
        params.put("pageNum", "1");
        params.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(response -> {
            try {
                ArrayList<AnimalTypeObj> animalTypeList = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), AnimalTypeObj.class);
                ArrayList<AnimalTypeObj> list = new ArrayList<>();
                // The loop does not stop at a match, so if several entries share that name, the
                // last one's id ends up in typeId and categoryModel.
                for (AnimalTypeObj animalTypeObj : animalTypeList) {
                    if ("牛".equals(animalTypeObj.livestockName)) {
                        tvCategory.setText("活畜类别牛");
                        // typeId only appears in list requests sent after this response arrives; a
                        // list request from initData that goes out first carries no typeId.
                        mParams.put("typeId", animalTypeObj.livestockId);
                        categoryModel = new MenuModel(animalTypeObj.livestockId, animalTypeObj.livestockName, null);
                    }
                }
                // Runs whether or not a match was found, so the category button is shown
                // highlighted even when categoryModel is still null.
                setBtnBackground(true, true, false, false, false, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getActivity(), params.toJSONString());
        varietiesRe.setOnClickListener(view -> {
            if (categoryModel == null) {
                Toast.makeText(getActivity(), "请选择活畜类别", Toast.LENGTH_SHORT).show();
                return;
            }
            // The varieties request is filtered by the chosen category's key and fetched again on
            // every click, so the menu always reflects the server's current list.
            JSONObject params1 = new JSONObject();
            params1.put("pageSize", "20");
            params1.put("pageNum", "1");
            params1.put("categoryType", categoryModel.key);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack(response -> {
                try {
                    ArrayList<VarietiesObj> varietiesList = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), VarietiesObj.class);
                    List<MenuModel> menuModels = new ArrayList<>();
                    MenuModel menuModel = null;
                    for (VarietiesObj obj : varietiesList) {
                        menuModel = new MenuModel(obj.categoryType, obj.varietiesId, obj.varietiesName, null);
                        menuModels.add(menuModel);
                    }
                    // An empty varieties list opens no popup and leaves the button styles as they
                    // were.
                    if (menuModels.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Highlights the varieties button while its popup is open; the category and
                    // classification buttons are left untouched.
                    setBtnBackground(false, false, true, true, false, false);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int leftPosition, int rightPosition, MenuModel model) {
                            // Picking a variety clears the classification. categoryId is blanked
                            // in mParams so an old classification is not sent with the new
                            // variety, and only the classification button is reset to plain.
                            varietiesModel = model;
                            classificationModel = null;
                            setBtnBackground(false, false, false, false, true, false);
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("varietiesId", varietiesModel.key);
                            mParams.put("categoryId", "");
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        // Clears both variety and classification, shows the varieties and
                        // classification buttons as plain, and reloads page 1 with both filters
                        // blanked.
                        @Override
                        public void onMenuDismiss() {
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

                        // Closing by a tap outside changes no filter and sends no request; it only
                        // restores the varieties button to match whether a variety is still
                        // chosen.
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
                    // The popup gets one flat list in its left column with no initial selection.
                    grid.setLeftList(0, menuModels);
                    grid.setSelect(0, -1);
                    // llPopupHide is shown together with the popup and hidden on every close path,
                    // including the empty-result return.
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(varietiesRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), params1.toJSONString());

        });
        classificationRe.setOnClickListener(view -> {
            if (varietiesModel == null) {
                Toast.makeText(getActivity(), "请选择活畜品种", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject param = new JSONObject();
            param.put("pageSize", "20");
            param.put("pageNum", "1");
            // The classification request sends the variety's id as categoryType, while the list
            // filter uses the variety's key as varietiesId; the two fields are not interchangeable
            // here.
            param.put("categoryType", varietiesModel.id);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack(response -> {
                try {
                    ArrayList<VarietiesTypeObj> classifyList = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), VarietiesTypeObj.class);
                    List<MenuModel> menuModels = new ArrayList<>();
                    MenuModel menuModel = null;
                    for (VarietiesTypeObj obj : classifyList) {
                        menuModel = new MenuModel(obj.categoryId, obj.categoryName, null);
                        menuModels.add(menuModel);
                    }
                    // With no classifications for this variety the popup is skipped, and the
                    // button keeps whatever style it had.
                    if (menuModels.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // Highlights only the classification button while its popup is open.
                    setBtnBackground(false, false, false, false, true, true);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int leftPosition, int rightPosition, MenuModel model) {
                            // Choosing a classification replaces categoryId and reloads page 1;
                            // the variety filter stays as it is.
                            classificationModel = model;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            mParams.put("categoryId", classificationModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        // Clearing removes only the classification filter and resets that one
                        // button; the variety selection is kept.
                        @Override
                        public void onMenuDismiss() {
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
                            // An outside tap restores the highlight if a classification is still
                            // chosen, and otherwise shows the button as plain; no request is made.
                            if (classificationModel == null) {
                                setBtnBackground(false, false, false, false, true, false);
                            } else {
                                setBtnBackground(false, false, false, false, true, true);
                            }

                        }
                    });
                    grid.setLeftList(0, menuModels);
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(classificationRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), param.toJSONString());

        });
        // Unlike the varieties and classification buttons, the month button needs no earlier
        // selection; it loads the livestock_age dictionary on each click.
        monthRe.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dictType", "livestock_age");
            NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack(response -> {
                try {
                    ArrayList<NewDictionaryObj> classifyList = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), NewDictionaryObj.class);
                    List<MenuModel> menuModels = new ArrayList<>();
                    MenuModel menuModel = null;
                    for (NewDictionaryObj obj : classifyList) {
                        // Each menu entry pairs dictValue with dictLabel. The dictValue (the
                        // key) is what gets sent as livestockAge.
                        menuModel = new MenuModel(obj.dictValue, obj.dictLabel, null);
                        menuModels.add(menuModel);
                    }
                    // An empty dictionary shows no popup and leaves the month button styled as it
                    // was.
                    if (menuModels.isEmpty()) {
                        llPopupHide.setVisibility(View.GONE);
                        return;
                    }
                    // The month button is styled inline because setBtnBackground covers only the
                    // category, varieties and classification buttons.
                    monthRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                    tvMonth.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                    imgMonth.setBackgroundResource(R.mipmap.icon_triangle_down_green);
                    MenuPopupWindowGrid grid = new MenuPopupWindowGrid(getActivity());
                    grid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                        @Override
                        public void onMenu(int position, int leftPosition, int rightPosition, MenuModel model) {
                            monthModel = model;
                            llPopupHide.setVisibility(View.GONE);
                            grid.dismiss();
                            // Selecting an age sets livestockAge and reloads from page 1, while
                            // every other filter in mParams is kept.
                            mParams.put("livestockAge", monthModel.key);
                            mCurrentPage = 1;
                            getLiveSupply();
                        }

                        @Override
                        public void onMenuDismiss() {
                            // Clearing the age filter resets the month button to plain and sends
                            // livestockAge as an empty string, not removing the key.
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
                            // An outside tap leaves the filter as it was and only restores the
                            // button's look from monthModel.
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
                    grid.setLeftList(0, menuModels);
                    grid.setSelect(0, -1);
                    llPopupHide.setVisibility(View.VISIBLE);
                    grid.showAsDropDown(monthRe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(getActivity(), jsonObject.toJSONString());

        });

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tab_pasture_live;
    }

    /**
     * Loads the first page with whatever mParams holds at this point; filters set later trigger
     * their own reloads.
     */
    @Override
    public void initData() {
        mCurrentPage = 1;
        getLiveSupply();
    }

    /**
     * Each call writes the paging fields, the fixed typeName and the current user id into mParams
     * before posting it, so every request carries the latest page and user. The page size here is
     * 10, unlike the 20 used for the menu lists.
     */
    final void getLiveSupply() {
        mParams.put("pageNum", mCurrentPage);
        mParams.put("pageSize", 10);
        mParams.put("typeName", "牛");
        mParams.put("userId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("xmbapp-service/pastureLivestock/list").setRecycle(svrLiveSupply).setCallBack(response -> {
            try {
                // A response code other than 200 is ignored: the list and the empty view are left
                // as they were.
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject result = new org.json.JSONObject(response.getJson()).optJSONObject("result");
                    if (result != null) {
                        // When a result object is present the data view is shown, and the list is
                        // parsed from result.list.
                        svrLiveSupply.showData();
                        ArrayList<PastureAddLiveParam> liveSupplyList = GsonUtils.parseJson2List(result.optString("list"), PastureAddLiveParam.class);
                        // The second argument is true only for page 1, so the adapter can tell a
                        // first page from a later one.
                        adapter.setData(liveSupplyList, mCurrentPage == 1);
                        // Only an empty first page shows the empty view, with a retry that repeats
                        // the same request. An empty later page, for example page 3 after 20 rows
                        // at 10 per page, just passes an empty list to the adapter.
                        if (liveSupplyList.size() == 0 && mCurrentPage == 1) {
                            //空页面
                            svrLiveSupply.showEmpty(view -> getLiveSupply());
                        }
                    } else if (mCurrentPage == 1) {
                        svrLiveSupply.showEmpty(view -> getLiveSupply());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(getActivity(), mParams.toJSONString());
    }

    /**
     * Takes one pair of flags per button: the first says whether to touch that button at all, and
     * the second picks highlighted (green outline, green text, green arrow) or plain (grey fill,
     * default text, plain arrow). For example, (false, false, true, true, false, false) highlights
     * only varieties and leaves category and classification as they are. The month button is
     * outside this method.
     */
    final void setBtnBackground(boolean isCat, boolean isClickCat, boolean isVar, boolean isClickVar, boolean isClas, boolean isClickClas) {
        if (isCat) {
            if (!isClickCat) {
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvCategory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
        if (isVar) {
            if (!isClickVar) {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down);
            } else {
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvVarieties.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_15BB5B));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
        if (isClas) {
            if (!isClickClas) {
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
