/*
 * Holds platform totals, every figure a String, so Gson keeps a JSON number as its text form and a
 * JSON string as given. Callers that compare or add figures must parse them first. This bean is
 * not Serializable, and nxmFrontTotalDataVo is null when the response lacks it.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PlatformDataBean {
    private NxmFrontTotalDataVo nxmFrontTotalDataVo;

    public NxmFrontTotalDataVo getNxmFrontTotalDataVo() {
        return nxmFrontTotalDataVo;
    }

    public static class NxmFrontTotalDataVo {
        private String totalTrade;
        private String makeMoneyForH;
        private String financialSupport;
        private String governmentSubsidies;
        private String registeredHerdsmen;
        private String cooperativeEnterprise;
        private String buySheep;
        private String povertyFunds;

        public String getTotalTrade() {
            return totalTrade;
        }

        public String getMakeMoneyForH() {
            return makeMoneyForH;
        }

        public String getFinancialSupport() {
            return financialSupport;
        }

        public String getGovernmentSubsidies() {
            return governmentSubsidies;
        }

        public String getRegisteredHerdsmen() {
            return registeredHerdsmen;
        }

        public String getCooperativeEnterprise() {
            return cooperativeEnterprise;
        }

        public String getBuySheep() {
            return buySheep;
        }

        public String getPovertyFunds() {
            return povertyFunds;
        }
    }
}
