/*
 * Holds one settlement record as plain mutable state: the outer object carries a check-in summary,
 * an order price, a card id, a list of material lines and a list of subsidy items. Each field is
 * reached only through its own getter and setter pair, and no method reads or changes any other
 * field, so nothing is computed, validated or kept consistent here. The nested static classes are
 * independent value holders with the same get/set pattern, and each can be built and filled on its
 * own before being attached to the outer object.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class SettleOffBean {

    /**
     * Stays null until setNxmCPurchaseCheckIn is called, so a freshly constructed object returns
     * null from the getter.
     */
    private NxmCPurchaseCheckInBean nxmCPurchaseCheckIn;
    private NxmcarOrderVoBean nxmcarOrderVo;
    private int cardId;
    /**
     * The lists are stored and returned by reference, not copied. A caller that changes the list
     * it passed in, or the one it got back, changes what this object holds. An unset list is null
     * rather than empty.
     */
    private List<NxmCPurchaseCheckInMaterilasVoListBean> nxmCPurchaseCheckInMaterilasVoList;
    private List<NxmSubsidyItemListBean> nxmSubsidyItemList;

    public NxmCPurchaseCheckInBean getNxmCPurchaseCheckIn() {
        return nxmCPurchaseCheckIn;
    }

    public void setNxmCPurchaseCheckIn(NxmCPurchaseCheckInBean nxmCPurchaseCheckIn) {
        this.nxmCPurchaseCheckIn = nxmCPurchaseCheckIn;
    }

    public NxmcarOrderVoBean getNxmcarOrderVo() {
        return nxmcarOrderVo;
    }

    public void setNxmcarOrderVo(NxmcarOrderVoBean nxmcarOrderVo) {
        this.nxmcarOrderVo = nxmcarOrderVo;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public List<NxmCPurchaseCheckInMaterilasVoListBean> getNxmCPurchaseCheckInMaterilasVoList() {
        return nxmCPurchaseCheckInMaterilasVoList;
    }

    public void setNxmCPurchaseCheckInMaterilasVoList(List<NxmCPurchaseCheckInMaterilasVoListBean> nxmCPurchaseCheckInMaterilasVoList) {
        this.nxmCPurchaseCheckInMaterilasVoList = nxmCPurchaseCheckInMaterilasVoList;
    }

    public List<NxmSubsidyItemListBean> getNxmSubsidyItemList() {
        return nxmSubsidyItemList;
    }

    public void setNxmSubsidyItemList(List<NxmSubsidyItemListBean> nxmSubsidyItemList) {
        this.nxmSubsidyItemList = nxmSubsidyItemList;
    }

    /**
     * Counts and prices of one check-in. The three counts and the two price totals are independent
     * fields. finalPrice is not derived from totalPrice here, and no setter checks that counts are
     * non-negative or that they add up.
     */
    public static class NxmCPurchaseCheckInBean {
        private int checkInNums;
        private int subsidyNums;
        private int butcherNums;
        private int id;
        private int reservationId;
        /**
         * These totals are long while the per-material prices below are int. Summing many int
         * materialsPrice values in an int variable can overflow, so a long accumulator, matching
         * these fields, has far more room.
         */
        private long totalPrice;
        private long finalPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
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

        public int getSubsidyNums() {
            return subsidyNums;
        }

        public void setSubsidyNums(int subsidyNums) {
            this.subsidyNums = subsidyNums;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }

        public long getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(long finalPrice) {
            this.finalPrice = finalPrice;
        }
    }

    /**
     * Wraps a single long price. Zero is also what an unset instance returns, so a zero here does
     * not by itself show that the price was ever set.
     */
    public static class NxmcarOrderVoBean {
        private long price;

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * One material line. materialsPrice and materialsWeight are plain ints with no link between
     * them, and no method here works out a line total.
     */
    public static class NxmCPurchaseCheckInMaterilasVoListBean {
        private int materialsPrice;
        private int materialsWeight;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaterialsWeight() {
            return materialsWeight;
        }

        public void setMaterialsWeight(int materialsWeight) {
            this.materialsWeight = materialsWeight;
        }

        public int getMaterialsPrice() {
            return materialsPrice;
        }

        public void setMaterialsPrice(int materialsPrice) {
            this.materialsPrice = materialsPrice;
        }
    }

    /**
     * One subsidy item tied to a check-in by both checkInId and checkInCode, and nothing here
     * checks that the two refer to the same check-in. subsidyPrice is long, while subsidySingle,
     * subsidyStatus and subsidyType are ints whose allowed values this class does not define.
     */
    public static class NxmSubsidyItemListBean {
        private int checkInId;
        private long subsidyPrice;
        private String checkInCode;
        private int subsidySingle;
        private int subsidyStatus;
        private int herdsmanId;
        private int subsidyType;
        private String herdsmanName;
        /**
         * Phone and ID-card text are kept exactly as set, with no format check, so the getters
         * return the full stored value.
         */
        private String ctsPhone;
        private String idcard;

        public String getCheckInCode() {
            return checkInCode;
        }

        public void setCheckInCode(String checkInCode) {
            this.checkInCode = checkInCode;
        }

        public int getCheckInId() {
            return checkInId;
        }

        public void setCheckInId(int checkInId) {
            this.checkInId = checkInId;
        }

        public int getSubsidyStatus() {
            return subsidyStatus;
        }

        public void setSubsidyStatus(int subsidyStatus) {
            this.subsidyStatus = subsidyStatus;
        }

        public int getSubsidyType() {
            return subsidyType;
        }

        public void setSubsidyType(int subsidyType) {
            this.subsidyType = subsidyType;
        }

        public int getSubsidySingle() {
            return subsidySingle;
        }

        public void setSubsidySingle(int subsidySingle) {
            this.subsidySingle = subsidySingle;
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

        public long getSubsidyPrice() {
            return subsidyPrice;
        }

        public void setSubsidyPrice(long subsidyPrice) {
            this.subsidyPrice = subsidyPrice;
        }
    }
}
