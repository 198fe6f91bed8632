package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Serializable, so its fields must stay serializable for this to still pass between screens.
 */
public class ArchivesBean implements Serializable {

    public String livestockId;   //牛只ID
    public String weightCurrent; //牛只当前重量
    /**
     * actionType is an int, so the decimal values named in these comments cannot be stored in it
     * as written.
     */
    public String weightIncrease;  //增重重量 ,actionType 等于0 或 0.1 时
    public String newEarTagNo;  //修改的耳标号 , actionType 等于0.2 时
    public String oldEarTagNo;  //废弃的耳标号 , actionType 等于0.2 时
    public String quarantineProjectName;  //防疫项目类型显示名称 actionType 等于0.3 时
    public int quarantineProject; //防疫项目类型 actionType 等于0.3 时
    public String vaccineName;  //疫苗名称 , actionType 等于0.3 时
    public String vaccineDose;
    public String vaccineBatches; //疫苗批次号 , actionType 等于0.3 时
    public String operateAmount;  //操作费用 , actionType 等于0.3 时
    public String operateTime;   // 操作时间
    public String operatePeopleName; //操作人姓名
    public String operatePeople;  //操作人id
    public String remark;   // 备注
    public String operateImg;   //图片逗号隔开
    public int operateType;  //操作类型 0.转入 1. 转出 2.过户 3.牛只信息修改 4.免疫
    public String operateTypeName;  //操作类型名称
    /**
     * operateType and actionType number the same actions on two different scales.
     */
    public int actionType;   //史记类型,动物日志的操作类型 0.转入   0.1. 转出  0.2 牛只信息修改 0.3 免疫 0.4 诊疗 0.5死亡
    public String convertAttrName;   //要修改的属性名字字段
    /**
     * The diseaseType fields below apply only when the log entry is a treatment.
     */
    public int diseaseType;   //诊疗类型：1疾病诊断;2用药;3治疗;4疫病化验上报;5基层疫病号上报 --- 只有动物日志的事由为诊疗时，下面字段才适用
    public int liveStockGender;  // 牛只性别：0阉割牛;1公牛;2母牛
    public String diseaseReason; //诊断原因 , diseaseType等于1时 , diseaseType等于2时 代表的是用药明细
    public String diseaseSymptoms; //疾病症状, diseaseType等于1时
    public String diseaseHealResult; //治疗结果, diseaseType等于3时
    /**
     * Applies only when diseaseType is 3 and liveStockGender is 2.
     */
    public String pregnancyDueDate; //预产期,diseaseType等于3时且liveStockGender 等于2时
    public String pregnancyTime; //孕期,diseaseType等于3时且liveStockGender 等于2时
    public String diseaseTreatmentOptions; //处理意见,diseaseType等于3时
    public String bullNumberType;//使用类型
    public String bullNumber;//牛只品种
    public String company; //单位名称
    public String createTime;
}
