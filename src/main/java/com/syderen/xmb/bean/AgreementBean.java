/*
 * Holds the agreement templates parsed from a server reply: the outer bean wraps a list object,
 * and each row gives a template name and its remark text.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class AgreementBean {
    private NxmAgreementTemplateListBean nxmAgreementTemplateList;

    public NxmAgreementTemplateListBean getNxmAgreementTemplateList() {
        return nxmAgreementTemplateList;
    }

    public static class NxmAgreementTemplateListBean {
        /**
         * Gson leaves this null if the reply has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String remark;
            private String name;

            public String getRemark() {
                return remark;
            }

            public String getName() {
                return name;
            }
        }
    }
}
