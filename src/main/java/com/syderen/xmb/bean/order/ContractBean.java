/*
 * Holds a goods entry (id, name, intro and image URLs) and its docs, where each DocBean carries a
 * fileUrl. docs is private behind a getter, while the goods fields are public and read directly.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ContractBean implements Serializable {
    private List<ContractBean.DocBean> docs;
    public String goodsName;
    public String intro;
    public List<String> imageUrls;
    public String goodsId;

    public List<ContractBean.DocBean> getDocs() {
        return docs;
    }

    public static class DocBean implements Serializable {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
