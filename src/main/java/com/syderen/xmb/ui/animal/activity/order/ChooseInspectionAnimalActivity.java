/*
 * Shows one order's livestock records grouped by cowshed, in a mode taken from the intent's "type"
 * extra: 1 for not yet quarantined, any other value for the quarantined layout. initViews reads
 * "type" and "orderId" and sets the labels and title for the mode. initData then sends two
 * independent requests: one for the summed count of status-0 records and one for the full record
 * list. The list response is grouped by getData into CowshedObject entries, trimmed by
 * getAdapterData to cowsheds with a positive count for the mode, and set on the RecyclerView.
 * mInspectionNum is state shared between getData, which adds to it, and the mode-2 count display.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.CowshedObject;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.ChooseInspectionListAdapter;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未检疫活体选择页面
 */
public class ChooseInspectionAnimalActivity extends BaseActivity {

    private TitleView tvTitleView;
    private RecyclerView mListView;
    private ChooseInspectionListAdapter mChooseInspectionListAdapter;
    private TextView mTotalNumView, mTvTotalNum, mTvInspectionTotalNum, mTvNumName;

    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    /**
     * Only 1 and 2 select rows in getAdapterData, so any other value still shows the quarantined
     * labels but yields an empty list.
     */
    private int mType = 0;//1：未检疫  2：检疫合格
    private String mOrderId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_noinspectionanimal;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
    }

    @Override
    protected void initData() {

        // mOrderId is filled from the intent in initViews; an empty id sends no request and leaves
        // the list and counts blank.
        if (mOrderId.equals("")) {
            return;
        }

        requestDetailLiveChoosedNum();
        requestData();
    }


    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", 0);
            mOrderId = intent.getStringExtra("orderId");
        }


        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mTvNumName = (TextView) findViewById(R.id.tv_titleNumName);
        mTvTotalNum = (TextView) findViewById(R.id.tv_totalNum);
        mTvInspectionTotalNum = (TextView) findViewById(R.id.tv_inspectiontotalNum);

        // Mode 1 shows the count from requestDetailLiveChoosedNum; every other mode hides it and
        // shows mTvInspectionTotalNum instead, which requestData fills with mInspectionNum in mode
        // 2.
        if (1 == mType) {//未检疫
            mTvTotalNum.setVisibility(View.VISIBLE);
            mTvInspectionTotalNum.setVisibility(View.INVISIBLE);
            mTvNumName.setText("已选总数:");
            tvTitleView.setTitle("已挑选未检疫活畜");
        } else {
            mTvTotalNum.setVisibility(View.INVISIBLE);
            mTvInspectionTotalNum.setVisibility(View.VISIBLE);
            mTvNumName.setText("当前可发货活畜总数量(只/头):");
            tvTitleView.setTitle("检疫合格活畜");
        }


        mListView = (RecyclerView) findViewById(R.id.listview);

        mListView.setLayoutManager(new LinearLayoutManager(this));
        // R.id.tv_totalNum is also bound to mTvTotalNum above, so both fields refer to the same
        // view.
        mTotalNumView = (TextView) findViewById(R.id.tv_totalNum);

    }

    /**
     * The sum of num over every status-1 record, with or without a cowshed, accumulated by
     * getData.
     */
    private int mInspectionNum; //合格活畜

    private void requestDetailLiveChoosedNum() {
        // Asks order/orderDetail/sum to sum the num field over this order's status-0 details. The
        // count is the integer under "result", and optInt yields 0 when that value is missing or
        // not a number.
        NetUtils.Load().setUrl("order/orderDetail/sum")
                .setNetData("orderId", mOrderId)
                .setNetData("status", 0)
                .setNetData("sumField", "num")
                .setCallBack((NetDataBack<String>) result -> {
                    // The label is set inside runOnUiThread so the view is touched on the main
                    // thread whichever thread delivers the callback; a malformed body only prints
                    // the exception.
                    runOnUiThread(() -> {
                        try {
                            JSONObject ob = new JSONObject(result);
                            int total = ob.optInt("result");
                            mTvTotalNum.setText(total + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                })
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                })
                .LoadNetData(this);
    }

    //获取数据
    private void requestData() {
        // Fetches the order's detail records from result.records. Nothing is shown when result is
        // absent, records is empty, or grouping yields no cowshed.
        NetUtils.Load().setUrl("order/orderDetail/list")
                .setNetData("orderId", mOrderId)
                .setCallBack((NetDataBack<String>) result -> {

                    runOnUiThread(() -> {
                        try {
                            //解析json数据
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject jsonResult = jsonObject.optJSONObject("result");
                            if (jsonResult != null) {
                                ArrayList<UpdateLiveObj> updateLiveObjs = GsonUtils.parseJson2List(jsonResult.optString("records"), UpdateLiveObj.class);
                                if (null != updateLiveObjs && !updateLiveObjs.isEmpty()) {
                                    ArrayList<CowshedObject> entryItems = getData(updateLiveObjs);
                                    if (null == entryItems || entryItems.isEmpty()) {
                                        return;
                                    }

                                    // Both branches build the same adapter with a no-op item
                                    // callback; mode 2 differs only by first writing
                                    // mInspectionNum, which getData has just accumulated.
                                    if (2 == mType) {
                                        mTvInspectionTotalNum.setText(mInspectionNum + "");
                                        mChooseInspectionListAdapter = new ChooseInspectionListAdapter(this, getAdapterData(entryItems, mType), (item) -> {
                                        }, mType);
                                    } else {
                                        mChooseInspectionListAdapter = new ChooseInspectionListAdapter(this, getAdapterData(entryItems, mType), (item) -> {
                                        }, mType);
                                    }

                                    mListView.setAdapter(mChooseInspectionListAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });


                })
                .LoadNetData(this);
    }


    //获取当前界面的数据
    private ArrayList<CowshedObject> getAdapterData(ArrayList<CowshedObject> entryItemsTemp, int type) {

        // Keeps a cowshed only when its count for the mode is positive: mode 1 checks
        // getNoInspectionTotalNum, mode 2 checks getInspectionTotalNum, and other modes keep
        // nothing. Example: cowsheds c1 (3 inspected, 2 not), c2 (0, 5) and the no-cowshed entry
        // (4, 0) give c1 and c2 in mode 1, and c1 plus the no-cowshed entry in mode 2.
        ArrayList<CowshedObject> entryItemList = new ArrayList<>();
        entryItemList.clear();
        for (CowshedObject cowshedObject : entryItemsTemp) {
            if (type == 1) {//未检疫
                if (cowshedObject.getNoInspectionTotalNum() > 0) {
                    entryItemList.add(cowshedObject);
                }
            } else if (type == 2) {//检疫
                if (cowshedObject.getInspectionTotalNum() > 0) {
                    entryItemList.add(cowshedObject);
                }
            }
        }
        return entryItemList;
    }


    //校验状态 所有列表数据
    private ArrayList<CowshedObject> getData(ArrayList<UpdateLiveObj> updateLiveObjs) {

        // Splits records first by whether they name a cowshed, then by status (0 not inspected, 1
        // inspected). Example: records c1/1/3, c1/0/2, none/1/4 and c2/0/5 give c1 (3, 2) and c2
        // (0, 5), then a trailing no-cowshed entry (4, 0), and they add 7 to mInspectionNum.
        ArrayList<CowshedObject> resultList = new ArrayList<>();
        ArrayList<CowshedObject> mList = new ArrayList<>();
        // Collects the distinct cowshed ids; a null or empty id never reaches this set.
        Set set = new HashSet();
        ArrayList<UpdateLiveObj> noInspectionList = new ArrayList<UpdateLiveObj>();//未检验列表
        ArrayList<UpdateLiveObj> inspectionList = new ArrayList<UpdateLiveObj>();//检验列表

        ArrayList<UpdateLiveObj> noInspectionNoCowshedList = new ArrayList<UpdateLiveObj>();//未检验-未选择牛舍
        ArrayList<UpdateLiveObj> inspectionNoCowshedList = new ArrayList<UpdateLiveObj>();//检验-未选择牛舍

        int inspectionNoCowshedTotalNum = 0; //检疫总数量-未选择牛舍
        int noInspectionNoCowshedTotalNum = 0; //未检疫总数量-未选择牛舍
        boolean isSelectCowshed = false;//是否有未选择牛舍的活畜


        //按牛舍分类存入集合
        for (UpdateLiveObj updateLiveObj : updateLiveObjs) {

            //将所有牛舍id提出来  用来展示牛舍
            if (updateLiveObj.getCowshedId() == null || updateLiveObj.getCowshedId().equals("")) {//没牛舍列表信息

                //未检验
                if (updateLiveObj.getStatus() == 0) {
                    noInspectionNoCowshedList.add(updateLiveObj);
                    noInspectionNoCowshedTotalNum += updateLiveObj.getNum();
                }
                //已检验
                else if (updateLiveObj.getStatus() == 1) {
                    inspectionNoCowshedList.add(updateLiveObj);
                    mInspectionNum += updateLiveObj.getNum();
                    inspectionNoCowshedTotalNum += updateLiveObj.getNum();
                }

                // Set for any record that lacks a cowshed id, even one whose status is neither 0
                // nor 1, so the no-cowshed entry can appear with both totals at zero and
                // getAdapterData then drops it.
                isSelectCowshed = true;
            } else {
                // The id is kept whatever the status, so a cowshed whose records are all neither 0
                // nor 1 still yields an entry with zero totals.
                set.add(updateLiveObj.getCowshedId());

                //未检验
                if (updateLiveObj.getStatus() == 0) {
                    noInspectionList.add(updateLiveObj);
                }
                //已检验
                else if (updateLiveObj.getStatus() == 1) {
                    inspectionList.add(updateLiveObj);
                    mInspectionNum += updateLiveObj.getNum();
                }
            }

        }

        // Copying the set fixes the entry order to HashSet iteration order, which need not match
        // the order the server returned the records in.
        List cowshedIdList = new ArrayList(set);
        for (int i = 0; i < cowshedIdList.size(); i++) {
            CowshedObject cowshedObject = new CowshedObject();
            cowshedObject.setCowshedId((String) cowshedIdList.get(i));
            mList.add(cowshedObject);
        }


        for (CowshedObject cowshedObject : mList) {

            ArrayList<UpdateLiveObj> inspectionList_ = new ArrayList<UpdateLiveObj>();//检验列表
            ArrayList<UpdateLiveObj> noInspectionList_ = new ArrayList<UpdateLiveObj>();//未检验列表


            int inspectionTotalNum = 0; //检疫总数量
            int noInspectionTotalNum = 0; //未检疫总数量

            //检疫中 已检疫
            for (UpdateLiveObj updateLiveObj : inspectionList) {
                // Each cowshed rescans the full inspected and uninspected lists, matching records
                // by cowshed id.
                if (cowshedObject.getCowshedId().equals(updateLiveObj.getCowshedId())) {
                    inspectionTotalNum += updateLiveObj.getNum();
                    inspectionList_.add(updateLiveObj);
                }
            }

            //检疫中 未检疫
            for (UpdateLiveObj updateLiveObj : noInspectionList) {
                if (cowshedObject.getCowshedId().equals(updateLiveObj.getCowshedId())) {
                    noInspectionTotalNum += updateLiveObj.getNum();
                    noInspectionList_.add(updateLiveObj);
                }
            }


            if (!inspectionList_.isEmpty()) {
                cowshedObject.setInspectionList(inspectionList_);
                cowshedObject.setCowshedName(inspectionList_.get(0).getCowshedName());
            }

            // The name comes from the first matching record; when both lists are present, the
            // uninspected list's name is set last and wins.
            if (!noInspectionList_.isEmpty()) {
                cowshedObject.setNoInspectionList(noInspectionList_);
                cowshedObject.setCowshedName(noInspectionList_.get(0).getCowshedName());
            }

            // Totals are set even when zero, and getAdapterData relies on them to drop cowsheds
            // that have nothing in the current mode.
            cowshedObject.setInspectionTotalNum(inspectionTotalNum);
            cowshedObject.setNoInspectionTotalNum(noInspectionTotalNum);
            resultList.add(cowshedObject);

        }


        //未选择牛舍
        if (isSelectCowshed) {
            // Records without a cowshed form one extra entry, added after all cowshed entries,
            // with an empty id and name.
            CowshedObject cowshedObject = new CowshedObject();
            cowshedObject.setCowshedId("");
            cowshedObject.setCowshedName("");
            if (inspectionNoCowshedList.size() > 0) {
                cowshedObject.setInspectionList(inspectionNoCowshedList);
            }
            if (noInspectionNoCowshedList.size() > 0) {
                cowshedObject.setNoInspectionList(noInspectionNoCowshedList);
            }
            cowshedObject.setNoInspectionTotalNum(noInspectionNoCowshedTotalNum);
            cowshedObject.setInspectionTotalNum(inspectionNoCowshedTotalNum);
            resultList.add(cowshedObject);
        }

        return resultList;
    }
}
