package com.dawn.decoderapijni.bean;

/**
 * Stand-in for the Newland soft decoder's symbology switch: its name and whether it is on.
 */
public class CodeEnableBean {
    private final String codeName;
    private final boolean enable;

    public CodeEnableBean(String codeName, boolean enable) {
        this.codeName = codeName;
        this.enable = enable;
    }

    public String getCodeName() {
        return codeName;
    }

    public boolean isEnable() {
        return enable;
    }
}
