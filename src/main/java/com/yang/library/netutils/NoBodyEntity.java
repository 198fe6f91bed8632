package com.yang.library.netutils;

/**
 * 功能：定义一个空类
 */

public class NoBodyEntity {
}
