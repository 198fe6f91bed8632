/*
 * Holds a full order's detail: buyer, seller, owner and agent, timestamps, amounts and fees as
 * text, status codes with their texts, goods, cars, vouchers, complaints and progress nodes. The
 * outer class and all five of its nested types implement Serializable, so Java serialization can
 * write the whole graph as long as each list's runtime class can be serialized. The fields are
 * public and nothing derives one from another, so related amounts and counts only agree as far as
 * the data filling them does.
 */
package com.syderen.xmb.bean.order;

import com.syderen.xmb.bean.home.CarItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it, and earlier serialized forms then fail to read back.
 */
public class OrderDetailObj implements Serializable {


    public String orderId;
    public String orderNo;
    public String sellerId;
    public String sellerName;
    public String sellerPhone;
    public String sellerAvatar;
    public String buyId;
    public String buyName;
    public String buyPhone;
    public String buyAvatar;
    public String phone;
    public String supplierId;
    public String price;
    public String createTime;
    public String updateTime;
    public String timeOrder;
    public String payTime;
    public int payType;
    /**
     * depositPayTime and payDepositTime, and likewise payBalanceTime and balancePayTime, are
     * separate fields; neither is set from the other.
     */
    public String depositPayTime;
    public String payDepositTime;
    public String payBalanceTime;
    public String balancePayTime;
    public String finishTime;
    public String cancelTime;

    /**
     * Amounts here are strings and need parsing before any arithmetic.
     */
    public String discountAmount;
    public String depositAmount;
    public String depositPayTypeText;
    public String depositSerialNumber;

    public String depositRefuseTime;

    public String payBalanceAmount;
    public String balancePayTypeText;
    public String balanceSerialNumber;
    public String totalAmount;//订单金额

    public String deposit;

    public String payTotalAmount;//已支付金额

    public String addrId;
    public String address;
    public int num;
    public String typeName;//活牛 猪 鸡鸭鹅
    public String goodsImage;
    public String goodsName;
    public String livestockTotalAmount;
    public String livestockBalanceFee;

    public String guaranteeFee;//担保费

    public String guaranteeFeePayTime;
    public String guaranteeFeePayTypeText;

    public String platformFee;//平台服务费

    public String platformFeePayTime;
    public String platformFeePayTypeText;

    public String quarantineFee;//检疫费

    public String carFee;//运输费

    public String balanceAmount;//余款金额
    /**
     * balanceFee and balanceAmount carry the same label but are separate fields, filled
     * independently.
     */
    public String balanceFee;//余款金额
    public List<OrderComplaint> orderComplaintList;
    public String unitName;
    public String agentId;
    public String agentName;
    public String agentPhone;
    public String agentAvatar;
    public String agentCommission;
    public String agentTotalCommission;
    public String endPrice;
    public String startPrice;
    public int priceType;//0;一口价,1:区间价
    public String receiver;
    public String receiverMobile;
    public String remark;
    public int status;
    /**
     * statusTable is a separate code from status, holding 0 to 3 for the quoting, not traded,
     * trading and done groups.
     */
    public int statusTable;//0报价中1未交易2交易中3交易完成
    public String statusName;
    public String statusText;
    public String reason;
    public int buyType;//买家类型:0:个人,1:企业
    /**
     * Starts as an empty ArrayList, so it is only null if something sets it to null.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    public int payMethod;//0货到付款1分款交易
    public int quarantine;//是否需要检疫:0:否,1:是
    public String vTotalPrice;
    public int entrust;//是否委托经纪人:0:否,1:是
    public int deliveryType;//交付类型:0:买家自提,1:卖家运输费用均摊,2:买家负责运费,3:卖家负责运费(字典表:delivery_type)
    public int deliveryMethod;
    public String deliveryTypeName;
    public String quarantineImg;
    public int isQuarantine;
    public String externalOrderId;
    public String platformServerFee;
    public String subStatusText;
    public List<OrderCar> orderCarList;
    /**
     * Declared as ArrayList, which is Serializable, unlike the List fields, whose runtime class
     * decides whether serialization succeeds.
     */
    public ArrayList<CarItemBean> vehicleList;

    public List<String> vouchers; //运输车附件
    /**
     * vouchers and voucherList are two separate string lists and may both be null.
     */
    public List<String> voucherList;
    public String transactionNo;
    public int paySubStatus;

    public String completionTime;
    public int appType;

    public String ownerAvatar;
    public String ownerId;
    public String ownerName;

    public String realPayTotalAmount;
    public String realInTotalAmount;

    public OrderGoods orderGoods;
    public String orderItemId;
    public String orderItemCode;

    public List<NodeListBean> nodeList;


    /**
     * Price and weight are text; per the comments, images and videos hold several paths in one
     * string.
     */
    public static class OrderGoods implements Serializable {

        public String goodsId;

        public String generationNum; // 代数(字典表:live_generation)
        public int num;
        public String weight;//牲畜重量(斤/头)
        public String images;//牲畜图片路径(“”,“”)
        public String userId;//用户id
        public String userPhone;//用户手机号
        public String videos;//牲畜视频路径(“”,“”)
        public String price;//单价(元/斤)
        public String userName;//用户名称
        public String userAvatar;//用户头像
        public String varietiesName;
        public String typeName;//牲畜类型
        public String categoryName;//品种类型
        public String monthAge;//月龄

        public String unit;

    }

    /**
     * Each car holds a single voucher string, while the order-level vouchers are lists.
     */
    public static class OrderCar implements Serializable {
        public String orderId; //订单id
        public String carId;   //车辆id
        public String carNo;
        public String expectReachTime;
        public String loadingTime;

        public String voucher;
    }

    public static class OrderComplaint implements Serializable {

        public String complaintId;
        public String content;
        public String orderId;
        public String createTime;
        public String userId;
        public String userName;
        public String userAvatar;
    }

    /**
     * Gives each goods line its own price type and start, end and unit price, next to the
     * order-level fields of the same names.
     */
    public static class GoodsBean implements Serializable {
        public String endPrice;
        public String goodsId;
        public String goodsImage;
        public int num;
        public String price;
        public String startPrice;
        public int priceType;
        public String unitName;
        public String goodsName;
    }

    /**
     * Serializable like the other nested beans, so a non-empty nodeList travels with
     * OrderDetailObj.
     */
    public static class NodeListBean implements Serializable {
        /**
         * The status code comes with statusText as its display text, as the outer order does with
         * its own status.
         */
        public int status;
        public String statusText;
        public String nodeName;
        public String nodeValue;

    }

}
