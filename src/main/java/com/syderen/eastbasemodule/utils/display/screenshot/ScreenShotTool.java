/*
 * Declares an empty screenshot utility class with no members.
 */
package com.syderen.eastbasemodule.utils.display.screenshot;

public class ScreenShotTool {
}
