/*
 * Holds one balance record inside a bodyjson wrapper, with six text fields for an account name, an
 * account number and four balances. Five of the getters return their stored text unchanged;
 * getUseBalance alone runs its value through DoubleUtils before returning it.
 */
package com.syderen.xmb.bean;

import com.syderen.xmb.utils.DoubleUtils;

public class BSBalanceBean {

    private BodyjsonBean bodyjson;

    public BodyjsonBean getBodyjson() {
        return bodyjson;
    }

    public void setBodyjson(BodyjsonBean bodyjson) {
        this.bodyjson = bodyjson;
    }

    public static class BodyjsonBean {

        private String SubAcctName;
        private String SubAcctNo;
        private String UseBalance;
        private String CashBalance;
        private String Balance;
        private String FreezeBalance;

        public String getSubAcctName() {
            return SubAcctName;
        }

        public void setSubAcctName(String SubAcctName) {
            this.SubAcctName = SubAcctName;
        }

        public String getSubAcctNo() {
            return SubAcctNo;
        }

        public void setSubAcctNo(String SubAcctNo) {
            this.SubAcctNo = SubAcctNo;
        }

        /**
         * Returns DoubleUtils.getDoubleString applied to DoubleUtils.getDouble of the stored text,
         * so the result follows those helpers' output and may differ from what setUseBalance
         * stored. Balance, CashBalance and FreezeBalance get no such treatment.
         */
        public String getUseBalance() {
            return  DoubleUtils.getDoubleString(DoubleUtils.getDouble(UseBalance));
        }

        public void setUseBalance(String UseBalance) {
            this.UseBalance = UseBalance;
        }

        public String getCashBalance() {
            return CashBalance;
        }

        public void setCashBalance(String CashBalance) {
            this.CashBalance = CashBalance;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public String getFreezeBalance() {
            return FreezeBalance;
        }

        public void setFreezeBalance(String FreezeBalance) {
            this.FreezeBalance = FreezeBalance;
        }
    }
}
