/*
 * Holds a page of check-in summaries parsed from JSON, reached as
 * getNxmCPurchaseCheckInList().getList(). Each row keeps a herdsmanName, a creatorTime, a
 * materialsNums string, a settlement int and an id. All types are Serializable, so the list can
 * travel through Java serialization as one object.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CheckInListBean implements Serializable {
    private NxmCPurchaseCheckInListBean nxmCPurchaseCheckInList;

    public NxmCPurchaseCheckInListBean getNxmCPurchaseCheckInList() {
        return nxmCPurchaseCheckInList;
    }

    public static class NxmCPurchaseCheckInListBean implements Serializable {
        private List<CheckInListBean.NxmCPurchaseCheckInListBean.ListBean> list;

        public List<CheckInListBean.NxmCPurchaseCheckInListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String herdsmanName;
            private String creatorTime;
            private String materialsNums;
            /**
             * An int code taken as sent. A missing key reads as 0, the same as a sent 0.
             */
            private int settlement;
            private int id;

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public String getMaterialsNums() {
                return materialsNums;
            }

            public int getSettlement() {
                return settlement;
            }

            public int getId() {
                return id;
            }
        }
    }
}
