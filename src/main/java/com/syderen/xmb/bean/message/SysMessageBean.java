package com.syderen.xmb.bean.message;

import java.io.Serializable;

/**
 * Serializable so it can be passed whole between screens; every field is a public string or number
 * filled from the message payload, so a renamed field stops being filled.
 */
public class SysMessageBean implements Serializable {
    public String content;// 内容	string
    public String livestockType;// 牲畜类型	string
    public String createTime;// 创建日期
    public String smsId;// 消息id	string
    public String id;// 消息id	string
    public String headPortrait;// 头像	string
    public String status;//-1 逾期  0 报价  1 成交  2 不符合条件  3 行情信息或求购信息 4历史价格 5系统消息  6出价详情成交 7出价详情未成交
    public String userName;// 用户名	string
    /**
     * Read only when status is 3; for other status values it may be empty.
     */
    public String demandId;// 当status  等于3  的时候  跳转页面需要这个 id
    public String userId;// 用户id	string
    public String orderId;// 订单id	string
    public int type;// 消息类型（1.报价，2.成交）
    public long count;
    public String title;
    /**
     * Only 2 and 0 are named; any other value falls under neither case.
     */
    public int violation;//是否违规跳转页面 2 违规 0 不违规
    public String picturePath;//图片url
    public String closeMessage;//跳转页面
}
