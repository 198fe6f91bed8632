/*
 * Shows a bottom dialog for picking a province, then a city, then an area from the bundled asset
 * area.json, parsed with Gson. The current pick travels as a ProvinceObj chain in which each level
 * holds only its one chosen child in subAreaList. initAreaSelectEvent reads that chain to fill the
 * header labels and pick which list to draw, and every row click builds a new chain and calls it
 * again. Only a click on an area row reports the full chain to the callback and then dismisses the
 * dialog through a main-looper Handler after 100 ms.
 */
package com.syderen.xmb.ui.view.square;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.CommonUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 地区选择弹窗
 *
 */
public class AreaSelectorDialogOperation {
    
    /**
     * Message code for dismissing the dialog; it is the only what value the handler acts on.
     */
    private static final int HANDLER_WHAT_DISMISS_DIALOG = 0x00;
    
    private final Context mContext;
    private final Dialog mDialog;
    
    private OnSelectedCallback mOnSelectedCallback;
    
    /**
     * Bound to the main looper, so the delayed dismiss always runs on the UI thread whichever
     * thread sends it.
     */
    private final Handler dialogOperationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_WHAT_DISMISS_DIALOG) {
                mDialog.dismiss();
            }
        }
    };
    
    public AreaSelectorDialogOperation(Context context) {
        mContext = context;
        // One Dialog per instance, reused by every showAreaDialog call, which replaces its content
        // view each time.
        mDialog = new Dialog(mContext, R.style.SquareDialogTheme);
    }
    
    /**
     * 展示地区选择弹窗
     * @param selectedParentArea 目前选中的父级地区
     * @param callback 回调
     */
    public void showAreaDialog(ProvinceObj selectedParentArea, OnSelectedCallback callback) {
        // Replaces any earlier callback, so only the latest caller is notified.
        mOnSelectedCallback = callback;
        // The asset is read and parsed again on every show; a read failure returns null and the
        // toast branch ends the call without showing anything.
        List<ProvinceObj> areaList = getProvinceObj();
        if (areaList == null || areaList.isEmpty()) {
            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        
        View view = View.inflate(mContext, R.layout.dialog_selector_area, null);
        // The close button dismisses through the same 100 ms delayed message as a finished
        // selection.
        view.findViewById(R.id.rl_close).setOnClickListener(v -> dialogOperationHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DISMISS_DIALOG, 100));
        
        initAreaSelectEvent(view, areaList, selectedParentArea);
        
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // 设置弹窗从下往上弹
            window.setGravity(Gravity.BOTTOM);
            // 设置弹窗动画
            window.setWindowAnimations(R.style.anim_dialog_radio_list);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // 宽度充满全屏，高度为屏幕高度的3/5
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Integer division runs before the multiply, so a 1921 px screen gives 1921 / 5 = 384,
            // then 384 * 3 = 1152.
            lp.height = CommonUtils.getScreenHeight() / 5 * 3;
            window.setLayout(lp.width, lp.height);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        // 设置弹窗点击空白是否消失，true为消失
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }
    
    /**
     * Redraws the header and the list from the selection chain: no province shows the province
     * list, a province without a city shows that province's cities, and a city, with or without an
     * area, shows that city's areas.
     */
    private void initAreaSelectEvent(View view, List<ProvinceObj> areaParentList, ProvinceObj selectedParentArea) {
        TextView tvProvince = view.findViewById(R.id.tv_province);
        TextView tvCity = view.findViewById(R.id.tv_city);
        TextView tvArea = view.findViewById(R.id.tv_area);
        LinearLayout llPleaseSelect = view.findViewById(R.id.ll_pleaseSelect);
        
        // Nothing picked yet, so all header labels are hidden and only the prompt shows.
        if (selectedParentArea == null) {
            tvProvince.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
            llPleaseSelect.setVisibility(View.VISIBLE);
            initProvinceListViewData(view, areaParentList, null);
        } else {
            ProvinceObj areaParent = null;
            CityObj selectedArea = selectedParentArea.getCityObj();
            
            // Tapping the province label starts over from the province list.
            tvProvince.setOnClickListener(v -> initAreaSelectEvent(view, areaParentList, null));
            // The passed province may be a copy from a row click that carries no city list, so the
            // full entry is looked up in the parsed list by code; if none matches, areaParent
            // stays null and the city list comes out empty.
            for (ProvinceObj p : areaParentList) {
                if (TextUtils.equals(p.code, selectedParentArea.code)) {
                    areaParent = p;
                    break;
                }
            }
            
            if (selectedArea == null) {
                tvProvince.setText(selectedParentArea.name);
                tvProvince.setVisibility(View.VISIBLE);
                tvCity.setVisibility(View.GONE);
                tvArea.setVisibility(View.GONE);
                llPleaseSelect.setVisibility(View.VISIBLE);
                initCityListViewData(view, areaParentList, areaParent, null);
            } else {
                // The area is optional: without it the province and city labels show with the
                // prompt, and with it all three labels show and the prompt is hidden.
                AreaObj selectedSubArea = selectedArea.getAreaObj();
                
                if (selectedSubArea == null) {
                    tvProvince.setText(selectedParentArea.name);
                    tvCity.setText(selectedArea.name);
                    tvProvince.setVisibility(View.VISIBLE);
                    tvCity.setVisibility(View.VISIBLE);
                    tvArea.setVisibility(View.GONE);
                    llPleaseSelect.setVisibility(View.VISIBLE);
                } else {
                    tvProvince.setText(selectedParentArea.name);
                    tvCity.setText(selectedArea.name);
                    tvArea.setText(selectedSubArea.name);
                    tvProvince.setVisibility(View.VISIBLE);
                    tvCity.setVisibility(View.VISIBLE);
                    tvArea.setVisibility(View.VISIBLE);
                    llPleaseSelect.setVisibility(View.GONE);
                }
                
                CityObj area = null;
                
                if (areaParent != null && areaParent.subAreaList != null) {
                    // There is no break, so when several cities share a code the last one wins;
                    // with no match, area stays null and the area list is empty.
                    for (CityObj sa : areaParent.subAreaList) {
                        if (TextUtils.equals(sa.code, selectedArea.code)) {
                            area = sa;
                        }
                    }
                }
                
                ProvinceObj cityParent = new ProvinceObj();
                
                // Tapping the city label also starts over from the province list, not the city
                // list.
                tvCity.setOnClickListener(v -> initAreaSelectEvent(view, areaParentList, null));
                // The selected area, if any, is passed on so its row is drawn as checked.
                initAreaListViewData(view, areaParentList, areaParent, area, selectedSubArea);
            }
        }
    }
    
    /**
     * 设置列表数据
     */
    private void initProvinceListViewData(View view, List<ProvinceObj> provinceList, ProvinceObj selectedProvince) {
        // Each list builder clears the container first, so an empty or missing list leaves a blank
        // list rather than stale rows.
        LinearLayout llRootView = view.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();
        if (provinceList == null || provinceList.isEmpty()) {
            return;
        }
        
        for (ProvinceObj province : provinceList) {
            View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
    
            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageView ivSelectedTag = itemView.findViewById(R.id.iv_selectedTag);
        
            // A row counts as selected when its code equals the selected item's code; with a null
            // selection no row is marked.
            ivSelectedTag.setVisibility(selectedProvince != null && TextUtils.equals(province.code, selectedProvince.code) ? View.VISIBLE : View.INVISIBLE);
            tvName.setSelected(selectedProvince != null && TextUtils.equals(province.code, selectedProvince.code));
            tvName.setText(province.name);
        
            rl_itemView.setOnClickListener(v -> {
                // Only id, code and name are copied and subAreaList stays null, so the next pass
                // treats this as a province with no city picked.
                ProvinceObj currentSelectedProvince = new ProvinceObj();
                currentSelectedProvince.code = province.code;
                currentSelectedProvince.name = province.name;
                currentSelectedProvince.id = province.id;
    
                initAreaSelectEvent(view, provinceList, currentSelectedProvince);
            });
            
            llRootView.addView(itemView);
        }
    }
    
    /**
     * 设置列表数据
     */
    private void initCityListViewData(View view, List<ProvinceObj> provinceList, ProvinceObj province, CityObj selectedCity) {
        LinearLayout llRootView = view.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();
        // Returns with an empty list when the province is missing or has no cities.
        if (province == null || province.subAreaList == null || province.subAreaList.isEmpty()) {
            return;
        }
        
        for (CityObj city : province.subAreaList) {
            View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
            
            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageView ivSelectedTag = itemView.findViewById(R.id.iv_selectedTag);
    
            ivSelectedTag.setVisibility(selectedCity != null && TextUtils.equals(city.code, selectedCity.code) ? View.VISIBLE : View.INVISIBLE);
            tvName.setSelected(selectedCity != null && TextUtils.equals(city.code, selectedCity.code));
            tvName.setText(city.name);
    
            rl_itemView.setOnClickListener(v -> {
                // Builds a two-level chain of copies, province and the single tapped city, leaving
                // the parsed data unchanged.
                ProvinceObj currentSelectedProvince = new ProvinceObj();
                currentSelectedProvince.code = province.code;
                currentSelectedProvince.name = province.name;
                currentSelectedProvince.id = province.id;
                
                CityObj currentSelectedCity = new CityObj();
                currentSelectedCity.code = city.code;
                currentSelectedCity.name = city.name;
                currentSelectedCity.id = city.id;
                
                ArrayList<CityObj> cityObjs = new ArrayList<>(1);
                cityObjs.add(currentSelectedCity);
                currentSelectedProvince.subAreaList = cityObjs;
    
                initAreaSelectEvent(view, provinceList, currentSelectedProvince);
            });
            
            llRootView.addView(itemView);
        }
    }
    
    /**
     * 设置列表数据
     */
    private void initAreaListViewData(View view, List<ProvinceObj> provinceList, ProvinceObj province, CityObj city, AreaObj selectedCity) {
        LinearLayout llRootView = view.findViewById(R.id.ll_rootView);
        llRootView.removeAllViews();
        // Returns with an empty list when the city is missing or has no areas.
        if (city == null || city.subAreaList == null || city.subAreaList.isEmpty()) {
            return;
        }
    
        for (AreaObj area : city.subAreaList) {
            View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
            
            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageView ivSelectedTag = itemView.findViewById(R.id.iv_selectedTag);
    
            ivSelectedTag.setVisibility(selectedCity != null && TextUtils.equals(area.code, selectedCity.code) ? View.VISIBLE : View.INVISIBLE);
            tvName.setSelected(selectedCity != null && TextUtils.equals(area.code, selectedCity.code));
            tvName.setText(area.name);
            
            // An area tap completes the pick: the list is redrawn with this row checked, the
            // callback receives the chain, and the dialog closes 100 ms later.
            rl_itemView.setOnClickListener(v -> {
                ProvinceObj currentSelectedProvince = new ProvinceObj();
                currentSelectedProvince.code = province.code;
                currentSelectedProvince.name = province.name;
                currentSelectedProvince.id = province.id;
                
                CityObj currentSelectedCity = new CityObj();
                currentSelectedCity.code = city.code;
                currentSelectedCity.name = city.name;
                currentSelectedCity.id = city.id;
    
                AreaObj currentSelectedArea = new AreaObj();
                currentSelectedArea.code = area.code;
                currentSelectedArea.name = area.name;
                currentSelectedArea.id = area.id;
    
                // The area is set on the city before the city goes into the province, giving the
                // chain province, city, area with one child at each level.
                currentSelectedCity.setAreaObj(currentSelectedArea);
                currentSelectedProvince.setCityObj(currentSelectedCity);
                
                initAreaSelectEvent(view, provinceList, currentSelectedProvince);
    
                if (mOnSelectedCallback != null) {
                    mOnSelectedCallback.onSelectedCallback(currentSelectedProvince);
                }
                dialogOperationHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DISMISS_DIALOG, 100);
            });
            
            llRootView.addView(itemView);
        }
    }
    
    /**
     * Returns the provinces parsed from the area.json asset, or null when the asset cannot be
     * opened or read.
     */
    public List<ProvinceObj> getProvinceObj() {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        // Lines are joined without separators, which keeps the JSON valid because line breaks are
        // only whitespace to the parser.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("area.json")))) {
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e) {
            return null;
        }
        // Malformed JSON is not caught here; Gson's unchecked parse exception goes to the caller.
        return jsonToList(sb.toString(), ProvinceObj[].class);
    }
    
    public <T> List<T> jsonToList(String json, Class<T[]> cls) {
        Gson gson = new Gson();
        T[] arr = gson.fromJson(json, cls);
        // Arrays.asList gives a fixed-size list backed by the parsed array, so callers cannot add
        // or remove entries.
        return Arrays.asList(arr);
    }
    
    /**
     * A province holding all its cities when parsed from JSON, and only the chosen city when used
     * as a selection chain.
     */
    public static class ProvinceObj implements Serializable {
        public String id;
        public String code;
        public String name;
        
        public ArrayList<CityObj> subAreaList;
        
        /**
         * Replaces the whole city list with a one-element list; a null city is ignored and the old
         * list stays.
         */
        public void setCityObj(CityObj cityObj) {
            if (cityObj != null) {
                subAreaList = new ArrayList<>(1);
                subAreaList.add(cityObj);
            }
        }
        
        /**
         * Returns the first city, which is the chosen one only in a selection chain; on parsed
         * data it is just the first entry.
         */
        public CityObj getCityObj() {
            if (subAreaList == null || subAreaList.isEmpty()) {
                return null;
            }
            return subAreaList.get(0);
        }
    }
    
    /**
     * A city with its areas; the singleton setter and first-element getter follow the same rules
     * as in ProvinceObj.
     */
    public static class CityObj implements Serializable {
        public String id;
        public String code;
        public String name;
        
        public  ArrayList<AreaObj> subAreaList;
        
        public void setAreaObj(AreaObj areaObj) {
            if (areaObj != null) {
                subAreaList = new ArrayList<>(1);
                subAreaList.add(areaObj);
            }
        }
        
        public AreaObj getAreaObj() {
            if (subAreaList == null || subAreaList.isEmpty()) {
                return null;
            }
            return subAreaList.get(0);
        }
    }
    
    /**
     * The last level, with no children.
     */
    public static class AreaObj implements Serializable {
        public String id;
        public String code;
        public String name;
    }
    
    /**
     * 点击地址事件回调
     */
    public interface OnSelectedCallback {
        /**
         * Receives a province whose single city holds the single chosen area.
         */
        void onSelectedCallback(ProvinceObj selectedArea);
    }
}
