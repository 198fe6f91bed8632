/*
 * Media item with a type code, URL and id; the two-argument constructor leaves id null.
 */
package com.syderen.xmb.bean.square;

public class PicturesOrVideoObj {
    //类型(1:图片，2:视频)
    public int type;
    public String url;
    public String id;
    public PicturesOrVideoObj(){}
    public PicturesOrVideoObj(int type,String url){
        this.type = type;
        this.url = url;
    }
}
