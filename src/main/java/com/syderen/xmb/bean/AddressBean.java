/*
 * Plain mutable address record: a status, receiver and telephone, province and city each as an id
 * plus a name, a free-text address, a creation time string and a record id. All fields have
 * getters and setters with no checks.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AddressBean {
    /**
     * Primitive ints default to 0 when a value is absent, so 0 cannot be told apart from a missing
     * value.
     */
    private int status;
    private String address;
    /**
     * cityId and cityName are set independently, and nothing keeps them matching; the same holds
     * for the province pair.
     */
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;
    private String receiver;
    private String telephone;
    /**
     * createTime stays a string, and no date parsing happens here.
     */
    private String createTime;
    /**
     * id identifies this address record and is separate from the province and city ids.
     */
    private int id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
