/*
 * Integer codes for the icon colour style and the back-button style, each numbered 0 to 2, plus a
 * string key.
 */
package com.wang.takefile.utils;

public class Constant {

  /**
   * 图标风格
   */
  public static final int ICON_STYLE_YELLOW = 0;
  public static final int ICON_STYLE_BLUE = 1;
  public static final int ICON_STYLE_GREEN = 2;


  /**
   * 返回按钮样式
   */
  public static final int BACKICON_STYLEONE = 0;
  public static final int BACKICON_STYLETWO = 1;
  public static final int BACKICON_STYLETHREE = 2;


  /**
   * Not final, so any code can reassign this key.
   */
  public static String RESULT_INFO = "paths";
}
