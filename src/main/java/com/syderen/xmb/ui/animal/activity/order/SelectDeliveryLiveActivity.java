/*
 * Screen for choosing livestock entries from a paged, refreshable list. It has three chained
 * dropdown filters and a select-all toggle, and a label shows how many entries are chosen. Each
 * filter button posts a JSON request, turns the parsed result into MenuModel rows and opens a new
 * MenuPopupWindowGrid. A variety can be picked only after a category is set, and a classification
 * only after a variety is set, because the chosen model of one level supplies the request key for
 * the next. The selected models, the remembered category row and the button styling from
 * setBtnBackground are shared state that the popup callbacks read and reset. initViews must run
 * before initListeners, because the listeners use the adapter and views that initViews assigns.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.syderen.xmb.bean.order.DeliveryLivesObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.square.SelectionDeliveryLiveAdapter;
import com.syderen.xmb.ui.view.menu.MenuModel;
import com.syderen.xmb.ui.view.menu.MenuPopupWindowGrid;
import com.syderen.xmb.utils.KeyBoardUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.swipelayout.OnLoadMoreListener;
import com.syderen.xmb.views.swipelayout.OnRefreshListener;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * @ClassName SelectDeliveryLiveActivity
 * @Desription 选择交货活畜
 */
public class SelectDeliveryLiveActivity extends BaseActivity {
    /**
     * Clickable containers of the three filter dropdowns; each is restyled by setBtnBackground and
     * serves as the anchor the popup drops below.
     */
    private RelativeLayout categoryRe, varietiesRe, classificationRe;

    /**
     * Filter labels; each shows the chosen model's value, or its default text again once that
     * level is cleared.
     */
    TextView tvCategory, tvVarieties, tvClassification;
    /**
     * Triangle icons beside each label, swapped between the plain and green icons by
     * setBtnBackground.
     */
    private ImageView imgCategory, imgVarieties, imgClassification;
    /**
     * Overlay made visible just before a popup opens and hidden on each path that closes one,
     * including a reply with an empty list.
     */
    LinearLayout llPopupHide;
    private EditText etSearch;
    /**
     * Select-all toggle; its selected state follows isSelectAll when tapped and is also set from
     * the adapter's selection callback.
     */
    private ImageView ivSwitch;
    /**
     * tvTotalPrice is only ever set to the selected-entry count text, never to a sum of prices;
     * tvConfirm reports that count in a toast.
     */
    private TextView tvTotalPrice, tvConfirm;
    private SuperRefreshRecyclerView rvDeliveryLive;

    /**
     * Holds the rows and the selection; created in initViews and read by the select-all, selection
     * and confirm listeners.
     */
    private SelectionDeliveryLiveAdapter deliveryLiveAdapter;

    /**
     * Current choice at each filter level, null when nothing is picked; a null category blocks the
     * variety dropdown and a null variety blocks the classification dropdown.
     */
    MenuModel categoryModel,varietiesModel,classificationModel;

