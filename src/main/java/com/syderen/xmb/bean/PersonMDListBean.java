/*
 * Holds a telephone string and one page of messages, each with content text and an int receiveId.
 * It is not Serializable, unlike most beans here, so it cannot go through Java serialization. A
 * missing list stays null and must be checked before iterating.
 */
package com.syderen.xmb.bean;

import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PersonMDListBean {
    private String telephone;
    private NxmMessageListPageBean nxmMessageListPage;

    public String getTelephone() {
        return telephone;
    }

    public NxmMessageListPageBean getNxmMessageListPage() {
        return nxmMessageListPage;
    }

    public static class NxmMessageListPageBean {
        private List<PersonMDListBean.NxmMessageListPageBean.ListBean> list;

        public List<PersonMDListBean.NxmMessageListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private int receiveId;

            public String getContent() {
                return content;
            }

            public int getReceiveId() {
                return receiveId;
            }
        }
    }
}
