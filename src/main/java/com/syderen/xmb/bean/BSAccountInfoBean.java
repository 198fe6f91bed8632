/*
 * Holds the account state that one server reply returns for a bank-linked account: card and
 * authentication status text, an auth URL and three lists. The lists are bank names, bank heads
 * with clearing numbers and types, and the user's cards. Each list sits in its own wrapper object
 * whose list field holds the rows, so a reader goes two levels down and null-checks both.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BSAccountInfoBean implements Serializable {
    private NxmBsbBanknoListBean nxmBsbBanknoList;
    /**
     * Typed Object, so Gson fills it with whatever shape the reply has (a map, list, string or
     * number). The reader must check the type before using it.
     */
    private Object nxmFBsbAccountVo;
    private String cardStatus;
    private String authenticationStatus;
    private String authUrl;
    private NxmBankHeadListBean nxmBankHeadList;
    /**
     * Its wrapper types list as a String, unlike the other two wrappers here, which hold rows.
     */
    private NxmFUserBsbBankCardListBean nxmFUserBsbBankCardList;

    public NxmBsbBanknoListBean getNxmBsbBanknoList() {
        return nxmBsbBanknoList;
    }

    public Object getNxmFBsbAccountVo() {
        return nxmFBsbAccountVo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public NxmBankHeadListBean getNxmBankHeadList() {
        return nxmBankHeadList;
    }

    public NxmFUserBsbBankCardListBean getNxmFUserBsbBankCardList() {
        return nxmFUserBsbBankCardList;
    }

    public static class NxmBsbBanknoListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String bankName;

            public String getBankName() {
                return bankName;
            }
        }
    }

    /**
     * These nested classes are separate from the same-named ones in BSBankListBean and
     * BSCityBankListBean, so a row of one type cannot be passed where another is expected.
     */
    public static class NxmBankHeadListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String bankName;
            private String clearingBankno;
            private String bankType;
            private String bankAbbrName;

            public String getBankName() {
                return bankName;
            }

            public String getClearingBankno() {
                return clearingBankno;
            }

            public String getBankType() {
                return bankType;
            }

            public String getBankAbbrName() {
                return bankAbbrName;
            }
        }
    }

    public static class NxmFUserBsbBankCardListBean implements Serializable {
        private String list;

        public String getList() {
            return list;
        }
    }
}
