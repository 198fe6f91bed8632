package com.datalogic.iptech.evl.result;

import com.datalogic.iptech.evl.utils.EVLException;

/**
 * Stand-in for the Datalogic EVL result manager: hands out queued results; null when none is
 * queued.
 */
public class EvlResultManager {
    private final long id;

    public EvlResultManager(long id) {
        this.id = id;
    }

    public long GetID() {
        return id;
    }

    public EvlResult GetResult() throws EVLException {
        return null;
    }
}
