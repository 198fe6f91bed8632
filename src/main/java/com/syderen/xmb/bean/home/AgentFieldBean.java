/*
 * Serializable record of an agent's field, with its address, a count, a type code, images, a
 * contract file and a monitoring authorization status code.
 */
package com.syderen.xmb.bean.home;

import java.io.Serializable;

public class AgentFieldBean implements Serializable {
    public String id;
    public String name;
    public String addr;
    public int num;
    public String des;
    public int type;
    public String images;
    public String createTime;
    public String agentId;
    public String leaseContractFile;
    public String protectedFieldId;
    public int monitoringAuthStatus;
}
