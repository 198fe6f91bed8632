/*
 * Swipe callbacks sent to header and footer views as a drag proceeds.
 */
package com.wang.swipelayout;

public interface SwipeTrigger {
    void onPrepare();
    void onMove(int yScroll, boolean isComplete, boolean automatic);
    void onRelease();
    void onComplete();
    void onReset();
}
