package com.syderen.eastbasemodule.utils;

/**
 * The library's name for the app's helpers: closeInPut is com.syderen.xmb.utils.Tools'.
 */
public class UniversalTools extends com.syderen.xmb.utils.Tools {
}
