/*
 * Category id and name pair whose toString returns only the name.
 */
package com.syderen.xmb.bean.square;

public class AnimalTypeObj {
    //牲畜分类(市场的大类id)
    public String livestockId;
    //牲畜分类名称(市场的大类名称)
    public String livestockName;
    @Override
    public String toString() {
        return livestockName;
    }
}
