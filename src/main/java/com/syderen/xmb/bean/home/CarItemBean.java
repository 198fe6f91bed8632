package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CarItemBean implements Serializable {
    private String orderId;
    public String addr;
    public String url;
    public String carNo;
    private String idCardFront;
    private String idCardBack;
    private String driverLicense;
    private String vehicleLicense;
    private String loadingTime;
    private String expectReachTime;
    private String imageVouchers;
    private String videoVouchers;
    private String deliveryOrderId;
    public String beginDate;
    public String endDate;
    public String voucher;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getExpectReachTime() {
        return expectReachTime;
    }

    public String getImageVouchers() {
        return imageVouchers;
    }

    public String getVideoVouchers() {
        return videoVouchers;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }
}
