/*
 * Groups small request bodies for profile edits as static nested classes: nickname, avatar,
 * markets, main types, second types, service price, deposit, and a body holding only userId. Each
 * class holds just the fields for its one change, most of them an agentId or userId plus one
 * value. The outer class has no fields, and only it implements Serializable, not the nested
 * classes.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;

public class UserModifyBean implements Serializable {

    /**
     * platformId : c5cfa4b0f1675d76349ca7b445f0ba9e
     * userId : 40a52b5f9d82f1df6180b726cd1b2d25
     * nickName :
     */

    public static class NickNameObj {
        public String userId;
        public String nickName;
    }

    /**
     * userId : 40a52b5f9d82f1df6180b726cd1b2d25
     * avatar : 14621733d95426a693c1de14939a0430
     */

    public static class AvatarObj {

        public String userId;
        public String avatar;
    }

    /**
     * agentId : 4567960653282742272
     * marketIds : 4567960222565359616
     */

    public static class MarketObj {

        public String agentId;
        public String marketIds;
    }

    /**
     * agentId : 4567960653282742272
     * mainTypeNames : 毛猪,活牛,活羊
     * 根据主营类型 4429412892647320832,4429415649612161024,4467747748624095232
     */

    public static class MainTypeObj {

        public String agentId;
        /**
         * mainTypeNames is a comma-joined name string; the ids listed in the doc comment have no
         * field in this body.
         */
        public String mainTypeNames;
    }

    /**
     * agentId : 4567960653282742272
     * secondTypeNames : 湘黄鸡,黑毛猪,清水鸭
     * 根据次营类型 4467675649300488192,4429412213604810752,4556810734406180864
     */

    public static class SecondTypeObj {

        public String agentId;
        /**
         * As with the main types, names go in as one comma-joined string such as 湘黄鸡,黑毛猪,清水鸭.
         */
        public String secondTypeNames;

    }

    /**
     * agentId : 4567960653282742272
     * servicePrice : 30
     */

    public static class ServiceFeeObj {

        public String agentId;
        /**
         * The price is text, like "30" in the sample, and is not checked here.
         */
        public String servicePrice;
    }

    /**
     * agentId : 4567960653282742272
     * defaultDeposit : 10
     */

    public static class DepositObj {

        public String agentId;
        public String defaultDeposit;
    }

    /**
     * Carries only a userId, with no other data.
     */
    public static class AddLogObj {
        /**
         * userId :
         */

        public String userId;
    }
}
