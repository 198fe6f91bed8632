/*
 * Breed entry with ids, platform, category and type codes and audit fields; toString returns only
 * varietiesName, which may be null.
 */
package com.syderen.xmb.bean.square;

public class VarietiesObj {
    public String id;
    //市场id
    public String platformId;
    //牲畜品种
    public String varietiesName;
    //品种id
    public String varietiesId;
    //牲畜分类(市场大类id)
    public String categoryId;
    //采购（1）或者供应（2）或者查询（3）
    public String categoryType;
    public String name;
    public String createUser;
    public String createTime;
    public String modifyTime;
    @Override
    public String toString() {
        return varietiesName;
    }
}
