/*
 * Lists contacts, each a name with an int userId. The nested type is Serializable too, so the list
 * survives Java serialization, while a missing contactersList stays null.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PersonMessageBean implements Serializable {
    private List<PersonMessageBean.ContactersListBean> contactersList;

    public List<PersonMessageBean.ContactersListBean> getContactersList() {
        return contactersList;
    }

    public static class ContactersListBean implements Serializable {
        private String name;
        private int userId;

        public String getName() {
            return name;
        }

        public int getUserId() {
            return userId;
        }
    }
}
