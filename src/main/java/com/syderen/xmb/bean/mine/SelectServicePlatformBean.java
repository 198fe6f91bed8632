/*
 * Pairs a platform id and name from the server with a check flag. Because check has a setter, app
 * code can toggle it after parsing. It starts false unless the JSON sends check.
 */
package com.syderen.xmb.bean.mine;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SelectServicePlatformBean {
    private boolean check;
    private String platformId;
    private String platformName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }
}
