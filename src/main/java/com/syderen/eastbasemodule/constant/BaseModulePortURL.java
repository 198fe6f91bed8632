/*
 * Declares public static, non-final string fields for the module's endpoint paths. None is
 * initialized here, so each stays null until something assigns it at runtime.
 */
package com.syderen.eastbasemodule.constant;

public class BaseModulePortURL {
    public static String ROOT_URL;
    public static String BASE_DIC_URL;
    //图片上传接口
    public static String UPLOAD_IMAGE_FILE;
    //商品一级分类
    public static String REQ_PRODUCT_FIRST_TYPE;
    //商品二级分类
    public static String REQ_PRODUCT_SECOND_TYPE;

    //商品二级分类通过Id查
    public static String REQ_PRODUCT_SECOND_TYPE_BY_ID;

    //通过一级id找二级
    public static String FIND_GREAD2_BY_GREAD1ID;

}
