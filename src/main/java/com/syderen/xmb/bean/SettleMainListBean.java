/*
 * Holds a list of settlement records as plain mutable objects: the outer class carries only the
 * list, and each element is a nested record whose fields are written and read through matching
 * setter and getter pairs. No method computes, checks or converts anything; every setter stores
 * its argument and every getter returns the stored reference or value as it is. Nearly every
 * record field is typed Object, so the reading code decides what runtime type to expect. The
 * exceptions are herdsmanName and creatorTime, which are String, and checkInNums, which is an int.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SettleMainListBean {

    /**
     * Stays null until setResultList is called. After that, this field and the caller's variable
     * point at the same list instance, so an element added through either one is seen through the
     * other.
     */
    private List<ResultListBean> resultList;

    /**
     * Returns the field with no null check and no copy. A caller that iterates the result before
     * any list was set gets a NullPointerException from the loop, not from this method.
     */
    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * Accepts null, an empty list or a list with repeated records alike, since nothing is
     * validated. Only the reference is kept, so later changes to the passed list show up here.
     */
    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Declared static, so a record can be created on its own with new
     * SettleMainListBean.ResultListBean() without an enclosing list object.
     */
    public static class ResultListBean {
        /**
         * Typed Object, so any reference type can be stored here. Code that reads it has to test
         * it with instanceof or cast it, and a cast to the wrong type fails with
         * ClassCastException only at run time.
         */
        private Object id;
        private Object companyId;
        private Object checkInCode;
        private Object reservationId;
        private Object materialsNums;
        private Object herdsmanId;
        /**
         * One of only two String fields. Its type is fixed at compile time, so unlike the Object
         * fields around it, a number or a map cannot be stored here through the setter.
         */
        private String herdsmanName;
        private Object ctsPhone;
        private Object idcard;
        private Object remark;
        private Object type;
        private Object totalSubsidy;
        private Object singleSubsidy;
        private Object totalPrice;
        private Object finalPrice;
        private Object status;
        private Object creatorId;
        /**
         * Kept as text, not a date type, so any parsing, comparison or formatting of the time
         * happens in the code that reads it.
         */
        private String creatorTime;
        private Object creatorName;
        private Object modifyId;
        private Object modifyTime;
        private Object modifyName;
        private Object hourseName;
        private Object settlement;
        /**
         * The only primitive field. It starts at 0 and can never be null, so an unset value and a
         * real zero look the same. A freshly built record returns 0 from getCheckInNums before any
         * setter call.
         */
        private int checkInNums;
        private Object butcherNums;
        private Object subsidyNums;
        private Object purchaseId;
        private Object transactionCodeCompany;
        private Object transactionCodeBack;
        private Object cardId;
        private Object scanStatus;
        private Object nums;
        private Object kg;
        private Object outTotalPrice;
        private Object furKg;
        private Object suttleKg;
        private Object additionKg;
        private Object additionTotalPrice;
        private Object additionPrice;
        private Object deptPrice;
        private Object deptNumber;
        private Object deptTotalPrice;
        private Object extrasPrice;
        private Object sheepskinFlag;
        /**
         * Typed Object like its neighbours. If a list is stored here, a caller must cast it before
         * iterating, and the element type is not checked by the compiler.
         */
        private Object materilasVos;
        private Object companyName;
        /**
         * Same as materilasVos: any object may be stored, so code expecting a collection needs an
         * instanceof test before casting.
         */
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
        /**
         * The last field is also Object. A caller cannot count on receiving a Boolean, so the
         * value must be tested or compared with equals before it is used as any particular type.
         */
        private Object isBindCard;

        /**
         * Returns whatever was last passed to setId, or null if setId was never called. Every
         * reference-typed field in this record starts out null.
         */
        public Object getId() {
            return id;
        }

        /**
         * Overwrites any earlier value without keeping it, so the last call wins when the same
         * record is filled twice.
         */
        public void setId(Object id) {
            this.id = id;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCheckInCode() {
            return checkInCode;
        }

        public void setCheckInCode(Object checkInCode) {
            this.checkInCode = checkInCode;
        }

        public Object getReservationId() {
            return reservationId;
        }

        public void setReservationId(Object reservationId) {
            this.reservationId = reservationId;
        }

        public Object getMaterialsNums() {
            return materialsNums;
        }

        public void setMaterialsNums(Object materialsNums) {
            this.materialsNums = materialsNums;
        }

        public Object getHerdsmanId() {
            return herdsmanId;
        }

        public void setHerdsmanId(Object herdsmanId) {
            this.herdsmanId = herdsmanId;
        }

        /**
         * Returns null until setHerdsmanName runs. Code that calls methods on the result, such as
         * length(), needs a null guard.
         */
        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        public Object getCtsPhone() {
            return ctsPhone;
        }

        public void setCtsPhone(Object ctsPhone) {
            this.ctsPhone = ctsPhone;
        }

        public Object getIdcard() {
            return idcard;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        /**
         * Hands back the stored text unchanged. Two records compared through this getter are
         * compared as strings, not as points in time.
         */
        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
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

        public Object getHourseName() {
            return hourseName;
        }

        public void setHourseName(Object hourseName) {
            this.hourseName = hourseName;
        }

        public Object getSettlement() {
            return settlement;
        }

        public void setSettlement(Object settlement) {
            this.settlement = settlement;
        }

        /**
         * Never returns null, since the field and the return type are both int and no boxing
         * happens here.
         */
        public int getCheckInNums() {
            return checkInNums;
        }

        /**
         * Takes a primitive, so if calling code passes an Integer that is null, unboxing throws
         * NullPointerException before this method body runs.
         */
        public void setCheckInNums(int checkInNums) {
            this.checkInNums = checkInNums;
        }

        public Object getButcherNums() {
            return butcherNums;
        }

        public void setButcherNums(Object butcherNums) {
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

        /**
         * Returns the stored object untouched. Arithmetic on it requires the caller to confirm it
         * is a Number first.
         */
        public Object getNums() {
            return nums;
        }

        public void setNums(Object nums) {
            this.nums = nums;
        }

        public Object getKg() {
            return kg;
        }

        public void setKg(Object kg) {
            this.kg = kg;
        }

        public Object getOutTotalPrice() {
            return outTotalPrice;
        }

        public void setOutTotalPrice(Object outTotalPrice) {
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

        public Object getAdditionTotalPrice() {
            return additionTotalPrice;
        }

        public void setAdditionTotalPrice(Object additionTotalPrice) {
            this.additionTotalPrice = additionTotalPrice;
        }

        public Object getAdditionPrice() {
            return additionPrice;
        }

        public void setAdditionPrice(Object additionPrice) {
            this.additionPrice = additionPrice;
        }

        public Object getDeptPrice() {
            return deptPrice;
        }

        public void setDeptPrice(Object deptPrice) {
            this.deptPrice = deptPrice;
        }

        public Object getDeptNumber() {
            return deptNumber;
        }

        public void setDeptNumber(Object deptNumber) {
            this.deptNumber = deptNumber;
        }

        public Object getDeptTotalPrice() {
            return deptTotalPrice;
        }

        public void setDeptTotalPrice(Object deptTotalPrice) {
            this.deptTotalPrice = deptTotalPrice;
        }

        public Object getExtrasPrice() {
            return extrasPrice;
        }

        public void setExtrasPrice(Object extrasPrice) {
            this.extrasPrice = extrasPrice;
        }

        public Object getSheepskinFlag() {
            return sheepskinFlag;
        }

        public void setSheepskinFlag(Object sheepskinFlag) {
            this.sheepskinFlag = sheepskinFlag;
        }

        /**
         * Returns the same object that was stored, not a copy. Mutating a list obtained here also
         * changes the record's contents.
         */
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

        /**
         * Like getMaterilasVos, the returned object is shared with the record, and its type is
         * only known at run time.
         */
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

        /**
         * No conversion is done on the way out. A value stored as text comes back as text, and a
         * value stored as a number comes back as a number.
         */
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

        /**
         * Unlike creatorTime, this time field is Object, so its runtime type depends on what the
         * filling code supplied.
         */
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
         * Returns null for a record where setIsBindCard was never called, so a null check has to
         * come before any cast or equals call on the result.
         */
        public Object getIsBindCard() {
            return isBindCard;
        }

        /**
         * The final setter, like every other one here, stores the argument as given and accepts
         * null.
         */
        public void setIsBindCard(Object isBindCard) {
            this.isBindCard = isBindCard;
        }
    }
}
