/*
 * Checked exception, so every caller must catch it or declare it; the message is optional.
 */
package com.rscja.deviceapi.exception;

/**
 * Thrown when a device module has no configuration for this terminal.
 */
public class ConfigurationException extends Exception {
    public ConfigurationException() {
        super();
    }

    public ConfigurationException(String message) {
        super(message);
    }
}
