/*
 * Holds a three-level tree of plain data. SettleListBean wraps one NxmCPurchaseCheckInListBean,
 * which carries a row count, an untyped inParam value and a list of ListBean rows. Each class only
 * stores and returns what its setters receive; no method validates, converts, copies or computes
 * anything. A new instance starts with every reference field null and every int field 0, so a
 * caller walking from getNxmCPurchaseCheckInList() down to getList() must expect null at each step
 * until the setters have run.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Outer holder with one nested-object field and no equals, hashCode or toString override, so two
 * holders with the same contents are still unequal under equals.
 */
public class SettleListBean {

    /**
     * Starts as null on a new instance, so any caller chaining through it must check for null
     * first.
     */
    private NxmCPurchaseCheckInListBean NxmCPurchaseCheckInList;

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this holder too.
     */
    public NxmCPurchaseCheckInListBean getNxmCPurchaseCheckInList() {
        return NxmCPurchaseCheckInList;
    }

    /**
     * Replaces the reference without a null check; passing null puts the holder back in its
     * initial state.
     */
    public void setNxmCPurchaseCheckInList(NxmCPurchaseCheckInListBean NxmCPurchaseCheckInList) {
        this.NxmCPurchaseCheckInList = NxmCPurchaseCheckInList;
    }

    /**
     * Static nested, so it can be created without an outer SettleListBean instance and the same
     * object can be set into several holders.
     */
    public static class NxmCPurchaseCheckInListBean {

        /**
         * Stored as given and never compared with list.size(), so a count of 25 next to a list of
         * 10 rows is kept as is; callers must keep the two consistent themselves.
         */
        private int totalRow;
        /**
         * Typed as Object and never read inside this class, so callers must test its runtime type
         * before casting it.
         */
        private Object inParam;
        /**
         * Defaults to null rather than an empty list, so iterating getList() on a fresh instance
         * throws NullPointerException.
         */
        private List<ListBean> list;

        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public Object getInParam() {
            return inParam;
        }

        public void setInParam(Object inParam) {
            this.inParam = inParam;
        }

        /**
         * Hands back the same List object, not a copy; adding or removing rows through it changes
         * this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here as well.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat row type mixing int fields, which default to 0, with String and Object fields,
         * which default to null. An int getter returning 0 cannot tell an unset value from a real
         * zero, while the Object and String getters return null until set.
         */
        public static class ListBean {

            /**
             * Primitive int, so an absent value reads as 0, not null.
             */
            private int id;
            private int companyId;
            private String checkInCode;
            private int reservationId;
            private int materialsNums;
            private int herdsmanId;
            private String herdsmanName;
            private String ctsPhone;
            private String idcard;
            /**
             * Object-typed fields like this one accept any value through their setters; no type is
             * enforced, so readers must check the runtime type before casting.
             */
            private Object remark;
            private int type;
            private Object totalSubsidy;
            private Object singleSubsidy;
            /**
             * Unlike outTotalPrice and the other int price fields, this one is Object, so it can
             * be null; no method in this class combines or compares any of the price fields.
             */
            private Object totalPrice;
            private Object finalPrice;
            /**
             * No range or set of values is checked; whatever int the setter receives, such as -1,
             * is returned unchanged by the getter.
             */
            private int status;
            private int creatorId;
            private String creatorTime;
            private String creatorName;
            private Object modifyId;
            private Object modifyTime;
            private Object modifyName;
            private String hourseName;
            private int settlement;
            private int checkInNums;
            private int butcherNums;
            private Object subsidyNums;
            private Object purchaseId;
            private Object transactionCodeCompany;
            private Object transactionCodeBack;
            private Object cardId;
            private Object scanStatus;
            private int nums;
            private Object kg;
            /**
             * Whole numbers only, and this class does no rounding, so a caller holding a
             * fractional amount has to convert it before calling the setter.
             */
            private int outTotalPrice;
            private Object furKg;
            private Object suttleKg;
            private Object additionKg;
            private int additionTotalPrice;
            private int additionPrice;
            private int deptPrice;
            private Object deptNumber;
            /**
             * Not derived from deptPrice or deptNumber; each of the three is set on its own, so a
             * total of 0 alongside a nonzero deptPrice is possible.
             */
            private int deptTotalPrice;
            private int extrasPrice;
            private int sheepskinFlag;
            private Object serviceSettlementStatus;
            private Object payedPrice;
            /**
             * Stored as plain Object; the bean neither casts nor inspects it.
             */
            private Object materilasVos;
            private Object companyName;
            private Object sheepOrderInfoList;
            private Object checkInId;
            private Object imageUrl;
            private Object totalPriceSheepskin;
            private Object totalNumSheepskin;
            private Object totalHerdsmanPriceSheepskin;
            private Object totalCompanyPriceSheepskin;
            private Object sheepskinStatus;
            private Object sheepskinCreatorTime;
            private Object sheepskinOrderId;
            private Object sheepskinCode;
            private Object sheepskinTransactionCode;
            private Object isBindCard;
            private Object materialsName;
            private Object tzPer;
            private Object productPer;
            private Object sheepFinalPrice;
            private Object totalValue;
            /**
             * Plain int with no allowed values enforced here; any int is stored.
             */
            private int orderType;
            /**
             * Spelled sheepkinNums in the field and both accessors, so callers must use that exact
             * spelling; it is a separate field from sheepskinFlag and the Sheepskin Object fields.
             */
            private int sheepkinNums;
            /**
             * Like the other Object fields it stays null until setSheepOrderVo runs.
             */
            private Object sheepOrderVo;

