/*
 * Holds car appointment fields with a getter and setter for each top-level value. The app can fill
 * an instance field by field as well as read one parsed from JSON. Addresses, their tude values,
 * goods, goodsNum and useDate are all Strings. itemList carries one ItemListBean per specification
 * with its count.
 */
package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CartAppointSubmitBean {
    private String userName;
    private String tel;
    private String fromAddress;
    private String toAddress;
    /**
     * fromTude and toTude are plain Strings with no format checked here; whatever text is set is
     * kept.
     */
    private String fromTude;
    private String toTude;
    private String goods;
    private String goodsNum;
    private String useDate;
    /**
     * A primitive int, so an instance that was never filled reads 0 here, while the String fields
     * stay null.
     */
    private int channelType;
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through getItemList.
     */
    private java.util.List<ItemListBean> itemList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getFromTude() {
        return fromTude;
    }

    public void setFromTude(String fromTude) {
        this.fromTude = fromTude;
    }

    public String getToTude() {
        return toTude;
    }

    public void setToTude(String toTude) {
        this.toTude = toTude;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public java.util.List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(java.util.List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public static class ItemListBean {
        /**
         * specificationsId and num are boxed Integers, so they are null when never set. Unboxing a
         * null one into an int throws NullPointerException.
         */
        private Integer specificationsId;
        private Integer num;
        /**
         * specifications and id have only getters, so their values come from parsing and the app
         * can't set them.
         */
        private String specifications;
        private int id;

        public Integer getSpecificationsId() {
            return specificationsId;
        }

        public void setSpecificationsId(Integer specificationsId) {
            this.specificationsId = specificationsId;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getSpecifications() {
            return specifications;
        }

        public int getId() {
            return id;
        }
    }
}
