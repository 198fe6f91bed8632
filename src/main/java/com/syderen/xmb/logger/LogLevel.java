package com.syderen.xmb.logger;

/**
 * Only two settings: log every message or none.
 */
public enum LogLevel {
    /**
     * log everything
     */
    FULL,
    /**
     * log nothing
     */
    NONE
}
