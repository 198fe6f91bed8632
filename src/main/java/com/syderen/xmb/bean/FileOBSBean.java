package com.syderen.xmb.bean;

public class FileOBSBean {


    /**
     * bucketName : big-static-file
     * objectKey : upload/1e2d60064b9f4077aea50d3768e0aa64/2022-06-10/IMG_20220610_172024e56d292305a443ba91f4a8d04bba0220.jpeg
     * etag : a50d3768e0aa64
     * objectUrl : e56d292305a443ba91f4a8d

     */

    public String bucketName;
    /**
     * objectKey is the stored object's path within bucketName.
     */
    public String objectKey;
    public String etag;
    public String objectUrl;

}
