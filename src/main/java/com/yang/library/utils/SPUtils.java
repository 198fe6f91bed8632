package com.yang.library.utils;

/**
 * The library's name for the app's stored settings: the one file and its get/put are
 * com.syderen.xmb.utils.SpUtils.
 */
public class SPUtils extends com.syderen.xmb.utils.SpUtils {
}
