/*
 * Callbacks that a header or footer view receives for the phases of a swipe gesture.
 */
package com.syderen.xmb.views.swipelayout;

public interface SwipeTrigger extends com.wang.swipelayout.SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean b);

    void onRelease();

    void onComplete();

    void onReset();
}
