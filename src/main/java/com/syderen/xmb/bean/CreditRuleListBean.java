/*
 * Maps a list reply of rules, wrapped one object deep, where each item has a name and an integral
 * value. Neither class implements Serializable, unlike most of the list beans here.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CreditRuleListBean {
    private NxmHerdsmanIntegralRuleListBean nxmHerdsmanIntegralRuleList;

    public NxmHerdsmanIntegralRuleListBean getNxmHerdsmanIntegralRuleList() {
        return nxmHerdsmanIntegralRuleList;
    }

    public static class NxmHerdsmanIntegralRuleListBean {
        private List<CreditRuleListBean.NxmHerdsmanIntegralRuleListBean.ListBean> list;

        public List<CreditRuleListBean.NxmHerdsmanIntegralRuleListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * integral is kept as a String, so it must be parsed before any arithmetic.
             */
            private String integral;

            public String getName() {
                return name;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
