/*
 * Serializable comment on a demand with approval fields: who approved, their opinion, the time,
 * and a status code for pending, approved or direct publish.
 */
package com.syderen.xmb.bean.home;

import java.io.Serializable;

public class CommentBean implements Serializable {

    public String id;
    public String demandId;
    public String pid;
    public String approveUserId;
    public String approveUserName;
    public String approveOpinion;
    public int status;//0待审批 1已审批 2直接发布
    public String approveTime;
    public String userId;
    public String userName;
    public String content;
    public String createTime;
    public String userAvatar;
}
