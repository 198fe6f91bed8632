/*
 * Holds one record under cbLivestockSeparateVo with its date, name and description. These are the
 * same three fields as a MyRanch02ListBean row, without creator or id, and unlike that list type
 * this class is not Serializable.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanch02QuerBean {
    private MyRanch02QuerBean.CbLivestockSeparateVoBean cbLivestockSeparateVo;

    public MyRanch02QuerBean.CbLivestockSeparateVoBean getCbLivestockSeparateVo() {
        return cbLivestockSeparateVo;
    }

    public static class CbLivestockSeparateVoBean {
        private String separateDate;
        private String name;
        private String description;

        public String getSeparateDate() {
            return separateDate;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
