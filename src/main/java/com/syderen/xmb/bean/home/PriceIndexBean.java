/*
 * Price index snapshot: an indexType plus a list of IndexShow entries. Each entry carries a code,
 * the current, last and same values, a name and a publish time.
 */
package com.syderen.xmb.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class PriceIndexBean implements Serializable {

    /**
     * index : [{"indexCode":20005,"indexValue":15.74,"lastValue":15.5,"sameValue":8.8},{"indexCode":20006,"indexValue":15.84,"lastValue":15.65,"sameValue":0},{"indexCode":20007,"indexValue":15.64,"lastValue":15.59,"sameValue":0}]
     * indexType : 1
     */

    public ArrayList<IndexShow> index;
    /**
     * The index list has no initializer, so it is null until filled.
     */
    public int indexType;

    public static class IndexShow {
        /**
         * indexCode : 20005
         * indexValue : 15.74
         * lastValue : 15.5
         * sameValue : 8.8
         */

        public int indexCode;
        /**
         * Values are doubles, such as the sample's 15.74 current and 15.5 last.
         */
        public double indexValue;
        public double lastValue;
        public double sameValue;
        public String indexName;

        public String publishTime;
    }
}
