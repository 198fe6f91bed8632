/*
 * Parses a list response whose rows sit under data.nxmCPurchaseCheckInVoList; each row keeps an
 * id, a time, a count as text and a total price as a double. getData() is null if the response has
 * no data key, and the list is null rather than empty when its key is missing.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class RecordSZListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NxmCPurchaseCheckInVoBean> nxmCPurchaseCheckInVoList;

        public List<NxmCPurchaseCheckInVoBean> getNxmCPurchaseCheckInVoList() {
            return nxmCPurchaseCheckInVoList;
        }

        public static class NxmCPurchaseCheckInVoBean {
            /**
             * Kept as a String even when the server sends a number, so a JSON 15 reads as "15".
             */
            private String id;
            private String creatorTime;
            private String checkInNums;
            private double totalPrice;

            public String getId() {
                return id;
            }

            public String getCreatorTime() {
                return creatorTime;
            }

            public String getCheckInNums() {
                return checkInNums;
            }

            public double getTotalPrice() {
                return totalPrice;
            }
        }
    }
}
