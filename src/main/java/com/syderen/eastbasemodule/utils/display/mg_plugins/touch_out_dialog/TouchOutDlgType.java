/*
 * Integer codes for kinds of dialog content.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog;

public class TouchOutDlgType {
    /**
     * Marks an unset type.
     */
    public static final int TYPE_UNDEFINE=-1;
    public static final int TYPE_Recycler_linearlayout_v=10001;
}
