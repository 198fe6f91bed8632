package com.syderen.xmb.bean.mine;

import java.io.Serializable;

/**
 * Serializable bean that carries one field entry.
 */
public class FieldAddBean implements Serializable {

    /**
     * userId : 40a52b5f9d82f1df6180b726cd1b2d25
     * agentId : sdfdcscdv
     * type : 1
     * addr : 新疃镇黑牛水库
     * images : 7749d7b9b750470a9037741f71a7db62,73af5c880582d46a10a41b6dd30a4066
     * des : ddddd
     * name : name
     * num : 100
     * leaseContractFile:23e33d007539ceb9c130ba28135b0be5
     * monitoringAuthStatus : 3
     */

    public String userId;
    public String agentId;
    public int type;
    public String addr;
    /**
     * Image ids joined by commas in one string, as in the sample.
     */
    public String images;
    public String des;
    public String name;
    /**
     * A count held as a string; parse it before any arithmetic.
     */
    public String num;
    public String leaseContractFile;
    public int monitoringAuthStatus;

}
