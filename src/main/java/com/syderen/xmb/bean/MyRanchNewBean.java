/*
 * Holds a list of CbHippiaterHerdsmanListBean records, each a plain set of ids, names and a
 * creator time. Nothing is computed or checked: each setter stores its argument as given and each
 * getter returns it. A caller fills the object through the setters and then reads the list and its
 * records back, meeting null wherever nothing was set.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class MyRanchNewBean {

    /**
     * Unlike the other fields in these files, this one starts with a capital letter; code reaches
     * it only through getCbHippiaterHerdsmanList and setCbHippiaterHerdsmanList.
     */
    private List<CbHippiaterHerdsmanListBean> CbHippiaterHerdsmanList;

    public List<CbHippiaterHerdsmanListBean> getCbHippiaterHerdsmanList() {
        return CbHippiaterHerdsmanList;
    }

    public void setCbHippiaterHerdsmanList(List<CbHippiaterHerdsmanListBean> CbHippiaterHerdsmanList) {
        // Keeps the caller's list reference itself, so later changes to that list show through the
        // getter; a null argument is stored as null.
        this.CbHippiaterHerdsmanList = CbHippiaterHerdsmanList;
    }

    public static class CbHippiaterHerdsmanListBean {
        /**
         * Unset int fields read back as 0, which a caller cannot tell apart from a stored 0.
         */
        private int id;
        private int herdsmanId;
        private int hippiaterId;
        private int creatorId;
        private String creatorTime;
        /**
         * creatorName and modifyName are typed Object, so they hold any value or null, and readers
         * must check the runtime type before casting.
         */
        private Object creatorName;
        private Object modifyName;
        private String herdsmanName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getHerdsmanId() {
            return herdsmanId;
        }

        public void setHerdsmanId(int herdsmanId) {
            this.herdsmanId = herdsmanId;
        }

        public int getHippiaterId() {
            return hippiaterId;
        }

        public void setHippiaterId(int hippiaterId) {
            this.hippiaterId = hippiaterId;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
            this.creatorName = creatorName;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }
    }
}
