/*
 * Serializable holder for daily grass and feed consumption, their costs and type ids, all kept as
 * strings.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureFeedObj implements Serializable {
    //牧草价值
    public String grassCost;
    //饲料种类
    public String grassTypeId;
    //饲料每日消耗
    public String feed;
    //饲料成本
    public String feedCost;
    //饲料种类
    public String feedTypeId;
    //牧草每日消耗
    public String grass;
}
