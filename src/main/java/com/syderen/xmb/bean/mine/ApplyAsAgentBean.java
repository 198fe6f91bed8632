/*
 * Holds an agent application profile as plain public fields: identity and contact, main and second
 * livestock types, markets, auth status, service price and default deposit. Per the sample in the
 * field doc, ids, names, images and market ids arrive as comma-joined strings, while agentMarkets
 * gives the markets again as id/name pairs.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyAsAgentBean implements Serializable {

    /**
     * userId :
     * platformId : 1601010000019
     * userName :
     * mainTypeIds : 4429412892647320832
     * secondTypeIds : 4467675649300488192,4467676312379662336,4467677391895285760
     * avatar : 14621733d95426a693c1de14939a0430
     * age : 29
     * phone :
     * images : 24b3e511d17587dd393520dcf65042e2,f42d1d24d530ac18427279634a8b60f0,520a8c83972f2e2f57920cc80ec0cd64
     * addr :
     * marketIds : 4567960222565359616
     * mainTypeNames : 毛猪,活牛,活羊
     * secondTypeNames : 特级公猪,运输母猪,运输阉割猪,三元商品猪,活鸡
     * platformAuthStatus : 3
     * beginDate : yyyy-MM-dd HH:mm:ss
     * servicePrice : double
     * defaultDeposit ：double
     * agentMarkets : [{"marketId":"4567960222565359616","marketName":"四川成都大邑县市场"},{"marketId":"","marketName":""}]
     * agentId : 4567959910375755776
     */

    public String userId;
    public String platformId;
    public String userName;
    public String mainTypeIds;
    public String secondTypeIds;
    public String avatar;
    /**
     * Age is text, like "29" in the sample, so numeric use needs parsing first.
     */
    public String age;
    public String phone;
    public String images;
    public String addr;
    public String marketIds;
    public String mainTypeNames;
    public String secondTypeNames;
    public int platformAuthStatus;
    public String beginDate;
    /**
     * servicePrice and defaultDeposit are documented as doubles but held as text, and this class
     * never parses them.
     */
    public String servicePrice;
    public String defaultDeposit;
    public String agentId;
    public List<AgentMarketBean> agentMarkets;

    /**
     * Each list entry is Serializable too, which Java serialization of the outer bean requires for
     * every element it writes.
     */
    public static class AgentMarketBean implements Serializable {
        /**
         * marketId : 4567960222565359616
         * marketName : 四川成都大邑县市场
         */

        public String marketId;
        public String marketName;
    }
}
