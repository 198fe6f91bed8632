/*
 * Maps a list reply three levels deep: the outer object, then NxmAgreementListBean, then items
 * with an agreementName and an id. Each level may be null when its key is absent. Both nested
 * classes implement Serializable along with the outer class.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ContractRecordListBean implements Serializable {
    private NxmAgreementListBean nxmAgreementList;

    public NxmAgreementListBean getNxmAgreementList() {
        return nxmAgreementList;
    }

    public static class NxmAgreementListBean implements Serializable {
        private List<ContractRecordListBean.NxmAgreementListBean.ListBean> list;

        public List<ContractRecordListBean.NxmAgreementListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String agreementName;
            /**
             * id is an int, so a missing key reads as 0.
             */
            private int id;

            public String getAgreementName() {
                return agreementName;
            }

            public int getId() {
                return id;
            }
        }
    }
}
