package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CreditRuleListBean {
    private NxmHerdsmanIntegralRuleListBean nxmHerdsmanIntegralRuleList;

    public NxmHerdsmanIntegralRuleListBean getNxmHerdsmanIntegralRuleList() {
        return nxmHerdsmanIntegralRuleList;
    }

    public static class NxmHerdsmanIntegralRuleListBean {
        private String list;

        public String getList() {
            return list;
        }

        public static class ListBean {
            private String name;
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
