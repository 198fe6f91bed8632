/*
 * Models a list of order records inside a status envelope: the outer bean carries an int code and
 * a message next to a data bean, which holds a List of order beans. Reading an order takes two
 * steps that can each yield null, getData and then getNxmOrderVoList, before indexing into the
 * list. The order bean repeats the field set of the detail bean's order class, but declares
 * serviceSettlementStatus, productNames, productPer and totalValue as Object rather than int or
 * String. Every member is a plain getter/setter pair with no checks.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Holds no logic; getters return the stored references and setters replace them without
 * validation.
 */
public class RecordJYListBean {

    /**
     * Null until setData is called; callers must check it before reaching the order list.
     */
    private DataBean data;
    private String msg;
    /**
     * Stays 0 when never set, so a default cannot be told apart from a received value of 0.
     */
    private int stautscode;

    /**
     * The accessor name follows the field's spelling exactly, and there is no other accessor for
     * this value.
     */
    public int getStautscode() {
        return stautscode;
    }

    public void setStautscode(int stautscode) {
        this.stautscode = stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only holds the order list; an empty list and a null list are distinct states, and nothing
     * here turns one into the other.
     */
    public static class DataBean {
        /**
         * Never created or copied here, so it is null until setNxmOrderVoList runs.
         */
        private List<NxmOrderVoListBean> NxmOrderVoList;

        /**
         * Returns the stored List itself, so adding or removing elements through the result
         * changes this bean's contents.
         */
        public List<NxmOrderVoListBean> getNxmOrderVoList() {
            return NxmOrderVoList;
        }

        /**
         * Stores the caller's list by reference; later changes by the caller show up here, and
         * passing null clears it.
         */
        public void setNxmOrderVoList(List<NxmOrderVoListBean> NxmOrderVoList) {
            this.NxmOrderVoList = NxmOrderVoList;
        }

        /**
         * Same fields as the detail bean's order class except for the declared types of four of
         * them, so code shared between the two classes must convert those values instead of
         * assigning them directly.
         */
        public static class NxmOrderVoListBean {

            private String buyerAddress;
            /**
             * buyerCityId and buyerProvinceId are int, so an unset id reads as 0 and cannot be
             * told apart from an id of 0.
             */
            private int buyerCityId;
            private int buyerId;
            private Object buyerIdCode;
            /**
             * Object fields like this one hold no declared type and stay null until set; callers
             * must test the runtime type before casting.
             */
            private Object buyerName;
            private Object buyerPhone;
            private int buyerProvinceId;
            private String buyerReceiver;
            private String buyerTelephone;
            private String buyerZipCode;
            private Object cityName;
            private String code;
            private Object commpanyUserId;
            private Object completeTime;
            private Object consignTime;
            /**
             * createTime and updateTime are String, while the other time fields are Object, so
             * only these two can be read as text without a cast.
             */
            private String createTime;
            /**
             * finalPrice and orderPrice are int, whole numbers only, and read as 0 when never set.
             */
            private int finalPrice;
            private int id;
            private Object invitationCode;
            private Object itemVoList;
            /**
             * The only boolean field in this class; it reads false until set.
             */
            private boolean needOper;
            private int orderPrice;
            private Object payType;
            private Object paymentOrderNo;
            private Object paymentTime;
            private int povertyRelief;
            /**
             * productNames and productPer are Object here but String in the detail bean, so a
             * value read here needs a type check before it is used as text or copied into the
             * detail bean.
             */
            private Object productNames;
            private Object productPer;
            private Object provinceName;
            private Object receiptTime;
            private int sellId;
            private Object sellSureTime;
            private Object sellerName;
            private Object sendAddressStr;
            /**
             * Declared Object here while the detail bean declares it int; reading it as a number
             * means checking for null and for the runtime type first.
             */
            private Object serviceSettlementStatus;
            private Object shippingAddress;
            private Object shippingCode;
            private Object shippingConnector;
            private Object shippingName;
            private Object shippingSendAddress;
            private Object shippingTel;
            private Object shippingType;
            private Object spare;
            /**
             * Unlike serviceSettlementStatus, this status is a plain int and reads 0 when never
             * set.
             */
            private int status;
            private Object totalNum;
            /**
             * Object here but String in the detail bean; for example, a value stored here as a
             * number would have to be turned into text before calling the detail bean's
             * setTotalValue.
             */
            private Object totalValue;
            private Object tradeList;
            private String updateTime;
            private Object userAddressId;

            /**
             * Returns 0 for an order whose id was never set.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getSellId() {
                return sellId;
            }

            public void setSellId(int sellId) {
                this.sellId = sellId;
            }

            public int getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(int buyerId) {
                this.buyerId = buyerId;
            }

            public int getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(int finalPrice) {
                this.finalPrice = finalPrice;
            }

            public int getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(int orderPrice) {
                this.orderPrice = orderPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getSellSureTime() {
                return sellSureTime;
            }

            public void setSellSureTime(Object sellSureTime) {
                this.sellSureTime = sellSureTime;
            }

            public Object getPaymentOrderNo() {
                return paymentOrderNo;
            }

            public void setPaymentOrderNo(Object paymentOrderNo) {
                this.paymentOrderNo = paymentOrderNo;
            }

            public Object getSpare() {
                return spare;
            }

            public void setSpare(Object spare) {
                this.spare = spare;
            }

            public Object getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(Object paymentTime) {
                this.paymentTime = paymentTime;
            }

            public Object getConsignTime() {
                return consignTime;
            }

            public void setConsignTime(Object consignTime) {
                this.consignTime = consignTime;
            }

            public Object getReceiptTime() {
                return receiptTime;
            }

            public void setReceiptTime(Object receiptTime) {
                this.receiptTime = receiptTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(Object completeTime) {
                this.completeTime = completeTime;
            }

            public String getBuyerReceiver() {
                return buyerReceiver;
            }

            public void setBuyerReceiver(String buyerReceiver) {
                this.buyerReceiver = buyerReceiver;
            }

            public String getBuyerAddress() {
                return buyerAddress;
            }

            public void setBuyerAddress(String buyerAddress) {
                this.buyerAddress = buyerAddress;
            }

            public String getBuyerZipCode() {
                return buyerZipCode;
            }

            public void setBuyerZipCode(String buyerZipCode) {
                this.buyerZipCode = buyerZipCode;
            }

            public String getBuyerTelephone() {
                return buyerTelephone;
            }

            public void setBuyerTelephone(String buyerTelephone) {
                this.buyerTelephone = buyerTelephone;
            }

            public int getBuyerProvinceId() {
                return buyerProvinceId;
            }

            public void setBuyerProvinceId(int buyerProvinceId) {
                this.buyerProvinceId = buyerProvinceId;
            }

            public int getBuyerCityId() {
                return buyerCityId;
            }

            public void setBuyerCityId(int buyerCityId) {
                this.buyerCityId = buyerCityId;
            }

            public Object getShippingType() {
                return shippingType;
            }

            public void setShippingType(Object shippingType) {
                this.shippingType = shippingType;
            }

            public Object getShippingCode() {
                return shippingCode;
            }

            public void setShippingCode(Object shippingCode) {
                this.shippingCode = shippingCode;
            }

            public Object getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(Object shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public Object getShippingTel() {
                return shippingTel;
            }

            public void setShippingTel(Object shippingTel) {
                this.shippingTel = shippingTel;
            }

            public Object getShippingConnector() {
                return shippingConnector;
            }

            public void setShippingConnector(Object shippingConnector) {
                this.shippingConnector = shippingConnector;
            }

            public Object getShippingName() {
                return shippingName;
            }

            public void setShippingName(Object shippingName) {
                this.shippingName = shippingName;
            }

            public Object getPayType() {
                return payType;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
            }

            public Object getShippingSendAddress() {
                return shippingSendAddress;
            }

            public void setShippingSendAddress(Object shippingSendAddress) {
                this.shippingSendAddress = shippingSendAddress;
            }

            public int getPovertyRelief() {
                return povertyRelief;
            }

            public void setPovertyRelief(int povertyRelief) {
                this.povertyRelief = povertyRelief;
            }

            public Object getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(Object invitationCode) {
                this.invitationCode = invitationCode;
            }

            /**
             * Returns Object, possibly null; casting it to Integer and unboxing the result throws
             * NullPointerException when it is null.
             */
            public Object getServiceSettlementStatus() {
                return serviceSettlementStatus;
            }

            /**
             * Accepts any Object, including null, with no type check.
             */
            public void setServiceSettlementStatus(Object serviceSettlementStatus) {
                this.serviceSettlementStatus = serviceSettlementStatus;
            }

            public Object getUserAddressId() {
                return userAddressId;
            }

            public void setUserAddressId(Object userAddressId) {
                this.userAddressId = userAddressId;
            }

            /**
             * Returns the stored Object as is; no element type is declared, so iteration needs a
             * runtime check and cast.
             */
            public Object getItemVoList() {
                return itemVoList;
            }

            public void setItemVoList(Object itemVoList) {
                this.itemVoList = itemVoList;
            }

            public Object getTradeList() {
                return tradeList;
            }

            public void setTradeList(Object tradeList) {
                this.tradeList = tradeList;
            }

            public Object getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(Object buyerName) {
                this.buyerName = buyerName;
            }

            public Object getSellerName() {
                return sellerName;
            }

            public void setSellerName(Object sellerName) {
                this.sellerName = sellerName;
            }

            public Object getSendAddressStr() {
                return sendAddressStr;
            }

            public void setSendAddressStr(Object sendAddressStr) {
                this.sendAddressStr = sendAddressStr;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            /**
             * Reads false when the flag was never set.
             */
            public boolean isNeedOper() {
                return needOper;
            }

            public void setNeedOper(boolean needOper) {
                this.needOper = needOper;
            }

            public Object getBuyerIdCode() {
                return buyerIdCode;
            }

            public void setBuyerIdCode(Object buyerIdCode) {
                this.buyerIdCode = buyerIdCode;
            }

            public Object getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(Object buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public Object getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(Object totalNum) {
                this.totalNum = totalNum;
            }

            public Object getCommpanyUserId() {
                return commpanyUserId;
            }

            public void setCommpanyUserId(Object commpanyUserId) {
                this.commpanyUserId = commpanyUserId;
            }

            /**
             * Returns Object here, whereas the detail bean's getter of the same name returns
             * String.
             */
            public Object getProductNames() {
                return productNames;
            }

            public void setProductNames(Object productNames) {
                this.productNames = productNames;
            }

            public Object getProductPer() {
                return productPer;
            }

            public void setProductPer(Object productPer) {
                this.productPer = productPer;
            }

            /**
             * Returns Object; arithmetic on it needs a type check and conversion by the caller.
             */
            public Object getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(Object totalValue) {
                this.totalValue = totalValue;
            }
        }
    }
}
