// Stand-in for the ICBC pay app SDK (not served): a pay request that could not be answered.
package com.icbc.paysdk.model;

public class ReqErr {

    private final String errMsg;

    public ReqErr(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
