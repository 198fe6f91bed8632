package com.syderen.xmb.netutils;

/**
 * 类描述：
 *  不关心返回数据时使用的空实体
 */
public class NoBodyEntity {}
