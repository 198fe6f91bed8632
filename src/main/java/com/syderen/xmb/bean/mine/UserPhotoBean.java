/*
 * Holds a user's ID card number and photo references. Per the field sample, images and
 * businessLicenseImages are comma-joined id strings, and businessLicenseNo may be null.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;

public class UserPhotoBean implements Serializable {

    /**
     * userId :
     * idCardNo :
     * images : 672cf6307da038ef99686ef57040ffa0,14621733d95426a693c1de14939a0430
     * businessLicenseImages : 1b4c4f39c5adffb156f596e5788a7ec8
     * businessLicenseNo : null
     */

    public String userId;
    public String idCardNo;
    public String images;
    public String businessLicenseImages;
    public String businessLicenseNo;
}
