/*
 * Holds ID card front and back image references plus the holder's name, ID number and expiry, all
 * as strings.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;

public class IDCardAuthObj implements Serializable {
    public String idFrontal;
    public String idReverse;
    public String corprateName;     //姓名
    public String corprateIdNo;     //身份证号
    public String idExpires;    //身份证有效时间
}
