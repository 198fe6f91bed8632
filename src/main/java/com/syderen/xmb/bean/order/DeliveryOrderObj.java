/*
 * Holds the figures for a delivery order behind private fields with plain getters and setters.
 * These include payment totals, platform, feed and quarantine fees, the address and user, head
 * counts, a status code, car fee and cars, and per-agent service fee and feed fee lines as
 * AgentSingleBean. No setter validates or derives anything, so the totals and their lines only
 * agree if whoever fills the object makes them agree. The class is not Serializable, unlike
 * several sibling beans.
 */
package com.syderen.xmb.bean.order;

import com.syderen.xmb.bean.home.CarItemBean;

import java.util.List;

public class DeliveryOrderObj {

    /**
     * actualPaymentAmount : double
     * livestockTotalPrice : double
     * platformlServiceExpenses : double
     * agentServiceExpensesList : [{"price":12,"num":39,"id":"4384716630801960960"},{"price":12,"num":39,"id":"4384720745605890048"}]
     * feedExpenses : double
     * feedExpensesList : [{"price":232,"num":5,"id":"4385205703635308544"},{"price":232,"num":5,"id":"4385170641897721856"}]
     * addr : 新疃镇黑牛水库
     * userId : 4378667711705141248
     * userName :
     * livestockNum :5 int
     * num : 4
     * id : 4388738239398400000
     * status : 2
     */

    private double actualPaymentAmount;
    /**
     * These fees are doubles, so sums can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, and this class does no rounding.
     */
    private double livestockTotalPrice;
    private double platformlServiceExpenses;
    private double feedExpenses;
    /**
     * Unlike the double fees, this fee and carFee are held as text, so they pass through as
     * received and need parsing before any arithmetic.
     */
    private String quarantineInspectionExpenses;
    private String addr;
    private String userId;
    private String userName;
    /**
     * livestockNum and num are separate counts, 5 and 4 in the sample, and no code here relates
     * them.
     */
    private int livestockNum;
    private int num;
    /**
     * Only the codes 2, 3 and 6 are named here; any other int is stored as is.
     */
    private int status;// 2:即将出栏 3:运输中 6:代配送
    private String carFee;
    private List<CarItemBean> carList;


    public String getCarFee() {
        return carFee;
    }

    public void setCarFee(String carFee) {
        this.carFee = carFee;
    }

    public List<CarItemBean> getCarList() {
        return carList;
    }

    public void setCarList(List<CarItemBean> carList) {
        this.carList = carList;
    }

    /**
     * Each line pairs a price with a num, e.g. price 12 and num 39 in the sample; nothing here
     * multiplies them or checks their sum against feedExpenses or the other totals.
     */
    private List<AgentSingleBean> agentServiceExpensesList; // 服务费列表
    private List<AgentSingleBean> feedExpensesList;         //饲养费列表

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }


    /**
     * Like the other list getters, returns the stored list itself, which may be null if never set.
     */
    public List<AgentSingleBean> getAgentServiceExpensesList() {
        return agentServiceExpensesList;
    }

    public void setAgentServiceExpensesList(List<AgentSingleBean> agentServiceExpensesList) {
        this.agentServiceExpensesList = agentServiceExpensesList;
    }

    public List<AgentSingleBean> getFeedExpensesList() {
        return feedExpensesList;
    }

    public void setFeedExpensesList(List<AgentSingleBean> feedExpensesList) {
        this.feedExpensesList = feedExpensesList;
    }

    public double getFeedExpenses() {
        return feedExpenses;
    }

    public void setFeedExpenses(double feedExpenses) {
        this.feedExpenses = feedExpenses;
    }

    public double getPlatformlServiceExpenses() {
        return platformlServiceExpenses;
    }

    public void setPlatformlServiceExpenses(double platformlServiceExpenses) {
        this.platformlServiceExpenses = platformlServiceExpenses;
    }

    public double getLivestockTotalPrice() {
        return livestockTotalPrice;
    }

    public void setLivestockTotalPrice(double livestockTotalPrice) {
        this.livestockTotalPrice = livestockTotalPrice;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getLivestockNum() {
        return livestockNum;
    }

    public void setLivestockNum(int livestockNum) {
        this.livestockNum = livestockNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }


    /**
     * Reads orderId, which is declared further down; Java lets methods use a field declared later
     * in the class body.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String orderId; //订单ID

    /**
     * The detail ids are kept as one unparsed string.
     */
    private String ordreDetailIds;


    public String getOrdreDetailIds() {
        return ordreDetailIds;
    }

    public void setOrdreDetailIds(String ordreDetailIds) {
        this.ordreDetailIds = ordreDetailIds;
    }

    /**
     * Returns the text exactly as set, with no formatting or parsing.
     */
    public String getQuarantineInspectionExpenses() {
        return quarantineInspectionExpenses;
    }

    public void setQuarantineInspectionExpenses(String quarantineInspectionExpenses) {
        this.quarantineInspectionExpenses = quarantineInspectionExpenses;
    }
}
