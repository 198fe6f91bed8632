/*
 * Models a page of system messages in three nested levels. The root holds
 * nxmUserSysMessageListPage, whose list has one ListBean per message, and each ListBean wraps a
 * MessageVo with the title, time and content. Every level is Serializable, so a parsed tree can go
 * through Java serialization. A reader walks from the root to the page, then to the list, then to
 * messageVo.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class SystemMessageBean implements Serializable {
    private NxmUserSysMessageListPageBean nxmUserSysMessageListPage;

    public NxmUserSysMessageListPageBean getNxmUserSysMessageListPage() {
        return nxmUserSysMessageListPage;
    }

    public static class NxmUserSysMessageListPageBean implements Serializable {
        /**
         * This is null, not an empty list, when the JSON has no list key, so callers that iterate
         * it need that check first.
         */
        private List<SystemMessageBean.NxmUserSysMessageListPageBean.ListBean> list;

        public List<SystemMessageBean.NxmUserSysMessageListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private MessageVo messageVo;
            /**
             * status is the only field here with a setter, so app code can change it after
             * parsing. If the JSON omits it, it stays 0.
             */
            private int status;
            private int id;

            public MessageVo getMessageVo() {
                return messageVo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public static class MessageVo implements Serializable {
                private String title;
                private String createTime;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
