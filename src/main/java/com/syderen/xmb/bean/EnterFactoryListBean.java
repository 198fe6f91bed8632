/*
 * Holds a list of check-in records in two levels: the outer object wraps
 * NxmCPurchaseCheckInListBean, which pairs a totalRow count and an untyped inParam with a list of
 * ListBean rows. Each row is a wide, flat record of check-in, herdsman, weight, price, subsidy,
 * sheepskin and creator/modifier fields. None of the types compute anything, and every getter
 * returns what its setter last stored. This wrapper has the same shape as the one in
 * CreditIntegrationListBean, so a reader walks it the same way: the outer getter, then getList(),
 * then the per-row getters.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class EnterFactoryListBean {

    /**
     * Null until set. A missing wrapper and a missing list inside it are two separate null cases,
     * and a reader must check both.
     */
    private NxmCPurchaseCheckInListBean NxmCPurchaseCheckInList;

    public NxmCPurchaseCheckInListBean getNxmCPurchaseCheckInList() {
        return NxmCPurchaseCheckInList;
    }

    public void setNxmCPurchaseCheckInList(NxmCPurchaseCheckInListBean NxmCPurchaseCheckInList) {
        this.NxmCPurchaseCheckInList = NxmCPurchaseCheckInList;
    }

    public static class NxmCPurchaseCheckInListBean {

        /**
         * totalRow and list are set independently, so totalRow may differ from list.size().
         */
        private int totalRow;
        /**
         * Typed Object, so any value passed to setInParam is kept as is and must be cast by
         * whoever reads it.
         */
        private Object inParam;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row. The int fields (checkInNums, companyId, creatorId, herdsmanId, id, isBindCard,
         * materialsNums, reservationId, settlement, status, type) read 0 until set. Every Object
         * field reads null until set and can hold a value of any runtime type.
         */
        public static class ListBean {

            /**
             * The three addition fields are stored side by side. This class does not derive
             * additionTotalPrice from additionKg and additionPrice; all three are kept as given.
             */
            private Object additionKg;
            private Object additionPrice;
            private Object additionTotalPrice;
            private Object butcherNums;
            private Object cardId;
            private String checkInCode;
            /**
             * checkInId is Object here, while the material line in CheckDetailNoBean stores
             * checkInId as an int. Code copying a value between the two must check and convert it.
             */
            private Object checkInId;
            /**
             * checkInNums is an int here but Object in CheckDetailNoBean.CheckInDataVoBean, so the
             * same name has different types across these beans.
             */
            private int checkInNums;
            private int companyId;
            private Object companyName;
            private int creatorId;
            private String creatorName;
            /**
             * creatorTime is an unparsed String, while modifyTime below is Object, so the two time
             * fields need different handling when read.
             */
            private String creatorTime;
            private String ctsPhone;
            /**
             * deptNumber, deptPrice and deptTotalPrice are independent values, and no product of
             * number and price is computed here.
             */
            private Object deptNumber;
            private Object deptPrice;
            private Object deptTotalPrice;
            private Object extrasPrice;
            private Object finalPrice;
            private Object furKg;
            private int herdsmanId;
            private String herdsmanName;
            /**
             * hourseName is a String here and in CheckInAddBean.CheckIn, but Object in
             * CheckDetailNoBean.CheckInDataVoBean.
             */
            private String hourseName;
            private int id;
            private String idcard;
            private Object imageUrl;
            /**
             * An int rather than a boolean, so readers compare it against a number. It reads 0 if
             * never set.
             */
            private int isBindCard;
            private Object kg;
            private int materialsNums;
            /**
             * Typed Object rather than a list. Unlike getCheckInMaterilasList in
             * CheckDetailNoBean, a reader must check and cast its runtime type before iterating.
             */
            private Object materilasVos;
            private Object modifyId;
            private Object modifyName;
            private Object modifyTime;
            private Object nums;
            private Object outTotalPrice;
            private Object purchaseId;
            private Object remark;
            private int reservationId;
            private Object scanStatus;
            private int settlement;
            /**
             * Also typed Object despite the List in its name, so it needs the same type check as
             * materilasVos before use.
             */
            private Object sheepOrderInfoList;
            /**
             * Every sheepskin field is Object. None is derived from another, so
             * totalPriceSheepskin is never compared with totalHerdsmanPriceSheepskin or
             * totalCompanyPriceSheepskin.
             */
            private Object sheepskinCode;
            private Object sheepskinCreatorTime;
            private Object sheepskinFlag;
            private Object sheepskinOrderId;
            private Object sheepskinStatus;
            private Object sheepskinTransactionCode;
            private Object singleSubsidy;
            private int status;
            private Object subsidyNums;
            private Object suttleKg;
            private Object totalCompanyPriceSheepskin;
            private Object totalHerdsmanPriceSheepskin;
            private Object totalNumSheepskin;
            private Object totalPrice;
            private Object totalPriceSheepskin;
            private Object totalSubsidy;
            private Object transactionCodeBack;
            private Object transactionCodeCompany;
            private int type;
            /**
             * typeName is a separate String from the int type. setType does not touch it, so the
             * two match only if a caller sets both.
             */
            private String typeName;

            /**
             * The accessors below follow a different order from the field list above. Each field
             * still has a getter and a setter.
             */
            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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

            public String getCheckInCode() {
                return checkInCode;
            }

            public void setCheckInCode(String checkInCode) {
                this.checkInCode = checkInCode;
            }

            /**
             * reservationId is an int here, as in CheckInAddBean.CheckIn, so a missing reservation
             * reads 0, not null.
             */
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
             * totalSubsidy, singleSubsidy and subsidyNums are independent Object values. No code
             * here multiplies singleSubsidy by a count to get totalSubsidy.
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

            /**
             * totalPrice, finalPrice and extrasPrice are stored as given, and none is derived from
             * another in this class.
             */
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

            /**
             * Returns 0 if setStatus was never called. The code attaches no meaning to particular
             * values.
             */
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

            /**
             * The modify fields are Object while creatorId is an int and creatorName a String, so
             * a modifyId must be cast before it can be compared with a creatorId.
             */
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

            public String getHourseName() {
                return hourseName;
            }

            public void setHourseName(String hourseName) {
                this.hourseName = hourseName;
            }

            /**
             * An int, so it reads 0 until set, just like status and type.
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

            /**
             * purchaseId is Object, while companyId and herdsmanId are ints, so id fields in one
             * row need different handling.
             */
            public Object getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(Object purchaseId) {
                this.purchaseId = purchaseId;
            }

            /**
             * The two transaction-code fields are stored separately and are not checked against
             * each other or against sheepskinTransactionCode.
             */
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

            public Object getNums() {
                return nums;
            }

            public void setNums(Object nums) {
                this.nums = nums;
            }

            /**
             * kg, furKg and suttleKg are kept apart, and any relation between these weights is
             * left to the caller.
             */
            public Object getKg() {
                return kg;
            }

            public void setKg(Object kg) {
                this.kg = kg;
            }

            /**
             * outTotalPrice is also an independent Object, not computed from nums or kg.
             */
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

            /**
             * Returns whatever setSheepskinFlag stored, or null. Because the field is Object, a
             * flag may come back as any type.
             */
            public Object getSheepskinFlag() {
                return sheepskinFlag;
            }

            public void setSheepskinFlag(Object sheepskinFlag) {
                this.sheepskinFlag = sheepskinFlag;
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

            /**
             * Returns an Object, so a caller expecting a number must check for null and test the
             * runtime type before converting it.
             */
            public Object getCheckInId() {
                return checkInId;
            }

            public void setCheckInId(Object checkInId) {
                this.checkInId = checkInId;
            }

            /**
             * imageUrl is Object rather than String, so a reader must check its type before using
             * it as text.
             */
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

            /**
             * sheepskinCreatorTime is Object, unlike the String creatorTime, so the two timestamps
             * are read in different ways.
             */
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
             * Returns the stored int, or 0 if setIsBindCard was never called.
             */
            public int getIsBindCard() {
                return isBindCard;
            }

            public void setIsBindCard(int isBindCard) {
                this.isBindCard = isBindCard;
            }
        }
    }


}
