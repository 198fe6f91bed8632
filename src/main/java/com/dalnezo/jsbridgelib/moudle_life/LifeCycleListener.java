package com.dalnezo.jsbridgelib.moudle_life;

/**
 * Start, stop and destroy of the activity a bridge is bound to; the same events the touch-out
 * dialog follows (MgBridgeWebLifeView forwards them).
 */
public interface LifeCycleListener extends com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.LifeCycleListener {
}
