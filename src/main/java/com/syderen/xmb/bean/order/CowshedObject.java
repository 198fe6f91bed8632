/*
 * Describes one cowshed's inspection state: id, name, total head count, inspected and uninspected
 * counts, and the animals in each group as lists of UpdateLiveObj. Access goes through plain
 * getters and setters that do no checks, so nothing here keeps the counts in step with each other
 * or with the lists. Both lists stay null until set.
 */
package com.syderen.xmb.bean.order;

import java.util.List;

public class CowshedObject {

    /**
     * totalNum : 1 总头数
     * noInspectionTotalNum : 0 未检疫头数
     * inspectionTotalNum : 1 已检疫头数
     * cowshedName : 帝车地底 牛舍名称
     * cowshedId : 5296168874181849088  牛舍id
     */
    private int totalNum;
    /**
     * In the sample, a total of 1 splits into 1 inspected and 0 uninspected; this class does not
     * enforce that the two counts sum to the total.
     */
    private int noInspectionTotalNum;
    private int inspectionTotalNum;
    private String cowshedName;
    private String cowshedId;
    private List<UpdateLiveObj> inspectionList;
    private List<UpdateLiveObj> noInspectionList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getNoInspectionTotalNum() {
        return noInspectionTotalNum;
    }

    public void setNoInspectionTotalNum(int noInspectionTotalNum) {
        this.noInspectionTotalNum = noInspectionTotalNum;
    }

    public int getInspectionTotalNum() {
        return inspectionTotalNum;
    }

    public void setInspectionTotalNum(int inspectionTotalNum) {
        this.inspectionTotalNum = inspectionTotalNum;
    }

    public String getCowshedName() {
        return cowshedName;
    }

    public void setCowshedName(String cowshedName) {
        this.cowshedName = cowshedName;
    }

    public String getCowshedId() {
        return cowshedId;
    }

    public void setCowshedId(String cowshedId) {
        this.cowshedId = cowshedId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     */
    public List<UpdateLiveObj> getInspectionList() {
        return inspectionList;
    }

    public void setInspectionList(List<UpdateLiveObj> inspectionList) {
        this.inspectionList = inspectionList;
    }

    public List<UpdateLiveObj> getNoInspectionList() {
        return noInspectionList;
    }

    public void setNoInspectionList(List<UpdateLiveObj> noInspectionList) {
        this.noInspectionList = noInspectionList;
    }


}
