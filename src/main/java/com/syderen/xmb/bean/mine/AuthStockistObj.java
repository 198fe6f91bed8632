package com.syderen.xmb.bean.mine;

/**
 * Not Serializable, unlike the other beans here, so it cannot be put into a Bundle whole.
 */
public class AuthStockistObj {
    public String address;//详细地址
    public String cityId;//城市id
    public String cityName;//城市名
    public String countyId;//地区id
    public String countyName;//地区名
    public String username;//真实姓名
    public String idCard;//身份证号
    public String userPhone;//手机号
    public String platformId;//平台id
    public String provinceId;//省份id
    public String provinceName;//省份名
    /**
     * Kept as a string, so compare it to "1" or "2", not to numbers.
     */
    public String registerType;//注册类型（1.经纪人，2.经销商）
    public String skill;//个人能力
    public int isCreditOverdue;
}
