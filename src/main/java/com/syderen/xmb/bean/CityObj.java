package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be passed whole in a Bundle or Intent.
 */
public class CityObj implements Serializable {
    /**
     * id : 1
     * createTime : 2020-01-10 21:24:24
     * updateTime :
     * code : 110000000000
     * province : 110000000000
     * name : 北京市
     * sortName : 北京
     * letter : B
     */

    public String id;
    /**
     * code and province use the same twelve-digit region code format.
     */
    public String code;
    public String province;
    public String name;
    public String sortName;
    public String letter;

}
