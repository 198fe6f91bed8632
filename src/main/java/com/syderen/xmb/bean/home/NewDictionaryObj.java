/*
 * Dictionary entry with a value, a label and a selection flag that starts false.
 */
package com.syderen.xmb.bean.home;

public class NewDictionaryObj {

    /**
     * dictValue : 11
     * dictLabel : 猪苗
     */

    public String dictValue;
    public String dictLabel;
    public boolean isSelect = false;

    /**
     * Returning the label lets components that render items through toString() show dictLabel.
     */
    @Override
    public String toString() {
        return this.dictLabel;
    }
}
