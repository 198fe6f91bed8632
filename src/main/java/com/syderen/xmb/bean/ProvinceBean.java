/*
 * Adds no fields; Gson reads CityBean's inherited fields, so both parse identically.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); the same record as CityBean.
 */
public class ProvinceBean extends CityBean {

    public static class CbBaseGrade1ListBean extends CityBean.CbBaseGrade2ListBean {
    }
}
