/*
 * Parses the detail of one settlement: a check-in record, a reservation flag, the check-in
 * material rows, company and country subsidy summaries, a vehicle order price and a list of
 * subsidy items. Its CheckInBean, CheckInMaterilasListBean and subsidy classes repeat the fields
 * of the same-named classes in SettleDetailAfterPayBean, but they are separate types, so objects
 * of one cannot be assigned to the other. Only the subsidy item list reuses
 * SettleDetailAfterPayBean's type, so changing that class changes what this one parses. Any object
 * or list field is null when its key is absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SettleAccountDetailBean implements Serializable {
    private CheckInBean checkIn;
    private NxmHerdsmanReservationBean nxmHerdsmanReservation;
    /**
     * The key is spelled checkInMaterilasList, and the field must keep that exact spelling or Gson
     * leaves it null.
     */
    private List<CheckInMaterilasListBean> checkInMaterilasList;
    private CompanyNxmSubsidyVo companyNxmSubsidyVo;
    private CountryNxmSubsidyVo countryNxmSubsidyVo;
    private NxmCarOrderVo nxmCarOrderVo;
    private List<SettleDetailAfterPayBean.NxmSubsidyItemVoListBean> nxmSubsidyItemVoList;

    public CheckInBean getCheckIn() {
        return checkIn;
    }

    public NxmHerdsmanReservationBean getNxmHerdsmanReservation() {
        return nxmHerdsmanReservation;
    }

    public List<CheckInMaterilasListBean> getCheckInMaterilasList() {
        return checkInMaterilasList;
    }

    public CompanyNxmSubsidyVo getCompanyNxmSubsidyVo() {
        return companyNxmSubsidyVo;
    }

    public CountryNxmSubsidyVo getCountryNxmSubsidyVo() {
        return countryNxmSubsidyVo;
    }

    public NxmCarOrderVo getNxmCarOrderVo() {
        return nxmCarOrderVo;
    }

    public List<SettleDetailAfterPayBean.NxmSubsidyItemVoListBean> getNxmSubsidyItemVoList() {
        return nxmSubsidyItemVoList;
    }

    /**
     * String fields such as materialsNums, butcherNums and subsidyNums keep numbers as the text
     * sent. totalPrice and finalPrice are doubles that read 0.0 when missing or null.
     */
    public static class CheckInBean implements Serializable {
        private int reservationId;
        private int herdsmanId;
        private String herdsmanName;
        private String idcard;
        private String ctsPhone;
        private String checkInCode;
        private String creatorTime;
        private String materialsNums;
        /**
         * settlement is an int code. A missing value reads 0, so an absent key cannot be told
         * apart from a real 0.
         */
        private int settlement;
        private String butcherNums;
        private String subsidyNums;
        private double totalPrice;
        private double finalPrice;

        public int getReservationId() {
            return reservationId;
        }

        public int getHerdsmanId() {
            return herdsmanId;
        }

        public String getHerdsmanName() {
            return herdsmanName;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getCtsPhone() {
            return ctsPhone;
        }

        public String getCheckInCode() {
            return checkInCode;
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

        public String getButcherNums() {
            return butcherNums;
        }

        public String getSubsidyNums() {
            return subsidyNums;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }
    }

    public static class CheckInMaterilasListBean implements Serializable {
        private int id;
        private String materialsName;
        /**
         * Weight and price are doubles, and Gson also accepts a quoted numeric value such as
         * "12.5". Non-numeric text makes the whole parse fail.
         */
        private double materialsWeight;
        private double materialsPrice;

        public int getId() {
            return id;
        }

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

    public static class NxmHerdsmanReservationBean implements Serializable {
        /**
         * useCar is an int flag with no values defined here; an absent key reads 0.
         */
        private int useCar;

        public int getUseCar() {
            return useCar;
        }
    }

    public static class CompanyNxmSubsidyVo implements Serializable {
        /**
         * subsidySum is an int, so a fractional JSON number such as 10.5 makes the parse fail
         * rather than being rounded.
         */
        private int subsidySum;
        private int status;
        private int type;

        public int getSubsidySum() {
            return subsidySum;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Has the same shape as CompanyNxmSubsidyVo but is a distinct type, filled from the
     * countryNxmSubsidyVo key.
     */
    public static class CountryNxmSubsidyVo implements Serializable {
        private int subsidySum;
        private int status;
        private int type;

        public int getSubsidySum() {
            return subsidySum;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }

    public static class NxmCarOrderVo implements Serializable {
        private double price;

        public double getPrice() {
            return price;
        }
    }
}
