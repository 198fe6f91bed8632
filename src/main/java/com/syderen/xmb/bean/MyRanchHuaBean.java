/*
 * Carries a hair-colour option list, a status code and message, and one livestock record, all
 * filled by Gson from one response. Nested types implement Serializable too, because Java
 * serialization of the outer bean fails with NotSerializableException if any object it reaches
 * does not. Keys absent from the JSON leave lists and objects null and ints 0, so readers check
 * for null before iterating or reading into them.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class MyRanchHuaBean implements Serializable {
    private List<MyRanchHuaBean.CbLivestockHaircolorListBean> cbLivestockHaircolorList;
    private String msg;
    private int stautscode;
    private CbLivestockVo cbLivestockVo;

    public List<MyRanchHuaBean.CbLivestockHaircolorListBean> getCbLivestockHaircolorList() {
        return cbLivestockHaircolorList;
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

    /**
     * One entry of cbLivestockHaircolorList, keyed by its int id.
     */
    public static class CbLivestockHaircolorListBean implements Serializable {
        private int id;
        private String name;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * rootTypeId, typeId and hairColorId are Strings here although the list entries use int ids,
     * so matching them needs a conversion such as String.valueOf; Gson turns a JSON number into a
     * String field value, so either form parses.
     */
    public static class CbLivestockVo implements Serializable {
        private String rootTypeId;
        private String typeId;
        /**
         * sex and fatherEartagType are plain ints, so a missing key reads as 0, the same as an
         * explicit 0.
         */
        private int sex;
        private int fatherEartagType;
        private String creatorType;
        private String hairColorId;
        private String eartag;
        private String rootTypeName;
        private String birthday;
        private String hairColorName;
        private String fatherEartag;
        private String motherEartag;
        private String typeName;
        /**
         * imageList is a single String, not a List: Gson accepts a JSON string or number here but
         * throws JsonSyntaxException if an array arrives.
         */
        private String imageList;

        public String getRootTypeId() {
            return rootTypeId;
        }

        public String getTypeId() {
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
