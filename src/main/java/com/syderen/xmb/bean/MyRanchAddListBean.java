/*
 * Collects several parts a single reply may carry: a list of base types with name, code and id,
 * the stautscode and msg pair, one livestock record in CbLivestockVo, and one conversion record
 * borrowed from MyRanch10QuerBean. Any part the reply omits stays null, or 0 for stautscode, so
 * callers check whichever part they use.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchAddListBean implements Serializable {
    private List<MyRanchAddListBean.CbBaseTypeListBean> cbBaseTypeList;
    private String msg;
    private int stautscode;
    private CbLivestockVo cbLivestockVo;
    /**
     * Typed as MyRanch10QuerBean's nested class, so edits to that class also change how this key
     * is read.
     */
    private MyRanch10QuerBean.CbLivestockConversionRecordVoBean cbLivestockConversionRecordVo;

    public List<MyRanchAddListBean.CbBaseTypeListBean> getCbBaseTypeList() {
        return cbBaseTypeList;
    }

    public String getMsg() {
        return msg;
    }

    public int getStautscode() {
        return stautscode;
    }

    public CbLivestockVo getCbLivestockVo() {
        return cbLivestockVo;
    }

    public MyRanch10QuerBean.CbLivestockConversionRecordVoBean getCbLivestockConversionRecordVo() {
        return cbLivestockConversionRecordVo;
    }

    /**
     * Each entry pairs a numeric id with a name and a text code.
     */
    public static class CbBaseTypeListBean implements Serializable {
        private String name;
        private String code;
        private int id;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }
    }

    public static class CbLivestockVo implements Serializable {
        private int rootTypeId;
        private int typeId;
        private int sex;
        /**
         * An int, while fatherEartag itself is text; absent or null reads as 0.
         */
        private int fatherEartagType;
        private String creatorType;
        /**
         * A String, unlike the int rootTypeId and typeId, so a JSON number here binds as its text;
         * for example, 7 binds as "7".
         */
        private String hairColorId;
        private String eartag;
        private String rootTypeName;
        private String birthday;
        private String hairColorName;
        private String fatherEartag;
        private String motherEartag;
        private String typeName;
        /**
         * A single String rather than a List, so any splitting into separate images is left to the
         * caller.
         */
        private String imageList;

        public int getRootTypeId() {
            return rootTypeId;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getSex() {
            return sex;
        }

        public int getFatherEartagType() {
            return fatherEartagType;
        }

        public String getCreatorType() {
            return creatorType;
        }

        public String getHairColorId() {
            return hairColorId;
        }

        public String getEartag() {
            return eartag;
        }

        public String getRootTypeName() {
            return rootTypeName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHairColorName() {
            return hairColorName;
        }

        public String getFatherEartag() {
            return fatherEartag;
        }

        public String getMotherEartag() {
            return motherEartag;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getImageList() {
            return imageList;
        }
    }
}
