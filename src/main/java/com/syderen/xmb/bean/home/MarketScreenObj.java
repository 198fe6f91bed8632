/*
 * Filter option with a type code, a display name and a selection flag that starts false.
 */
package com.syderen.xmb.bean.home;

public class MarketScreenObj {

    /**
     * type : 1
     * name : 猪有生猪,还计划用“创意+政府监管”
     */

    public String type;
    public String name;
    public boolean isSelect = false;
}
