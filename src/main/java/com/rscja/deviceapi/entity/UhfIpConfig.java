/*
 * Immutable address and port, set once in the constructor, with no setters and no range check.
 */
package com.rscja.deviceapi.entity;

/**
 * IP address and port of a network UHF reader.
 */
public class UhfIpConfig {
    private String ip;
    private int port;

    public UhfIpConfig(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
