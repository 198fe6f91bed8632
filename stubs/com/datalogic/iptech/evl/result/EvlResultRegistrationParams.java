package com.datalogic.iptech.evl.result;

/**
 * Stand-in for the Datalogic EVL result registration.
 */
public class EvlResultRegistrationParams {
}
