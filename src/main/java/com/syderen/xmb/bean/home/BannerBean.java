package com.syderen.xmb.bean.home;

/**
 * Position, module and link type are strings although the sample values are numeric.
 */
public class BannerBean {

    /**
     * image : login_bg.png
     * bannerName : banner1
     * position : 1
     * bannerModule : 1
     * linkAddress : http://www.baidu.com
     * bannerId : 1
     * linkType : 0
     */

    public String image;
    public String bannerName;
    public String position;
    public String bannerModule;
    public String linkAddress;
    public String bannerId;
    public String linkType;
}
