/*
 * Parses a page of settlement entries nested as nxmHerdmanReservationAndChenkInVoList.list. Each
 * entry has a herdsman name, a reservation time, a count, status and flag codes, and an id. The
 * unusual key spellings must stay exactly as written, since Gson matches field names to JSON keys
 * letter for letter. All classes implement Serializable, so the whole page can be Java-serialized.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SettleAccountsListBean implements Serializable {
    private NxmHerdmanReservationAndChenkInVoListBean nxmHerdmanReservationAndChenkInVoList;

    public NxmHerdmanReservationAndChenkInVoListBean getNxmHerdmanReservationAndChenkInVoList() {
        return nxmHerdmanReservationAndChenkInVoList;
    }

    public static class NxmHerdmanReservationAndChenkInVoListBean implements Serializable {
        private List<SettleAccountsListBean.NxmHerdmanReservationAndChenkInVoListBean.ListBean> list;

        public List<SettleAccountsListBean.NxmHerdmanReservationAndChenkInVoListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String herdsmanName;
            private String reservationTime;
            private int reservationNums;
            /**
             * status and flag are int codes whose values are not defined here; a missing value
             * reads 0.
             */
            private int status;
            private int id;
            private int flag;

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public String getReservationTime() {
                return reservationTime;
            }

            public int getReservationNums() {
                return reservationNums;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public int getFlag() {
                return flag;
            }
        }
    }
}
