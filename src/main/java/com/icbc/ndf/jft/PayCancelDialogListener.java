/*
 * Dialog button listener that reports a cancelled payment: it builds a PayResultVO with the
 * application's current payMethod and the cancel code, passes it to the shared error callback,
 * then closes the pay screen.
 */
package com.icbc.ndf.jft;

import android.content.DialogInterface;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.PayUtils;

final class PayCancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PayResultVO payResultVO = new PayResultVO();
        payResultVO.payMethod = PhoneApplication.getInstance().payMethod;
        payResultVO.tranCode = Constants.JFT_PAY_CANCEL;
        PayUtils.callBack.onError(payResultVO);
        PayActivity.finishPayActivity();
    }
}
