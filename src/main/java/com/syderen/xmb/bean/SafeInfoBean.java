/*
 * Holds a set of account-setting fields as a plain value object: an outer holder with one nested
 * bean of flags and text fields, all read and written through getters and setters that do no
 * checks.
 */
package com.syderen.xmb.bean;

public class SafeInfoBean {

    private CenterDataVoBean centerDataVo;

    public CenterDataVoBean getCenterDataVo() {
        return centerDataVo;
    }

    public void setCenterDataVo(CenterDataVoBean centerDataVo) {
        this.centerDataVo = centerDataVo;
    }

    /**
     * Most is-prefixed flags are int rather than boolean, so they read as 0 when never set; what
     * nonzero values mean is not defined here.
     */
    public static class CenterDataVoBean {

        /**
         * Declared Object, so it stays null until set and its runtime type must be checked before
         * use.
         */
        private Object account;
        /**
         * documentCode and documentCode2 are separate String fields with independent setters;
         * nothing here keeps them in step.
         */
        private String documentCode;
        private String documentCode2;
        private String documentName;
        /**
         * isAccountPwd, isAddress, isLoginPwd, isPhone and isSetAccount are int, while isAuth and
         * isBindCard are Object and stay null until set.
         */
        private int isAccountPwd;
        private int isAddress;
        private Object isAuth;
        private Object isBindCard;
        private int isLoginPwd;
        private int isPhone;
        private int isSetAccount;
        private String phone;
        private String userName;

        public String getDocumentCode2() {
            return documentCode2;
        }

        public void setDocumentCode2(String documentCode2) {
            this.documentCode2 = documentCode2;
        }

        public int getIsSetAccount() {
            return isSetAccount;
        }

        public void setIsSetAccount(int isSetAccount) {
            this.isSetAccount = isSetAccount;
        }

        public Object getAccount() {
            return account;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public int getIsLoginPwd() {
            return isLoginPwd;
        }

        public void setIsLoginPwd(int isLoginPwd) {
            this.isLoginPwd = isLoginPwd;
        }

        /**
         * Returns Object, not boolean; null means the value was never set or was set to null.
         */
        public Object getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(Object isAuth) {
            this.isAuth = isAuth;
        }

        public String getDocumentName() {
            return documentName;
        }

        public void setDocumentName(String documentName) {
            this.documentName = documentName;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public void setDocumentCode(String documentCode) {
            this.documentCode = documentCode;
        }

        public int getIsPhone() {
            return isPhone;
        }

        public void setIsPhone(int isPhone) {
            this.isPhone = isPhone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getIsAccountPwd() {
            return isAccountPwd;
        }

        public void setIsAccountPwd(int isAccountPwd) {
            this.isAccountPwd = isAccountPwd;
        }

        public Object getIsBindCard() {
            return isBindCard;
        }

        public void setIsBindCard(Object isBindCard) {
            this.isBindCard = isBindCard;
        }

        public int getIsAddress() {
            return isAddress;
        }

        public void setIsAddress(int isAddress) {
            this.isAddress = isAddress;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
