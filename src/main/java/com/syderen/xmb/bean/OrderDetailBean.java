/*
 * Models an order as a three-level tree of plain value holders: OrderDetailBean wraps one
 * NxmOrderVoBean, which carries the order's ids, prices, status, time values, buyer, shipping and
 * pick-up details plus a list of ItemVoListBean lines, each wrapping one NxmProductVoBean with
 * product data. Nearly every member is a field with a getter and setter that store and return
 * values unchanged. A caller builds the tree top-down through the setters and walks it through the
 * getters, meeting null at any level never set. The one computed value is
 * ItemVoListBean.getDiscountBigDecimal, which turns a line's discountPercent text into a
 * BigDecimal factor. No static state is shared between instances.
 */
package com.syderen.xmb.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top of the tree; its only state is the NxmOrderVo reference, which stays null until
 * setNxmOrderVo is called, so readers of getNxmOrderVo must check for null before going deeper.
 */
public class OrderDetailBean {

    private NxmOrderVoBean NxmOrderVo;

    public NxmOrderVoBean getNxmOrderVo() {
        return NxmOrderVo;
    }

    /**
     * Keeps the passed reference rather than a copy, so the caller and this object share one
     * NxmOrderVoBean and edits made through either handle are seen by both.
     */
    public void setNxmOrderVo(NxmOrderVoBean NxmOrderVo) {
        this.NxmOrderVo = NxmOrderVo;
    }

    /**
     * Order record. Its int and double fields default to 0, the boolean to false and every
     * reference to null until set, so a 0 read back may be either a stored zero or a field that
     * was never filled.
     */
    public static class NxmOrderVoBean {
        /**
         * The pick-up and samc fields are independent plain values; no method here checks that
         * they are set together or that pickUpStatus holds any particular value.
         */
        private int pickUpStatus;
        private String pickUpNo;
        private String pickUpQrCode;
        /**
         * Longitude and latitude are kept as strings, so any numeric use needs a parse by the
         * caller, and that parse fails on text that is not a number.
         */
        private String samcLongitude;
        private String samcLatitude;
        private String samcName;
        private String samcAddress;
        private String samcContactName;
        private String samcContactPhone;
        private String samcNo;
        /**
         * coupon1Id and coupon1Value are ints with no link to the price fields; nothing here
         * subtracts the coupon from any price.
         */
        private int coupon1Id;
        private int coupon1Value;
        /**
         * The name is used as it stands; it is an int, while NxmProductVoBean has a separate
         * companyUserId typed Object.
         */
        private int commpanyUserId;
        private int id;
        private String code;
        private int sellId;
        private int buyerId;
        /**
         * finalPrice is a double while orderPrice is an int, so orderPrice cannot carry fractions;
         * no method here derives one price from the other or from the item lines.
         */
        private double finalPrice;
        private int orderPrice;
        /**
         * Any int is accepted; no mapping from status values to meanings exists in this class.
         */
        private int status;
        /**
         * createTime, paymentTime and updateTime are strings, while sellSureTime, consignTime,
         * receiptTime and completeTime are typed Object; none of them is parsed or ordered here,
         * so format and type checks fall to the reader.
         */
        private String createTime;
        private Object sellSureTime;
        private String paymentTime;
        private Object consignTime;
        private Object receiptTime;
        private String updateTime;
        private Object completeTime;
        private String buyerReceiver;
        private String buyerAddress;
        /**
         * The buyer and shipping fields typed Object can hold any value or null; cast them only
         * after checking the runtime type.
         */
        private Object buyerZipCode;
        private String buyerTelephone;
        private int buyerProvinceId;
        private int buyerCityId;
        private String shippingType;
        private String shippingCode;
        private Object shippingAddress;
        private Object shippingTel;
        private Object shippingConnector;
        private String shippingName;
        private String payType;
        private Object shippingSendAddress;
        private Object userAddressId;
        private String buyerName;
        private String sellerName;
        private Object sendAddressStr;
        /**
         * cityName and provinceName are strings here, whereas the fields with the same names in
         * NxmProductVoBean are typed Object; the two sets are not linked.
         */
        private String cityName;
        private String provinceName;
        /**
         * Being a boolean, its getter uses the is-prefix form isNeedOper rather than a get-prefix
         * name.
         */
        private boolean needOper;
        private Object buyerIdCode;
        private Object buyerPhone;
        /**
         * totalNum is typed Object and is stored as given; no count is computed from itemVoList.
         */
        private Object totalNum;
        /**
         * Order lines, held by reference; the list may be null or empty, so code walking it should
         * check both before iterating.
         */
        private List<ItemVoListBean> itemVoList;
        /**
         * The wildcard element type means elements read back only as Object, and nothing but null
         * can be added through this reference.
         */
        private List<?> tradeList;

