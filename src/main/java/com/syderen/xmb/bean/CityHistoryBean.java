/*
 * Stores one previously chosen city as a row of the xUtils table city_history, with the columns
 * id, key, code and province. It can also render a bean as JSON with Gson.
 */
package com.syderen.xmb.bean;

import com.google.gson.Gson;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A city picked before (SelectCityActivity keeps the last three, newest at id 0).
 */
@Table(name = "city_history")
public class CityHistoryBean implements Serializable {

    /**
     * isId makes id the primary key, and autoGen=false means the database never assigns it, so the
     * caller must set it before saving.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;

    @Column(name = "key")
    private String key;

    @Column(name = "code")
    private String code;

    @Column(name = "province")
    private String province;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The city as JSON, for the web page's putCityHistory.
     */
    public String toString(CityHistoryBean bean) {
        // Serializes the bean passed in, which need not be this one. As an overload, this method
        // does not replace Object.toString.
        return new Gson().toJson(bean);
    }
}
