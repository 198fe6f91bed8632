/*
 * Supplies dialog content. init builds the root view from a context, and getRootView returns it
 * afterwards.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base;

import android.content.Context;

import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;

public abstract class TODlgContent {
    public abstract   TouchOutDialogContentRootGroup getRootView();
    public abstract  void init(Context context);



}
