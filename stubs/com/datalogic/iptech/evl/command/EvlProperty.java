package com.datalogic.iptech.evl.command;

/**
 * Stand-in for one Datalogic EVL property: its id and value.
 */
public class EvlProperty {
    private final int id;
    private int value;

    public EvlProperty(int id) {
        this.id = id;
    }

    public EvlProperty(int id, int value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