        public int getPickUpStatus() {
            return pickUpStatus;
        }

        public void setPickUpStatus(int pickUpStatus) {
            this.pickUpStatus = pickUpStatus;
        }

        public String getPickUpNo() {
            return pickUpNo;
        }

        public void setPickUpNo(String pickUpNo) {
            this.pickUpNo = pickUpNo;
        }

        public String getPickUpQrCode() {
            return pickUpQrCode;
        }

        public void setPickUpQrCode(String pickUpQrCode) {
            this.pickUpQrCode = pickUpQrCode;
        }

        public String getSamcLongitude() {
            return samcLongitude;
        }

        public void setSamcLongitude(String samcLongitude) {
            this.samcLongitude = samcLongitude;
        }

        public String getSamcLatitude() {
            return samcLatitude;
        }

        public void setSamcLatitude(String samcLatitude) {
            this.samcLatitude = samcLatitude;
        }

        public String getSamcName() {
            return samcName;
        }

        public void setSamcName(String samcName) {
            this.samcName = samcName;
        }

        public String getSamcAddress() {
            return samcAddress;
        }

        public void setSamcAddress(String samcAddress) {
            this.samcAddress = samcAddress;
        }

        public String getSamcContactName() {
            return samcContactName;
        }

        public void setSamcContactName(String samcContactName) {
            this.samcContactName = samcContactName;
        }

        public String getSamcContactPhone() {
            return samcContactPhone;
        }

        public void setSamcContactPhone(String samcContactPhone) {
            this.samcContactPhone = samcContactPhone;
        }

        public String getSamcNo() {
            return samcNo;
        }

        public void setSamcNo(String samcNo) {
            this.samcNo = samcNo;
        }

        public int getCoupon1Id() {
            return coupon1Id;
        }

        public void setCoupon1Id(int coupon1Id) {
            this.coupon1Id = coupon1Id;
        }

        public int getCoupon1Value() {
            return coupon1Value;
        }

        public void setCoupon1Value(int coupon1Value) {
            this.coupon1Value = coupon1Value;
        }

        public int getCommpanyUserId() {
            return commpanyUserId;
        }

        public void setCommpanyUserId(int commpanyUserId) {
            this.commpanyUserId = commpanyUserId;
        }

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

