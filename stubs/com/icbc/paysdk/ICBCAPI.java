// Stand-in for the ICBC pay app SDK (not served). The ICBC pay app is not on this device, so a pay
// request is answered here: the answer comes back to the calling app as the result intent the pay
// app would send (action ACTION_PAY_RESULT, to the caller's package), and it is "not paid" unless a
// test has called answerNextPayment.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Intent;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public class ICBCAPI {

    public static final String ACTION_PAY_RESULT = "com.icbc.paysdk.PAY_RESULT";
    public static final String EXTRA_TRAN_CODE = "tranCode";
    public static final String EXTRA_TRAN_MSG = "tranMsg";
    public static final String EXTRA_ORDER_NO = "orderNo";

    /** Pay app result codes: 1 paid, 2 failed (not paid), 4 cancelled. */
    private static final String NOT_PAID = "2";

    private static String nextTranCode = NOT_PAID;

    /** Tests only: the code the next pay request is answered with; it resets after one use. */
    public static void answerNextPayment(String tranCode) {
        nextTranCode = tranCode;
    }

    public void sendReq(Activity activity, String payData) {
        String tranCode = nextTranCode;
        nextTranCode = NOT_PAID;
        Intent result = new Intent(ACTION_PAY_RESULT);
        result.setPackage(activity.getPackageName());
        result.putExtra(EXTRA_TRAN_CODE, tranCode);
        result.putExtra(EXTRA_TRAN_MSG, NOT_PAID.equals(tranCode) ? "工银e支付未完成" : "");
        result.putExtra(EXTRA_ORDER_NO, "");
        activity.startActivity(result);
    }

    public void handleIntent(Intent intent, IPayEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TRAN_CODE)) {
            handler.onErr(new ReqErr("no pay result"));
            return;
        }
        handler.onResp(new PayResp(intent.getStringExtra(EXTRA_TRAN_CODE),
                intent.getStringExtra(EXTRA_TRAN_MSG), intent.getStringExtra(EXTRA_ORDER_NO)));
    }
}
