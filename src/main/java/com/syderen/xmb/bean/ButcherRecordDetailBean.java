/*
 * Holds one butcher record detail parsed from JSON. The top object carries a reservationVo and a
 * carOrderVo, and every value is reached by chaining getters down from them. ReservationVo nests a
 * CheckInVo and a list of NxmSubsidyItemVoBean. The check-in's material rows reuse
 * MaterilasVosBean, which lives inside the field-less ReservationVoBean.CheckInVoBean path, so
 * CheckInVo and CheckInVoBean share that row type. There are no setters, so values come only from
 * parsing, and fields absent from the JSON stay null, 0 or 0.0.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ButcherRecordDetailBean {
    /**
     * Null when the JSON has no reservationVo key, so callers must check it before chaining
     * getters such as getCheckInVo.
     */
    private ReservationVo reservationVo;
    /**
     * Null when the JSON has no carOrderVo key. A present object that lacks price gives 0.0
     * instead.
     */
    private CarOrderVo carOrderVo;

    public ReservationVo getReservationVo() {
        return reservationVo;
    }

    public CarOrderVo getCarOrderVo() {
        return carOrderVo;
    }

    /**
     * Has no fields of its own. It only gives CheckInVoBean and MaterilasVosBean their nested
     * names, which ReservationVo.CheckInVo also uses for its material list.
     */
    public static class ReservationVoBean {

        public static class CheckInVoBean {
            /**
             * Has the same element type as ReservationVo.CheckInVo.materilasVos, so one row class
             * serves both places.
             */
            private List<ButcherRecordDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> materilasVos;

            public List<ButcherRecordDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> getMaterilasVos() {
                return materilasVos;
            }

            /**
             * One material row. Weight and price are primitive doubles, so a row lacking them
             * reads as 0.0 rather than null.
             */
            public static class MaterilasVosBean {
                private String materialsName;
                private double materialsWeight;
                private double materialsPrice;

                public String getMaterialsName() {
                    return materialsName;
                }

                public double getMaterialsWeight() {
                    return materialsWeight;
                }

                public double getMaterialsPrice() {
                    return materialsPrice;
                }
            }
        }
    }

    public static class ReservationVo {
        /**
         * Numeric-looking values such as purchasePrice and reservationNums are kept as Strings.
         * Any arithmetic on them needs parsing by the caller, and the caller may meet null.
         */
        private String purchasePrice;
        private String reservationNums;
        private String reservationTime;
        private String reservationCode;
        private String herdsmanName;
        private String herdsmanTelephone;
        /**
         * useCar and status are plain ints. A missing key leaves 0, which can't be told apart from
         * a sent 0.
         */
        private int useCar;
        private String companyName;
        private String receptionistName;
        private String receptionistPhone;
        private int status;
        private String remark;
        private CheckInVo checkInVo;
        /**
         * Null if the key is absent; an empty JSON array gives an empty list instead.
         */
        private List<NxmSubsidyItemVoBean> nxmSubsidyItemVoList;

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getReservationNums() {
            return reservationNums;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public String getReservationCode() {
            return reservationCode;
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

        public String getReceptionistName() {
            return receptionistName;
        }

        public String getReceptionistPhone() {
            return receptionistPhone;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public CheckInVo getCheckInVo() {
            return checkInVo;
        }

        public List<NxmSubsidyItemVoBean> getNxmSubsidyItemVoList() {
            return nxmSubsidyItemVoList;
        }

        public static class CheckInVo {
            /**
             * materialsNums, singleSubsidy and totalSubsidy are Strings, while totalPrice and
             * finalPrice are doubles. The two groups need different handling before display or
             * sums.
             */
            private String materialsNums;
            private String singleSubsidy;
            private String totalSubsidy;
            private double totalPrice;
            private double finalPrice;
            private List<ButcherRecordDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> materilasVos;

            public String getMaterialsNums() {
                return materialsNums;
            }

            public String getSingleSubsidy() {
                return singleSubsidy;
            }

            public String getTotalSubsidy() {
                return totalSubsidy;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public List<ButcherRecordDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> getMaterilasVos() {
                return materilasVos;
            }
        }

        public static class NxmSubsidyItemVoBean {
            /**
             * subsidyType is an int code read straight from the JSON; a missing key also gives 0.
             */
            private int subsidyType;
            private double subsidySingle;
            private double subsidyPrice;

            public int getSubsidyType() {
                return subsidyType;
            }

            public double getSubsidySingle() {
                return subsidySingle;
            }

            public double getSubsidyPrice() {
                return subsidyPrice;
            }
        }
    }

    /**
     * Only the car order's fromAddress and price are kept; other keys in that JSON object are
     * skipped by the parser.
     */
    public static class CarOrderVo {
        private String fromAddress;
        private double price;

        public String getFromAddress() {
            return fromAddress;
        }

        public double getPrice() {
            return price;
        }
    }
}
