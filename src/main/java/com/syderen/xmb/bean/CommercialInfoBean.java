/*
 * Maps one reply with a record id, a document code, an address, a license number, an end date and
 * a msg text. Every field except id is a String and is null when its key is absent.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CommercialInfoBean {
    private String documentCode;
    private String address;
    private String licenseNumber;
    /**
     * endDate stays as text; no date parsing happens here.
     */
    private String endDate;
    private int id;
    private String msg;

    public String getDocumentCode() {
        return documentCode;
    }

    public String getAddress() {
        return address;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
