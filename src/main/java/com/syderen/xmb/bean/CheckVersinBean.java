/*
 * Carries one reply that can hold several payloads at once: app release fields, a user block with
 * access_token, a centre record, a consultation item and a content item. Gson fills the keys that
 * are present and leaves the rest at null or 0, so each caller reads only the part its request
 * returns. The class and every nested type implement Serializable, so the whole object graph can
 * go through Java serialization.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CheckVersinBean implements Serializable {
    /**
     * These four fields are public and are read directly; the rest go through getters. Gson
     * matches JSON keys to field names and no other name mapping is declared, so renaming a field
     * changes the key it reads.
     */
    public String appReleaseVersion;
    public String remark;
    public String appDoenloadUrl;
    /**
     * This is a String, not a boolean, so any test of it is a text comparison.
     */
    public String appForceUpdate;
    private String appVersion;
    private String content;
    private String filePath;
    /**
     * Every nested type here implements Serializable. A field of a non-Serializable type would
     * make Java serialization of this bean throw NotSerializableException.
     */
    private UserBean user;
    private String access_token;
    private int id;
    private int isAuth;
    private int type;
    private String name;
    private String phone;
    private CenterDataVo centerDataVo;
    private NxmConsultationBean nxmConsultation;
    /**
     * isUpdate is text while isAuth and type are ints. An absent int key reads as 0 and an absent
     * String key reads as null.
     */
    private String isUpdate;
    private CbCmsContentVo cbCmsContentVo;

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getFilePath() {
        return filePath;
    }

    public UserBean getUser() {
        return user;
    }

    public String getAccess_token() {
        return access_token;
    }

    public int getId() {
        return id;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getType() {
        return type;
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

    public NxmConsultationBean getNxmConsultation() {
        return nxmConsultation;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public CbCmsContentVo getCbCmsContentVo() {
        return cbCmsContentVo;
    }

    public static class UserBean implements Serializable {
        private String name;
        private String phone;
        private int type;
        private int isAuth;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public int getIsAuth() {
            return isAuth;
        }
    }

    public static class CenterDataVo implements Serializable {
        private String documentName;
        private String documentCode;
        private String phone;

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class NxmConsultationBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class CbCmsContentVo implements Serializable {
        private String link;
        private String description;
        private String name;
        private String imageUrl1;

        public String getLink() {
            return link;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }
    }
}
