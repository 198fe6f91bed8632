/*
 * Holds a list of reservation entries, each reduced to four fields: name, phone, count and time.
 * Unlike ApointList2Bean, the root accessor returns the List directly rather than a wrapper with a
 * total, so callers iterate getNxmHerdsmanReservationList() after a null check.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class AppointListBean {

    private List<NxmHerdsmanReservationListBean> NxmHerdsmanReservationList;

    public List<NxmHerdsmanReservationListBean> getNxmHerdsmanReservationList() {
        return NxmHerdsmanReservationList;
    }

    public void setNxmHerdsmanReservationList(List<NxmHerdsmanReservationListBean> NxmHerdsmanReservationList) {
        this.NxmHerdsmanReservationList = NxmHerdsmanReservationList;
    }

    public static class NxmHerdsmanReservationListBean {

        private String herdsmanName;
        private String herdsmanPhone;
        /**
         * Primitive int, so a missing count reads 0; no range check is applied.
         */
        private int reservationNums;
        private String reservationTime;

        public String getHerdsmanPhone() {
            return herdsmanPhone;
        }

        public void setHerdsmanPhone(String herdsmanPhone) {
            this.herdsmanPhone = herdsmanPhone;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        public int getReservationNums() {
            return reservationNums;
        }

        public void setReservationNums(int reservationNums) {
            this.reservationNums = reservationNums;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }
    }
}
