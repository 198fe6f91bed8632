/*
 * Shows a payment-choice screen for one order and starts the chosen payment. openPayActivity
 * stores the caller's callback in PayUtils and starts the screen with the order response as the
 * "params" extra. On creation the response is parsed into payData, and payment methods 01 to 04
 * are kept in supportedPayItems. The merchant name, the amount and that list are then shown. The
 * static activeActivity and progressDialog let finishPayActivity close the screen and its spinner
 * from outside, and payMethod holds the current selection that requestPayItem sends to the server.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.httpclient.AsyncHttp;
import com.icbc.ndf.jft.item.DataBean;
import com.icbc.ndf.jft.item.DisplayBean;
import com.icbc.ndf.jft.item.MyAdapter;
import com.icbc.ndf.jft.item.PayItemBean;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.DialogUtils;
import com.icbc.ndf.jft.utils.LogUtil;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.icbc.ndf.jft.utils.PayUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/***
 * 支付选择界面-根据订单数据展示可选的支付方式
 * <p/>
 * 支付方式字典：01：银行卡支付 02：微信支付 03：支付宝支付 04：钱包支付
 */

public class PayActivity extends Activity {

    /**
     * 订单信息
     */
    DataBean payData;
    /**
     * 原始订单数据
     */
    String params;

    private TextView fundText;
    private TextView merchantNameText;
    Button payButton;
    private ListView payListView;
    private ImageView titleBackImage;
    private TextView otherText;
    RelativeLayout otherLayout;
    boolean pending = true;

    MyAdapter adapter;
    /**
     * 订单返回的全部支付方式
     */
    ArrayList<PayItemBean> payTypes;
    /**
     * Holds only the payment methods with dictionary codes 01 to 04; the list adapter and
     * clearCheckedItems both work on this same list, so checked flags set here are what the list
     * displays.
     */
    ArrayList<PayItemBean> supportedPayItems = new ArrayList<PayItemBean>();

    /**
     * 当前支付页面
     */
    private static Activity activeActivity;
    /**
     * Set by requestPayItem before each post and dismissed by finishPayActivity; because it is
     * static, a newer request replaces the reference to an older dialog.
     */
    public static Dialog progressDialog;

