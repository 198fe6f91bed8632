/*
 * Models an order list page. Each row has seller, price and status fields, a product object and a
 * list of items, and each item has its own product object. Gson picks every nested type from the
 * declared field types, so which NxmProductVo class a field gets is fixed by Java name scoping, as
 * noted below. All nested types implement Serializable so an order row can go through Java
 * serialization whole.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class OrderListBean implements Serializable {
    private NxmOrderListPageBean nxmOrderListPage;

    public NxmOrderListPageBean getNxmOrderListPage() {
        return nxmOrderListPage;
    }

    public static class NxmOrderListPageBean implements Serializable {
        private List<OrderListBean.NxmOrderListPageBean.ListBean> list;

        public List<OrderListBean.NxmOrderListPageBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String sellerName;
            private List<OrderListBean.NxmOrderListPageBean.ListBean.ItemVoListBean> itemVoList;
            /**
             * Prices are doubles parsed from JSON numbers; a missing key reads as 0.0.
             */
            private double finalPrice;
            private double coupon1Value;
            private int status;
            private int id;
            /**
             * The field name commpanyUserId must match the JSON key exactly as spelled, since Gson
             * binds by field name.
             */
            private int commpanyUserId;
            private NxmProductVo nxmProductVo;
            private double singlePrice;
            /**
             * productNumber is text while productId on the row is an int; on ItemVoListBean both
             * are Strings.
             */
            private String productNumber;
            private int productId;

            public String getSellerName() {
                return sellerName;
            }

            public List<OrderListBean.NxmOrderListPageBean.ListBean.ItemVoListBean> getItemVoList() {
                return itemVoList;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public double getCoupon1Value() {
                return coupon1Value;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public int getCommpanyUserId() {
                return commpanyUserId;
            }

            public NxmProductVo getNxmProductVo() {
                return nxmProductVo;
            }

            public double getSinglePrice() {
                return singlePrice;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public int getProductId() {
                return productId;
            }

            /**
             * Inside this class the name NxmProductVo resolves to ListBean.NxmProductVo, the one
             * with imageUrl, name, povertyRelief and status.
             */
            public static class ItemVoListBean implements Serializable {
                private NxmProductVo nxmProductVo;
                private double singlePrice;
                private String productNumber;
                private String productId;

                public NxmProductVo getNxmProductVo() {
                    return nxmProductVo;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                public String getProductNumber() {
                    return productNumber;
                }

                public String getProductId() {
                    return productId;
                }
            }

            /**
             * Here NxmProductVo means ItemVoBean's own nested class, which shadows
             * ListBean.NxmProductVo and maps only povertyRelief.
             */
            public static class ItemVoBean implements Serializable {
                private NxmProductVo nxmProductVo;

                public NxmProductVo getNxmProductVo() {
                    return nxmProductVo;
                }

                public static class NxmProductVo implements Serializable {
                    private int povertyRelief;

                    public int getPovertyRelief() {
                        return povertyRelief;
                    }
                }
            }

            /**
             * Used by both the row and ItemVoListBean; the status in this object is a separate key
             * from ListBean's status.
             */
            public static class NxmProductVo implements Serializable {
                private String imageUrl;
                private String name;
                private int povertyRelief;
                private int status;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public int getPovertyRelief() {
                    return povertyRelief;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
