/*
 * Holds a response with display data, signature, version, transaction data, and return code and
 * message fields.
 */
package com.icbc.ndf.jft.item;

public class DataBean {

    public DisplayBean displayData;
    public String signData;
    public String version;
    public String tranData;
    public String returnCode;
    public String return_code;
    public String return_msg;
}
