package com.syderen.xmb.bean.home;

import java.io.Serializable;

/**
 * Platform service entry; all fields are strings.
 */
public class PlatformServiceBean implements Serializable {
    /**
     * title : 法律服务1
     * content : 我们更专业了嘛
     * platformId : 2
     * createTime : null
     * id : 8
     * typeId : 7
     */

    public String title;
    public String content;
    public String platformId;
    public String createTime;
    public String id;
    public String typeId;
}
