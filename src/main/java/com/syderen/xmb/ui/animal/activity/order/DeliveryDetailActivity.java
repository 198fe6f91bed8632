/*
 * Shows one delivery batch of a livestock order and lets the user add cars to it or pay for it.
 * initViews reads the batch from the intent: the status, batch number, deposit, the DeliveryOrder
 * and a read-only flag. It then starts three queries: the batch's cars, its purchased details and
 * its quarantine records. The tab choice, the stored role and the flags isCarInfo, isHasDetail,
 * mStatus and isNotEdit decide which views refreshCarView and setBtnState show. Agents fill car
 * rows and submit them through order/car/addBatch. Other roles pay through order/pay/batchPay
 * while the status is 0, and onResume queries the status again.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.InspectionObj;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.bean.order.PayResultObj;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.ChoosedInspectionAdapter;
import com.syderen.xmb.ui.animal.adapter.DeliveryCarAdapter;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.CarUtil;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDetailActivity extends BaseActivity {

    /**
     * Both codes open the certificate upload screen. 104 fills the fixed slivTransportCard
     * selector and 105 fills the selector of the added row stored in transPosition;
     * onActivityResult branches on them.
     */
    private static final int REQUEST_CODE_CAR_LICENSE = 104; //上传运输证
    private static final int REQUEST_CODE_CARS_LICENSE = 105; //上传新增车辆的运输证

    private TitleView tvTitleView;
    private TextView mTvBatchNum;
    private TextView mTvStatus;
    private TextView mTvOrderNo;
    private TextView mTvTotalNum;
    private TextView mTvTotalMoney;
    private TextView mTvAgentFee;
    private TextView mTvFeedFee;
    private TextView mTvDepositFee;
    private TextView mTvInspectionFee;
    private TextView mTvRealMoney;
    private RelativeLayout mUnityRe;
    private RelativeLayout mPriceRe;
    private TextView mTvUnityTab;
    private TextView mTvTab;
    private View vCustomLine1;
    private View vCustomLine2;
    /**
     * Car entry form, made of the first car plus any added rows; refreshCarView shows it only to
     * agents before any car exists.
     */
    private LinearLayout mUnityLl;
    private LinearLayout mAddCarRe;
    private LinearLayout noCarDataRe;//暂无车辆数据
    /**
     * Purchased detail list shown under the price tab and filled by requestOrderDetailData.
     */
    private RecyclerView mRecycleView;
    private LinearLayout noDataRe;
    private LinearLayout mCommitRe;
    private TextView mTvcommit;
    /**
     * Buyer pay bar; refreshCarView shows it only to non-agent roles while mStatus is 0, unless
     * isNotEdit hides it.
     */
    private LinearLayout mBuyerPayRe;
    private TextView mTvPayMoney;
    private RelativeLayout mAddView;
    private TextView mTvAddCar;
    /**
     * Receives one inflated row per distinct quarantine item title from getInspectionTotalData.
     */
    private LinearLayout mInspectionTotalView;
    private LinearLayout mCarInfoOfDelivery;
    /**
     * List of the cars already saved for this batch, filled with a DeliveryCarAdapter by
     * requestCarList.
     */
    private RecyclerView mCarInforecycleView;

    private SelectorInputView<String> sivStartDateSelection;//起运日期
    private SelectorInputView<String> sivEndDateSelection;//到达日期
    private SingleLineInputView slivCarNo;//车牌号
    private SingleLineInputView slivCarFee;//运费
    private SelectorInputView<String> slivTransportCard;//运输证

    private int mStatus = 0;//0:待付款，1：已发货
    /**
     * Batch ordinal from the intent, used only in the header text; 0 when the extra is absent.
     */
    private int mBatchNum;
    private String mDeposit = "";
    /**
     * Delivery order from the intent; every request reads its order id, its own id or its detail
     * ids. requestDeliveryOrder reads back only the status and does not replace this object.
     */
    private OrderObj.DeliveryOrder mData;
    private String mId;
    /**
     * Set by requestOrderDetailData and read by setBtnState(2) to choose between the list and
     * noDataRe.
     */
    private boolean isHasDetail = false;
    /**
     * True once the server has at least one car for this batch; set by requestCarList and
     * requestAddCarInfo and read by refreshCarView.
     */
    private boolean isCarInfo = false;
    private boolean isNotEdit;//不可编辑时隐藏提交、支付和添加

    /**
     * Delete icons of the added car rows. Together with the view lists below, they are handed to
     * CarUtil both when a row is added and when the rows are checked and collected.
     */
    private LinkedList<ImageView> listDel = new LinkedList<>();
    private List<SingleLineInputView> carNoViewList = new ArrayList<>();
    private List<SingleLineInputView> carFeeViewList = new ArrayList<>();
    private List<SelectorInputView<String>> startDateViewList = new ArrayList<>();
    private List<SelectorInputView<String>> endDateViewList = new ArrayList<>();
    /**
     * Indexed by transPosition - 1 in onActivityResult, so its order must match the 1-based row
     * positions CarUtil reports.
     */
    private List<SelectorInputView<String>> transportcardViewList = new ArrayList<>();

    private List<CarItemBean> carItemBeanList = new ArrayList<>();
    /**
     * One aggregated entry per distinct quarantine item title, with its summed price.
     */
    private ArrayList<InspectionObj> mInspectionItemTotal = new ArrayList<>();
    private String mIds;
    /**
     * Sum of the aggregated item totals, shown in mTvInspectionFee.
     */
    private double mInspectionTotalPrice = 0;
    private int transPosition = 0;//新增车辆行的位置，从1开始
    /**
     * Submission guard: cleared while order/car/addBatch is pending so repeated taps send nothing.
     */
    private boolean isClick = true;

    @Override
    protected void initListeners() {
        //返回
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });

        //按单位
        mUnityRe.setOnClickListener(v -> {
            // Tab 1 shows the car section and tab 2 the purchased detail list; see setBtnState.
            setBtnState(1);
        });

        //按价格
        mPriceRe.setOnClickListener(v -> {
            setBtnState(2);
        });

        //添加运输
        mAddView.setOnClickListener(v -> {
            // CarUtil builds the added car row inside mAddCarRe from the lists passed here. The
            // callback gives the row's 1-based position, which transPosition keeps so the upload
            // result lands in that row's selector.
            CarUtil.addCarContent(v, this,  mAddCarRe,
                    listDel, carNoViewList, startDateViewList,
                    endDateViewList, transportcardViewList, position -> {
                        //选择图片
                        transPosition = position;
                        Intent intent = new Intent(this, UploadVehicleCertificateActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_CARS_LICENSE);
                    });
        });

        // The last argument is false when the start date is picked and true for the end date; both
        // selectors are passed to CarUtil each time.
        sivStartDateSelection.setOnClickListener(v -> CarUtil.chooseTime(this, sivStartDateSelection,  sivEndDateSelection,false));
        sivEndDateSelection.setOnClickListener(v -> CarUtil.chooseTime(this, sivStartDateSelection,  sivEndDateSelection,true));
        //证件照
        slivTransportCard.setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadVehicleCertificateActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CAR_LICENSE);
        });

        //提交
        mTvcommit.setOnClickListener(v -> {
            confirmReleaseEvent();
        });

        //买方支付
        mBuyerPayRe.setOnClickListener(v -> {
            // Payment starts only for a positive actual amount; zero or less shows a toast and
            // sends no request.
            if (mData.getActualPaymentAmount() > 0){
                requestOrderBatchPay();
            }else {
                ToastUtil("暂无已挑选活畜，无法完成支付");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing to refresh without a delivery order or its id, because requestDeliveryOrder
        // queries by mData.getId(). When both are present, the status is fetched again on every
        // resume.
        if (mData == null) return;
        if (StringUtils.isEmpty(mData.getId())) return;
        //查询发货单状态
        requestDeliveryOrder();
    }

    @Override
    protected void initData() {
        // Without the intent's delivery order the header keeps its layout defaults.
        if (mData == null) return;
        refreshInitData();
    }

    private void refreshInitData(){
        // Only status 0 and 1 have a label; any other value leaves the status text as the layout
        // set it.
        if(mStatus == 0){
            mTvStatus.setText("待付款");
        }else if(1== mStatus){
            mTvStatus.setText("已发货");
        }
        mTvBatchNum.setText("第"+ mBatchNum +"批发货记录");
        mTvOrderNo.setText(mData.getId());
        mTvTotalNum.setText(mData.getLivestockNum() + "");
        mTvTotalMoney.setText("￥" + DoubleUtils.getDoubleString(mData.getLivestockTotalPrice()));
        mTvAgentFee.setText("￥" + DoubleUtils.getDoubleString( mData.getAgentServiceExpenses()));
        mTvFeedFee.setText("￥" + DoubleUtils.getDoubleString( mData.getFeedExpenses()));//饲养费
        // The deposit string from the intent is shown as a deduction exactly as received; unlike
        // the other amounts it is not formatted by DoubleUtils.
        mTvDepositFee.setText("-￥" + mDeposit);
        // The actual amount has no currency sign here; the pay button text below repeats it with
        // one.
        mTvRealMoney.setText(DoubleUtils.getDoubleString(mData.getActualPaymentAmount()));
        mTvPayMoney.setText("去支付￥" + DoubleUtils.getDoubleString(mData.getActualPaymentAmount()));
    }

    private void refreshCarView(){
        // The role stored in the application picks the branch: agents enter and submit cars, and
        // other roles view cars and may pay.
        String role = BaseApplication.getApplication().getRoleType();
        if (SPConfig.SP_ROLE_AGENT.equals(role)) {//获取本地存的
            mBuyerPayRe.setVisibility(View.GONE);
            // Agents see the entry form and submit bar until at least one car exists; after that
            // they see only the car list.
            if (!isCarInfo){
                mCommitRe.setVisibility(View.VISIBLE);
                mUnityLl.setVisibility(View.VISIBLE);
                mCarInforecycleView.setVisibility(View.GONE);
            }else {
                mCommitRe.setVisibility(View.GONE);
                mUnityLl.setVisibility(View.GONE);
                mCarInforecycleView.setVisibility(View.VISIBLE);
            }
        } else {
            mCommitRe.setVisibility(View.GONE);
            mUnityLl.setVisibility(View.GONE);
            // Other roles never get the form; they see the car list or the no-car placeholder.
            if (!isCarInfo){
                noCarDataRe.setVisibility(View.VISIBLE);
                mCarInforecycleView.setVisibility(View.GONE);
            }else {
                noCarDataRe.setVisibility(View.GONE);
                mCarInforecycleView.setVisibility(View.VISIBLE);
            }
            //待付款时显示支付
            if (mStatus == 0){
                mBuyerPayRe.setVisibility(View.VISIBLE);
            }else {
                mBuyerPayRe.setVisibility(View.GONE);
            }
        }
        // Applied last, so the read-only flag from the intent overrides both role branches; the
        // add icon is hidden only here.
        if (isNotEdit){
            mCommitRe.setVisibility(View.GONE);
            mBuyerPayRe.setVisibility(View.GONE);
            mAddView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to status 0, batch 0 and editable.
            mStatus = intent.getIntExtra("status",0);
            mBatchNum = intent.getIntExtra("batchNum",0);
            mDeposit = intent.getStringExtra("deposit");
            mData = (OrderObj.DeliveryOrder) intent.getSerializableExtra("data");
            isNotEdit = intent.getBooleanExtra("isNotEdit",false);
            // The three queries start before the findViewById calls below. Their callbacks write
            // to those views, so they rely on the lookups having run by the time a response is
            // handled.
            requestCarList();
            requestOrderDetailData();
            requestInspectionList();
        }

        tvTitleView = findViewById(R.id.tv_titleView);
        mTvBatchNum = findViewById(R.id.tv_batchNum);
        mTvStatus = findViewById(R.id.tv_status);
        mTvOrderNo = findViewById(R.id.tv_orderNo);
        mTvTotalNum = findViewById(R.id.tv_totalNum);
        mTvTotalMoney = findViewById(R.id.tv_totalMoney);
        mTvAgentFee = findViewById(R.id.tv_agentFee);
        mTvFeedFee = findViewById(R.id.tv_feedFee);
        mTvInspectionFee = findViewById(R.id.tv_inspectionFee);
        mTvDepositFee = findViewById(R.id.tv_depositFee);
        mTvRealMoney = findViewById(R.id.tv_realMoney);

        mInspectionTotalView = findViewById(R.id.inspectionTotalView);

        mUnityRe = findViewById(R.id.rl_unityPrice);
        mPriceRe = findViewById(R.id.rl_price);

        mTvUnityTab = findViewById(R.id.tv_unityPrice);
        mTvTab = findViewById(R.id.tv_price);

        vCustomLine1 = findViewById(R.id.v_customLine1);
        vCustomLine2 = findViewById(R.id.v_customLine2);

        mUnityLl = findViewById(R.id.ll_unity);

        mCarInfoOfDelivery = findViewById(R.id.carInfoOfDelivery);
        mCarInforecycleView = findViewById(R.id.carInforecycleView);
        mAddView = findViewById(R.id.addIcon);
        sivStartDateSelection = findViewById(R.id.siv_startDate);
        sivEndDateSelection = findViewById(R.id.siv_endDate);
        slivCarNo = findViewById(R.id.sliv_num);
        slivCarFee = findViewById(R.id.sliv_totalamount);
        slivTransportCard = findViewById(R.id.siv_transportCard);
        mTvAddCar = findViewById(R.id.tv_pl);
        mAddCarRe = findViewById(R.id.addCarRe);
        noCarDataRe = findViewById(R.id.noCarDataRe);

        mRecycleView = findViewById(R.id.recycleView);
        noDataRe = findViewById(R.id.noDataRe);

        mCommitRe = findViewById(R.id.commitRe);
        mTvcommit = findViewById(R.id.tv_commit);
        // Selected once here; nothing else in this activity changes the submit button's selected
        // state.
        mTvcommit.setSelected(true);

        mBuyerPayRe = findViewById(R.id.buyerPayRe);
        mTvPayMoney = findViewById(R.id.tv_payMoney);
    }

    private void setBtnState(int position) {
        // Position 1 is the per-unit tab with the car section; any other value selects the price
        // tab with the detail list.
        if (position == 1) {
            mTvUnityTab.setTextColor(getResources().getColor(R.color.mainGreen));
            mTvTab.setTextColor(getResources().getColor(R.color.colorText_second));

            // Car section visibility is recomputed from role, isCarInfo, mStatus and isNotEdit
            // rather than restored, and the detail list is then hidden.
            refreshCarView();
            mRecycleView.setVisibility(View.GONE);
            noDataRe.setVisibility(View.GONE);

            vCustomLine1.setVisibility(View.VISIBLE);
            vCustomLine2.setVisibility(View.GONE);

        } else {
            mTvUnityTab.setTextColor(getResources().getColor(R.color.colorText_second));
            mTvTab.setTextColor(getResources().getColor(R.color.mainGreen));

            //显示第二列布局
            vCustomLine1.setVisibility(View.GONE);
            vCustomLine2.setVisibility(View.VISIBLE);

            // All car-section views are hidden here, the pay bar included, so payment is reachable
            // only from tab 1.
            mCommitRe.setVisibility(View.GONE);
            mBuyerPayRe.setVisibility(View.GONE);
            mUnityLl.setVisibility(View.GONE);
            mCarInforecycleView.setVisibility(View.GONE);
            noCarDataRe.setVisibility(View.GONE);

            // Until requestOrderDetailData answers, isHasDetail is false and the placeholder
            // shows.
            if (!isHasDetail) {
                noDataRe.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
            } else {
                noDataRe.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
            }
        }

    }

    private void confirmReleaseEvent() {
        // Every early return below sets isClick back; on submission, the success callback of
        // requestAddCarInfo sets it back.
        if (!isClick) return;
        isClick = false;
        //1>首先验证是否数据都完整
        boolean isFinish = CarUtil.isAllCarItemDataFinish(this, listDel, slivCarNo, sivStartDateSelection, sivEndDateSelection, slivTransportCard,
                carNoViewList, startDateViewList, endDateViewList,transportcardViewList);
        Logger.e("======Finish========"+ isFinish);
        //只有所有数据都有效情况下才加进List
        //如果有车辆信息，则要验证完整且正确；
        if (!isFinish) {
            List<CarItemBean> carInfoList = CarUtil.getAllCarData(listDel, slivCarNo, sivStartDateSelection, sivEndDateSelection, slivTransportCard,
                    carNoViewList, startDateViewList, endDateViewList,transportcardViewList);
            // A null or empty collection means no usable car row, so nothing is posted.
            if (null == carInfoList || carInfoList.isEmpty()) {
                isClick = true;
                Toast.makeText(this, "请完善车辆信息！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each car is tied to this batch: orderId comes from the order and deliveryOrderId
            // from mData.getId().
            for (int i = 0; i < carInfoList.size(); i++) {
                carInfoList.get(i).setOrderId(mData.getOrderId());
                carInfoList.get(i).setDeliveryOrderId(mData.getId());
            }
            requestAddCarInfo(carInfoList);
        } else {
            isClick = true;
            Toast.makeText(this, "请完善车辆信息！", Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * 查询车辆信息
     */
    private void requestCarList() {
        // The body names the order and this delivery, so the list holds only this batch's cars.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", mData.getOrderId());
            jsonObject.put("deliveryOrderId", mData.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.Load()
                .setUrl("order/car/list")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    // Non-200 responses change nothing, so the current visibility stays.
                    if(200 == response.getCode()){
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            JSONObject resultObj = object.optJSONObject("result");
                            String records = resultObj.optString("records");

                            ArrayList<CarItemBean> list = GsonUtils.parseJson2List(records, CarItemBean.class);

                            Log.e("==requestCarList==", "CarItemBean===" + new Gson().toJson(list));

                            // No cars yet: agents get the entry form back and other roles get the
                            // no-car placeholder.
                            if (list.isEmpty()){
                                isCarInfo = false;
                                //展示提交功能
                                refreshCarView();
                            }else {
                                isCarInfo = true;
                                refreshCarView();
                                // A new layout manager and adapter are set on each response, so
                                // the list is rebuilt from the server's records every time,
                                // including after each submission.
                                mCarInforecycleView.setLayoutManager(new LinearLayoutManager(this));
                                DeliveryCarAdapter carAdapter = new DeliveryCarAdapter(this,list);
                                mCarInforecycleView.setAdapter(carAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(this, jsonObject.toString());
    }

    /***
     * 请求详情接口，出购买列表
     */
    private void requestOrderDetailData() {
        // getOrdreDetailIds holds comma-separated ids ("a,b"), sent whole as the id_in parameter
        // (a parameter holds one value), so the list is filtered to those details.
        NetUtils netUtils = NetUtils.Load()
                .setUrl("order/orderDetail/list")
                .setNetData("order", "desc")
                .setNetData("column", "createTime")
                .setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject resultObj = object.optJSONObject("result");
                        String records = resultObj.optString("records");

                        ArrayList<UpdateLiveObj> list = GsonUtils.parseJson2List(records, UpdateLiveObj.class);
                        // A null or empty list sets isHasDetail false, so the price tab then shows
                        // noDataRe.
                        if (null == list || list.isEmpty()) {
                            isHasDetail = false;
                        } else {
                            Log.e("==requestCarList==", "requestOrderDetailData===" + new Gson().toJson(list));
                            isHasDetail = true;
                            mRecycleView.setLayoutManager(new LinearLayoutManager(this));
                            ChoosedInspectionAdapter detailAdapter = new ChoosedInspectionAdapter(this, list, 1,true);
                            mRecycleView.setAdapter(detailAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }));

        netUtils.setNetData("id_in", mData.getOrdreDetailIds());

        netUtils.LoadNetData(this);
    }

    /***
     * 查询防疫检疫
     */
    private void requestInspectionList() {
        // Uses the same comma-separated ids as the detail list, here as the orderDetailIds_in filter.
        NetUtils netUtils = NetUtils.Load()
                .setUrl("order/quarantineInspection/list")
                .setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject resultObj = object.optJSONObject("result");
                        String records = resultObj.optString("records");

                        ArrayList<InspectionObj> list = GsonUtils.parseJson2List(records, InspectionObj.class);

                        Log.e("==requestCarList==", "requestInspectionList===" + new Gson().toJson(list));
                        // The parsed list, empty or not, goes straight to the aggregation, which
                        // also writes the fee line.
                        getInspectionTotalData(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }));
        netUtils.setNetData("orderDetailIds_in", mData.getOrdreDetailIds());
        netUtils.LoadNetData(this);

    }

    //获取项目的总价
    private void getInspectionTotalData(ArrayList<InspectionObj> inspectionData) {
        // Builds one total per distinct item title across all records. Each record's item JSON
        // array is parsed into DictInspection entries, and each entry adds value times the
        // record's num. Example: record A with num 3 holds X at 2.5, and record B with num 2 holds
        // X at 2.5 and Y at 10. X totals 2.5*3 + 2.5*2 = 12.5, Y totals 20, and the fee line shows
        // 32.5.
        Set<String> list = new HashSet<>();
        if (null == inspectionData || inspectionData.isEmpty()) {
            mInspectionTotalView.setVisibility(View.GONE);
            mTvInspectionFee.setText("¥" +DoubleUtils.getDoubleString( mInspectionTotalPrice)); // no quarantine records: the fee shows the zero total
            return;
        }
        //1>拿到所有的防疫检疫项目的数据（去除重复）
        for (InspectionObj tempObj : inspectionData) {
            if (StringUtils.isEmpty(tempObj.getQuarantineInspectionItems()))
                continue;
            // Records without an item string are skipped; titles go into a set, so a title
            // repeated within or across records gives one row.
            List<DictInspection> dictInspections = JSONArray.parseArray(tempObj.getQuarantineInspectionItems()).toJavaList(DictInspection.class);
            for (DictInspection objDict : dictInspections) {
                list.add(objDict.getTitle());
            }
        }

        // The row order follows HashSet iteration, not the order of the records.
        List<String> inspectionList = new ArrayList<>(list);

        //2>遍历总的防疫项目
        for (int index = 0; index < inspectionList.size(); index++) {
            InspectionObj inspectionObj = new InspectionObj();
            // The user-name field of these new objects carries the item title; the matching below
            // and the row label both read it.
            inspectionObj.setQuarantineInspectionUserName(inspectionList.get(index));
            mInspectionItemTotal.add(inspectionObj);
        }
        // For each title, every record's items are parsed again and matched to it by exact title
        // equality.
        for (int index = 0; index < mInspectionItemTotal.size(); index++) {
            //3>遍历所有item
            for (InspectionObj objItem : inspectionData) {
                if (StringUtils.isEmpty(objItem.getQuarantineInspectionItems()))
                    continue;
                //4>遍历item的items(防疫检疫内容对象)
                List<DictInspection> dictInspections = JSONArray.parseArray(objItem.getQuarantineInspectionItems()).toJavaList(DictInspection.class);
                for (DictInspection objDict : dictInspections) {
                    //5>判断相同的item
                    if (mInspectionItemTotal.get(index).getQuarantineInspectionUserName().equals(objDict.getTitle())) {
                        double totalPrice = mInspectionItemTotal.get(index).getTotalPrice();

                        // The value is a decimal string parsed at each match and multiplied by the
                        // record's num before being added to the title's running total.
                        totalPrice += Double.parseDouble(objDict.getValue()) * objItem.getNum();
                        mInspectionItemTotal.get(index).setTotalPrice(totalPrice);
                    }
                }
            }
        }
        // Empty when no record had item entries; the section is then hidden and the fee text is
        // not updated.
        if (mInspectionItemTotal.isEmpty()) {
            mInspectionTotalView.setVisibility(View.GONE);
        } else {
            mInspectionTotalView.setVisibility(View.VISIBLE);
            //6.遍历加入布局
            for (InspectionObj item : mInspectionItemTotal) {
                // Each total gets its own inflated row with the title and the amount formatted by
                // DoubleUtils. Every row's total is added to mInspectionTotalPrice, so the fee
                // line shows their sum.
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_inspection, null);
                TextView content = (TextView) inflate.findViewById(R.id.tv_name);
                TextView money = (TextView) inflate.findViewById(R.id.tv_needle);
                content.setText(item.getQuarantineInspectionUserName());
                money.setText(DoubleUtils.getDoubleString(item.getTotalPrice()));
                mInspectionTotalView.addView(inflate);
                mInspectionTotalPrice += item.getTotalPrice();
            }
            mTvInspectionFee.setText("¥" +DoubleUtils.getDoubleString( mInspectionTotalPrice));
        }
    }

    /***
     * 上传证件照回来
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled upload or a result without data leaves the selectors unchanged.
        if (RESULT_OK == resultCode && null != data) {

            if (REQUEST_CODE_CAR_LICENSE == requestCode) {
                VoucherBean certificateBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                Log.e("====", "VoucherBean===" + new Gson().toJson(certificateBean));
                if (null != certificateBean) {
                    // The selector keeps the voucher, serialized as JSON, as its value and shows a
                    // label meaning uploaded.
                    slivTransportCard.setSelectorValue(new Gson().toJson(certificateBean), "已上传");
                }
            } else if (REQUEST_CODE_CARS_LICENSE == requestCode) {
                //更新对应model的certificateBean
                VoucherBean certificateBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                Log.e("====" + transPosition, "VoucherBeanssss===" + new Gson().toJson(certificateBean));
                // transPosition is 1-based, so row 2 maps to index 1. A value of 0 means no added
                // row asked for an upload, and the result is dropped.
                if (null != certificateBean && transPosition >= 1) {
                    transportcardViewList.get(transPosition - 1).setSelectorValue(new Gson().toJson(certificateBean), "已上传");
                }
            }
        }
    }

    /***
     * 第一次添加车辆信息，
     * @param addCarList
     */
    private void requestAddCarInfo(List<CarItemBean> addCarList) {
        // Posts the cars as one JSON array. isClick is released before the code check, so a
        // rejected submission can be sent again.
        NetUtils.Load()
                .setUrl("order/car/addBatch")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        isClick = true;
                        if (200 == response.getCode()) {
                            ToastUtil("上传成功");
                            // Switches to the car list at once; requestCarList then fetches the
                            // saved cars to fill its adapter.
                            isCarInfo = true;
                            mCommitRe.setVisibility(View.GONE);
                            mUnityLl.setVisibility(View.GONE);
                            mCarInforecycleView.setVisibility(View.VISIBLE);
                            requestCarList();
                        }
                    }
                })
                .postJson(this, new Gson().toJson(addCarList));
    }


    /***
     * 买方去支付
     */
    private void requestOrderBatchPay() {
        // Pays for this delivery only: the order id, this delivery order's id and the actual
        // amount, which the click handler checked to be positive.
        NetUtils.Load()
                .setUrl("order/pay/batchPay")
                .setNetData("orderId", mData.getOrderId())
                .setNetData("deliveryOrderIds", mData.getId())
                .setNetData("amount", mData.getActualPaymentAmount())
                .setCallBack((NetDataBack<String>) result -> runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        PayResultObj obj = new Gson().fromJson(jsonObject.optString("result"), PayResultObj.class);
                        if (null != obj) {
                            // The payment module receives the result's data with the fixed
                            // "EM_PAY" argument; a null parse result starts nothing.
                            PayRouteUtils.startPayment(DeliveryDetailActivity.this, "EM_PAY", obj.data);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }))
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {

                    }
                })
                .LoadNetData(this);
    }

    /***
     * 查询发货单详情
     */
    private void requestDeliveryOrder() {
        NetUtils.Load()
                .setUrl("order/deliveryOrder/queryById")
                .setNetData("id", mData.getId())
                .setCallBack((NetDataBack<String>) result -> {
                    runOnUiThread(() -> {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only the status of the returned order is used. The header amounts
                            // stay those from the intent, and the status text from refreshInitData
                            // is not rewritten.
                            OrderObj.DeliveryOrder deliveryOrder = new Gson().fromJson(jsonObject.optString("result"), OrderObj.DeliveryOrder.class);
                            Log.e("==requestCarList==", "CarItemBean===" + new Gson().toJson(deliveryOrder));
                            if (null != deliveryOrder) {
                                mStatus = deliveryOrder.getStatus();
                                // The pay bar and form visibility follow the new status.
                                refreshCarView();
                            }
                        }catch (JSONException e){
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliverydetail;
    }
}
