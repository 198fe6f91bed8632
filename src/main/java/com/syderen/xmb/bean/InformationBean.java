/*
 * Holds the information-page reply, which Gson fills from matching JSON keys, with nested types
 * for the banner, product, check-in and featured content parts. Consultation rows can arrive two
 * ways: as a top-level nxmConsultationList or inside nxmConsultationListPage, which itself has
 * both list and nxmConsultationList, so a caller must know which key the server used for a given
 * request. Rows compare by creatorTime, so a sorted list shows the newest first and rows without a
 * time at the end.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class InformationBean implements Serializable {
    private DataBean data;
    private NxmProductListBean nxmProductList;
    private List<NxmConsultationListPageBean.ListBean> nxmConsultationList;
    private String regHerdsman;
    private String purchaseSheepNum;
    private String totalPrice;
    private NxmCPurchaseCheckInListBean nxmCPurchaseCheckInList;
    private CbCmsContentVo cbCmsContentVo;
    private NxmConsultationListPageBean nxmConsultationListPage;

    public DataBean getData() {
        return data;
    }

    public NxmProductListBean getNxmProductList() {
        return nxmProductList;
    }

    public List<NxmConsultationListPageBean.ListBean> getNxmConsultationList() {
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

    public NxmConsultationListPageBean getNxmConsultationListPage() {
        return nxmConsultationListPage;
    }

    public static class DataBean implements Serializable {
        private NxmBBannerListBean nxmBBannerList;

        public NxmBBannerListBean getNxmBBannerList() {
            return nxmBBannerList;
        }

        public static class NxmBBannerListBean implements Serializable {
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

    public static class NxmProductListBean implements Serializable {
        /**
         * Product entries are plain strings here, so a reply whose entries are JSON objects makes
         * Gson throw a JsonSyntaxException when parsing this field.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }

    public static class NxmCPurchaseCheckInListBean implements Serializable {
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

    public static class NxmConsultationListPageBean implements Serializable {
        private List<InformationBean.NxmConsultationListPageBean.ListBean> list;
        /**
         * Both lists share the row type, and either may be null when its key is absent,
         * independent of the other.
         */
        private List<InformationBean.NxmConsultationListPageBean.ListBean> nxmConsultationList;

        public List<InformationBean.NxmConsultationListPageBean.ListBean> getList() {
            return list;
        }

        public List<InformationBean.NxmConsultationListPageBean.ListBean> getNxmConsultationList() {
            return nxmConsultationList;
        }

        public static class ListBean implements Serializable, Comparable<ListBean> {
            private String imgUrl;
            private String title;
            private int id;
            /**
             * Kept as the raw string from the server; compareTo orders rows by comparing these
             * strings character by character, which matches time order only when every value uses
             * the same fixed-width layout.
             */
            private String creatorTime;

            /** Newest first: the later creatorTime sorts ahead; rows without a time go last. */
            @Override
            public int compareTo(ListBean o) {
                // Nulls are handled first, since String.compareTo with a null argument would throw
                // NullPointerException.
                if (creatorTime == null || o.creatorTime == null) {
                    // This row null and the other set gives 1, so this row goes after; both null
                    // gives 0; this row set and the other null gives -1, so this row goes ahead.
                    return creatorTime == null ? (o.creatorTime == null ? 0 : 1) : -1;
                }
                // The arguments are swapped to reverse natural order: with this row "b" and the
                // other "a", "a".compareTo("b") is negative, so this later row sorts first.
                return o.creatorTime.compareTo(creatorTime);
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }

            public String getCreatorTime() {
                return creatorTime;
            }
        }
    }
}
