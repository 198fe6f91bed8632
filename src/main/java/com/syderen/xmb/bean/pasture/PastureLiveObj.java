/*
 * Serializable livestock row with category, type and breed ids and names, plus value, scale and
 * capacity strings; it has no unit field.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureLiveObj implements Serializable{
    public String categoryId;
    public String categoryName;
    public String typeId;
    public String typeName;
    public String varietiesId;
    public String varietiesName;
    public String breedingCost;
    public String breedingScale;
    public String productivity;
}
