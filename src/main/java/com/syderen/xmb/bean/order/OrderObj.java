/*
 * Holds one order: buyer, user and agent names, livestock category, variety, age, weight and
 * count, prices and fees, receiving address, status, and a list of DeliveryOrder entries. Gson
 * fills the whole tree by field name, and app code reads it through getters. Only id, userName,
 * num, livestockTotalPrice, agentServiceExpenses and quarantineInspectionUserName can be changed
 * afterwards. All classes are Serializable, so the order and its DeliveryOrder list serialize
 * together.
 */
package com.syderen.xmb.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class OrderObj implements Serializable {
    /**
     * serviceUndertaker and feedUndertaker are int codes with no setters, and a missing key reads
     * as 0.
     */
    private int serviceUndertaker;
    private int feedUndertaker;
    private String livestockType;
    private String addrId;
    private String userId;
    private String id;
    private String userName;
    private int num;
    /**
     * livestockTotalPrice, deposit and the expense totals are double, but agentServiceExpenses and
     * actualPaymentAmount are Strings here. DeliveryOrder holds its own agentServiceExpenses and
     * actualPaymentAmount as double.
     */
    private double livestockTotalPrice;
    private String agentServiceExpenses;
    private String buyName;
    private String buyId;
    private double deposit;
    /**
     * This is null when the key is absent and empty when the server sends []. Each entry is a
     * DeliveryOrder parsed from the matching array element.
     */
    private List<com.syderen.xmb.bean.order.OrderObj.DeliveryOrder> deliveryOrderList;
    private int status;
    private String selectedCount;
    private String quarantineInspectionCount;
    /**
     * actualNum is an int here but a String in InspectionObj, so copying between the two needs a
     * conversion.
     */
    private int actualNum;
    private double agentServiceTotalExpenses;
    private double feedExpenses;
    private double platformServiceTotalPrice;
    /**
     * totalPrice is taken as sent; the class never adds livestockTotalPrice, feedExpenses and the
     * service totals to reach it.
     */
    private double totalPrice;
    private String orderNo;
    private String marketName;
    private String categoryName;
    private String varietiesName;
    private String monthAge;
    private String weight;
    private String createTime;
    private String serviceContent;
    private String agentName;
    private String propertys;
    private String des;
    /**
     * These fields are public with no getters and are read directly.
     */
    public String receivingName;
    public String receivingPhone;
    private String addr;
    public String title;
    public String price;
    private String quarantineInspectionItems;
    private String quarantineInspectionUserName;
    private String actualPaymentAmount;
    /**
     * empty is read through isEmpty and has no setter; it is false when absent.
     */
    private boolean empty;

    public int getServiceUndertaker() {
        return serviceUndertaker;
    }

    public int getFeedUndertaker() {
        return feedUndertaker;
    }

    public String getLivestockType() {
        return livestockType;
    }

    public String getAddrId() {
        return addrId;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getLivestockTotalPrice() {
        return livestockTotalPrice;
    }

    public void setLivestockTotalPrice(double livestockTotalPrice) {
        this.livestockTotalPrice = livestockTotalPrice;
    }

    public String getAgentServiceExpenses() {
        return agentServiceExpenses;
    }

    public void setAgentServiceExpenses(String agentServiceExpenses) {
        this.agentServiceExpenses = agentServiceExpenses;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getBuyId() {
        return buyId;
    }

    public double getDeposit() {
        return deposit;
    }

    public List<com.syderen.xmb.bean.order.OrderObj.DeliveryOrder> getDeliveryOrderList() {
        return deliveryOrderList;
    }

    public int getStatus() {
        return status;
    }

    public String getSelectedCount() {
        return selectedCount;
    }

    public String getQuarantineInspectionCount() {
        return quarantineInspectionCount;
    }

    public int getActualNum() {
        return actualNum;
    }

    public double getAgentServiceTotalExpenses() {
        return agentServiceTotalExpenses;
    }

    public double getFeedExpenses() {
        return feedExpenses;
    }

    public double getPlatformServiceTotalPrice() {
        return platformServiceTotalPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVarietiesName() {
        return varietiesName;
    }

    public String getMonthAge() {
        return monthAge;
    }

    public String getWeight() {
        return weight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getPropertys() {
        return propertys;
    }

    public String getDes() {
        return des;
    }

    public String getAddr() {
        return addr;
    }

    public String getQuarantineInspectionItems() {
        return quarantineInspectionItems;
    }

    public String getQuarantineInspectionUserName() {
        return quarantineInspectionUserName;
    }

    public void setQuarantineInspectionUserName(String quarantineInspectionUserName) {
        this.quarantineInspectionUserName = quarantineInspectionUserName;
    }

    public String getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * One entry of deliveryOrderList. It keeps its own orderId and status, which are parsed
     * separately from the enclosing order's id and status.
     */
    public static class DeliveryOrder implements Serializable {
        private int status;
        private int num;
        /**
         * Amounts here are double and default to 0.0 if absent.
         */
        private double actualPaymentAmount;
        private String id;
        /**
         * livestockNum is a String while num is an int. Both are kept as sent, and neither is
         * derived from the other.
         */
        private String livestockNum;
        private double livestockTotalPrice;
        private double agentServiceExpenses;
        private double feedExpenses;
        private String orderId;
        /**
         * Gson fills this only from a JSON key spelled ordreDetailIds, as the field is.
         */
        private String ordreDetailIds;
        private String des;
        private String createTime;
        /**
         * images is a single String, unlike the List<String> vouchers in CarItemBean.
         */
        private String images;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public double getActualPaymentAmount() {
            return actualPaymentAmount;
        }

        public String getId() {
            return id;
        }

        public String getLivestockNum() {
            return livestockNum;
        }

        public double getLivestockTotalPrice() {
            return livestockTotalPrice;
        }

        public double getAgentServiceExpenses() {
            return agentServiceExpenses;
        }

        public double getFeedExpenses() {
            return feedExpenses;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrdreDetailIds() {
            return ordreDetailIds;
        }

        public String getDes() {
            return des;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImages() {
            return images;
        }
    }
}
