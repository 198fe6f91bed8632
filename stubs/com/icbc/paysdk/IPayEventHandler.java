// Stand-in for the ICBC pay app SDK (not served): the result callback a merchant screen implements.
package com.icbc.paysdk;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public interface IPayEventHandler {

    void onResp(PayResp resp);

    void onErr(ReqErr err);
}
