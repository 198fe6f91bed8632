package com.syderen.xmb.bean;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class CartAppointSubmitBean {
    private String userName;
    private String tel;
    private String fromAddress;
    private String toAddress;
    private String fromTude;
    private String toTude;
    private String goods;
    private String goodsNum;
    private String useDate;
    private int channelType;
    private String itemList;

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

    public String getItemList() {
        return itemList;
    }

    public void setItemList(String itemList) {
        this.itemList = itemList;
    }

    public static class ItemListBean {
        private String specificationsId;
        private String num;
        private String specifications;
        private int id;

        public String getSpecificationsId() {
            return specificationsId;
        }

        public void setSpecificationsId(String specificationsId) {
            this.specificationsId = specificationsId;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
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
