/*
 * Maps a contract detail reply: a status code and msg beside one NxmAgreementVo. The
 * NxmAgreementVo holds agreementName, code, createTime, expiryDate, jiaName, yiName, num and
 * excNum.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ContractRecordDetailBean {
    private NxmAgreementVo nxmAgreementVo;
    /**
     * stautscode is an int, so an absent key reads as 0. nxmAgreementVo may be null whatever the
     * code holds, so check it separately.
     */
    private int stautscode;
    private String msg;

    public NxmAgreementVo getNxmAgreementVo() {
        return nxmAgreementVo;
    }

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public static class NxmAgreementVo {
        private String agreementName;
        private String code;
        private String createTime;
        private String jiaName;
        private String yiName;
        private String expiryDate;
        /**
         * num and excNum are doubles and read as 0.0 when absent.
         */
        private double num;
        private double excNum;

        public String getAgreementName() {
            return agreementName;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getJiaName() {
            return jiaName;
        }

        public String getYiName() {
            return yiName;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public double getNum() {
            return num;
        }

        public double getExcNum() {
            return excNum;
        }
    }
}
