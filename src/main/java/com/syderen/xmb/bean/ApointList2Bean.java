/*
 * Holds a list of reservation records as a three-level plain data structure: the root object wraps
 * a single NxmHerdsmanReservationListBean, which carries a row total, an untyped input-parameter
 * slot and a List of ListBean rows. None of these classes extends another class or holds logic;
 * each getter returns its field exactly as stored and each setter replaces it. Unlike
 * AppointListBean, whose same-named accessor returns a List, the root here holds one wrapper
 * object. A caller therefore reaches rows through getNxmHerdsmanReservationList().getList() and
 * must check both steps for null.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class ApointList2Bean {

    /**
     * Null until the setter runs. The field name starts with a capital, and the accessor names
     * keep the same suffix, so all three must change together.
     */
    private NxmHerdsmanReservationListBean NxmHerdsmanReservationList;

    public NxmHerdsmanReservationListBean getNxmHerdsmanReservationList() {
        return NxmHerdsmanReservationList;
    }

    public void setNxmHerdsmanReservationList(NxmHerdsmanReservationListBean NxmHerdsmanReservationList) {
        this.NxmHerdsmanReservationList = NxmHerdsmanReservationList;
    }

    public static class NxmHerdsmanReservationListBean {

        /**
         * Stored separately from list, so nothing makes it equal list.size(); a total of 30 with
         * 10 rows in list is kept as is.
         */
        private int totalRow;
        /**
         * Object-typed, so it accepts any value; readers must test its type before casting.
         */
        private Object inParam;
        /**
         * Null until setList runs; getList returns this same reference, so edits through it change
         * this bean's rows.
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reservation row. Ids and counts are primitive ints that read 0 when never set, so a
         * stored 0 cannot be told apart from an absent value. Text fields are Strings that read
         * null, and the many Object-typed fields accept any value and give it back uncast.
         */
        public static class ListBean {

            private int id;
            private int companyId;
            private int herdsmanId;
            private String herdsmanName;
            /**
             * Held as a String, so every character of the value, including leading zeros, is kept
             * as given.
             */
            private String herdsmanIdcord;
            private String herdsmanTelephone;
            private String reservationCode;
            /**
             * Plain int with no range check; zero or negative counts are stored as given.
             */
            private int reservationNums;
            /**
             * Time values here are Strings with no parsing or format check, so any text is
             * accepted.
             */
            private String reservationTime;
            private int purchaseId;
            private Object assocPurchaseId;
            private Object purchaseName;
            private String purchaseDate;
            /**
             * purchasePrice and price are kept as text with no numeric parsing, while upPrice is
             * Object-typed, so these price fields differ in type and must be read differently.
             */
            private String purchasePrice;
            private Object upPrice;
            private String price;
            /**
             * Stored and returned as a bare int with no validation, reading 0 when never set.
             */
            private int status;
            private int creatorId;
            private String creatorTime;
            private Object creatorName;
            private Object remark;
            private Object modifyId;
            /**
             * Unlike creatorTime, which is a String, modifyTime is Object-typed, so code that
             * formats both times must handle them differently.
             */
            private Object modifyTime;
            private Object modifyName;
            private String receptionistName;
            private String receptionistPhone;
            /**
             * Kept as an int rather than a boolean, so any number can be stored; carOrderId beside
             * it is independent and also reads 0 when unset.
             */
            private int useCar;
            private int carOrderId;
            private int version;
            private Object companyName;
            private Object assocName;
            /**
             * The nested Vo fields, fromAddress, carOrderPrice and nxmSubsidyItemVoList are all
             * declared Object, so no structure is imposed on them. A caller must cast to the type
             * it expects, and a wrong cast fails at runtime with ClassCastException.
             */
            private Object herdsmanVo;
            private Object nxmCanrOrderVo;
            private Object checkInVo;
            private Object fromAddress;
            private Object carOrderPrice;
            private Object nxmSubsidyItemVoList;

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

            public String getHerdsmanIdcord() {
                return herdsmanIdcord;
            }

            public void setHerdsmanIdcord(String herdsmanIdcord) {
                this.herdsmanIdcord = herdsmanIdcord;
            }

            public String getHerdsmanTelephone() {
                return herdsmanTelephone;
            }

            public void setHerdsmanTelephone(String herdsmanTelephone) {
                this.herdsmanTelephone = herdsmanTelephone;
            }

            public String getReservationCode() {
                return reservationCode;
            }

            public void setReservationCode(String reservationCode) {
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

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

            public Object getAssocPurchaseId() {
                return assocPurchaseId;
            }

            public void setAssocPurchaseId(Object assocPurchaseId) {
                this.assocPurchaseId = assocPurchaseId;
            }

            public Object getPurchaseName() {
                return purchaseName;
            }

            public void setPurchaseName(Object purchaseName) {
                this.purchaseName = purchaseName;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                this.purchaseDate = purchaseDate;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public Object getUpPrice() {
                return upPrice;
            }

            public void setUpPrice(Object upPrice) {
                this.upPrice = upPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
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

            public String getReceptionistName() {
                return receptionistName;
            }

            public void setReceptionistName(String receptionistName) {
                this.receptionistName = receptionistName;
            }

            public String getReceptionistPhone() {
                return receptionistPhone;
            }

            public void setReceptionistPhone(String receptionistPhone) {
                this.receptionistPhone = receptionistPhone;
            }

            public int getUseCar() {
                return useCar;
            }

            public void setUseCar(int useCar) {
                this.useCar = useCar;
            }

            public int getCarOrderId() {
                return carOrderId;
            }

            public void setCarOrderId(int carOrderId) {
                this.carOrderId = carOrderId;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getAssocName() {
                return assocName;
            }

            public void setAssocName(Object assocName) {
                this.assocName = assocName;
            }

            public Object getHerdsmanVo() {
                return herdsmanVo;
            }

            public void setHerdsmanVo(Object herdsmanVo) {
                this.herdsmanVo = herdsmanVo;
            }

            public Object getNxmCanrOrderVo() {
                return nxmCanrOrderVo;
            }

            public void setNxmCanrOrderVo(Object nxmCanrOrderVo) {
                this.nxmCanrOrderVo = nxmCanrOrderVo;
            }

            public Object getCheckInVo() {
                return checkInVo;
            }

            public void setCheckInVo(Object checkInVo) {
                this.checkInVo = checkInVo;
            }

            public Object getFromAddress() {
                return fromAddress;
            }

            public void setFromAddress(Object fromAddress) {
                this.fromAddress = fromAddress;
            }

            public Object getCarOrderPrice() {
                return carOrderPrice;
            }

            public void setCarOrderPrice(Object carOrderPrice) {
                this.carOrderPrice = carOrderPrice;
            }

            /**
             * Returns Object despite the list-like name, so callers need a cast even to iterate
             * it.
             */
            public Object getNxmSubsidyItemVoList() {
                return nxmSubsidyItemVoList;
            }

            public void setNxmSubsidyItemVoList(Object nxmSubsidyItemVoList) {
                this.nxmSubsidyItemVoList = nxmSubsidyItemVoList;
            }
        }
    }
}
