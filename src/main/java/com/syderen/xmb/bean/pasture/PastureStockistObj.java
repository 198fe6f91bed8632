/*
 * Serializable profile of a herder: avatar, name, education, title, experience, certificate and
 * herder name, all as strings.
 */
package com.syderen.xmb.bean.pasture;

import java.io.Serializable;

public class PastureStockistObj implements Serializable {
    //头像
    public String headPortrait;
    //姓名
    public String userName;
    //学历
    public String education;
    //职称
    public String profession;
    //牧养经验
    public String skill;
    public String certificate;
    //牧养人名称
    public String pastorName;
}
