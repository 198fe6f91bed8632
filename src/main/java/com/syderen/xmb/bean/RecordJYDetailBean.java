/*
 * Holds one order record as a plain value object: an outer holder with a single nested order bean,
 * whose fields are read and written only through matching getters and setters that do no checks,
 * conversions or derived values. Each getter returns exactly what the last setter stored, or the
 * Java default when no setter ran: null for String and Object fields, 0 for int, false for
 * boolean. Callers reach the order through getNxmOrderVo first and must handle a null holder
 * before reading any order field.
 */
package com.syderen.xmb.bean;

/**
 * Carries no state besides the one order; an instance whose order was never set returns null from
 * getNxmOrderVo.
 */
public class RecordJYDetailBean {

    /**
     * Starts as null and only setNxmOrderVo fills it; the stored reference is the caller's own
     * object, not a copy, so changes made through either side are seen by both.
     */
    private NxmOrderVoBean NxmOrderVo;

    public NxmOrderVoBean getNxmOrderVo() {
        return NxmOrderVo;
    }

    /**
     * Accepts null, which clears the order; no validation runs.
     */
    public void setNxmOrderVo(NxmOrderVoBean NxmOrderVo) {
        this.NxmOrderVo = NxmOrderVo;
    }

    /**
     * Flat order record mixing typed fields (String, int, boolean) with fields declared as Object;
     * the Object ones carry no type, so a caller must check or cast the runtime value before using
     * it as text or a number. Four of its fields have different declared types in the list bean's
     * order class, so values cannot be copied across without conversion.
     */
    public static class NxmOrderVoBean {

        private String buyerAddress;
        /**
         * buyerCityId and buyerProvinceId are int, so an id that was never set reads as 0 and
         * cannot be told apart from a real id of 0.
         */
        private int buyerCityId;
        private int buyerId;
        /**
         * Object fields such as this one stay null until set and may hold any runtime type;
         * casting to the wrong type throws ClassCastException in the caller.
         */
        private Object buyerIdCode;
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
         * createTime and updateTime are String, while the other time fields (completeTime,
         * consignTime, paymentTime, receiptTime, sellSureTime) are Object. Any parsing or
         * formatting of these values happens outside this class.
         */
        private String createTime;
        /**
         * finalPrice and orderPrice are int, so they hold whole numbers only and read as 0 when
         * never set; nothing here relates one to the other.
         */
        private int finalPrice;
        private int id;
        private Object invitationCode;
        private Object itemVoList;
        /**
         * The only boolean field; it reads false until set.
         */
        private boolean needOper;
        private int orderPrice;
        private Object payType;
        private Object paymentOrderNo;
        private Object paymentTime;
        private int povertyRelief;
        /**
         * productNames, productPer and totalValue are String here but Object in the list bean's
         * order class, so a list value must be checked and converted before being passed to these
         * setters.
         */
        private String productNames;
        private String productPer;
        private Object provinceName;
        private Object receiptTime;
        private int sellId;
        private Object sellSureTime;
        private Object sellerName;
        private Object sendAddressStr;
        /**
         * Declared int here but Object in the list bean's order class; a null from the list side
         * cannot be stored here without choosing a fallback number.
         */
        private int serviceSettlementStatus;
        private Object shippingAddress;
        private Object shippingCode;
        private Object shippingConnector;
        private Object shippingName;
        private Object shippingSendAddress;
        private Object shippingTel;
        private Object shippingType;
        private Object spare;
        /**
         * Reads 0 when never set; no range of allowed values is enforced by the setter.
         */
        private int status;
        private Object totalNum;
        private String totalValue;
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

        /**
         * Takes any Object without a type check, so a wrong type only surfaces when a caller later
         * casts the value.
         */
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

        public int getServiceSettlementStatus() {
            return serviceSettlementStatus;
        }

        public void setServiceSettlementStatus(int serviceSettlementStatus) {
            this.serviceSettlementStatus = serviceSettlementStatus;
        }

        public Object getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(Object userAddressId) {
            this.userAddressId = userAddressId;
        }

        /**
         * Returns the stored Object as is; nothing here declares an element type, so iterating it
         * needs a runtime check and cast by the caller.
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
         * Returns a String in this class; the list bean's getter of the same name returns Object.
         */
        public String getProductNames() {
            return productNames;
        }

        public void setProductNames(String productNames) {
            this.productNames = productNames;
        }

        public String getProductPer() {
            return productPer;
        }

        public void setProductPer(String productPer) {
            this.productPer = productPer;
        }

        /**
         * The value is held as a String, not a number, so any arithmetic on it needs parsing by
         * the caller first.
         */
        public String getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }
    }
}
