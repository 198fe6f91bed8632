/*
 * Runs a bottom dialog in which the user drills down three levels, livestock type then variety
 * then category, each fetched from the server, and hands the final choice to the caller's
 * callback. showAreaDialog loads the first level and shows the dialog only once that list is
 * non-empty. Tapping an entry calls the next loader, which clears the shared ll_rootView container
 * and fills it with the next level's entries. initAreaSelectEvent keeps the header labels in step
 * with the choices so far. Choosing a category reports all three choices and dismisses the dialog
 * through the main-thread handler after 100 ms.
 */
package com.syderen.xmb.ui.view.square;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

/**
 * 提供功能（对外可支持的功能）：
 * 1、调用对话框；
 */
public class LiveSelectorDialogOperation{
    private final Context mContext;
    /**
     * One dialog per instance, reused by every showAreaDialog call; each successful load replaces
     * its content view.
     */
    private final Dialog mDialog;
    private static final int HANDLER_WHAT_DISMISS_DIALOG = 0;
    /**
     * Bound to the main looper, so the dismiss always runs on the UI thread. The close button and
     * a category pick both post the message with a 100 ms delay.
     */
    private final Handler dialogOperationHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_WHAT_DISMISS_DIALOG:{
                    mDialog.dismiss();
                }break;
                default:break;
            }
        }
    };
    /**
     * Set on each showAreaDialog call and read when a category is tapped.
     */
    private OnSelectedCallback mOnSelectedCallback;

    public LiveSelectorDialogOperation(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.SquareDialogTheme);
    }

    /**
     * Each call starts a fresh list and request, so results from an earlier call are not mixed in.
     * Only the first page of at most 20 types is requested. If the list is empty, a toast is shown
     * and no dialog opens; a JSON parse error is printed and likewise opens nothing.
     */
    public void showAreaDialog(OnSelectedCallback onSelectedCallback){
        this. mOnSelectedCallback = onSelectedCallback;
        final ArrayList<AnimalTypeObj> provinceList = new ArrayList<>();

        JSONObject object = new JSONObject();
        object.put("pageSize", "20");
        object.put("pageNum", "1");
        object.put("appId", "2078");

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        org.json.JSONObject baseObject = new org.json.JSONObject(response.getJson());
                        // The response's result field holds the array, and its entries are
                        // appended to this call's list.
                        provinceList.addAll(GsonUtils.parseJson2List(baseObject.optString("result"), AnimalTypeObj.class));
                        if(provinceList.isEmpty()){
                            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        @SuppressLint("InflateParams") View view = View.inflate(mContext, R.layout.dialog_selector_live, null);
                        view.findViewById(R.id.rl_close).setOnClickListener(v -> dialogOperationHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DISMISS_DIALOG, 100));
                        initProvinceListViewData(view, provinceList);

                        mDialog.setContentView(view);
                        Window window = mDialog.getWindow();
                        if(window != null){
                            window.setGravity(Gravity.BOTTOM);
                            window.setWindowAnimations(R.style.anim_dialog_radio_list);
                            // Height is three fifths of the screen using integer division: a 2400
                            // px screen gives 2400 / 5 * 3 = 1440, and 2404 also gives 480 * 3 =
                            // 1440.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (CommonUtils.getScreenHeight() / 5 * 3));
                        }
                        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
                        // Tapping outside closes the dialog at once, without the handler delay.
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(mContext, object.toJSONString());
    }

    /**
     * Updates the header for the levels chosen so far: each non-null level shows its label. The
     * please-select prompt stays visible until a category is given, then it is hidden. Null
     * arguments leave their labels as they were.
     */
    private void initAreaSelectEvent(View rootView, AnimalTypeObj provinceObj, VarietiesObj cityObj, VarietiesTypeObj areaObj){
        TextView tv_province = rootView.findViewById(R.id.tv_province);
        TextView tv_city = rootView.findViewById(R.id.tv_city);
        TextView tv_area = rootView.findViewById(R.id.tv_area);
        LinearLayout ll_pleaseSelect = rootView.findViewById(R.id.ll_pleaseSelect);

        if(provinceObj != null){
            tv_province.setVisibility(View.VISIBLE);
            tv_province.setText(provinceObj.livestockName);
            ll_pleaseSelect.setVisibility(View.VISIBLE);
        }

        if(cityObj != null){
            tv_city.setVisibility(View.VISIBLE);
            tv_city.setText(cityObj.varietiesName);
            ll_pleaseSelect.setVisibility(View.VISIBLE);
        }

        if(areaObj != null){
            tv_area.setVisibility(View.VISIBLE);
            tv_area.setText(areaObj.categoryName);
            ll_pleaseSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the shared container and lists the types; a null or empty list leaves the container
     * empty.
     */
    private void initProvinceListViewData(View rootView, ArrayList<AnimalTypeObj> provinceList){
        LinearLayout ll_rootView = rootView.findViewById(R.id.ll_rootView);
        ll_rootView.removeAllViews();

        if(provinceList == null || provinceList.isEmpty()){
            return;
        }

        for(AnimalTypeObj obj : provinceList){
            @SuppressLint("InflateParams") View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            ImageView iv_selectedTag = itemView.findViewById(R.id.iv_selectedTag);
            iv_selectedTag.setVisibility(View.GONE);

            tv_name.setText(obj.livestockName);
            // A new object holding only name and id is passed on, so later levels and the final
            // callback never hold the parsed list entry itself.
            rl_itemView.setOnClickListener(v -> {
                AnimalTypeObj province = new AnimalTypeObj();
                province.livestockName = obj.livestockName;
                province.livestockId = obj.livestockId;
                // The header is updated first, then the varieties request replaces this list.
                initAreaSelectEvent(rootView, province, null, null);
                initCityListViewData(rootView, province);
            });
            ll_rootView.addView(itemView);
        }
    }

    /**
     * Loads the varieties for the chosen type, sending its livestockId as categoryType. The
     * container is cleared before the request, so it stays blank while waiting; on an empty result
     * a toast is shown and it stays blank.
     */
    private void initCityListViewData(View rootView, AnimalTypeObj province){
        LinearLayout ll_rootView = rootView.findViewById(R.id.ll_rootView);
        ll_rootView.removeAllViews();

        final ArrayList<VarietiesObj> cityList = new ArrayList<>();
        JSONObject object = new JSONObject();
        object.put("pageSize", "20");
        object.put("pageNum", "1");
        object.put("categoryType", province.livestockId);

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        org.json.JSONObject baseObject = new org.json.JSONObject(response.getJson());
                        cityList.addAll(GsonUtils.parseJson2List(baseObject.optString("result"), VarietiesObj.class));
                        if(cityList.isEmpty()){
                            Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        for(VarietiesObj cityObj : cityList){
                            @SuppressLint("InflateParams") View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
                            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
                            TextView tv_name = itemView.findViewById(R.id.tv_name);
                            ImageView iv_selectedTag = itemView.findViewById(R.id.iv_selectedTag);
                            iv_selectedTag.setVisibility(View.GONE);

                            tv_name.setText(cityObj.varietiesName);
                            // As at the first level, a copy carrying only id and name moves on, so
                            // its categoryType stays null.
                            rl_itemView.setOnClickListener(v -> {
                                VarietiesObj city = new VarietiesObj();
                                city.varietiesId = cityObj.varietiesId;
                                city.varietiesName = cityObj.varietiesName;
                                initAreaSelectEvent(rootView, province, city, null);
                                initAreaListViewData(rootView, province, city, null);
                            });
                            ll_rootView.addView(itemView);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(mContext, object.toJSONString());
    }

    /**
     * Loads the categories, again sending the type's livestockId as categoryType. An empty result
     * returns without a toast, leaving the container empty.
     */
    private void initAreaListViewData(View rootView,AnimalTypeObj province, VarietiesObj city, List<VarietiesTypeObj> areaList){
        LinearLayout ll_rootView = rootView.findViewById(R.id.ll_rootView);
        ll_rootView.removeAllViews();

        final ArrayList<VarietiesTypeObj> varietiesTypeList = new ArrayList<>();

        JSONObject object = new JSONObject();
        object.put("pageSize", "20");
        object.put("pageNum", "1");
        object.put("categoryType", province.livestockId);

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        org.json.JSONObject baseObject = new org.json.JSONObject(response.getJson());
                        varietiesTypeList.addAll(GsonUtils.parseJson2List(baseObject.optString("result"), VarietiesTypeObj.class));

                        if(province == null || city == null || varietiesTypeList.size() <= 0){
                            return;
                        }

                        for(VarietiesTypeObj varietiesTypeObj : varietiesTypeList){
                            @SuppressLint("InflateParams") View itemView = View.inflate(mContext, R.layout.dialog_selector_area_item, null);
                            View rl_itemView = itemView.findViewById(R.id.rl_itemView);
                            TextView tv_name = itemView.findViewById(R.id.tv_name);
                            ImageView iv_selectedTag = itemView.findViewById(R.id.iv_selectedTag);
                            iv_selectedTag.setVisibility(View.GONE);

                            tv_name.setText(varietiesTypeObj.categoryName);
                            rl_itemView.setOnClickListener(v -> {
                                VarietiesTypeObj area = new VarietiesTypeObj();
                                area.categoryId = varietiesTypeObj.categoryId;
                                area.categoryName = varietiesTypeObj.categoryName;
                                initAreaSelectEvent(rootView, province, city, area);

                                // The callback runs before the dismiss is queued, so the caller
                                // receives the choice while the dialog is still open.
                                if(mOnSelectedCallback != null){
                                    mOnSelectedCallback.onSelectedCallback(province, city, area);
                                }

                                dialogOperationHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DISMISS_DIALOG, 100);
                            });
                            ll_rootView.addView(itemView);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(mContext, object.toJSONString());
    }

    /**
     * Receives the chosen type, variety and category once a category is tapped; none of the three
     * is null at that point.
     */
    public interface OnSelectedCallback{
        void onSelectedCallback(AnimalTypeObj provinceObj, VarietiesObj cityObj, VarietiesTypeObj areaObj);
    }

    /**
     * Data holders filled from the result field of each list response; they are Serializable, so
     * they can be put in an Intent or Bundle.
     */
    public static class AnimalTypeObj implements Serializable {
        public String livestockName;
        public String livestockId;
    }

    /**
     * On a tap, only varietiesId and varietiesName are copied onward.
     */
    public static class VarietiesObj implements Serializable {
        public String categoryType;
        public String varietiesName;
        public String varietiesId;
    }

    /**
     * Only categoryId and categoryName reach the callback.
     */
    public static class VarietiesTypeObj implements Serializable {
        public String categoryType;
        public String categoryName;
        public String categoryId;
    }
}
