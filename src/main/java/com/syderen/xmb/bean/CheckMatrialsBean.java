/*
 * Holds material check data parsed from JSON in three shapes at once. The top level has herdsman
 * id, name, idcard and data rows; reservationVo has a CheckInVo with its material rows; and
 * checkInDataVo has a flat checkInMaterilasList. Any part absent from the JSON stays null, so
 * callers must check which parts are filled. The top level also keeps checkIn and
 * checkInMaterilasList as Strings with setters, so the app can store text there after parsing.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CheckMatrialsBean {
    private int id;
    private String herdsmanName;
    private String idcard;
    /**
     * Each DataBean keeps price as a String, so prices need parsing before arithmetic.
     */
    private List<DataBean> data;
    /**
     * Plain text, unlike the typed checkInDataVo and reservationVo.checkInVo objects. If a JSON
     * object is sent under this key, Gson throws JsonSyntaxException instead of filling the field.
     */
    private String checkIn;
    /**
     * Has the same name as CheckInDataVo's list but is typed as a String here, so the two are not
     * interchangeable. The setter replaces whatever parsing put in it.
     */
    private String checkInMaterilasList;
    private ReservationVo reservationVo;
    private CheckInDataVo checkInDataVo;

    public int getId() {
        return id;
    }

    public String getHerdsmanName() {
        return herdsmanName;
    }

    public String getIdcard() {
        return idcard;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckInMaterilasList() {
        return checkInMaterilasList;
    }

    public void setCheckInMaterilasList(String checkInMaterilasList) {
        this.checkInMaterilasList = checkInMaterilasList;
    }

    public ReservationVo getReservationVo() {
        return reservationVo;
    }

    public CheckInDataVo getCheckInDataVo() {
        return checkInDataVo;
    }

    public static class DataBean {
        private int id;
        private String materialsName;
        private String price;

        public int getId() {
            return id;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ReservationVo {
        private CheckInVo checkInVo;
        private String reservationCode;
        private String reservationNums;
        private String reservationTime;
        /**
         * price and reservationNums are Strings, as in CheckInDataVo, so these numbers stay text
         * until parsed.
         */
        private String price;
        private String herdsmanName;
        private String herdsmanTelephone;
        /**
         * useCar and status are ints; a missing key leaves 0.
         */
        private int useCar;
        private String companyName;
        private int status;
        private int id;
        /**
         * herdsmanId is a String here while the top-level id is an int, so comparing them needs a
         * conversion.
         */
        private String herdsmanId;
        private String herdsmanIdcord;

        public CheckInVo getCheckInVo() {
            return checkInVo;
        }

        public String getReservationCode() {
            return reservationCode;
        }

        public String getReservationNums() {
            return reservationNums;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public String getPrice() {
            return price;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getHerdsmanTelephone() {
            return herdsmanTelephone;
        }

        public int getUseCar() {
            return useCar;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public String getHerdsmanId() {
            return herdsmanId;
        }

        public String getHerdsmanIdcord() {
            return herdsmanIdcord;
        }

        public static class CheckInVo {
            private String checkInCode;
            /**
             * Null if the key is absent. Each MaterilasVoBean keeps housing, materialsName and
             * materialsNums as Strings.
             */
            private List<MaterilasVoBean> materilasVos;

            public String getCheckInCode() {
                return checkInCode;
            }

            public List<MaterilasVoBean> getMaterilasVos() {
                return materilasVos;
            }

            public static class MaterilasVoBean {
                private String housing;
                private String materialsName;
                private String materialsNums;

                public String getHousing() {
                    return housing;
                }

                public String getMaterialsName() {
                    return materialsName;
                }

                public String getMaterialsNums() {
                    return materialsNums;
                }
            }
        }
    }

    public static class CheckInDataVo {
        /**
         * Repeats most ReservationVo fields at one level, adds checkInCode and hourseName, and
         * lists materials as CheckInMaterilasBean rows that have no housing.
         */
        private String checkInCode;
        private String reservationCode;
        private String reservationNums;
        private String reservationTime;
        private String price;
        private String herdsmanName;
        private String herdsmanTelephone;
        private int useCar;
        private String hourseName;
        private int status;
        /**
         * A typed list, unlike the top-level String of the same name. It is null when absent and
         * empty for an empty array.
         */
        private List<CheckInMaterilasBean> checkInMaterilasList;

        public String getCheckInCode() {
            return checkInCode;
        }

        public String getReservationCode() {
            return reservationCode;
        }

        public String getReservationNums() {
            return reservationNums;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public String getPrice() {
            return price;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getHerdsmanTelephone() {
            return herdsmanTelephone;
        }

        public int getUseCar() {
            return useCar;
        }

        public String getHourseName() {
            return hourseName;
        }

        public int getStatus() {
            return status;
        }

        public List<CheckInMaterilasBean> getCheckInMaterilasList() {
            return checkInMaterilasList;
        }

        public static class CheckInMaterilasBean {
            /**
             * Only the name and count are kept per row, both as Strings, with no price or housing.
             */
            private String materialsName;
            private String materialsNums;

            public String getMaterialsName() {
                return materialsName;
            }

            public String getMaterialsNums() {
                return materialsNums;
            }
        }
    }
}
