/*
 * An inspection fee breakdown: a total plus title and price lines, all as text.
 */
package com.syderen.xmb.bean.order;

import java.util.List;

public class OrderDetailInspectionObj {
    public String total;
    public List<Dictionary> item;

    public static class Dictionary {
        public String title;
        public String price;
    }
}
