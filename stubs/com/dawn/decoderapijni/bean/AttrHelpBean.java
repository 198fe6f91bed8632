package com.dawn.decoderapijni.bean;

/**
 * Stand-in for the Newland soft decoder's help on one attribute value.
 */
public class AttrHelpBean {
    private final String value;
    private final String help;

    public AttrHelpBean(String value, String help) {
        this.value = value;
        this.help = help;
    }

    public String getValue() {
        return value;
    }

    public String getHelp() {
        return help;
    }
}