            public int getId() {
                return id;
            }

            /**
             * Overwrites any earlier id with no check, so zero, negatives and an id already used
             * by another row are all accepted.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCheckInCode() {
                return checkInCode;
            }

            public void setCheckInCode(String checkInCode) {
                this.checkInCode = checkInCode;
            }

            public int getReservationId() {
                return reservationId;
            }

            public void setReservationId(int reservationId) {
                this.reservationId = reservationId;
            }

            public int getMaterialsNums() {
                return materialsNums;
            }

            public void setMaterialsNums(int materialsNums) {
                this.materialsNums = materialsNums;
            }

            public int getHerdsmanId() {
                return herdsmanId;
            }

            public void setHerdsmanId(int herdsmanId) {
                this.herdsmanId = herdsmanId;
            }

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public void setHerdsmanName(String herdsmanName) {
                this.herdsmanName = herdsmanName;
            }

            public String getCtsPhone() {
                return ctsPhone;
            }

            public void setCtsPhone(String ctsPhone) {
                this.ctsPhone = ctsPhone;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Object-typed, so a caller reading it gets null when it was never set and must not
             * unbox it without a check.
             */
            public Object getTotalSubsidy() {
                return totalSubsidy;
            }

            public void setTotalSubsidy(Object totalSubsidy) {
                this.totalSubsidy = totalSubsidy;
            }

            public Object getSingleSubsidy() {
                return singleSubsidy;
            }

            public void setSingleSubsidy(Object singleSubsidy) {
                this.singleSubsidy = singleSubsidy;
            }

