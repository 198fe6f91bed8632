package com.syderen.xmb.bean;

public class FileUploadBean {


    /**
     * id : ebc1d43af1b34fdb9f492f33e3d6c368
     * type : public
     */

    public String id;
    /**
     * url is not in the sample response, so it may be absent.
     */
    public String url;
    public String type;
}
