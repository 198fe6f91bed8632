/*
 * Serializable dynamic post with a type code, title, description, media, author, market, category,
 * variety and livestock attributes, comment count and status.
 */
package com.syderen.xmb.bean.home;

import java.io.Serializable;

public class DynamicListBean implements Serializable {
    public String id;
    public int type;
    public String title;
    public String des;
    /**
     * Images and videos are single strings each, not lists.
     */
    public String images;
    public String videos;
    public String userId;
    public String userName;
    public String userPhone;
    public String marketId;
    public String marketName;
    /**
     * The comment count is held as text.
     */
    public String commentNum;
    public String createTime;
    public String categoryId;
    public String categoryName;
    //品种
    public String varietiesId;
    public String varietiesName;
    public String weight;
    public int monthAge;
    public String offer;
    /**
     * Sex and month age are integer codes.
     */
    public int sex;
    public int num;
    //市场租户ID平台ID
    public String platformId;
    public String lastCommentTime;
    public int status;
}
