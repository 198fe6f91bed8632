/*
 * Receives the result that the ICBC pay app sends back to this activity. onCreate builds the
 * factory and the API and passes the launching intent to handleIntent, which calls back onResp or
 * onErr on this activity. Each callback releases the API through the same factory and fills a
 * PayResultVO with the payMethod kept in PhoneApplication. It then reports to the shared
 * PayUtils.callBack and finishes this activity. PayActivity is also closed, except when the user
 * cancels.
 */
package com.icbc.ndf.jft.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.icbc.icbcfactory.ICBCPAPIFactory;
import com.icbc.ndf.jft.PayActivity;
import com.icbc.ndf.jft.R;
import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.DialogUtils;
import com.icbc.ndf.jft.utils.PayUtils;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.IPayEventHandler;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

/**
 * 支付结果的接收类，负责与工行APP支付进行交互的activity。
 */
public class PayResultHandler extends Activity implements IPayEventHandler{

    TextView result_text;//支付结果页面的TextView标签

    ICBCAPI api;    //工行支付API

    ICBCPAPIFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.pay_result_handler_layout);
       result_text = findViewById(R.id.pay_result);
       factory =  new ICBCPAPIFactory();
        Log.i("paySDK", "new ICBCPAPIFactory() ------ ");
       api = factory.createICBCAPI(this);
        Log.i("paySDK", "createICBCAPI()  ------  ");
       // The API must exist before this call, because the result arrives synchronously or later
       // through onResp or onErr on this same instance.
       api.handleIntent(this.getIntent(),this);
    }

    /**
     * 接受intent回调的函数
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent calls consistent with the one just handled.
        this.setIntent(intent);
        // Reuses the API created in onCreate for results delivered to an already running instance.
        api.handleIntent(intent,this);
    }


    /**
     * 异常时的回调
     * @param err
     */
    @Override
    public void onErr(ReqErr err) {
        Log.i("paySDK", "onErr() ...... ");
        Log.i("TAG", "APP页面工银e支付===onErr");
        // Releases through the factory that created the API, before the caller is notified.
        factory.releaseICBCAPI(this);
        PayResultVO payResultVO = new PayResultVO();
        payResultVO.tranCode = Constants.JFT_PAY_FAIL;
        payResultVO.payMethod = PhoneApplication.getInstance().payMethod;
        // PayUtils.callBack is static and must be set before the payment starts; a null value
        // makes this line throw.
        PayUtils.callBack.onError(payResultVO);
        this.finish();
        // Ends the whole pay flow, not just this result screen.
        PayActivity.finishPayActivity();
    }


    /**
     * 支付结果的回调
     * @param resp
     */
    @Override
    public void onResp(PayResp resp) {
        Log.i("paySDK", "onResp() ...... ");
        Log.i("TAG", "APP页面工银e支付===onResp");
        factory.releaseICBCAPI(this);

        // tranCode must be non-null, since equals is called on it below.
        String tranCode = resp.getTranCode();
        String tranMsg  = resp.getTranMsg();
        String orderNo = resp.getOrderNo() ;

        PayResultVO payResultVO = new PayResultVO();
        payResultVO.payMethod = PhoneApplication.getInstance().payMethod;

        // The code selects the outcome: "1" is success, "4" is cancel, and anything else, e.g.
        // "2", is failure.
        if(tranCode.equals("1")){
            DialogUtils.hideProgressDialog(PayActivity.progressDialog);
            payResultVO.tranCode = Constants.JFT_PAY_SUCESS;
            PayUtils.callBack.onSuccess(payResultVO);
            this.finish();
            PayActivity.finishPayActivity();
        }

        else if(tranCode.equals("4")) {
            // On cancel PayActivity is not finished, so the user returns to it with only this
            // handler closed.
            payResultVO.tranCode = Constants.JFT_PAY_CANCEL;
            PayUtils.callBack.onError(payResultVO);
            DialogUtils.hideProgressDialog(PayActivity.progressDialog);
            this.finish();
        } else{
            // Any unrecognized code is reported as a failure and closes PayActivity.
            DialogUtils.hideProgressDialog(PayActivity.progressDialog);
            payResultVO.tranCode = Constants.JFT_PAY_FAIL;
            PayUtils.callBack.onError(payResultVO);
            this.finish();
            PayActivity.finishPayActivity();
        }
    }
}
