/*
 * A plain holder for one group of payment stages: a title, its colour and the stage rows. Each row
 * has its title and amount text, each with its own colour. Values are only stored and returned,
 * and the lists are held as given.
 */
package com.syderen.xmb.ui.view.orderstage;

import java.util.List;

/**
 * One titled group of the order's payment stages (OrderStageAdapter) and its rows (StageAdapter).
 * A colour of 0 means unset: the adapters show grey then.
 */
public class OrderStageBean {
    private String title;
    private int titleColor;
    /**
     * Null until setDataList is called. The getter returns this same list object, so changes made
     * through it reach this bean.
     */
    private List<StageBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public List<StageBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StageBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One row of a stage: a title and its amount text.
     */
    public static class StageBean {
        private String title;
        private int titleColor;
        private String data;
        private int dataColor;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getDataColor() {
            return dataColor;
        }
    }
}
