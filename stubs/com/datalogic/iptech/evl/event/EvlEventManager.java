package com.datalogic.iptech.evl.event;

import com.datalogic.iptech.evl.utils.EVLException;

/**
 * Stand-in for the Datalogic EVL event manager: hands out queued events; 0 when none is queued.
 */
public class EvlEventManager {
    private final long id;

    public EvlEventManager(long id) {
        this.id = id;
    }

    public long GetID() {
        return id;
    }

    public int GetEvent() throws EVLException {
        return 0;
    }
}
