/*
 * Groups transport voucher attachments as strings: images, videos, and vehicle, driver, identity
 * and identity-car licenses. Per the sample, images holds comma-joined ids and an empty string
 * marks a missing attachment.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

public class VoucherBean implements Serializable {

    /**
     * images : 24b3e511d17587dd393520dcf65042e2,f42d1d24d530ac18427279634a8b60f0
     * videos : 4267109d9ff32d4fd82827af89d09fcb
     * vehicleLicense : 4267109d9ff32d4fd82827af89d09fcb
     * driverLicense : 4267109d9ff32d4fd82827af89d09fcb
     * identityLicense :
     * identityCarLicense :
     */

    public String images;
    public String videos;
    public String vehicleLicense;
    public String driverLicense;
    public String identityLicense;
    public String identityCarLicense;
}
