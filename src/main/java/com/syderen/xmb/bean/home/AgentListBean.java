/*
 * Describes one listed agent: profile, status flags, service price, type ids and names, and the
 * markets the agent serves. Each served market is one nested AgentMarket, whose fields match an
 * element of the sample agentMarkets array.
 */
package com.syderen.xmb.bean.home;

import java.util.List;

public class AgentListBean {

    /**
     * platformAuthStatus : 1
     * mainTypeIds : 1
     * hotAgentFlag : 0
     * createTime : null
     * mainTypeNames : 猪
     * status : 2
     * addr : 主营地址
     * defaultDeposit : 999
     * agentId : 1
     * seniorAgentFlag : 1
     * userId : 1
     * beginDate : 2018-09-01
     * servicePrice : 10.00
     * secondTypeIds : 11
     * des : 主营描述
     * agentMarkets : [{"addr":"地址","marketName":"永久集镇市场","cityName":"衡阳市","provinceName":"湖南省","agentId":1,"marketId":"3","areaName":"祁东县","id":"1","userId":1}]
     * userName : 110
     * images : 营业执照或身份证
     * secondTypeNames : 猪仔
     * contractedCustomer : 5
     * tradingVolume : 时代峰峻
     */

    public int platformAuthStatus;
    /**
     * Type ids are text. The sample shows a single id, so splitting rules cannot be read from
     * here.
     */
    public String mainTypeIds;
    public int hotAgentFlag;
    public String createTime;
    public String mainTypeNames;
    public String status;
    public String addr;
    /**
     * The deposit, agent id and service price arrive as numbers in the sample but are held as
     * strings, such as "10.00", and need parsing before arithmetic.
     */
    public String defaultDeposit;
    public String agentId;
    /**
     * The sample gives 0 or 1 for the flags, and they are held as ints.
     */
    public int seniorAgentFlag;
    public String userId;
    public String beginDate;
    public String phone;
    public String servicePrice;
    public String secondTypeIds;
    public String des;
    public String userName;
    public String images;
    public String secondTypeNames;
    public int contractedCustomer;
    /**
     * The sample value is plain text, so this cannot be assumed to be a number.
     */
    public String tradingVolume;
    public String avatar;
    public int age;
    /**
     * Has no initializer, so it stays null unless filled and must be checked before iterating.
     */
    public List<AgentMarket> agentMarkets;

    public static class AgentMarket {
        public String addr;
        public String marketName;
        public String cityName;
        public String provinceName;
        public String agentId;
        /**
         * Not in the sample element; it is simply null when the data omits it.
         */
        public String agentName;
        public String marketId;
        public String areaName;
        public String id;
        public String userId;
    }
}
