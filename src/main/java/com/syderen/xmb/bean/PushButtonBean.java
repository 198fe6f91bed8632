package com.syderen.xmb.bean;

public class PushButtonBean {
    //草原牛肉专营店
    //牛圈
    //资讯
    //仓储管理
    public String id;//1:牛圈 2:资讯 3:仓储管理 4:草原牛肉专营店 5 厂商设置
    public String name;
    /**
     * Local selection state that starts unchecked.
     */
    public boolean isCheck = false;

}
