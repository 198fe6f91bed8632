/*
 * Serializable log entry with id, type, time, content, quantity, approval status and opinion,
 * coordinates, and image and video references, all held as strings.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureLogObj implements Serializable {
    public String appId;
    //日志id
    public String businessId;
    //日志类型
    public String logType;
    public String createTime;
    public String supervisionNum;
    public String address;
    public String logContent;
    public String quantity;
    public String approveStatus;
    public String approveOpinion;
    public String longitude;
    public String latitude;
    public String logImg;
    public String logVideo;

}