    /**
     * Handler that keeps a reference to this activity.
     */
    Handler handler = new PayActivityHandler(this);
    /**
     * 支付方法
     */
    String payMethod = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payactivity);
        //初始化视图控件
        initViews();
        //绑定监听
        bindListeners();
        // Clears the application-wide payMethod each time the screen is created, so no earlier
        // choice carries over.
        PhoneApplication.getInstance().payMethod = "";
        payButton.setOnClickListener(new PayButtonClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 666, including a cancelled result, closes this screen too.
        if (resultCode != 666) {
            finish();
        }
    }

    /**
     * 唤起支付页面
     *
     * @param activity  必填传递当期页面的activity指针
     * @param orderResp 创建订单获取的数据，必填
     * @param orderBack 支付状态回调，必填
     */
    public static void openPayActivity(Activity activity, String orderResp, OrderResultCallBack orderBack) {
        // The callback is stored statically before the activity starts; parseOrderResponse and
        // bindPayData report errors through it, so this method must run before the screen is
        // created.
        PayUtils.callBack = orderBack;
        Intent intent = new Intent(activity, PayActivity.class);
        // Without the extra, getStringExtra returns null and parsing fails inside
        // parseOrderResponse's catch.
        if (orderResp != null)
            intent.putExtra("params", orderResp);
        activity.startActivity(intent);
    }

    public static void finishPayActivity() {
        if (activeActivity != null)
            activeActivity.finish();
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    private void initViews() {
        // Registered first so finishPayActivity, which parseOrderResponse may call on a bad return
        // code, can find and finish this instance.
        activeActivity = this;
        //解析Intent中传入的订单数据
        String orderResp = getIntent().getStringExtra("params");
        this.params = orderResp;
        this.parseOrderResponse(orderResp);

        payButton = (Button) findViewById(R.id.bt_gopay);
        payListView = (ListView) findViewById(R.id.lv_payList);
        titleBackImage = (ImageView) findViewById(R.id.img_titleback);
        fundText = (TextView) findViewById(R.id.tx_pay_fund);
        merchantNameText = (TextView) findViewById(R.id.tx_merch_name);
        otherText = (TextView) findViewById(R.id.tv_other);
        otherLayout = (RelativeLayout) findViewById(R.id.rl_other);

        // Skips binding when parsing has already called finishPayActivity.
        if (!isFinishing()) {
            bindPayData(payData);
        }
    }

    /**
     * Any exception in here, such as a null payData after a failed parse, is reported to the
     * callback as error 07.
     */
    private void bindPayData(DataBean payData) {
        try {
            String merName = payData.displayData.subMerName;
            this.payTypes = payData.displayData.payTypeSupport;
            String fund = payData.displayData.payAmount;
            ArrayList<PayItemBean> payItems = payData.displayData.payTypeSupport;
            // Codes outside 01 to 04 are dropped; for example, codes [01, 05, 03] leave [01, 03]
            // in the list.
            for (int i = 0; i < payItems.size(); i++) {
                if ("01".equals(payItems.get(i).payMethodDict)
                        || "02".equals(payItems.get(i).payMethodDict)
                        || "03".equals(payItems.get(i).payMethodDict)
                        || "04".equals(payItems.get(i).payMethodDict)
                ) {
                    supportedPayItems.add(payItems.get(i));
                }
            }
            // Pre-checks the first kept method and makes it the current payMethod; with an empty
            // list, payMethod keeps its default "01".
            if (supportedPayItems.size() > 0) {
                supportedPayItems.get(0).isChecked = true;
                payMethod = supportedPayItems.get(0).payMethodDict;
            }

            merchantNameText.setText(merName);
            fundText.setText("￥" + fund);
            adapter = new MyAdapter(supportedPayItems, payData.displayData, PayActivity.this);

            payListView.setAdapter(adapter);

        } catch (Exception e1) {
            //流异常 解析异常 error07
            PayResultVO payResult = new PayResultVO();
            payResult.tranCode = Constants.JFT_PAY_ERROR_07;
            PayUtils.callBack.onError(payResult);
            e1.printStackTrace();
        }
    }

    /**
     * 请求支付item链接
     *
     * @throws UnsupportedEncodingException
     */
    final void requestPayItem(String payMethod, String orderObject, Activity activity) throws UnsupportedEncodingException {
        AsyncHttp http = new AsyncHttp();
        Map<String, String> reqParams = new HashMap<String, String>();
        // Built at call time from JFT_SERVER_URL, which parseOrderResponse may have replaced with
        // the order's jftGetItemUrl.
        String payUrl = Constants.JFT_SERVER_URL + "/pay/genItem";
        String payParam = "";
        try {
            JSONObject jsonObject = new JSONObject(orderObject);
            // Uses the field this.payMethod, the current list selection, while the parameter
            // payMethod is only logged and passed to the callback.
            jsonObject.put("payMethod", this.payMethod);
            jsonObject.put("payChannel", "01");
            jsonObject.put("device", "android" + Constants.JFT_VERSION);
            // Removes the display-only entries (coupons, payment list, URLs) from displayData
            // before the order is sent back.
            if (jsonObject.opt("displayData") != null) {
                JSONObject jsonDisplay = (JSONObject) jsonObject.opt("displayData");
                jsonDisplay.remove("couponDetail");
                jsonDisplay.remove("couponList");
                jsonDisplay.remove("payTypeSupport");
                jsonDisplay.remove("jftGetItemUrl");
                jsonDisplay.remove("appBankUrl");
                jsonDisplay.remove("payPaltformUrl");
            }
            payParam = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("payMethod:" + payMethod);
        // The whole JSON is URL-encoded as UTF-8 into a single bizContent field.
        reqParams.put("bizContent", URLEncoder.encode(payParam, "UTF-8"));
        PayActivity.progressDialog = DialogUtils.showProgressDialog(activity);
        http.post(payUrl, reqParams, new PayOrderCallback(PayActivity.this, payMethod, activity));
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        otherText.setOnClickListener(new PayListConfirmListener(PayActivity.this));
        titleBackImage.setOnClickListener(new CloseClickListener(PayActivity.this));
        payListView.setOnItemClickListener(new PayMethodItemClickListener(PayActivity.this));
    }


    /**
     * 格式化数据
     *
     * @param orderResp
     */
    private void parseOrderResponse(String orderResp) {
        //订单信息存在问题，请重新下单 error01
        this.params = orderResp;
        try {

            JSONObject response = null;
            // fastjson maps the JSON onto DataBean; the code is accepted if it appears under
            // either return_code or returnCode.
            payData = JSON.parseObject(orderResp, DataBean.class);
            if ("10100000".equals(payData.return_code) || "10100000".equals(payData.returnCode)) {
                //处理 支付方式数据为字符串的数据
                if (TextUtils.isEmpty(payData.version)) {
                    payData = new DataBean();
                    response = new JSONObject(orderResp);

                    String return_code = response.optString("return_code");
                    if (TextUtils.isEmpty(return_code)) {
                        return_code = response.optString("returnCode");
                    }

                    String appBankUrl = response.optString("appBankUrl");
                    String jftGetItemUrl = response.optString("jftGetItemUrl");
                    String msg_id = response.optString("msg_id");
                    String outOrderId = response.optString("outOrderId");
                    String payAmount = response.optString("payAmount");
                    String payPaltformUrl = response.optString("payPaltformUrl");
                    String payTypeS = response.optString("payTypeSupport");
                    String return_msg = response.optString("return_msg");
                    String signData = response.optString("signData");
                    String subMerName = response.optString("subMerName");
                    String tranData = response.optString("tranData");

                    payData.return_code = return_code;
                    payData.return_msg = return_msg;
                    payData.signData = signData;
                    payData.tranData = tranData;

                    payData.displayData = new DisplayBean();
                    payData.displayData.subMerName = subMerName;
                    payData.displayData.appBankUrl = appBankUrl;
                    payData.displayData.jftGetItemUrl = jftGetItemUrl;
                    payData.displayData.outOrderId = outOrderId;
                    payData.displayData.payAmount = payAmount;
                    payData.displayData.payPaltformUrl = payPaltformUrl;

                    payData.displayData.payTypeSupport = new ArrayList<PayItemBean>();
                    // Characters 0-1 stand for bank card, 2 for WeChat and 3 for Alipay. For
                    // example, "1010" gives "10" (contains "1", so bank card), "1" (WeChat) and
                    // "0" (no Alipay), which yields [01, 02]. A string shorter than 4 characters
                    // throws, and the outer catch swallows it.
                    String payType1 = payTypeS.substring(0, 2);
                    String payType2 = payTypeS.substring(2, 3);
                    String payType3 = payTypeS.substring(3, 4);
                    if (payType1.contains("1")) {
                        PayItemBean payItemBean = createPayItem("01", "银行卡支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                    if (payType2.equals("1")) {
                        PayItemBean payItemBean = createPayItem("02", "微信支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                    if (payType3.equals("1")) {
                        PayItemBean payItemBean = createPayItem("03", "支付宝支付");
                        payData.displayData.payTypeSupport.add(payItemBean);
                    }
                }
                String appBankUrl = payData.displayData.appBankUrl;
                String payPaltformUrl = payData.displayData.payPaltformUrl;
                String jftGetItemUrl = payData.displayData.jftGetItemUrl;
                // The three server addresses are replaced together, and only when all three are
                // non-empty; otherwise the existing static values stay.
                if (!TextUtils.isEmpty(appBankUrl) && !TextUtils.isEmpty(payPaltformUrl) && !TextUtils.isEmpty(jftGetItemUrl)) {
                    com.icbc.paysdk.constants.Constants.PAY_LIST_IP = payPaltformUrl;
                    com.icbc.paysdk.constants.Constants.Start_B2C_IP = appBankUrl;
                    Constants.JFT_SERVER_URL = jftGetItemUrl;
                }
                LogUtil.d("JFT_SERVER_URL:" + Constants.JFT_SERVER_URL + ";Start_B2C_IP:" + com.icbc.paysdk.constants.Constants.Start_B2C_IP + ";PAY_LIST_IP:" + com.icbc.paysdk.constants.Constants.PAY_LIST_IP);
            } else {
                PayResultVO payResult = new PayResultVO();
                payResult.tranCode = Constants.JFT_PAY_ERROR_01;
                PayUtils.callBack.onError(payResult);
                finishPayActivity();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 刷新支付方式列表
     */
    final void notifyPayListChanged() {
        // Must run after bindPayData has created the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消所有支付方式的选中状态
     */
    final void clearCheckedItems() {
        // Clears every checked flag, so a caller can then check exactly one item and call
        // notifyPayListChanged.
        for (int i = 0; i < supportedPayItems.size(); i++) {
            if (supportedPayItems.get(i).isChecked) {
                supportedPayItems.get(i).isChecked = false;
            }
        }
    }


    /**
     * Only the exact string "success" counts as success; any other value, including null, gets the
     * failure message.
     */
    public static void showResultDialog(String result, Activity activity) {
        String message = "";
        if ("success".equals(result))
            message = "恭喜，支付成功了";
        else
            message = "真遗憾，支付失败了";
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("提示");
        dialog.setMessage(message);
        // The confirm listener receives the raw result string, and the cancel listener receives
        // nothing.
        dialog.setPositiveButton("确认", new PayResultDialogListener(result));
        dialog.setNegativeButton("取消", new PayCancelDialogListener());
        dialog.show();
    }

    /**
     * 创建支付选择对象
     */
    private PayItemBean createPayItem(String payMethodDict, String payMethodText) {
        // The new bean is unchecked by default; bindPayData checks the first item later.
        PayItemBean bean = new PayItemBean();
        bean.payMethodDict = payMethodDict;
        bean.payMethodText = payMethodText;
        return bean;
    }

}
