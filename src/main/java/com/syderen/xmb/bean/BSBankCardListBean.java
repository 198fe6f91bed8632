/*
 * Holds the user's bound card list from a server reply, together with the reply's msg and status
 * code, an auth URL and raw json text. The rows sit inside nxmFUserBsbBankCardList, and each gives
 * the card's bank code and name, account number, id and two int flags.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BSBankCardListBean implements Serializable {
    private NxmFUserBsbBankCardListBean nxmFUserBsbBankCardList;
    /**
     * A String here, while BSAccountInfoBean types the same key as Object.
     */
    private String nxmFBsbAccountVo;
    private String authUrl;
    private String msg;
    private int stautscode;
    private String json;

    public NxmFUserBsbBankCardListBean getNxmFUserBsbBankCardList() {
        return nxmFUserBsbBankCardList;
    }

    public String getNxmFBsbAccountVo() {
        return nxmFBsbAccountVo;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getMsg() {
        return msg;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getJson() {
        return json;
    }

    public static class NxmFUserBsbBankCardListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String bankCode;
            private String bindAcctNo;
            private int id;
            private String bindBankName;
            /**
             * flag and signing are plain ints, so a missing key leaves 0.
             */
            private int flag;
            private int signing;

            public String getBankCode() {
                return bankCode;
            }

            public String getBindAcctNo() {
                return bindAcctNo;
            }

            public int getId() {
                return id;
            }

            public String getBindBankName() {
                return bindBankName;
            }

            public int getFlag() {
                return flag;
            }

            public int getSigning() {
                return signing;
            }
        }
    }
}
