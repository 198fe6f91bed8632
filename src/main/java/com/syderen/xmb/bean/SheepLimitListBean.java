/*
 * Wraps one result of settlement rows: a single holder with a total row count, an untyped
 * input-parameter object and a list of row objects. The rows carry the same fourteen field names
 * as SheepLimitDetailBean. Here, though, the cash-out date, price and interest and the herdsman
 * and bank fields are typed Object, so reading them needs a type check or cast.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SheepLimitListBean {

    /**
     * Named with a leading capital, unlike the other fields. The accessor names put get/set in
     * front of that same name. Null until set.
     */
    private NxmHerdsmanSettlementDateListBean NxmHerdsmanSettlementDateList;

    public NxmHerdsmanSettlementDateListBean getNxmHerdsmanSettlementDateList() {
        return NxmHerdsmanSettlementDateList;
    }

    public void setNxmHerdsmanSettlementDateList(NxmHerdsmanSettlementDateListBean NxmHerdsmanSettlementDateList) {
        this.NxmHerdsmanSettlementDateList = NxmHerdsmanSettlementDateList;
    }

    public static class NxmHerdsmanSettlementDateListBean {

        /**
         * totalRow is stored separately from list and is not taken from list.size(), so the two
         * may differ. For example, a count of 40 alongside a list of 20 rows can be held here.
         */
        private int totalRow;
        /**
         * inParam is an untyped Object that its getter and setter pass through unchanged.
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
         * One settlement row. Fields that are long, String or double in SheepLimitDetailBean are
         * Object here. A getter such as getHerdsmanCashPrice may return null or a value of
         * whatever type the setter was given, so callers must check before casting.
         */
        public static class ListBean {

            private int id;
            private int herdsmanId;
            private int companyId;
            /**
             * settlementAmount stays a primitive long, so an unset row reads 0 rather than null,
             * unlike the Object fields below it.
             */
            private long settlementAmount;
            private String settlementDate;
            private int herdsmanCashStatus;
            /**
             * These Object fields default to null, and the setters accept any object. For example,
             * a String placed in herdsmanCashPrice makes a later cast to Long throw
             * ClassCastException.
             */
            private Object herdsmanCashDate;
            private Object herdsmanCashPrice;
            private Object cashInterest;
            private String companyName;
            private Object herdsmanName;
            private Object herdsmanPhone;
            private Object bankName;
            private Object bankCard;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHerdsmanId() {
                return herdsmanId;
            }

            public void setHerdsmanId(int herdsmanId) {
                this.herdsmanId = herdsmanId;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public long getSettlementAmount() {
                return settlementAmount;
            }

            public void setSettlementAmount(long settlementAmount) {
                this.settlementAmount = settlementAmount;
            }

            public String getSettlementDate() {
                return settlementDate;
            }

            public void setSettlementDate(String settlementDate) {
                this.settlementDate = settlementDate;
            }

            public int getHerdsmanCashStatus() {
                return herdsmanCashStatus;
            }

            public void setHerdsmanCashStatus(int herdsmanCashStatus) {
                this.herdsmanCashStatus = herdsmanCashStatus;
            }

            public Object getHerdsmanCashDate() {
                return herdsmanCashDate;
            }

            public void setHerdsmanCashDate(Object herdsmanCashDate) {
                this.herdsmanCashDate = herdsmanCashDate;
            }

            public Object getHerdsmanCashPrice() {
                return herdsmanCashPrice;
            }

            public void setHerdsmanCashPrice(Object herdsmanCashPrice) {
                this.herdsmanCashPrice = herdsmanCashPrice;
            }

            public Object getCashInterest() {
                return cashInterest;
            }

            public void setCashInterest(Object cashInterest) {
                this.cashInterest = cashInterest;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public Object getHerdsmanName() {
                return herdsmanName;
            }

            public void setHerdsmanName(Object herdsmanName) {
                this.herdsmanName = herdsmanName;
            }

            public Object getHerdsmanPhone() {
                return herdsmanPhone;
            }

            public void setHerdsmanPhone(Object herdsmanPhone) {
                this.herdsmanPhone = herdsmanPhone;
            }

            public Object getBankName() {
                return bankName;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public Object getBankCard() {
                return bankCard;
            }

            public void setBankCard(Object bankCard) {
                this.bankCard = bankCard;
            }
        }
    }
}