            public Object getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(Object totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Object getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(Object finalPrice) {
                this.finalPrice = finalPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            /**
             * Kept as a String; no parsing or format check happens here, so any text is accepted
             * and returned unchanged.
             */
            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public Object getModifyId() {
                return modifyId;
            }

            public void setModifyId(Object modifyId) {
                this.modifyId = modifyId;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getModifyName() {
                return modifyName;
            }

            public void setModifyName(Object modifyName) {
                this.modifyName = modifyName;
            }

            /**
             * Spelled hourseName in the field and both accessors; callers must use that spelling.
             */
            public String getHourseName() {
                return hourseName;
            }

            public void setHourseName(String hourseName) {
                this.hourseName = hourseName;
            }

            /**
             * Returns 0 for a row whose settlement was never set, the same value as an explicit
             * setSettlement(0).
             */
            public int getSettlement() {
                return settlement;
            }

            public void setSettlement(int settlement) {
                this.settlement = settlement;
            }

            public int getCheckInNums() {
                return checkInNums;
            }

            public void setCheckInNums(int checkInNums) {
                this.checkInNums = checkInNums;
            }

            public int getButcherNums() {
                return butcherNums;
            }

            public void setButcherNums(int butcherNums) {
                this.butcherNums = butcherNums;
            }

            public Object getSubsidyNums() {
                return subsidyNums;
            }

            public void setSubsidyNums(Object subsidyNums) {
                this.subsidyNums = subsidyNums;
            }

            public Object getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(Object purchaseId) {
                this.purchaseId = purchaseId;
            }

            public Object getTransactionCodeCompany() {
                return transactionCodeCompany;
            }

            public void setTransactionCodeCompany(Object transactionCodeCompany) {
                this.transactionCodeCompany = transactionCodeCompany;
            }

            public Object getTransactionCodeBack() {
                return transactionCodeBack;
            }

            public void setTransactionCodeBack(Object transactionCodeBack) {
                this.transactionCodeBack = transactionCodeBack;
            }

            public Object getCardId() {
                return cardId;
            }

            public void setCardId(Object cardId) {
                this.cardId = cardId;
            }

            public Object getScanStatus() {
                return scanStatus;
            }

            public void setScanStatus(Object scanStatus) {
                this.scanStatus = scanStatus;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public Object getKg() {
                return kg;
            }

            public void setKg(Object kg) {
                this.kg = kg;
            }

            public int getOutTotalPrice() {
                return outTotalPrice;
            }

            public void setOutTotalPrice(int outTotalPrice) {
                this.outTotalPrice = outTotalPrice;
            }

            public Object getFurKg() {
                return furKg;
            }

            public void setFurKg(Object furKg) {
                this.furKg = furKg;
            }

            public Object getSuttleKg() {
                return suttleKg;
            }

            public void setSuttleKg(Object suttleKg) {
                this.suttleKg = suttleKg;
            }

            public Object getAdditionKg() {
                return additionKg;
            }

            public void setAdditionKg(Object additionKg) {
                this.additionKg = additionKg;
            }

            /**
             * Stored separately from additionPrice; nothing here computes one from the other, so a
             * caller setting additionPrice to 5 still reads 0 here until setAdditionTotalPrice is
             * called.
             */
            public int getAdditionTotalPrice() {
                return additionTotalPrice;
            }

            public void setAdditionTotalPrice(int additionTotalPrice) {
                this.additionTotalPrice = additionTotalPrice;
            }

            public int getAdditionPrice() {
                return additionPrice;
            }

            public void setAdditionPrice(int additionPrice) {
                this.additionPrice = additionPrice;
            }

            public int getDeptPrice() {
                return deptPrice;
            }

            public void setDeptPrice(int deptPrice) {
                this.deptPrice = deptPrice;
            }

            public Object getDeptNumber() {
                return deptNumber;
            }

            public void setDeptNumber(Object deptNumber) {
                this.deptNumber = deptNumber;
            }

            public int getDeptTotalPrice() {
                return deptTotalPrice;
            }

            public void setDeptTotalPrice(int deptTotalPrice) {
                this.deptTotalPrice = deptTotalPrice;
            }

            public int getExtrasPrice() {
                return extrasPrice;
            }

            public void setExtrasPrice(int extrasPrice) {
                this.extrasPrice = extrasPrice;
            }

            public int getSheepskinFlag() {
                return sheepskinFlag;
            }

            public void setSheepskinFlag(int sheepskinFlag) {
                this.sheepskinFlag = sheepskinFlag;
            }

            public Object getServiceSettlementStatus() {
                return serviceSettlementStatus;
            }

            public void setServiceSettlementStatus(Object serviceSettlementStatus) {
                this.serviceSettlementStatus = serviceSettlementStatus;
            }

            public Object getPayedPrice() {
                return payedPrice;
            }

            public void setPayedPrice(Object payedPrice) {
                this.payedPrice = payedPrice;
            }

            public Object getMaterilasVos() {
                return materilasVos;
            }

            public void setMaterilasVos(Object materilasVos) {
                this.materilasVos = materilasVos;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getSheepOrderInfoList() {
                return sheepOrderInfoList;
            }

            public void setSheepOrderInfoList(Object sheepOrderInfoList) {
                this.sheepOrderInfoList = sheepOrderInfoList;
            }

            public Object getCheckInId() {
                return checkInId;
            }

            public void setCheckInId(Object checkInId) {
                this.checkInId = checkInId;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(Object imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Object getTotalPriceSheepskin() {
                return totalPriceSheepskin;
            }

            public void setTotalPriceSheepskin(Object totalPriceSheepskin) {
                this.totalPriceSheepskin = totalPriceSheepskin;
            }

            public Object getTotalNumSheepskin() {
                return totalNumSheepskin;
            }

            public void setTotalNumSheepskin(Object totalNumSheepskin) {
                this.totalNumSheepskin = totalNumSheepskin;
            }

            public Object getTotalHerdsmanPriceSheepskin() {
                return totalHerdsmanPriceSheepskin;
            }

            public void setTotalHerdsmanPriceSheepskin(Object totalHerdsmanPriceSheepskin) {
                this.totalHerdsmanPriceSheepskin = totalHerdsmanPriceSheepskin;
            }

            public Object getTotalCompanyPriceSheepskin() {
                return totalCompanyPriceSheepskin;
            }

            public void setTotalCompanyPriceSheepskin(Object totalCompanyPriceSheepskin) {
                this.totalCompanyPriceSheepskin = totalCompanyPriceSheepskin;
            }

            public Object getSheepskinStatus() {
                return sheepskinStatus;
            }

            public void setSheepskinStatus(Object sheepskinStatus) {
                this.sheepskinStatus = sheepskinStatus;
            }

            public Object getSheepskinCreatorTime() {
                return sheepskinCreatorTime;
            }

            public void setSheepskinCreatorTime(Object sheepskinCreatorTime) {
                this.sheepskinCreatorTime = sheepskinCreatorTime;
            }

            public Object getSheepskinOrderId() {
                return sheepskinOrderId;
            }

            public void setSheepskinOrderId(Object sheepskinOrderId) {
                this.sheepskinOrderId = sheepskinOrderId;
            }

            public Object getSheepskinCode() {
                return sheepskinCode;
            }

            public void setSheepskinCode(Object sheepskinCode) {
                this.sheepskinCode = sheepskinCode;
            }

            public Object getSheepskinTransactionCode() {
                return sheepskinTransactionCode;
            }

            public void setSheepskinTransactionCode(Object sheepskinTransactionCode) {
                this.sheepskinTransactionCode = sheepskinTransactionCode;
            }

            /**
             * Despite the is prefix it is an Object with a get accessor, not a boolean; the getter
             * returns null when unset.
             */
            public Object getIsBindCard() {
                return isBindCard;
            }

            public void setIsBindCard(Object isBindCard) {
                this.isBindCard = isBindCard;
            }

            public Object getMaterialsName() {
                return materialsName;
            }

            public void setMaterialsName(Object materialsName) {
                this.materialsName = materialsName;
            }

            public Object getTzPer() {
                return tzPer;
            }

            public void setTzPer(Object tzPer) {
                this.tzPer = tzPer;
            }

            public Object getProductPer() {
                return productPer;
            }

            public void setProductPer(Object productPer) {
                this.productPer = productPer;
            }

            public Object getSheepFinalPrice() {
                return sheepFinalPrice;
            }

            public void setSheepFinalPrice(Object sheepFinalPrice) {
                this.sheepFinalPrice = sheepFinalPrice;
            }

            public Object getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(Object totalValue) {
                this.totalValue = totalValue;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getSheepkinNums() {
                return sheepkinNums;
            }

            public void setSheepkinNums(int sheepkinNums) {
                this.sheepkinNums = sheepkinNums;
            }

            public Object getSheepOrderVo() {
                return sheepOrderVo;
            }

            /**
             * Stores the reference as given, so the caller's object and this row share it and
             * later changes to one are visible through the other.
             */
            public void setSheepOrderVo(Object sheepOrderVo) {
                this.sheepOrderVo = sheepOrderVo;
            }
        }
    }
}
