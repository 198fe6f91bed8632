/*
 * Holds the combined home-screen reply, which Gson fills field by field from matching JSON keys,
 * so one object can carry login details, user and center data, an update notice, a featured
 * content item, banner and product lists, consultation rows, purchase totals and check-in rows at
 * once. Any key the server omits leaves its field null, 0 or false, so each screen section has to
 * test its own part. Several nested types repeat shapes from LoginBean and InformationBean but are
 * distinct classes, so an object of one cannot be passed where the other is expected.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class HomeContentBean implements Serializable {
    /**
     * The user object and the top-level name, phone, type and isAuth fields are filled
     * independently from different keys; nothing here keeps them in step.
     */
    private UserBean user;
    /**
     * The underscore in access_token is kept because Gson matches field names to JSON keys
     * exactly, and a renamed field would stay null.
     */
    private String access_token;
    private int id;
    private int isAuth;
    private int type;
    private String name;
    private String phone;
    private CenterDataVo centerDataVo;
    private NxmConsultationBean nxmConsultation;
    /**
     * A missing key reads as false, which cannot be told apart from an explicit false.
     */
    private boolean isUpdate;
    private String appVersion;
    private String content;
    private String filePath;
    private CbCmsContentVo cbCmsContentVo;
    private DataBean data;
    private NxmProductListBean nxmProductList;
    /**
     * Elements reuse InformationBean's consultation row type, so Collections.sort on this list
     * orders it newest first through that type's compareTo.
     */
    private List<InformationBean.NxmConsultationListPageBean.ListBean> nxmConsultationList;
    /**
     * These totals arrive as strings, so a caller formatting or adding them must parse them and
     * handle null first.
     */
    private String regHerdsman;
    private String purchaseSheepNum;
    private String totalPrice;
    private NxmCPurchaseCheckInListBean nxmCPurchaseCheckInList;
    /**
     * Unlike most list fields here, this one's element type is the nested CbCmsContentVoListBean
     * declared in this class.
     */
    private List<HomeContentBean.CbCmsContentVoListBean> cbCmsContentVoList;

    public UserBean getUser() {
        return user;
    }

    public String getAccess_token() {
        return access_token;
    }

    public int getId() {
        return id;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public CenterDataVo getCenterDataVo() {
        return centerDataVo;
    }

    public NxmConsultationBean getNxmConsultation() {
        return nxmConsultation;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getFilePath() {
        return filePath;
    }

    public CbCmsContentVo getCbCmsContentVo() {
        return cbCmsContentVo;
    }

    public DataBean getData() {
        return data;
    }

    public NxmProductListBean getNxmProductList() {
        return nxmProductList;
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

    public List<HomeContentBean.CbCmsContentVoListBean> getCbCmsContentVoList() {
        return cbCmsContentVoList;
    }

    public static class UserBean implements Serializable {
        private String name;
        private String phone;
        private int type;
        /**
         * type and isAuth are ints that default to 0 when absent, so 0 may mean either a real
         * value or a missing key.
         */
        private int isAuth;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public int getIsAuth() {
            return isAuth;
        }
    }

    /**
     * Its own copy of the center data shape, without documentCode2, and a separate class from
     * HerdsmanInfoBean.CenterDataVo.
     */
    public static class CenterDataVo implements Serializable {
        private String documentName;
        private String documentCode;
        private String phone;

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentCode() {
            return documentCode;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class NxmConsultationBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Featured content item with both image URLs; LoginBean's class of the same name lacks
     * imageUrl2, so the two are not interchangeable.
     */
    public static class CbCmsContentVo implements Serializable {
        private String link;
        private String description;
        private String name;
        private String imageUrl1;
        private String imageUrl2;

        public String getLink() {
            return link;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public String getImageUrl2() {
            return imageUrl2;
        }
    }

    public static class DataBean implements Serializable {
        private NxmBBannerListBean nxmBBannerList;

        public NxmBBannerListBean getNxmBBannerList() {
            return nxmBBannerList;
        }

        public static class NxmBBannerListBean implements Serializable {
            private List<ShopListBean.NxmProductListBean.ListBean> list;

            public List<ShopListBean.NxmProductListBean.ListBean> getList() {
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
        private List<ShopListBean.NxmProductListBean.ListBean> list;

        public List<ShopListBean.NxmProductListBean.ListBean> getList() {
            return list;
        }
    }

    public static class NxmCPurchaseCheckInListBean implements Serializable {
        private List<ShopListBean.NxmProductListBean.ListBean> list;

        public List<ShopListBean.NxmProductListBean.ListBean> getList() {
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

    /**
     * views and extendField1 come as text while id is an int that stays 0 if missing.
     */
    public static class CbCmsContentVoListBean implements Serializable {
        private String imageUrl2;
        private String name;
        private String extendField1;
        private String views;
        private int id;
        private String imageUrl1;

        public String getImageUrl2() {
            return imageUrl2;
        }

        public String getName() {
            return name;
        }

        public String getExtendField1() {
            return extendField1;
        }

        public String getViews() {
            return views;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }
    }
}
