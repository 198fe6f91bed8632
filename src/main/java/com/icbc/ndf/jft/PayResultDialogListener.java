/*
 * Dialog button listener that turns a result string into the final callback: exactly "success"
 * reports JFT_PAY_SUCESS via onSuccess, any other value, null included, reports JFT_PAY_FAIL via
 * onError, and both paths then close the pay screen.
 */
package com.icbc.ndf.jft;

import android.content.DialogInterface;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.PayUtils;

final class PayResultDialogListener implements DialogInterface.OnClickListener {

    final String result;

    PayResultDialogListener(String result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PayResultVO payResultVO = new PayResultVO();
        // payMethod comes from the application singleton, not from the dialog.
        payResultVO.payMethod = PhoneApplication.getInstance().payMethod;
        if ("success".equals(this.result)) {
            payResultVO.tranCode = Constants.JFT_PAY_SUCESS;
            PayUtils.callBack.onSuccess(payResultVO);
            PayActivity.finishPayActivity();
        } else {
            payResultVO.tranCode = Constants.JFT_PAY_FAIL;
            PayUtils.callBack.onError(payResultVO);
            PayActivity.finishPayActivity();
        }
    }
}
