package com.imagealgorithmlab.barcode;

/**
 * Stand-in for one symbology switch of the CoAsia (IA) decode engine: its name and on/off value.
 */
public class SymbologySettingItem {
    private final String name;
    private final int value;

    public SymbologySettingItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
