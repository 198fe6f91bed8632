/*
 * Shows a city picker whose header holds the located city, a nationwide option and up to three
 * recent picks, above a list of cities grouped by initial letter. The cities arrive as a province
 * list in the launching intent. initData flattens them into cityObjList, and initSort groups them
 * into cityGroupObjList, which the list adapter reads directly. A search from the keyboard filters
 * by name and regroups, and the side index scrolls to a letter's group. The header and list
 * selections each finish with RESULT_OK, passing the chosen entry under "locationCity" with
 * "isLocation" set to true; a pick from the list also rewrites the stored history table.
 */
package com.syderen.xmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.CityHistoryBean;
import com.syderen.xmb.bean.CityObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.adapter.CityHeaderAdapter;
import com.syderen.xmb.ui.animal.adapter.CitySelectAdapter;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.DBCityUtils;
import com.syderen.xmb.utils.GetChineseFirstUtil;
import com.syderen.xmb.utils.LocationGDUtils;
import com.syderen.xmb.utils.MyLocationListener;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.FastIndexView;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 城市选择
 */
public class SelectCityActivity extends BaseActivity {
    /**
     * Search box; its keyboard search action drives the filtering set up in initListeners.
     */
    private EditText mSearch;
    private FastIndexView fastIndexView;
    private LinearLayoutManager layoutManager;
    private ArrayList<CityObj> list = new ArrayList<>();
    /**
     * Every city from the intent, flattened across provinces; search always filters this full
     * list, never the previous result.
     */
    private ArrayList<CityObj> cityObjList = new ArrayList<>();
    /**
     * One inner list per initial letter, in letter order; the adapter holds this exact object, so
     * it must be mutated in place, never reassigned.
     */
    private ArrayList<ArrayList<CityObj>> cityGroupObjList = new ArrayList<>();
    /**
     * Scratch list for search matches, cleared on each search before regrouping.
     */
    private ArrayList<CityObj> citySearchList = new ArrayList<>();
    private CitySelectAdapter cityAdapter;
    private TextView tvLocationCity;
    private RecyclerView headerRv;
    private CityHeaderAdapter headerAdapter;
    /**
     * Rows read from the city history table when the header is built.
     */
    private List<CityHistoryBean> historyBeanList;
    /**
     * Working copy of the history, newest first; a list pick prepends to it and then writes it
     * back to the table.
     */
    private List<CityHistoryBean> historyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tv_close).setOnClickListener(v -> finishSelf());
        mSearch = findViewById(R.id.et_search);
        RecyclerView rvCity = findViewById(R.id.rv_city);
        fastIndexView = findViewById(R.id.fastIndexView);
        // The adapter is bound to cityGroupObjList itself, which is why initSort clears and
        // refills that list rather than replacing it.
        cityAdapter = new CitySelectAdapter(R.layout.item_city, cityGroupObjList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCity.setLayoutManager(layoutManager);
        rvCity.setAdapter(cityAdapter);
        // Must run after the adapter exists, because it removes and adds the adapter's header
        // view.
        initHeaderData();
        // The side index reports a letter, and moveToLetterPosition scrolls to that letter's
        // group.
        fastIndexView.setListener(this::moveToLetterPosition);

    }

    private void initHeaderData() {
        // The SP_* values are what the located-city button returns; "定位失败" is the fallback text
        // when nothing is stored yet.
        String locationCity = ((String) SpUtils.get(this, "SP_LOCATION", "定位失败"));
        String location = ((String) SpUtils.get(this, "SP_PROVINCE", "定位失败"));
        String locationId = ((String) SpUtils.get(this, "SP_LOCATION_ID", "0"));
        historyBeanList = DBCityUtils.findAll(CityHistoryBean.class);
        // Clears any earlier header so that rebuilding it does not stack a second copy above the
        // list.
        cityAdapter.removeAllHeaderView();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_header_city, null);
        TextView tvLocationAll = inflate.findViewById(R.id.tv_locationAll);
        tvLocationCity = inflate.findViewById(R.id.tv_locationCity);
        headerRv = inflate.findViewById(R.id.rv_location);
        // The NO_UP_SP_* values are what the header always displays, which can differ from the
        // SP_* values it returns.
        String siteCity = ((String) SpUtils.get(this, "NO_UP_SP_LOCATION", "定位失败"));
        String siteProvince = ((String) SpUtils.get(this, "NO_UP_SP_PROVINCE", "定位失败"));
        String siteId = ((String) SpUtils.get(this, "NO_UP_SP_LOCATION_ID", "0"));
        tvLocationCity.setText(siteCity);
        headerRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        headerAdapter = new CityHeaderAdapter(this);
        headerRv.setAdapter(headerAdapter);
        historyList.clear();
        // Stored history is copied in order, so the first stored (newest) entry is shown first.
        if (historyBeanList != null && historyBeanList.size() > 0) {
            historyList.addAll(historyBeanList);
        }
        List<CityHistoryBean> showHistoryList;
        // Only the first three entries are shown; subList is a view backed by historyList, not a
        // copy.
        if (historyList.size() > 3) {
            showHistoryList = historyList.subList(0, 3);
        } else {
            showHistoryList = historyList;
        }
        tvLocationCity.setOnClickListener(v -> {
            CityHistoryBean historyBean = new CityHistoryBean();
            // When the stored province is the nationwide value, the button returns the displayed
            // NO_UP_ city instead, so the result matches the visible text.
            if (location.equals("全国")) {
                historyBean.setProvince(siteProvince);
                historyBean.setKey(siteCity);
                historyBean.setCode(siteId);
            } else {
                historyBean.setProvince(location);
                historyBean.setKey(locationCity);
                historyBean.setCode(locationId);
            }
            Intent intent = new Intent();
            intent.putExtra("locationCity", historyBean);
            intent.putExtra("isLocation", true);
            setResult(Activity.RESULT_OK, intent);
            finishSelf();
        });
        // The nationwide option returns a fixed entry with code "0" and "全国" as both province and
        // key.
        tvLocationAll.setOnClickListener(v -> {
            CityHistoryBean historyBean = new CityHistoryBean();
            historyBean.setProvince("全国");
            historyBean.setCode("0");
            historyBean.setKey("全国");
            Intent intent = new Intent();
            intent.putExtra("locationCity", historyBean);
            intent.putExtra("isLocation", true);
            setResult(Activity.RESULT_OK, intent);
            finishSelf();
        });
        // The adapters are filled before the header is attached to the list adapter.
        headerAdapter.setData(showHistoryList);
        cityAdapter.addHeaderView(inflate);
    }

    @Override
    protected void initData() {
        // Unchecked cast of the serialized province list; if the extra is missing, cityObjList is
        // left as it was.
        List<AreaSelectorDialogOperation.ProvinceObj> objList = ((List<AreaSelectorDialogOperation.ProvinceObj>) getIntent().getSerializableExtra(IntentConfig.INTENT_LIST));
        if (objList != null) {
            cityObjList.clear();
        }
        if (objList != null && objList.size() > 0) {
            for (int i = 0; i < objList.size(); i++) {
                AreaSelectorDialogOperation.ProvinceObj provinceObj = objList.get(i);
                List<AreaSelectorDialogOperation.CityObj> subAreaList = provinceObj.subAreaList;
                if (subAreaList != null && subAreaList.size() > 0) {
                    for (int j = 0; j < subAreaList.size(); j++) {
                        AreaSelectorDialogOperation.CityObj cityObj = subAreaList.get(j);
                        CityObj obj = new CityObj();
                        obj.id = cityObj.id;
                        obj.code = cityObj.code;
                        obj.name = cityObj.name;
                        obj.province = provinceObj.name;
                        // The grouping key is the first character of the name, passed through
                        // GetChineseFirstUtil.getSpells and uppercased; a city name must be
                        // non-empty or substring throws.
                        obj.letter = GetChineseFirstUtil.getSpells(cityObj.name.substring(0, 1)).toUpperCase();
                        cityObjList.add(obj);
                    }
                }
            }
        }
        // Groups the full list and then tells the adapter to redraw, because initSort only changes
        // the shared list.
        initSort(cityObjList);
        cityAdapter.notifyDataSetChanged();


    }


    /**
     * Groups cities by letter into cityGroupObjList, which the adapter holds by reference, so it
     * is cleared and refilled in place rather than replaced. TreeMap iteration gives
     * alphabetical order, and the "-" group is dropped from the list.
     */
    private void initSort(List<CityObj> objList) {
        // A TreeMap iterates its keys in natural String order, so for letters C, A, B the groups
        // come out as A, B, C.
        Map<String, List<CityObj>> groupByLetterMap = new TreeMap<>();
        for (int i = 0; i < objList.size(); i++) {
            CityObj cityObj = objList.get(i);
            // 将data 中的数据按照字母分开放在groupByLetterMap 中的k位置
            List<CityObj> cityList = groupByLetterMap.get(cityObj.letter);
            if (null == cityList) {
                cityList = new ArrayList<>();
                cityList.add(cityObj);
                groupByLetterMap.put(cityObj.letter, cityList);
            } else {
                cityList.add(cityObj);
            }
        }
        // Cleared only after the map is built, then refilled so the adapter keeps the same list
        // object.
        cityGroupObjList.clear();

        Iterator<Map.Entry<String, List<CityObj>>> iterator = groupByLetterMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<CityObj>> entry = iterator.next();
            String key = entry.getKey();
            if (!key.equals("-")) {
                // The cast holds because every group list is created as an ArrayList when its
                // letter is first seen.
                cityGroupObjList.add(((ArrayList<CityObj>) entry.getValue()));
            }
        }
    }

    @Override
    protected void initListeners() {
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed; other actions return
            // false and fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(key)) {
                    citySearchList.clear();
                    for (CityObj obj : cityObjList) {
                        // The match is a case-sensitive substring test on the city name.
                        if (obj.name.contains(key)) {
                            citySearchList.add(obj);
                        }
                    }
                    initSort(citySearchList);
                } else {
                    // An empty or blank query restores the full grouped list.
                    initSort(cityObjList);
                }
                cityAdapter.notifyDataSetChanged();
                return true;
            } else {
                return false;
            }
        });
        // A pick from the list becomes the newest history entry, and the whole table is rewritten
        // from historyList.
        cityAdapter.setOnLocationCityListener(obj -> {
            DBCityUtils.deleteAll(CityHistoryBean.class);
            CityHistoryBean historyBean = new CityHistoryBean();
            // The history code is taken from the city's id, not its code field.
            historyBean.setCode(obj.id);
            historyBean.setKey(obj.name);
            historyBean.setProvince(obj.province);
            if (historyList == null) {
                historyList = new ArrayList<>();
            }
            // The pick is put at the front so that deduplication keeps it over an older copy. For
            // example, [A, B, C] plus a pick of B becomes [B, A, B, C] and then [B, A, C].
            historyList.add(0, historyBean);
            // removeDuplicate edits historyList in place and returns that same list, so list and
            // historyList are one object.
            List<CityHistoryBean> list = removeDuplicate(historyList);
            // A pick of D on [A, B, C] gives [D, A, B, C], and the oldest entry is dropped to
            // leave [D, A, B]. Only one entry is removed per pick.
            if (list != null && list.size() >= 4) {
                list.remove(list.size() - 1);
            }
            for (int i = 0; i < list.size(); i++) {
                CityHistoryBean bean = list.get(i);
                // Ids are renumbered 0, 1, 2 in display order before each row is stored again.
                bean.setId(i);
                Log.e("TAG_DB:", "initListeners: index:" + i + " 地区：" + bean.getKey());
                DBCityUtils.add(bean);
            }
            Intent intent = new Intent();
            intent.putExtra("locationCity", historyBean);
            intent.putExtra("isLocation", true);
            setResult(Activity.RESULT_OK, intent);
            finishSelf();
        });
        // A pick from the recent-history grid returns that entry as it is and leaves the stored
        // table unchanged.
        headerAdapter.setOnLocationCityListener(obj -> {
            Intent intent = new Intent();
            intent.putExtra("locationCity", obj);
            intent.putExtra("isLocation", true);
            setResult(Activity.RESULT_OK, intent);
            finishSelf();
        });
    }

    /**
     * Keeps the first entry for each key and drops later copies. The inner loop runs from the end
     * downward, so each removal only shifts indexes that have already been checked.
     */
    public List<CityHistoryBean> removeDuplicate(List<CityHistoryBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getKey().equals(list.get(i).getKey())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * Scrolls to the first group whose first city's letter matches; an unmatched letter does
     * nothing. Groups are never empty, so get(0) has an element.
     */
    private void moveToLetterPosition(String letter) {
        for (int i = 0; i < cityGroupObjList.size(); i++) {
            if (cityGroupObjList.get(i).get(0).letter.toUpperCase().equals(letter)) {
                // +1 skips the header view
                layoutManager.scrollToPositionWithOffset(i + 1, 0);
                return;
            }
        }
    }

    private final int PERMISSION_REQUEST_COARSE_LOCATION = 10086;

    /**
     * Requests a location fix. On success it broadcasts the city and stores each location field in
     * preferences; on failure the stored values stay as they were.
     */
    private void getPosition() {
        LocationGDUtils.getInstance(this, new MyLocationListener() {
            @Override
            public void GetLocationSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Concatenating with "" turns a null city into the text "null" rather than
                    // passing null.
                    sendBroadcast(aMapLocation.getCity() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_LOCATION_ID", aMapLocation.getAdCode() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_LOCATION", aMapLocation.getCity() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_PROVINCE", aMapLocation.getProvince() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_CITY", aMapLocation.getCity() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_DISTRICT", aMapLocation.getDistrict() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_LATITUDE", aMapLocation.getLatitude() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_LONGITUDE", aMapLocation.getLongitude() + "");
                    SpUtils.put(SelectCityActivity.this, "SP_ADDRESS", aMapLocation.getAddress());
                }
            }

            @Override
            public void GetLocationError() {

            }
        });
    }

    //  发送广播的方法
    public void sendBroadcast(String city) {
        // Sent through LocalBroadcastManager, so it reaches only in-process receivers registered
        // for the "CHANGE_LOCATION" action.
        Intent intent = new Intent("CHANGE_LOCATION");
        intent.putExtra("location_city", city);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
