/*
 * Holds price lists in four nested levels. The wrapper holds one ListBean per company, with its
 * name, area and purchase date. Each company holds one ListBeanIn per material, with a weight rank
 * and price. Each material can hold an itemList of ItemListBean with their own weightRank and
 * price. To read a price, walk getCompanyPriceDataVoList().getList(), then each entry's getList(),
 * then getItemList() if present. Any list missing from the JSON is null.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class TodayPriceBean implements Serializable {
    private CompanyPriceDataVoListBean companyPriceDataVoList;

    public CompanyPriceDataVoListBean getCompanyPriceDataVoList() {
        return companyPriceDataVoList;
    }

    public static class CompanyPriceDataVoListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String companyName;
            private String purchaseDate;
            private String areaCountyName;
            private int companyId;
            /**
             * This reuses the key name list, so the JSON nests list inside list, for example
             * {"list":[{"companyName":"A","list":[{"materialsName":"B"}]}]}.
             */
            private List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn> list;

            public String getCompanyName() {
                return companyName;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public String getAreaCountyName() {
                return areaCountyName;
            }

            public int getCompanyId() {
                return companyId;
            }

            public List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn> getList() {
                return list;
            }

            public static class ListBeanIn implements Serializable {
                private String materialsName;
                private List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn.ItemListBean> itemList;
                private String weightRank;
                /**
                 * price and weightRank are Strings, so Gson keeps the text the server sent, even
                 * for a JSON number, and any arithmetic needs a parse first.
                 */
                private String price;

                public String getMaterialsName() {
                    return materialsName;
                }

                public List<TodayPriceBean.CompanyPriceDataVoListBean.ListBean.ListBeanIn.ItemListBean> getItemList() {
                    return itemList;
                }

                public String getWeightRank() {
                    return weightRank;
                }

                public String getPrice() {
                    return price;
                }

                public static class ItemListBean implements Serializable {
                    private String weightRank;
                    private String price;

                    public String getWeightRank() {
                        return weightRank;
                    }

                    public String getPrice() {
                        return price;
                    }
                }
            }
        }
    }
}
