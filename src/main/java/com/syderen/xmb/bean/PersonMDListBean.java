package com.syderen.xmb.bean;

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
        private String list;

        public String getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String receiveId;

            public String getContent() {
                return content;
            }

            public String getReceiveId() {
                return receiveId;
            }
        }
    }
}
