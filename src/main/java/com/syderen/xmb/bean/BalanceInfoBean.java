/*
 * Holds one user's balances and identity as a server reply gives them: id, name and phone,
 * document details in centerDataVo, several balances as doubles and a poor-account balance. It
 * also holds a body with a usable balance and a sub-account number as text, and a channel type.
 * Nested objects are null when their key is missing, while the double fields read 0.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class BalanceInfoBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    private CenterDataVo centerDataVo;
    /**
     * These are doubles, so values such as 0.1 are not exact in binary, and adding several can
     * drift by a tiny amount.
     */
    private double loanBill;
    private double billBalance;
    private double sheepMoneyLimit;
    private NxmFAccountPoorVo nxmFAccountPoorVo;
    private BodyjsonBean bodyjson;
    private double cashBalance;
    private ChannelVo channelVo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public CenterDataVo getCenterDataVo() {
        return centerDataVo;
    }

    public double getLoanBill() {
        return loanBill;
    }

    public double getBillBalance() {
        return billBalance;
    }

    public double getSheepMoneyLimit() {
        return sheepMoneyLimit;
    }

    public NxmFAccountPoorVo getNxmFAccountPoorVo() {
        return nxmFAccountPoorVo;
    }

    public BodyjsonBean getBodyjson() {
        return bodyjson;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public ChannelVo getChannelVo() {
        return channelVo;
    }

    public static class CenterDataVo implements Serializable {
        private String documentName;
        private String documentCode;
        /**
         * A second document code beside documentCode; both are plain text.
         */
        private String documentCode2;
        private String phone;

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public String getDocumentCode2() {
            return documentCode2;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class NxmFAccountPoorVo implements Serializable {
        private double poorBillBalance;

        public double getPoorBillBalance() {
            return poorBillBalance;
        }
    }

    public static class BodyjsonBean implements Serializable {
        /**
         * Text, unlike the double balances on the outer bean, so it must be parsed before it can
         * be compared with them.
         */
        private String useBalance;
        private String subAcctNo;

        public String getUseBalance() {
            return useBalance;
        }

        public String getSubAcctNo() {
            return subAcctNo;
        }
    }

    public static class ChannelVo implements Serializable {
        /**
         * Plain text, and nothing here limits its values.
         */
        private String channelType;

        public String getChannelType() {
            return channelType;
        }
    }
}