        public double getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(double finalPrice) {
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

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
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

        public Object getBuyerZipCode() {
            return buyerZipCode;
        }

        public void setBuyerZipCode(Object buyerZipCode) {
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

        public String getShippingType() {
            return shippingType;
        }

        public void setShippingType(String shippingType) {
            this.shippingType = shippingType;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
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

        public String getShippingName() {
            return shippingName;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public Object getShippingSendAddress() {
            return shippingSendAddress;
        }

        public void setShippingSendAddress(Object shippingSendAddress) {
            this.shippingSendAddress = shippingSendAddress;
        }

        public Object getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(Object userAddressId) {
            this.userAddressId = userAddressId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public Object getSendAddressStr() {
            return sendAddressStr;
        }

        public void setSendAddressStr(Object sendAddressStr) {
            this.sendAddressStr = sendAddressStr;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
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

        public List<ItemVoListBean> getItemVoList() {
            return itemVoList;
        }

        /**
         * Stores the caller's list reference, so adding or removing lines in that list afterwards
         * changes what getItemVoList returns.
         */
        public void setItemVoList(List<ItemVoListBean> itemVoList) {
            this.itemVoList = itemVoList;
        }

        public List<?> getTradeList() {
            return tradeList;
        }

        /**
         * Accepts a list of any element type; callers reading it must cast each element
         * themselves.
         */
        public void setTradeList(List<?> tradeList) {
            this.tradeList = tradeList;
        }

        /**
         * One order line. Its price fields mix types: singlePrice and finalPrice are doubles,
         * itemPrice is an int, and discountPercent is text that getDiscountBigDecimal converts
         * into a factor.
         */
        public static class ItemVoListBean {

            /**
             * Kept as text; getDiscountBigDecimal treats null, empty, "0" and the literal text
             * "null" as no discount and parses anything else as a decimal number.
             */
            private String discountPercent;
            private int id;
            private int orderId;
            /**
             * productId is a separate field from NxmProductVoBean.id; nothing here keeps the two
             * equal.
             */
            private int productId;
            private double singlePrice;
            private String productUnit;
            private int productUnitId;
            private int productNumber;
            /**
             * Stored as given; it is not computed here from singlePrice, productNumber or the
             * discount factor.
             */
            private double finalPrice;
            private int itemPrice;
            /**
             * nameId also exists on NxmProductVoBean; the two are separate fields that no code
             * here synchronizes.
             */
            private int nameId;
            /**
             * Product record for this line; null until set, so reads through getNxmProductVo must
             * check it before use.
             */
            private NxmProductVoBean nxmProductVo;

            public String getDiscountPercent() {
                return discountPercent;
            }

            /**
             * Any string is accepted here; text that is not a number only fails later, when
             * getDiscountBigDecimal parses it.
             */
            public void setDiscountPercent(String discountPercent) {
                this.discountPercent = discountPercent;
            }

            /**
             * Discount as a factor (percent / 100); 1 when no discount is set.
             */
            public BigDecimal getDiscountBigDecimal() {
                // A factor of 1 leaves a price unchanged when multiplied, so these four inputs
                // mean full price. This value has scale 0 while the result below has scale 2, so
                // BigDecimal.equals sees 1 and 1.00 as different; compareTo treats them as equal.
                if (discountPercent==null||"".equals(discountPercent)||"0".equals(discountPercent)||"null".equals(discountPercent)){
                    return new BigDecimal("1");
                }
                // Parses the text and divides by 100, keeping two decimal places and rounding half
                // up: "85" gives 0.85, "85.5" gives 0.855 rounded to 0.86, "85.4" gives 0.85, "7"
                // gives 0.07 and "100" gives 1.00. Negative text passes through, so "-10" gives
                // -0.10. Text BigDecimal cannot parse, such as "abc" or " 85" with a leading
                // space, throws NumberFormatException from this line.
                return new BigDecimal(discountPercent).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public double getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(double singlePrice) {
                this.singlePrice = singlePrice;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public int getProductUnitId() {
                return productUnitId;
            }

            public void setProductUnitId(int productUnitId) {
                this.productUnitId = productUnitId;
            }

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(double finalPrice) {
                this.finalPrice = finalPrice;
            }

            public int getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(int itemPrice) {
                this.itemPrice = itemPrice;
            }

            public int getNameId() {
                return nameId;
            }

            public void setNameId(int nameId) {
                this.nameId = nameId;
            }

            public NxmProductVoBean getNxmProductVo() {
                return nxmProductVo;
            }

            public void setNxmProductVo(NxmProductVoBean nxmProductVo) {
                this.nxmProductVo = nxmProductVo;
            }

            /**
             * Product record attached to a line. Its singlePrice is an int, whereas the line's
             * singlePrice is a double, so a fractional unit price cannot be carried here.
             */
            public static class NxmProductVoBean {

                private int id;
                private int companyId;
                private String name;
                private int nameId;
                private int singlePrice;
                private int unitId;
                private int status;
                private int approve;
                /**
                 * leastNumber and supplyNumber are plain ints; nothing here compares them with the
                 * line's productNumber.
                 */
                private int leastNumber;
                private String brand;
                private int supplyNumber;
                private String productFormat;
                private Object productionPlace;
                private int typeId;
                private String imageUrl;
                private String searchKeys;
                private String productDec;
                private String createTime;
                private String modifyTime;
                private int provinceId;
                private int cityId;
                private String logisticsMode;
                /**
                 * The name is used as it stands; like the other text fields here it is stored
                 * without checks.
                 */
                private String saveContidition;
                /**
                 * termDay and expireDate are strings and are neither parsed nor compared with each
                 * other or with createTime here.
                 */
                private String termDay;
                private String expireDate;
                /**
                 * Stored as given; no method here increments or compares it.
                 */
                private int version;
                private String approveDesc;
                /**
                 * nameStr, typeStr, companyName, cityName, provinceName, unitName and
                 * parentTypeStr are typed Object, so each holds whatever value was set, null by
                 * default; cast only after checking the runtime type.
                 */
                private Object nameStr;
                private Object typeStr;
                private Object companyName;
                private Object cityName;
                private Object provinceName;
                private Object unitName;
                private Object parentTypeStr;
                /**
                 * isCollectioned and povertyRelief are ints rather than booleans, so any int can
                 * be stored and nothing here limits them to particular values.
                 */
                private int isCollectioned;
                private Object companyUserId;
                private int povertyRelief;

                public int getPovertyRelief() {
                    return povertyRelief;
                }

                public void setPovertyRelief(int povertyRelief) {
                    this.povertyRelief = povertyRelief;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCompanyId() {
                    return companyId;
                }

                public void setCompanyId(int companyId) {
                    this.companyId = companyId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNameId() {
                    return nameId;
                }

                public void setNameId(int nameId) {
                    this.nameId = nameId;
                }

                public int getSinglePrice() {
                    return singlePrice;
                }

                public void setSinglePrice(int singlePrice) {
                    this.singlePrice = singlePrice;
                }

                public int getUnitId() {
                    return unitId;
                }

                public void setUnitId(int unitId) {
                    this.unitId = unitId;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getApprove() {
                    return approve;
                }

                public void setApprove(int approve) {
                    this.approve = approve;
                }

                public int getLeastNumber() {
                    return leastNumber;
                }

                public void setLeastNumber(int leastNumber) {
                    this.leastNumber = leastNumber;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public int getSupplyNumber() {
                    return supplyNumber;
                }

                public void setSupplyNumber(int supplyNumber) {
                    this.supplyNumber = supplyNumber;
                }

                public String getProductFormat() {
                    return productFormat;
                }

                public void setProductFormat(String productFormat) {
                    this.productFormat = productFormat;
                }

                public Object getProductionPlace() {
                    return productionPlace;
                }

                public void setProductionPlace(Object productionPlace) {
                    this.productionPlace = productionPlace;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getSearchKeys() {
                    return searchKeys;
                }

                public void setSearchKeys(String searchKeys) {
                    this.searchKeys = searchKeys;
                }

                public String getProductDec() {
                    return productDec;
                }

                public void setProductDec(String productDec) {
                    this.productDec = productDec;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public int getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(int provinceId) {
                    this.provinceId = provinceId;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getLogisticsMode() {
                    return logisticsMode;
                }

                public void setLogisticsMode(String logisticsMode) {
                    this.logisticsMode = logisticsMode;
                }

                public String getSaveContidition() {
                    return saveContidition;
                }

                public void setSaveContidition(String saveContidition) {
                    this.saveContidition = saveContidition;
                }

                public String getExpireDate() {
                    return expireDate;
                }

                public void setExpireDate(String expireDate) {
                    this.expireDate = expireDate;
                }

                public String getTermDay() {
                    return termDay;
                }

                public void setTermDay(String termDay) {
                    this.termDay = termDay;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                public String getApproveDesc() {
                    return approveDesc;
                }

                public void setApproveDesc(String approveDesc) {
                    this.approveDesc = approveDesc;
                }

                public Object getNameStr() {
                    return nameStr;
                }

                public void setNameStr(Object nameStr) {
                    this.nameStr = nameStr;
                }

                public Object getTypeStr() {
                    return typeStr;
                }

                public void setTypeStr(Object typeStr) {
                    this.typeStr = typeStr;
                }

                public Object getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(Object companyName) {
                    this.companyName = companyName;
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

                public Object getUnitName() {
                    return unitName;
                }

                public void setUnitName(Object unitName) {
                    this.unitName = unitName;
                }

                public Object getParentTypeStr() {
                    return parentTypeStr;
                }

                public void setParentTypeStr(Object parentTypeStr) {
                    this.parentTypeStr = parentTypeStr;
                }

                public int getIsCollectioned() {
                    return isCollectioned;
                }

                /**
                 * Accepts any int without a range check; a reader treating the value as a flag
                 * must decide how other values are read.
                 */
                public void setIsCollectioned(int isCollectioned) {
                    this.isCollectioned = isCollectioned;
                }

                public Object getCompanyUserId() {
                    return companyUserId;
                }

                /**
                 * companyUserId is typed Object, while the order's commpanyUserId is an int; no
                 * code here links the two, so a value set on one never shows on the other.
                 */
                public void setCompanyUserId(Object companyUserId) {
                    this.companyUserId = companyUserId;
                }
            }
        }
    }
}
