package com.datalogic.iptech.evl;

import com.datalogic.iptech.evl.command.EvlCommandManager;
import com.datalogic.iptech.evl.event.EvlEventManager;
import com.datalogic.iptech.evl.event.EvlEventRegistrationParams;
import com.datalogic.iptech.evl.result.EvlResultManager;
import com.datalogic.iptech.evl.result.EvlResultRegistrationParams;
import com.datalogic.iptech.evl.utils.EVLException;

/**
 * Stand-in for the Datalogic EVL decoding layer (Java side of its native library), which opens
 * an EVL session on the imager. No imager is here: EVLCreate answers -1 (only 1 opens a
 * session), and the managers fail with EVLException while no session is open.
 */
public class EvlManager {
    private static EvlManager single = null;
    private boolean created = false;

    private EvlManager() {
    }

    public static synchronized EvlManager getEvlInstance() {
        if (single == null) {
            single = new EvlManager();
        }
        return single;
    }

    public int EVLCreate(IEvlObserver observer) throws EVLException {
        return -1;
    }

    public int EVLDestroy() throws EVLException {
        created = false;
        return 1;
    }

    private void checkCreated() throws EVLException {
        if (!created) {
            throw new EVLException("EVL session not created");
        }
    }

    public EvlResultManager CreateResultManager(EvlResultRegistrationParams params) throws EVLException {
        checkCreated();
        return new EvlResultManager(1);
    }

    public EvlEventManager CreateEventManager(EvlEventRegistrationParams params) throws EVLException {
        checkCreated();
        return new EvlEventManager(2);
    }

    public EvlCommandManager GetCommandManager() throws EVLException {
        checkCreated();
        return new EvlCommandManager();
    }
}
