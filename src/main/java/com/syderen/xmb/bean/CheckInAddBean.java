/*
 * Groups the input for a new check-in: one CheckIn header with herdsman, reservation and house
 * fields, plus a list of Materials lines, each holding a material id, a name, a count and a
 * housing value. The classes only store values. Any agreement between the header's materialsNums
 * and the counts in the list is left to the caller.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class CheckInAddBean {
    private CheckIn checkIn;
    /**
     * Holds the list reference passed to the setter. It is null until set, and the getter exposes
     * that same reference.
     */
    private List<Materials> checkInMaterilasList;

    public CheckIn getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(CheckIn checkIn) {
        this.checkIn = checkIn;
    }

    public List<Materials> getCheckInMaterilasList() {
        return checkInMaterilasList;
    }

    public void setCheckInMaterilasList(List<Materials> checkInMaterilasList) {
        this.checkInMaterilasList = checkInMaterilasList;
    }

    /**
     * Static nested header. Its int fields (herdsmanId, reservationId, type, materialsNums) read 0
     * until set, and its String fields read null.
     */
    public static class CheckIn{
        private String checkInCode;
        private int herdsmanId;
        private String herdsmanName;
        private String ctsPhone;
        private String idcard;
        private int reservationId;
        private String hourseName;
        private int type;
        private int materialsNums;


        public int getMaterialsNums() {
            return materialsNums;
        }

        public void setMaterialsNums(int materialsNums) {
            this.materialsNums = materialsNums;
        }

        public String getHourseName() {
            return hourseName;
        }

        public void setHourseName(String hourseName) {
            this.hourseName = hourseName;
        }
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public int getHerdsmanId() {
            return herdsmanId;
        }

        public void setHerdsmanId(int herdsmanId) {
            this.herdsmanId = herdsmanId;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public String getCheckInCode() {
            return checkInCode;
        }

        public void setCheckInCode(String checkInCode) {
            this.checkInCode = checkInCode;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public void setHerdsmanName(String herdsmanName) {
            this.herdsmanName = herdsmanName;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public void setCtsPhone(String ctsPhone) {
            this.ctsPhone = ctsPhone;
        }


        /**
         * getHouseName and setHouseName read and write the same hourseName field as getHourseName
         * and setHourseName, so a value set through one pair is returned by the other. For
         * example, setHouseName("A") makes getHourseName() return "A".
         */
        public String getHouseName() {
            return hourseName;
        }

        public void setHouseName(String houseName) {
            this.hourseName = houseName;
        }
    }

    /**
     * One material line for the new check-in. It has fewer fields than the line type in
     * CheckDetailNoBean: there is no id, checkInId, price or weight here.
     */
    public static class Materials{
        private int materialsId;
        private String materialsName;
        private int materialsNums;
        private String housing;

        public String getHousing() {
            return housing;
        }

        public void setHousing(String housing) {
            this.housing = housing;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public int getMaterialsNums() {
            return materialsNums;
        }

        public void setMaterialsNums(int materialsNums) {
            this.materialsNums = materialsNums;
        }
    }

}
