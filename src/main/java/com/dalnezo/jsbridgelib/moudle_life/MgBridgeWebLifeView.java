package com.dalnezo.jsbridgelib.moudle_life;

import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.TouchOutDialogLifeView;

/**
 * The view-less fragment MgJsInterface adds to follow its activity's life.
 */
public class MgBridgeWebLifeView extends TouchOutDialogLifeView {
}
