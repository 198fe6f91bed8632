/*
 * Serializable partner record whose toString joins partnerName and userName with a full-width
 * colon.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PasturePartnerObj implements Serializable {
    public String partnerId;
    public String userName;
    public String partnerName;
    /**
     * A null name prints as the word null.
     */
    @Override
    public String toString() {
        return partnerName+"："+userName;
    }
}
