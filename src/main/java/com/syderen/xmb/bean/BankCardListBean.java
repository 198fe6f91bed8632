/*
 * Holds the user's bank cards from a server reply, together with its msg and status code. Each row
 * has a card code, bank name, type and id, plus a check flag that can be changed after parsing.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BankCardListBean {
    private List<BankCardListBean.NxmFUserBankCardListBean> nxmFUserBankCardList;
    private String msg;
    private int stautscode;

    public List<BankCardListBean.NxmFUserBankCardListBean> getNxmFUserBankCardList() {
        return nxmFUserBankCardList;
    }

    public String getMsg() {
        return msg;
    }

    public int getStautscode() {
        return stautscode;
    }

    public static class NxmFUserBankCardListBean {
        private String cardCode;
        private String bankName;
        private int cardType;
        /**
         * This is the only settable field. Gson sets it from the reply when the key is present and
         * otherwise leaves it false, and setCheck changes it only on this object.
         */
        private boolean check;
        private int id;

        public String getCardCode() {
            return cardCode;
        }

        public String getBankName() {
            return bankName;
        }

        public int getCardType() {
            return cardType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }
    }
}
