package com.syderen.xmb.bean;

import java.util.List;

public class CowShopBean {


    /**
     * total : 1
     * list : [{"pastureId":"7a579c5b27e811e5ba1100163e005ef7","shopName":"测试","auditStatus":2,"shopStatus":1}]
     */

    public String total;
    /**
     * total is kept as a String here even though the sample value is numeric.
     */
    public List<CowShopObj> list;

    public static class CowShopObj {
        /**
         * pastureId : 7a579c5b27e811e5ba1100163e005ef7
         * shopName : 测试
         * auditStatus : 2  --1待审核 2审核通过 3审核驳回，默认为null时表示首次申请
         * shopStatus : 1 --1营业 2歇业
         */

        public String pastureId;
        public String shopName;
        /**
         * A null auditStatus means a first application.
         */
        public String auditStatus;
        public String shopStatus;

    }
}
