/*
 * Holds one tag read as a plain mutable bean with no constructor, so every String starts null and
 * index and remain start at 0 until a parser fills them; getters return exactly what the setters
 * stored.
 */
package com.rscja.deviceapi.entity;

/**
 * One UHF tag as the reader reports it: PC, EPC, TID and USER banks as hex, RSSI and antenna,
 * and the index of the frame that carried it.
 */
public class UHFTAGInfo {
    private String pc;
    /**
     * EPC is kept twice, as this hex string and as epcBytes, and the two setters are independent,
     * so a writer that sets only one leaves the other null.
     */
    private String EPC;
    private byte[] epcBytes;
    private String tid;
    private String user;
    /**
     * RSSI and antenna are held as text, so callers must parse them before comparing them as
     * numbers.
     */
    private String rssi;
    private String ant;
    private int index;
    private int remain;

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getEPC() {
        return EPC;
    }

    public void setEPC(String EPC) {
        this.EPC = EPC;
    }

    public byte[] getEpcBytes() {
        return epcBytes;
    }

    public void setEpcBytes(byte[] epcBytes) {
        this.epcBytes = epcBytes;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getAnt() {
        return ant;
    }

    public void setAnt(String ant) {
        this.ant = ant;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
