package com.datalogic.iptech.evl.event;

/**
 * Stand-in for the Datalogic EVL event registration: the type of events wanted.
 */
public class EvlEventRegistrationParams {
    public int eventType;
}
