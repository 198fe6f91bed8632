/*
 * Holds the title and content of one information item as Gson fills them; the nested DataBean is
 * the only type here with fields, and neither class is Serializable.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InformationDetailBean {

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
