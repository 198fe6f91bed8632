/*
 * Collects vehicle details for a direct order and submits them. The launching Intent carries a
 * DirectOrderObj under "order"; initData shows the total, the deposit and the remaining amount,
 * and fetches the delivery address by the order's addrId. The first car uses fixed views, while
 * each added car row is built by CarUtil into parallel view lists. Transport certificates come
 * back from UploadVehicleCertificateActivity under two request codes, one for the fixed row and
 * one for added rows. Confirming validates every row through CarUtil, collects CarItemBeans
 * stamped with the order id and address, and posts a DeliveryOrderObj as JSON to "order/car".
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.DeliveryOrderObj;
import com.syderen.xmb.bean.order.DirectOrderObj;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.CarUtil;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCarActivity extends BaseActivity {

    private TitleView tvTitleView;
    /**
     * Start date, end date and transport certificate selectors of the fixed first car; added rows
     * keep theirs in the lists below.
     */
    private SelectorInputView<String> sivStartDateSelection, sivEndDateSelection, slivTransportCard;
    private SingleLineInputView slivCarNo, slivCarFee;
    private TextView mTvAddCar, mTvDepositFee, mTvOrderamount, mTvFee,mTvCarfee;
    private EditText mEtCarfee;
    private LinearLayout mAddCarRe;

    private TextView tvConfirmRelease;
    private static final int REQUEST_CODE_CAR_LICENSE = 104;//启运凭证
    private static final int REQUEST_CODE_CARS_LICENSE = 105;//新增车辆的启运凭证
    /**
     * One-based position of the added row whose certificate is being chosen; it stays 0 until an
     * added row asks, and onActivityResult ignores 0.
     */
    private int transPosition = 0;
    /**
     * Parallel per-row collections filled by CarUtil.addCarContent and read by validation and
     * collection, so one index refers to the same added car in every list.
     */
    private LinkedList<ImageView> listDel = new LinkedList<>();
    private List<SingleLineInputView> carNoViewList = new ArrayList<>();
    private List<SingleLineInputView> carFeeViewList = new ArrayList<>();
    private List<SelectorInputView<String>> startDateViewList = new ArrayList<>();
    private List<SelectorInputView<String>> endDateViewList = new ArrayList<>();
    private List<SelectorInputView<String>> transportcardViewList = new ArrayList<>();

    private List<CarItemBean> carItemBeanList = new ArrayList<>();
    /**
     * Order passed in on launch; read by the fee display, the address request and the submission.
     */
    private DirectOrderObj mObj = null;
    /**
     * Filled asynchronously by requestAddressData and read when building the car list, so it stays
     * null until that response is parsed.
     */
    private ShippingAddressInfoObj shippingAddressInfoObj = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcar;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        mTvAddCar.setOnClickListener(v -> {//添加车辆
            CarUtil.addCarContent(v, this, mAddCarRe, listDel, carNoViewList, startDateViewList, endDateViewList,
                    transportcardViewList, position -> {
                        // Stored before launching the upload screen so the result can be routed
                        // back to the row that asked.
                        transPosition = position;
                        startActivityForResult(new Intent(this, UploadVehicleCertificateActivity.class),
                                REQUEST_CODE_CARS_LICENSE);
                    });
        });
        // The final flag is false for the start date and true for the end date; both selectors are
        // passed so CarUtil can see the pair.
        sivStartDateSelection.setOnClickListener(v -> CarUtil.chooseTime(this, sivStartDateSelection, sivEndDateSelection, false));
        sivEndDateSelection.setOnClickListener(v -> CarUtil.chooseTime(this, sivStartDateSelection, sivEndDateSelection, true));
        slivTransportCard.setOnClickListener(v -> {//运输证
            startActivityForResult(new Intent(this, UploadVehicleCertificateActivity.class),
                    REQUEST_CODE_CAR_LICENSE);
        });
        mEtCarfee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String carFee = s.toString();
                // Empty text leaves the last shown amount; text that does not parse as a number
                // returns without updating.
                if (!StringUtils.isEmpty(carFee)) {
                    double fee;
                    try {
                        fee = Double.parseDouble(carFee);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    BigDecimal amount = new BigDecimal(mObj.totalAmount);
                    BigDecimal depositFee = new BigDecimal(mObj.deposit); //订金
                    BigDecimal carFees = new BigDecimal(fee); //运费
                    // Amount due is total minus deposit plus freight, e.g. total 100, deposit 30
                    // and freight 20 give 100 - 30 + 20 = 90, shown after "¥".
                    mTvFee.setText("¥" + DoubleUtils.getDoubleString(amount.subtract(depositFee).add(carFees).doubleValue()));
                }

            }
        });
        tvConfirmRelease.setOnClickListener(v -> {
            confirmReleaseEvent();
        });
    }

    private void confirmReleaseEvent() {
        boolean tag = CarUtil.isAllCarItemDataFinish(this, listDel, slivCarNo,
                sivStartDateSelection, sivEndDateSelection, slivTransportCard,
                carNoViewList, startDateViewList, endDateViewList, transportcardViewList);
        // Order id and the freight text, sent raw and unparsed, are set before checking validity,
        // but the object is only sent when the check passes.
        DeliveryOrderObj obj = new  DeliveryOrderObj();
        obj.setOrderId(mObj.orderId);
        obj.setCarFee(mEtCarfee.getText().toString());
        if (!tag) {//返回为false表示车辆信息完整
            //校验完成，封装信息
            List<CarItemBean> carList = CarUtil.getAllCarData(listDel, slivCarNo, sivStartDateSelection,
                    sivEndDateSelection, slivTransportCard, carNoViewList, startDateViewList,
                    endDateViewList, transportcardViewList);
            if (carList != null && !carList.isEmpty()) {
                for (int i = 0; i < carList.size(); i++) {
                    carList.get(i).setOrderId(mObj.orderId);
                    // Address parts are joined with no separators; the same full address is
                    // written to every car.
                    carList.get(i).setAddr(shippingAddressInfoObj.province+
                            shippingAddressInfoObj.city+shippingAddressInfoObj.district+shippingAddressInfoObj.detail);
                }
                Log.e("====", "car===" + new Gson().toJson(carList));
                obj.setCarList(carList);
            }

            Log.e("====", "obj===" + new Gson().toJson(obj));
            // The request goes out only after validation passes and every car has been stamped.
            CommfirmData(obj);
        } else {//车辆信息不完整
            Toast.makeText(this, "请完善车辆信息！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initData() {
        // Deserialized from the "order" extra; the lines below dereference it directly.
        mObj = (DirectOrderObj) getIntent().getSerializableExtra("order");
        // Asynchronous, so the address may still be null when the amounts below are shown.
        requestAddressData();

        //押金
        mTvDepositFee.setText("- ¥" + mObj.deposit);
        mTvOrderamount.setText("¥" + mObj.totalAmount);

        BigDecimal amount = new BigDecimal(mObj.totalAmount);
        BigDecimal depositFee = new BigDecimal(mObj.deposit); //订金
        // Initial amount leaves freight out, e.g. total 100 and deposit 30 show 70; the freight
        // watcher adds freight to this base.
        mTvFee.setText("¥" + DoubleUtils.getDoubleString(amount.subtract(depositFee).doubleValue()));
    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        sivStartDateSelection = (SelectorInputView<String>) findViewById(R.id.siv_startDate);
        sivEndDateSelection = (SelectorInputView<String>) findViewById(R.id.siv_endDate);
        slivCarNo = (SingleLineInputView) findViewById(R.id.sliv_num);
        slivTransportCard = (SelectorInputView<String>) findViewById(R.id.siv_transportCard);
        mTvAddCar = (TextView) findViewById(R.id.tv_pl);
        mAddCarRe = (LinearLayout) findViewById(R.id.addCarRe);
        mTvDepositFee = (TextView) findViewById(R.id.tv_depositFee);
        mEtCarfee = (EditText) findViewById(R.id.et_carfee);
        mTvOrderamount = (TextView) findViewById(R.id.tv_orderamount);
        mTvFee = (TextView) findViewById(R.id.tv_fee);
        tvConfirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAR_LICENSE) {
            if (data != null) {
                // The uploaded certificate comes back as a VoucherBean under this result key.
                VoucherBean voucherBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                if (voucherBean != null) {
                    // The voucher is kept as JSON in the selector's value, and "已上传" is the label
                    // shown to the user.
                    slivTransportCard.setSelectorValue(new Gson().toJson(voucherBean), "已上传");
                }
            }
        } else if (requestCode == REQUEST_CODE_CARS_LICENSE) {//新增车辆的启运凭证
            if (data != null) {
                VoucherBean voucherBean = (VoucherBean) data.getSerializableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                // Position p maps to list index p - 1, e.g. the second added row (position 2) uses
                // index 1.
                if (voucherBean != null && this.transPosition >= 1) {
                    transportcardViewList.get(transPosition - 1).setSelectorValue(new Gson().toJson(voucherBean), "已上传");
                }
            }
        }
    }

    private void requestAddressData() {
        if(null == mObj){
            return;
        }
        NetUtils.Load().setUrl("personalcenter/receivingAddress/queryById")
                .setNetData("id", "" + mObj.addrId)
                .setCallBack((NetDataBack<String>) data -> this.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        shippingAddressInfoObj = (new Gson().fromJson(jsonObject.optString("result"),
                                ShippingAddressInfoObj.class));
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

    private void CommfirmData(DeliveryOrderObj req){
        NetUtils.Load().setUrl("order/car").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                Log.e("====","response==="+new Gson().toJson(response));
                // Marked selected on any server reply, before the response code is checked.
                tvConfirmRelease.setSelected(true);
                // Code 200 opens the order detail with the order id and type 1 and closes this
                // screen; any other code shows the server message, or "null" if it is absent.
                if(response.getCode()==200){
                    Intent intent = new Intent(AddCarActivity.this,OrderDetailDirectActivity.class);
                    intent.putExtra("id",mObj.orderId);
                    intent.putExtra("type",1);
                    AddCarActivity.this.startActivity(intent);
                    AddCarActivity.this.finish();
                }else{
                    Toast.makeText(AddCarActivity.this, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }).postJson(this,new Gson().toJson(req));
    }
}
