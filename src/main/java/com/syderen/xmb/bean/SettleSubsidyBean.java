/*
 * Parses the same settlement detail layout as SettleDetailAfterPayBean, under the same keys. The
 * check-in record, material rows and subsidy items reuse SettleDetailAfterPayBean's nested types,
 * so those objects can go wherever that class's types are expected. The reservation, subsidy
 * summary and vehicle order types are its own and cannot be swapped with the same-named classes
 * elsewhere. A null object or list field means its key was absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SettleSubsidyBean implements Serializable {
    /**
     * Changing SettleDetailAfterPayBean.CheckInBean changes what this field parses as well.
     */
    private SettleDetailAfterPayBean.CheckInBean checkIn;
    private NxmHerdsmanReservationBean nxmHerdsmanReservation;
    private List<SettleDetailAfterPayBean.CheckInMaterilasListBean> checkInMaterilasList;
    private CompanyNxmSubsidyVo companyNxmSubsidyVo;
    private CountryNxmSubsidyVo countryNxmSubsidyVo;
    private NxmCarOrderVo nxmCarOrderVo;
    private List<SettleDetailAfterPayBean.NxmSubsidyItemVoListBean> nxmSubsidyItemVoList;

    public SettleDetailAfterPayBean.CheckInBean getCheckIn() {
        return checkIn;
    }

    public NxmHerdsmanReservationBean getNxmHerdsmanReservation() {
        return nxmHerdsmanReservation;
    }

    public List<SettleDetailAfterPayBean.CheckInMaterilasListBean> getCheckInMaterilasList() {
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
     * useCar reads 0 when its key is absent.
     */
    public static class NxmHerdsmanReservationBean implements Serializable {
        private int useCar;

        public int getUseCar() {
            return useCar;
        }
    }

    /**
     * subsidySum and the codes are ints: an absent or null value reads 0, and a fractional JSON
     * number makes the parse fail.
     */
    public static class CompanyNxmSubsidyVo implements Serializable {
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

    /**
     * Null when the response has no nxmCarOrderVo key; price reads 0.0 when missing.
     */
    public static class NxmCarOrderVo implements Serializable {
        private double price;

        public double getPrice() {
            return price;
        }
    }
}
