/*
 * Builds wrapping rows of toggleable service tags from a dictionary list fetched from the server,
 * and reports the user's picks as JSON. initServiceContentData loads the items into
 * serviceContent. initViewData then rebuilds the rows inside ll_serviceContentView. Each tag's
 * click goes through itemClickEvent, which keeps selectedServiceContent in step with the tag's
 * selected state, and getValues serializes that list. A reload clears both lists and rebuilds
 * every tag, so earlier picks are dropped.
 */
package com.syderen.xmb.ui.view.square;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.utils.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外提供功能与使用方法：
 * 1、调用 getValues()方法获取用户已选择的值；
 */
public class BrokerServiceContentView extends LinearLayout {
    /**
     * Pixel sizes fixed once in the constructor: dp_7 is the gap before every tag except the first
     * in a row, and dp_10 is the space under each row.
     */
    private final int dp_7;
    private final int dp_10;
    /**
     * Row width budget is the screen width minus 30dp; for example, if dp2px(30f) returns 90 on a
     * 1080 px screen, rows are capped at 990 px.
     */
    private final int maxWidth;
    private boolean mustSelect;
    private boolean showDivider;
    /**
     * Holds one horizontal LinearLayout per row of tags; set in initView.
     */
    private LinearLayout ll_serviceContentView;
    private final ArrayList<DictionaryObj> serviceContent = new ArrayList<>();
    /**
     * The user's picks in click order, kept free of duplicates; this is what getValues serializes.
     */
    private final ArrayList<DictionaryObj> selectedServiceContent = new ArrayList<>();

    public BrokerServiceContentView(Context context) {
        this(context, null);
    }

    public BrokerServiceContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public BrokerServiceContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_broker_service_content, null);
        addView(view);

        // These sizes must exist before initViewData below, which builds the row layout params
        // from them.
        dp_7 = CommonUtils.dp2px(7f);
        dp_10 = CommonUtils.dp2px(10f);
        maxWidth = CommonUtils.getScreenWidth() - CommonUtils.dp2px(30f);

        // initAttrs must run before initView, because initView reads mustSelect and showDivider to
        // set the star and divider visibility.
        initAttrs(context, attrs);
        initView(view);

        // serviceContent is still empty here, so this only clears the container; tags appear after
        // initServiceContentData succeeds.
        initViewData();
    }

    /**
     * Requests the service_content dictionary and rebuilds the tags on the activity's UI thread.
     * Both lists are cleared before the check, so a null or empty result hides the view and drops
     * earlier picks. A JSON parse failure or the argument-less second callback also hides the
     * view.
     */
    public void initServiceContentData(Activity activity) {
        NetUtils.Load().setUrl("sys/api/getDictItemsToFront")
                .setNetData("dictCode", "service_content")
                .setCallBack((NetDataBack<String>) json -> activity.runOnUiThread(() -> {
                    try {
                        ArrayList<DictionaryObj> list = GsonUtils.parseJson2List(new JSONObject(json).optString("result"), DictionaryObj.class);
                        serviceContent.clear();
                        selectedServiceContent.clear();
                        if (list == null || list.isEmpty()) {
                            setVisibility(GONE);
                            return;
                        }

                        serviceContent.addAll(list);
                        setVisibility(VISIBLE);
                        initViewData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        setVisibility(GONE);
                    }
                }))
                .setCallBack(() -> activity.runOnUiThread(() -> setVisibility(GONE)))
                .GetNetData(activity);
    }

    @SuppressLint("InflateParams")
    private void initViewData() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = dp_10;
        LayoutParams itemMargin = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemMargin.leftMargin = dp_7;

        // Rows are rebuilt from scratch, so any selected state on old tag views is lost.
        ll_serviceContentView.removeAllViews();
        LinearLayout linear = null;
        for (DictionaryObj obj : serviceContent) {
            View itemView = View.inflate(getContext(), R.layout.view_broker_service_content_item, null);
            TextView tv_valueDes = itemView.findViewById(R.id.tv_valueDes);
            tv_valueDes.setText(obj.title);
            // The handler captures this tag view and its object, so a tap toggles exactly the tag
            // that was touched.
            itemView.setOnClickListener(v -> itemClickEvent(itemView, obj));

            // The current row and the new tag are each measured with an unspecified size to get
            // their natural widths. Example: a 900 px row plus a 120 px tag plus the 7dp gap
            // exceeds a 990 px budget, so a new row starts and the tag goes in without a left
            // margin.
            if (linear != null) {
                linear.measure(0, 0);
                int width = linear.getMeasuredWidth();
                itemView.measure(0, 0);
                if ((width + itemView.getMeasuredWidth() + dp_7) > maxWidth) {
                    linear = new LinearLayout(getContext());
                    linear.setOrientation(LinearLayout.HORIZONTAL);
                    linear.setLayoutParams(layoutParams);
                    ll_serviceContentView.addView(linear);
                }else {
                    itemView.setLayoutParams(itemMargin);
                }
            }else {
                linear = new LinearLayout(getContext());
                linear.setOrientation(LinearLayout.HORIZONTAL);
                linear.setLayoutParams(layoutParams);
                ll_serviceContentView.addView(linear);
            }
            linear.addView(itemView);
        }
    }

    /**
     * A selected tag is deselected and removed. Otherwise the tag is selected and added once, and
     * the contains check keeps the list free of duplicates.
     */
    private void itemClickEvent(View itemView, DictionaryObj obj){
        if(itemView.isSelected()){
            itemView.setSelected(false);
            selectedServiceContent.remove(obj);
        }else {
            itemView.setSelected(true);
            if(!selectedServiceContent.contains(obj)){
                selectedServiceContent.add(obj);
            }
        }
    }

    /**
     * Reads the two boolean flags from XML; when the view is built from code without attributes,
     * both stay false.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if(context == null || attrs == null){
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BrokerServiceContentView);
        if(array == null){
            return;
        }

        mustSelect = array.getBoolean(R.styleable.BrokerServiceContentView_bsc_mustSelect, false);
        showDivider = array.getBoolean(R.styleable.BrokerServiceContentView_bsc_showDivider, false);

        array.recycle();
    }

    private void initView(View view) {
        TextView tv_mustSelect = view.findViewById(R.id.tv_mustSelect);
        View v_divider = view.findViewById(R.id.v_divider);
        ll_serviceContentView = view.findViewById(R.id.ll_serviceContentView);

        tv_mustSelect.setVisibility(mustSelect ? VISIBLE : INVISIBLE);
        v_divider.setVisibility(showDivider ? VISIBLE:INVISIBLE);
    }

    /**
     * Returns the picks as a JSON array in click order; with nothing selected the result is "[]".
     */
    public String getValues() {
        return new Gson().toJson(selectedServiceContent);
    }

}
