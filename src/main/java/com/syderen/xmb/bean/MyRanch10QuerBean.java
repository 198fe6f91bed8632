/*
 * Holds one conversion record, cbLivestockConversionRecordVo, with the reply's stautscode and msg.
 * MyRanchAddListBean uses the same record class, so a field change here changes how both replies
 * are parsed.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch10QuerBean {
    private int stautscode;
    private String msg;
    private MyRanch10QuerBean.CbLivestockConversionRecordVoBean cbLivestockConversionRecordVo;

    public int getStautscode() {
        return stautscode;
    }

    public String getMsg() {
        return msg;
    }

    public MyRanch10QuerBean.CbLivestockConversionRecordVoBean getCbLivestockConversionRecordVo() {
        return cbLivestockConversionRecordVo;
    }

    public static class CbLivestockConversionRecordVoBean {
        private String conversionDate;
        /**
         * rootTypeName comes as text next to rootTypeId; nothing here keeps the two consistent.
         */
        private String rootTypeName;
        /**
         * sex, typeId and rootTypeId are ints, so absent or null keys all read as 0.
         */
        private int sex;
        private int typeId;
        private int rootTypeId;
        private String description;

        public String getConversionDate() {
            return conversionDate;
        }

        public String getRootTypeName() {
            return rootTypeName;
        }

        public int getSex() {
            return sex;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getRootTypeId() {
            return rootTypeId;
        }

        public String getDescription() {
            return description;
        }
    }
}
