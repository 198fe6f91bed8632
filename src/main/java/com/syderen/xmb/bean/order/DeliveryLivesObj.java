/*
 * One animal offered for loading onto a transport vehicle, with type, variety and category ids and
 * names, ear tag, sex code and price as text.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;

/**
 * 配送中，运输车选择牲畜
 */
public class DeliveryLivesObj implements Serializable {

    public String livestockTypeId;
    public String livestockVarietiesId;
    public String livestockCategoryId;
    public String typeName;
    public String varietiesName;
    public String categoryName;
    public String earTag;//耳标
    public String sex;//性别：0 母 1 公
    public String price;
    /**
     * Starts false, so nothing is selected until the selection UI sets it.
     */
    public boolean select = false;

}
