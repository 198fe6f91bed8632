package com.syderen.xmb.bean.home;

/**
 * Payload for adding a comment; every field, demandId included, is a string.
 */
public class AddCommentObj {

    /**
     * userId : null
     * content : 测试评论
     * createTime : null
     * userAvatar : null
     * userName : null
     * demandId : 116
     */

    public String userId;
    public String content;
    public String createTime;
    public String userAvatar;
    public String userName;
    public String demandId;

}
