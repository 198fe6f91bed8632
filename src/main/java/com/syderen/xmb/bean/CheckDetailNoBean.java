/*
 * Holds one check-in record as a two-level tree: the outer object wraps a single
 * CheckInDataVoBean, which carries reservation and check-in fields plus a typed list of
 * CheckInMaterilasListBean material lines. The types only store state and run no logic or
 * validation, and each getter returns what its setter last stored. Reading a material line takes
 * two hops, getCheckInDataVo() and then getCheckInMaterilasList(), and either hop yields null if
 * that level was never set.
 */
package com.syderen.xmb.bean;

import java.util.List;

public class CheckDetailNoBean {

    /**
     * Null until setCheckInDataVo is called, so a reader must check it before reaching any nested
     * field.
     */
    private CheckInDataVoBean checkInDataVo;


    public CheckInDataVoBean getCheckInDataVo() {
        return checkInDataVo;
    }

    public void setCheckInDataVo(CheckInDataVoBean checkInDataVo) {
        this.checkInDataVo = checkInDataVo;
    }

    /**
     * Static nested, so it can be built without an outer CheckDetailNoBean. Its fields are
     * declared in two groups, the reservation fields here and the check-in fields further down,
     * but they form one record.
     */
    public static class CheckInDataVoBean {

        /**
         * The Object-typed fields accept any value, so a reader must test the runtime type before
         * casting. For example, getPrice() returns whatever setPrice last received, or null if
         * nothing was stored.
         */
        private Object reservationCode;
        private Object reservationNums;
        private Object price;
        /**
         * As a primitive int, useCar reads 0 when never set, so an unset value and an explicit 0
         * cannot be told apart.
         */
        private int useCar;
        private Object reservationTime;

        public Object getReservationCode() {
            return reservationCode;
        }

        public void setReservationCode(Object reservationCode) {
            this.reservationCode = reservationCode;
        }

        public Object getReservationNums() {
            return reservationNums;
        }

        public void setReservationNums(Object reservationNums) {
            this.reservationNums = reservationNums;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public int getUseCar() {
            return useCar;
        }

        public void setUseCar(int useCar) {
            this.useCar = useCar;
        }

        public Object getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(Object reservationTime) {
            this.reservationTime = reservationTime;
        }

        private String checkInCode;
        private String herdsmanName;
        private String herdsmanTelephone;
        private Object hourseName;
        private Object checkInNums;
        /**
         * Follows the same int rule as useCar: it reads 0 until set, and the code gives no meaning
         * to particular values.
         */
        private int status;
        /**
         * Unlike the Object fields, this list is typed. The getter returns the stored reference
         * itself, so adding or removing items through it changes this bean's contents.
         */
        private List<CheckInMaterilasListBean> checkInMaterilasList;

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

        public String getHerdsmanTelephone() {
            return herdsmanTelephone;
        }

        public void setHerdsmanTelephone(String herdsmanTelephone) {
            this.herdsmanTelephone = herdsmanTelephone;
        }

        public Object getHourseName() {
            return hourseName;
        }

        public void setHourseName(Object hourseName) {
            this.hourseName = hourseName;
        }

        public Object getCheckInNums() {
            return checkInNums;
        }

        public void setCheckInNums(Object checkInNums) {
            this.checkInNums = checkInNums;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<CheckInMaterilasListBean> getCheckInMaterilasList() {
            return checkInMaterilasList;
        }

        public void setCheckInMaterilasList(List<CheckInMaterilasListBean> checkInMaterilasList) {
            this.checkInMaterilasList = checkInMaterilasList;
        }

        /**
         * One material line inside a check-in. The comment above its fields covers six of them but
         * leaves out materialsWeight and materialsName.
         */
        public static class CheckInMaterilasListBean {

            /**
             * materialsPrice = 物料单价元 ,
             * materialsNums = 物料入住个数 ,
             * materialsId = 物料id ,
             * id = 物料入住配置id ,
             * checkInId = 入住登记id ,
             * housing = 住房号
             */

            private int materialsNums;
            private String housing;
            private int id;
            /**
             * materialsWeight and materialsPrice are Object, so they stay null until set, while
             * the int ids and counts default to 0.
             */
            private Object materialsWeight;
            private int checkInId;
            private int materialsId;
            private String materialsName;
            private Object materialsPrice;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCheckInId() {
                return checkInId;
            }

            public void setCheckInId(int checkInId) {
                this.checkInId = checkInId;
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

            public Object getMaterialsPrice() {
                return materialsPrice;
            }

            public void setMaterialsPrice(Object materialsPrice) {
                this.materialsPrice = materialsPrice;
            }
            /**
             * housing is stored per line, so different lines of the same check-in can carry
             * different values.
             */
            public String getHousing() {
                return housing;
            }

            public void setHousing(String housing) {
                this.housing = housing;
            }


            public Object getMaterialsWeight() {
                return materialsWeight;
            }

            public void setMaterialsWeight(Object materialsWeight) {
                this.materialsWeight = materialsWeight;
            }
        }
    }


}
