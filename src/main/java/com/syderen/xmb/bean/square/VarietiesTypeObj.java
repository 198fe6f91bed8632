/*
 * Livestock category entry with ids, platform, category type code and audit fields; toString
 * returns only categoryName.
 */
package com.syderen.xmb.bean.square;

public class VarietiesTypeObj {
    public String id;
    //市场id
    public String platformId;
    //牲畜分类
    public String categoryName;
    //牲畜分类(市场大类id)
    public String categoryId;
    //采购（1）或者供应（2）或者查询（3）
    public String categoryType;
    public String name;
    public String createUser;
    public String createTime;
    public String modifyTime;
    //用以标识是否是新添加的标签（1：新添加）
  public int type;
    /**
     * Returns the raw field, so the result is null when no name is set.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
