/*
 * Holds a list of records in three nested levels: the outer bean wraps one NxmCPurchaseListBean,
 * which carries a row total, an untyped inParam and a list of ListBean entries. Every member is a
 * plain field with a getter and setter that store and return values unchanged, with no checks,
 * copies or derived values. No call order is needed, but the outer getter returns null and nested
 * int fields return 0 until their setters run.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Top-level holder with only the default constructor, so its single nested reference starts null
 * and callers must check getNxmCPurchaseList before reaching into it.
 */
public class ButcherRecordListBean {

    /**
     * Null until setNxmCPurchaseList runs; the getter hands back this same reference, so edits
     * made through it change this bean.
     */
    private NxmCPurchaseListBean NxmCPurchaseList;

    public NxmCPurchaseListBean getNxmCPurchaseList() {
        return NxmCPurchaseList;
    }

    public void setNxmCPurchaseList(NxmCPurchaseListBean NxmCPurchaseList) {
        this.NxmCPurchaseList = NxmCPurchaseList;
    }

    /**
     * Static nested, so it can be built without an outer instance and attached later with
     * setNxmCPurchaseList.
     */
    public static class NxmCPurchaseListBean {

        /**
         * Stored apart from list and never compared with it: a totalRow of 25 next to a list of 10
         * entries is accepted as is, so a count taken from the list size and this value can
         * differ.
         */
        private int totalRow;
        /**
         * Typed Object, so any value can sit here; code reading it has to test the runtime type
         * before casting, or a ClassCastException follows.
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

        /**
         * Keeps the caller's list instance itself, not a copy, so later adds or removes on that
         * list show up through getList; passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row; static, so rows can be made and filled on their own before being put
         * into the list.
         */
        public static class ListBean {

            /**
             * Fields declared as Object hold whatever reference is set and default to null; fields
             * declared as int default to 0, so an unset int and a real 0 look the same to the
             * getters.
             */
            private Object assocName;
            private int carOrderId;
            private Object carOrderPrice;
            private int companyId;
            private Object companyName;
            private Object creatorId;
            private Object creatorName;
            /**
             * Time kept as raw text; no parsing or format check happens here, so any ordering or
             * date math is left to whoever reads the value.
             */
            private String creatorTime;
            private Object fromAddress;
            /**
             * herdsmanId is an int while herdsmanVo is an Object; the two are set separately and
             * nothing keeps the id in step with the object.
             */
            private int herdsmanId;
            private String herdsmanIdcord;
            private String herdsmanName;
            private String herdsmanTelephone;
            private Object herdsmanVo;
            private int id;
            private Object modifyId;
            private Object modifyName;
            private Object modifyTime;
            private Object nxmCanrOrderVo;
            /**
             * Price values are Strings, so "12.50" stays text and "12.50" + "3" gives "12.503"
             * rather than a sum unless each is parsed first; purchasePrice is also a String, while
             * upPrice and carOrderPrice are Object.
             */
            private String price;
            private Object purchaseDate;
            private int purchaseId;
            private Object purchaseName;
            private String purchasePrice;
            private Object receptionistName;
            private Object receptionistPhone;
            private Object remark;
            private Object reservationCode;
            /**
             * Plain int with no range guard; zero or negative counts are stored as given.
             */
            private int reservationNums;
            private String reservationTime;
            /**
             * status and useCar are bare ints with no named constants here; the setters accept any
             * int.
             */
            private int status;
            private Object upPrice;
            private int useCar;
            /**
             * version is only stored and returned; nothing in this class reads or increments it.
             */
            private int version;

            public Object getAssocName() {
                return assocName;
            }

            public void setAssocName(Object assocName) {
                this.assocName = assocName;
            }

            public int getCarOrderId() {
                return carOrderId;
            }

            public void setCarOrderId(int carOrderId) {
                this.carOrderId = carOrderId;
            }

            public Object getCarOrderPrice() {
                return carOrderPrice;
            }

            public void setCarOrderPrice(Object carOrderPrice) {
                this.carOrderPrice = carOrderPrice;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(Object creatorId) {
                this.creatorId = creatorId;
            }

            public Object getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(Object creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
            }

            public Object getFromAddress() {
                return fromAddress;
            }

            public void setFromAddress(Object fromAddress) {
                this.fromAddress = fromAddress;
            }

            public int getHerdsmanId() {
                return herdsmanId;
            }

            public void setHerdsmanId(int herdsmanId) {
                this.herdsmanId = herdsmanId;
            }

            public String getHerdsmanIdcord() {
                return herdsmanIdcord;
            }

            public void setHerdsmanIdcord(String herdsmanIdcord) {
                this.herdsmanIdcord = herdsmanIdcord;
            }

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public void setHerdsmanName(String herdsmanName) {
                this.herdsmanName = herdsmanName;
            }

            public String getHerdsmanTelephone() {
                return herdsmanTelephone;
            }

            public void setHerdsmanTelephone(String herdsmanTelephone) {
                this.herdsmanTelephone = herdsmanTelephone;
            }

            public Object getHerdsmanVo() {
                return herdsmanVo;
            }

            public void setHerdsmanVo(Object herdsmanVo) {
                this.herdsmanVo = herdsmanVo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getModifyId() {
                return modifyId;
            }

            public void setModifyId(Object modifyId) {
                this.modifyId = modifyId;
            }

            public Object getModifyName() {
                return modifyName;
            }

            public void setModifyName(Object modifyName) {
                this.modifyName = modifyName;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getNxmCanrOrderVo() {
                return nxmCanrOrderVo;
            }

            public void setNxmCanrOrderVo(Object nxmCanrOrderVo) {
                this.nxmCanrOrderVo = nxmCanrOrderVo;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Object getPurchaseDate() {
                return purchaseDate;
            }

            public void setPurchaseDate(Object purchaseDate) {
                this.purchaseDate = purchaseDate;
            }

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

            public Object getPurchaseName() {
                return purchaseName;
            }

            public void setPurchaseName(Object purchaseName) {
                this.purchaseName = purchaseName;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public Object getReceptionistName() {
                return receptionistName;
            }

            public void setReceptionistName(Object receptionistName) {
                this.receptionistName = receptionistName;
            }

            public Object getReceptionistPhone() {
                return receptionistPhone;
            }

            public void setReceptionistPhone(Object receptionistPhone) {
                this.receptionistPhone = receptionistPhone;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getReservationCode() {
                return reservationCode;
            }

            public void setReservationCode(Object reservationCode) {
                this.reservationCode = reservationCode;
            }

            public int getReservationNums() {
                return reservationNums;
            }

            public void setReservationNums(int reservationNums) {
                this.reservationNums = reservationNums;
            }

            public String getReservationTime() {
                return reservationTime;
            }

            public void setReservationTime(String reservationTime) {
                this.reservationTime = reservationTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUpPrice() {
                return upPrice;
            }

            public void setUpPrice(Object upPrice) {
                this.upPrice = upPrice;
            }

            public int getUseCar() {
                return useCar;
            }

            public void setUseCar(int useCar) {
                this.useCar = useCar;
            }

            public int getVersion() {
                return version;
            }

            /**
             * Last accessor pair; like every setter above it, this one only overwrites its field
             * with no side effects, so setters can run in any order and give the same final state.
             */
            public void setVersion(int version) {
                this.version = version;
            }
        }
    }
}