    /**
     * Row of the category popup to preselect on its next open; set from middlePosition on a pick
     * and reset to 0 when the popup reports onMenuDismiss.
     */
    int liveTypeIndex=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_delivery_live;
    }

    /**
     * Binds the views and wires the list with its refresh and load-more listeners, and creates the
     * adapter that initListeners and initData later use.
     */
    @Override
    protected void initViews() {
        findViewById(R.id.rl_return).setOnClickListener(view -> finishSelf());
        categoryRe = findViewById(R.id.categoryRe);
        tvCategory = findViewById(R.id.tv_category);
        imgCategory = findViewById(R.id.img_category);
        varietiesRe = findViewById(R.id.varietiesRe);
        tvVarieties = findViewById(R.id.tv_varieties);
        imgVarieties = findViewById(R.id.img_varieties);
        classificationRe = findViewById(R.id.classificationRe);
        tvClassification = findViewById(R.id.tv_classification);
        imgClassification = findViewById(R.id.img_classification);
        llPopupHide = findViewById(R.id.ll_popup_hide);
        etSearch = findViewById(R.id.et_search);
        ivSwitch = findViewById(R.id.iv_switch);
        tvTotalPrice = findViewById(R.id.tv_totalPrice);
        tvConfirm = findViewById(R.id.tv_confirm);
        rvDeliveryLive = findViewById(R.id.rv_deliveryLive);

        OnRefreshListener onRefreshListener = () -> {
            // Refresh always restarts at page 1, so requestData passes true to setData for the
            // reply.
            mCurrentPage = 1;
            rvDeliveryLive.setRefreshing(false);
            requestData();
        };

        OnLoadMoreListener onLoadMoreListener = () -> {
            // The page is advanced before the request, e.g. from 1 to 2, so the reply is handed to
            // setData with false.
            mCurrentPage++;
            rvDeliveryLive.setLoadingMore(false);
            requestData();
        };
        rvDeliveryLive.init(new LinearLayoutManager(mContext), onRefreshListener, onLoadMoreListener);
        deliveryLiveAdapter = new SelectionDeliveryLiveAdapter(this);
        rvDeliveryLive.setRefreshEnabled(true);
        rvDeliveryLive.setLoadingMoreEnable(true);
        rvDeliveryLive.setAdapter(deliveryLiveAdapter);
    }

    /**
     * Wires search, select-all, the adapter's selection callback, confirm and the three filter
     * dropdowns; deliveryLiveAdapter must already exist here.
     */
    @Override
    protected void initListeners() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed by returning true; any other action
            // returns false so the EditText handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String infoKeyWord = etSearch.getText().toString().trim();
                // The keyword is trimmed before the StringUtils.isEmpty check, so surrounding
                // spaces don't count toward it.
                if (!StringUtils.isEmpty(infoKeyWord)) {
                    ToastUtil(infoKeyWord);
                }else{
                    ToastUtil("搜索内容不能为空");
                }
                // The keyboard is hidden in both branches.
                KeyBoardUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
        ivSwitch.setOnClickListener(v -> {
            // Flips the local flag, pushes it to the adapter, then reads the selection back so the
            // label shows whatever count the adapter now reports.
            isSelectAll = !isSelectAll;
            ivSwitch.setSelected(isSelectAll);
            deliveryLiveAdapter.setSelectAll(isSelectAll);
            ArrayList<DeliveryLivesObj> selectedList = deliveryLiveAdapter.getSelectedList();
            // A fixed locale keeps the %d digits from depending on the device locale.
            tvTotalPrice.setText(String.format(Locale.CHINA, "已选择%d头", selectedList.size()));
        });
        deliveryLiveAdapter.setOnShelfListener((data, position) -> {
            // The toggle shows as selected only when the callback's list is non-empty and its size
            // equals the second argument, e.g. 6 and 6 select it, while 0 and 0 or 3 and 6 do not.
            if (data.size() > 0 && data.size() == position) {
                ivSwitch.setSelected(true);
            } else {
                ivSwitch.setSelected(false);
            }
            // The count here comes from the callback's list size, not from getSelectedList().
            tvTotalPrice.setText(String.format(Locale.CHINA, "已选择%d头", data.size()));
        });
        tvConfirm.setOnClickListener(v -> {
            // Shows the selected count, appended to a fixed prefix, in a toast.
            ToastUtil("kkk" + deliveryLiveAdapter.getSelectedList().size());
        });

        // Each tap requests the category list (page 1, 20 rows) and builds the popup only when the
        // reply arrives.
        categoryRe.setOnClickListener(view -> MultiClickUtil.clickButton(()->{
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("pageSize","20");
            jsonObject.put("pageNum","1");
            jsonObject.put("appId", "2078");

            NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    // A body that isn't JSON throws JSONException, which is only printed, so no
                    // popup opens.
                    ArrayList<AnimalTypeObj> list = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), AnimalTypeObj.class);
                    List<MenuModel> listLeftBeans=new ArrayList<>();
                    for(AnimalTypeObj animalTypeObj : list){
                        listLeftBeans.add( new MenuModel(animalTypeObj.livestockId, animalTypeObj.livestockName, null));
                    }

                    // An empty list opens nothing and only hides the overlay, leaving the button
                    // styles as they were.
                    if(listLeftBeans.isEmpty()){
                        llPopupHide.setVisibility(View.GONE);
                    }else{
                        // Highlights the category button while its popup is open; the false flags
                        // leave the other two buttons untouched.
                        setBtnBackground(true,true,false,false,false,false);
                        // A new popup and listener are built on each tap, so the callbacks below
                        // dismiss only this popup instance.
                        MenuPopupWindowGrid menuPopupWindowGrid=new MenuPopupWindowGrid(this);
                        menuPopupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                            @Override
                            public void onMenu(int groupPosition, int middlePosition, int rightPosition, MenuModel model) {
                                // middlePosition is kept so that setSelect marks the same row on
                                // the next open.
                                liveTypeIndex=middlePosition;
                                // Compared by key; the first pick, with categoryModel still null,
                                // also takes this branch.
                                if (categoryModel == null || !Objects.equals(categoryModel.key, model.key)) {
                                    // A different category drops the variety and classification below it.
                                    varietiesModel=null;
                                    classificationModel=null;
                                    tvVarieties.setText("活畜品种");
                                    tvClassification.setText("品种分类");
                                    // (false,false,true,false,true,false) leaves the category
                                    // style alone and returns the variety and classification
                                    // buttons to plain.
                                    setBtnBackground(false,false,true,false,true,false);
                                }
                                // Picking the same category again keeps the lower selections,
                                // since the branch above is skipped.
                                categoryModel=model;

                                llPopupHide.setVisibility(View.GONE);
                                menuPopupWindowGrid.dismiss();
                                tvCategory.setText(categoryModel.value);
                            }

                            @Override
                            public void onMenuDismiss() {
                                // onMenuDismiss clears the category: all three models and the
                                // remembered row reset, and all three buttons go plain.
                                liveTypeIndex=0;
                                categoryModel=null;
                                varietiesModel=null;
                                classificationModel=null;
                                setBtnBackground(true,false,true,false,true,false);
                                llPopupHide.setVisibility(View.GONE);
                                tvCategory.setText("活畜类别");
                                menuPopupWindowGrid.dismiss();
                            }

                            @Override
                            public void outSideDismiss() {
                                llPopupHide.setVisibility(View.GONE);
                                // Closing by touching outside keeps the current choices and only
                                // settles the styling: plain if no category is chosen, highlighted
                                // if one is.
                                if (categoryModel == null) {
                                    setBtnBackground(true,false,true,false,true,false);
                                }else {
                                    setBtnBackground(true,true,false,false,false,false);
                                }
                            }
                        });

                        menuPopupWindowGrid.setLeftList(0,listLeftBeans);
                        // Marks the last picked category row, or row 0 before any pick.
                        menuPopupWindowGrid.setSelect(liveTypeIndex,-1);
                        llPopupHide.setVisibility(View.VISIBLE);
                        menuPopupWindowGrid.showAsDropDown(view);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, jsonObject.toJSONString());
        }));

        //选择活畜品种
        varietiesRe.setOnClickListener(view -> MultiClickUtil.clickButton(()->{
            // A variety needs a chosen category; without one a toast appears and no request is
            // sent.
            if(categoryModel==null){
                Toast.makeText(this, "请选择活畜类别", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("pageSize","20");
            jsonObject.put("pageNum","1");
            // The chosen category's key filters the varieties.
            jsonObject.put("categoryType",categoryModel.key);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    ArrayList<VarietiesObj> list = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), VarietiesObj.class);
                    List<MenuModel> listLeftBeans=new ArrayList<>();
                    for(VarietiesObj varietiesObj : list){
                        listLeftBeans.add( new MenuModel(varietiesObj.categoryType, varietiesObj.varietiesId, varietiesObj.varietiesName, null));
                    }

                    if(listLeftBeans.isEmpty()){
                        llPopupHide.setVisibility(View.GONE);
                    }else{
                        // Highlights only the variety button; categoryFlag false leaves the
                        // category style as it was.
                        setBtnBackground(false,false,true,true,false,false);
                        MenuPopupWindowGrid menuPopupWindowGrid=new MenuPopupWindowGrid(this);
                        menuPopupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                            @Override
                            public void onMenu(int groupPosition, int middlePosition, int rightPosition, MenuModel model) {
                                // Picking a variety replaces varietiesModel and its label without
                                // touching classificationModel.
                                varietiesModel=model;
                                llPopupHide.setVisibility(View.GONE);
                                menuPopupWindowGrid.dismiss();
                                tvVarieties.setText(varietiesModel.value);
                            }

                            @Override
                            public void onMenuDismiss() {
                                // Clears the variety and the classification under it, and both
                                // buttons return to plain.
                                varietiesModel=null;
                                classificationModel=null;
                                setBtnBackground(false,false,true,false,true,false);
                                llPopupHide.setVisibility(View.GONE);
                                menuPopupWindowGrid.dismiss();
                                tvVarieties.setText("活畜品种");
                            }

                            @Override
                            public void outSideDismiss() {
                                llPopupHide.setVisibility(View.GONE);
                                // Touching outside keeps the current variety and only restyles its
                                // button by whether one is chosen.
                                if (varietiesModel == null) {
                                    setBtnBackground(false,false,true,false,true,false);
                                }else {
                                    setBtnBackground(false,false,true,true,false,false);
                                }
                            }
                        });

                        menuPopupWindowGrid.setLeftList(0,listLeftBeans);
                        // Always marks the first row, since no variety row is remembered.
                        menuPopupWindowGrid.setSelect(0,-1);
                        llPopupHide.setVisibility(View.VISIBLE);
                        menuPopupWindowGrid.showAsDropDown(varietiesRe);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, jsonObject.toJSONString());
        }));

        //选择品种分类
        classificationRe.setOnClickListener(view -> MultiClickUtil.clickButton(()->{
            // A classification needs a chosen variety; without one a toast appears and no request
            // is sent.
            if(varietiesModel==null){
                Toast.makeText(this, "请选择活畜品种", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("pageSize","20");
            jsonObject.put("pageNum","1");
            // The variety model's id, not its key, is sent as categoryType.
            jsonObject.put("categoryType",varietiesModel.id);
            NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack((NetUtils.NetCallBack) response -> {
                try {
                    ArrayList<VarietiesTypeObj> list = GsonUtils.parseJson2List(new org.json.JSONObject(response.getJson()).optString("result"), VarietiesTypeObj.class);
                    List<MenuModel> listLeftBeans=new ArrayList<>();
                    for(VarietiesTypeObj varietiesTypeObj : list){
                        listLeftBeans.add( new MenuModel(varietiesTypeObj.categoryId, varietiesTypeObj.categoryName, null));
                    }

                    if(listLeftBeans.isEmpty()){
                        llPopupHide.setVisibility(View.GONE);
                    }else{
                        // Highlights only the classification button; the first four flags false
                        // leave the other two styles unchanged.
                        setBtnBackground(false,false,false,false,true,true);
                        MenuPopupWindowGrid menuPopupWindowGrid=new MenuPopupWindowGrid(this);
                        menuPopupWindowGrid.setOnMenuListener(new MenuPopupWindowGrid.OnMenuListener() {
                            @Override
                            public void onMenu(int groupPosition, int middlePosition, int rightPosition, MenuModel model) {
                                classificationModel=model;
                                llPopupHide.setVisibility(View.GONE);
                                menuPopupWindowGrid.dismiss();
                                tvClassification.setText(classificationModel.value);
                            }

                            @Override
                            public void onMenuDismiss() {
                                // Clears only the classification; the category and variety stay as
                                // chosen.
                                classificationModel=null;
                                setBtnBackground(false,false,false,false,true,false);
                                llPopupHide.setVisibility(View.GONE);
                                menuPopupWindowGrid.dismiss();
                                tvClassification.setText("品种分类");
                            }

                            @Override
                            public void outSideDismiss() {
                                llPopupHide.setVisibility(View.GONE);
                                if (classificationModel == null) {
                                    setBtnBackground(false,false,false,false,true,false);
                                }else {
                                    setBtnBackground(false,false,false,false,true,true);
                                }
                            }
                        });

                        menuPopupWindowGrid.setLeftList(0,listLeftBeans);
                        menuPopupWindowGrid.setSelect(0,-1);
                        llPopupHide.setVisibility(View.VISIBLE);
                        menuPopupWindowGrid.showAsDropDown(classificationRe);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).postJson(this, jsonObject.toJSONString());
        }));
    }

    /**
     * 1-based page for requestData; set back to 1 by refresh and raised by load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Last value set by the select-all toggle; it starts false, so the first tap selects all.
     */
    private boolean isSelectAll = false;

    /**
     * Loads six locally built rows into the adapter with prices 500 to 550 in steps of 10 (i = 3
     * gives "530"), passing true like a first-page load; the server list is requested only on
     * refresh or load-more.
     */
    @Override
    protected void initData() {
        ArrayList<DeliveryLivesObj> arrayList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DeliveryLivesObj deliveryLivesObj = new DeliveryLivesObj();
            deliveryLivesObj.categoryName = "西门塔尔牛-母牛";
            deliveryLivesObj.price = (i * 10 + 500) + "";
            arrayList.add(deliveryLivesObj);
        }
        deliveryLiveAdapter.setData(arrayList, true);
    }

    /**
     * Posts the current page, 10 rows and the user id, then fills the list from result.list; a
     * reply code other than 200 changes nothing in the callback.
     */
    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", mCurrentPage);
        jsonObject.put("pageSize", 10);
        jsonObject.put("userId", UserManager.getUserId(this));

        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/list").setRecycle(rvDeliveryLive).setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                    org.json.JSONObject result = jsonObject1.optJSONObject("result");
                    if (result != null) {
                        rvDeliveryLive.showData();
                        ArrayList<DeliveryLivesObj> list = GsonUtils.parseJson2List(result.optString("list"), DeliveryLivesObj.class);
                        // Page 1 passes true so the adapter starts over, and later pages pass
                        // false.
                        deliveryLiveAdapter.setData(list, mCurrentPage == 1);
                        // The empty state shows only for an empty page 1; an empty later page
                        // leaves the rows already shown. Its retry runs requestData again with the
                        // same page.
                        if (list.size() == 0 && mCurrentPage == 1) {
                            rvDeliveryLive.showEmpty(v -> requestData());
                        }
                    } else {
                        // A missing result object on page 1 also shows the empty state with the
                        // same retry.
                        if (mCurrentPage == 1)
                            rvDeliveryLive.showEmpty(v -> requestData());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, jsonObject.toJSONString());
    }

    /**
     * Restyles up to three filter buttons from three flag pairs. The first flag of a pair decides
     * whether that button is touched at all, and the second picks the highlighted style (stroke
     * drawable, color_15BB5B text, green triangle) when true or the plain style (solid drawable,
     * default text color, plain triangle) when false. E.g. (true,false,true,false,true,false)
     * makes all three plain, while (false,false,true,true,false,false) highlights only the variety
     * button.
     */
    final void setBtnBackground(boolean categoryFlag,boolean categoryFlagImg,boolean varietiesFlag,boolean varietiesFlagImg,boolean classificationFlag,boolean classificationFlagImg){
        if(categoryFlag){
            if(!categoryFlagImg){
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvCategory.setTextColor(ContextCompat.getColor(this,R.color.colorText_first));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down);
            }else{
                categoryRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvCategory.setTextColor(ContextCompat.getColor(this,R.color.color_15BB5B));
                imgCategory.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }

        if(varietiesFlag){
            if(!varietiesFlagImg){
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvVarieties.setTextColor(ContextCompat.getColor(this,R.color.colorText_first));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down);
            }else{
                varietiesRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvVarieties.setTextColor(ContextCompat.getColor(this,R.color.color_15BB5B));
                imgVarieties.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }

        if(classificationFlag){
            if(!classificationFlagImg){
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_solid_f4f4f4);
                tvClassification.setTextColor(ContextCompat.getColor(this,R.color.colorText_first));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down);
            }else{
                classificationRe.setBackgroundResource(R.drawable.shape_conner_23_stroke_15bb5b);
                tvClassification.setTextColor(ContextCompat.getColor(this,R.color.color_15BB5B));
                imgClassification.setBackgroundResource(R.mipmap.icon_triangle_down_green);
            }
        }
    }
}
