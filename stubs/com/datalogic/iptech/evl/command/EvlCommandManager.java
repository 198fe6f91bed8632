package com.datalogic.iptech.evl.command;

import com.datalogic.iptech.evl.utils.EVLException;

/**
 * Stand-in for the Datalogic EVL command manager (scan phase, aimer, configuration). It exists
 * only while an EVL session does, which never opens here: every command fails with
 * EVLException.
 */
public class EvlCommandManager {

    private static EVLException noEngine() {
        return new EVLException("no EVL engine");
    }

    public int PhaseOn() throws EVLException {
        throw noEngine();
    }

    public int PhaseOff() throws EVLException {
        throw noEngine();
    }

    public int AimStart() throws EVLException {
        throw noEngine();
    }

    public int AimStop() throws EVLException {
        throw noEngine();
    }

    public int OpenConfig() throws EVLException {
        throw noEngine();
    }

    public int CloseConfig() throws EVLException {
        throw noEngine();
    }

    public int GetProperty(EvlProperty property) throws EVLException {
        throw noEngine();
    }

    public int SetProperty(EvlProperty property) throws EVLException {
        throw noEngine();
    }

    public int GetProperties(EvlProperty[] properties) throws EVLException {
        throw noEngine();
    }

    public int SetProperties(EvlProperty[] properties) throws EVLException {
        throw noEngine();
    }
}
