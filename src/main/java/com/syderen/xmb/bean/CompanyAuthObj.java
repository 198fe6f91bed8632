package com.syderen.xmb.bean;

public class CompanyAuthObj {


    /**
     * platformId : big92730918
     * companyName : 上海
     * sealAuthStatus : 2
     * pkey : <PKEY>
     */

    public String platformId;
    public String companyName;
    /**
     * Kept as an int, matching the numeric sample value.
     */
    public int sealAuthStatus;
    public String pkey;
}
