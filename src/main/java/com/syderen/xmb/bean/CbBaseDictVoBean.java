/*
 * Holds one record parsed from JSON: a top-level id, name and phone plus four nested objects
 * (centerDataVo, bodyjson, nxmHerdsman and cbBaseDictVo). Each nested object is null when its key
 * is absent. Everything has getters only and is Serializable, so a parsed instance can pass whole
 * through Java serialization.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CbBaseDictVoBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    /**
     * Each nested object must be null-checked before its getters are used. The top-level phone and
     * centerDataVo's phone are separate fields and can hold different values.
     */
    private CenterDataVo centerDataVo;
    private BodyjsonBean bodyjson;
    private NxmHerdsmanBean nxmHerdsman;
    private CbBaseDictVo cbBaseDictVo;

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

    public BodyjsonBean getBodyjson() {
        return bodyjson;
    }

    public NxmHerdsmanBean getNxmHerdsman() {
        return nxmHerdsman;
    }

    public CbBaseDictVo getCbBaseDictVo() {
        return cbBaseDictVo;
    }

    public static class CenterDataVo implements Serializable {
        private String documentName;
        private String documentCode;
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

    public static class BodyjsonBean implements Serializable {
        /**
         * Kept as a String, so the balance text stays exactly as sent and needs parsing before any
         * arithmetic.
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

    public static class NxmHerdsmanBean implements Serializable {
        /**
         * The only value read from nxmHerdsman; 0 when the key is missing.
         */
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class CbBaseDictVo implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
