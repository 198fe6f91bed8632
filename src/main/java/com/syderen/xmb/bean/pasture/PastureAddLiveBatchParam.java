/*
 * Serializable request holder for adding livestock in one batch, with category, type and breed ids
 * and names, a batch label and ear tag data.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureAddLiveBatchParam implements Serializable{
    public String userId;
    //牲畜分类(市场大类id)
    public String categoryId;
    //牲畜分类名称(市场大类名称)
    public String categoryName;
    //牲畜类型(市场的小类id)
    public String typeId;
    //牲畜类型名称(市场的小类名称)
    public String typeName;
    //牲畜品种(品种id)
    public String varietiesId;
    //牲畜品种
    public String varietiesName;
    //批次
    public String batch;
    //耳标信息
    public String earTagNo;
}
