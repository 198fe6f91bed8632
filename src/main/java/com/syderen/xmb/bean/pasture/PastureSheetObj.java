/*
 * Serializable pair of an apply code and a supervision number.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureSheetObj implements Serializable{
    //开启运输的id
    public String applyCode;
    public String supervisionNum;

    /**
     * The label shows applyCode only, never supervisionNum.
     */
    @Override
    public String toString() {
        return "监管单号:"+applyCode;
    }
}
