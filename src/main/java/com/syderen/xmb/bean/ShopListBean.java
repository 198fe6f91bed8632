/*
 * Parses a combined response that may carry product listings, banner images, consultation entries,
 * summary counts as text, check-in rows, one content block and product names. Each section is
 * filled only when its key is present, so any getter on the outer object may return null and
 * callers must check the section they use. Consultation entries and product names reuse the
 * ListBean types of InformationBean and ProductNameBean, so their shape is defined there. Every
 * nested class implements Serializable, which Java serialization of the outer object needs for
 * each field it walks.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class ShopListBean implements Serializable {
    private NxmProductListBean nxmProductList;
    private DataBean data;
    private List<InformationBean.NxmConsultationListPageBean.ListBean> nxmConsultationList;
    /**
     * regHerdsman, purchaseSheepNum and totalPrice are Strings, so numbers keep the server's text:
     * a JSON 1200.00 reads as "1200.00" and must be parsed before arithmetic.
     */
    private String regHerdsman;
    private String purchaseSheepNum;
    private String totalPrice;
    private NxmCPurchaseCheckInListBean nxmCPurchaseCheckInList;
    private CbCmsContentVo cbCmsContentVo;
    private NxmProductNameListBean nxmProductNameList;

    public NxmProductListBean getNxmProductList() {
        return nxmProductList;
    }

    public DataBean getData() {
        return data;
    }

    public List<InformationBean.NxmConsultationListPageBean.ListBean> getNxmConsultationList() {
        return nxmConsultationList;
    }

    public String getRegHerdsman() {
        return regHerdsman;
    }

    public String getPurchaseSheepNum() {
        return purchaseSheepNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public NxmCPurchaseCheckInListBean getNxmCPurchaseCheckInList() {
        return nxmCPurchaseCheckInList;
    }

    public CbCmsContentVo getCbCmsContentVo() {
        return cbCmsContentVo;
    }

    public NxmProductNameListBean getNxmProductNameList() {
        return nxmProductNameList;
    }

    public static class NxmProductListBean implements Serializable {
        /**
         * An unqualified ListBean resolves to the nearest nested class, here
         * NxmProductListBean.ListBean, not the other ListBean classes in this file.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Carries both imageUrl and imgUrl with linkUrl. Each is filled only from the key of its
         * own name, so an item may have one and not the other.
         */
        public static class ListBean implements Serializable {
            private String imageUrl;
            private String name;
            private String typeStr;
            private String nameStr;
            private String companyName;
            /**
             * singlePrice is a double that reads 0.0 when missing, while saleNums and
             * discountPercent are Strings kept as sent.
             */
            private double singlePrice;
            private String unitName;
            private String saleNums;
            /**
             * povertyRelief, leastNumber and isDiscount are ints with no values defined here. A
             * missing or null value reads 0, so a zero leastNumber cannot be told apart from an
             * absent one.
             */
            private int povertyRelief;
            private int leastNumber;
            private String logisticsMode;
            private int id;
            private String discountPercent;
            private int isDiscount;
            private String imgUrl;
            private String linkUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public String getNameStr() {
                return nameStr;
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

            public String getSaleNums() {
                return saleNums;
            }

            public int getPovertyRelief() {
                return povertyRelief;
            }

            public int getLeastNumber() {
                return leastNumber;
            }

            public String getLogisticsMode() {
                return logisticsMode;
            }

            public int getId() {
                return id;
            }

            public String getDiscountPercent() {
                return discountPercent;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Banner entries sit two levels down, at data.nxmBBannerList.list; getNxmBBannerList() is
         * null when that key is absent.
         */
        private NxmBBannerListBean nxmBBannerList;

        public NxmBBannerListBean getNxmBBannerList() {
            return nxmBBannerList;
        }

        public static class NxmBBannerListBean implements Serializable {
            /**
             * Here ListBean means NxmBBannerListBean.ListBean, the innermost class of that name.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String imgUrl;
                private String linkUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }
            }
        }
    }

    public static class NxmCPurchaseCheckInListBean implements Serializable {
        /**
         * ListBean here is NxmCPurchaseCheckInListBean.ListBean, holding a name, a count as text
         * and a type name.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String herdsmanName;
            private String materialsNums;
            private String typeName;

            public String getHerdsmanName() {
                return herdsmanName;
            }

            public String getMaterialsNums() {
                return materialsNums;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }

    public static class CbCmsContentVo implements Serializable {
        /**
         * imageUrl1 and imageUrl2 come from separate keys, and either may be null on its own.
         */
        private String imageUrl1;
        private String name;
        private String imageUrl2;

        public String getImageUrl1() {
            return imageUrl1;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl2() {
            return imageUrl2;
        }
    }

    public static class NxmProductNameListBean implements Serializable {
        /**
         * The element type comes from ProductNameBean, so a change there changes what this list
         * parses.
         */
        private List<ProductNameBean.NxmProductNameListBean.ListBean> list;

        public List<ProductNameBean.NxmProductNameListBean.ListBean> getList() {
            return list;
        }
    }
}
