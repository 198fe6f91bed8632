/*
 * Maps a paged list reply. The outer object wraps a page, the page wraps a list, and each list
 * item pairs its own id with a productId, a productName and a nested ProductVo of display fields.
 * Any level may be null when its key is absent, so reaching the items means checking
 * getCollectionListPage() and then getList().
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CollectionListBean implements Serializable {
    private CollectionListPageBean collectionListPage;

    public CollectionListPageBean getCollectionListPage() {
        return collectionListPage;
    }

    public static class CollectionListPageBean implements Serializable {
        private List<CollectionListBean.CollectionListPageBean.ListBean> list;

        public List<CollectionListBean.CollectionListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private ProductVo productVo;
            private String productName;
            /**
             * id and productId are read from separate JSON keys, and nothing here ties one to the
             * other.
             */
            private int id;
            private int productId;

            public ProductVo getProductVo() {
                return productVo;
            }

            public String getProductName() {
                return productName;
            }

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public static class ProductVo implements Serializable {
                private String imageUrl;
                /**
                 * povertyRelief and companyUserId are ints, so a missing key reads as 0 rather
                 * than null.
                 */
                private int povertyRelief;
                private String companyName;
                /**
                 * singlePrice is a double, so sums or products of prices can carry binary rounding
                 * error. BigDecimal avoids this where exact money values matter.
                 */
                private double singlePrice;
                private String unitName;
                private int companyUserId;

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getPovertyRelief() {
                    return povertyRelief;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                public String getUnitName() {
                    return unitName;
                }

                public int getCompanyUserId() {
                    return companyUserId;
                }
            }
        }
    }
}
