package com.wang.logger;

/**
 * FULL prints every message, NONE prints nothing.
 */
public enum LogLevel {
    FULL,
    NONE
}
