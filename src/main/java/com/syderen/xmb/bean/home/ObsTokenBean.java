package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * Storage access settings returned by the server; ak and sk are credentials.
 */
public class ObsTokenBean implements Serializable {

    /**
     * endpoint : obs.example:9443
     * active : N
     * bucketName : "<bucket-name>"
     * ak : <access-key>
     * sk : <secret-key>
     * sslMode : standard/https
     */

    public String endpoint;
    public String active;
    public String bucketName;
    public String ak;
    public String sk;
    public String sslMode;
}
