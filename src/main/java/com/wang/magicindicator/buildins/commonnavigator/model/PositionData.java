package com.wang.magicindicator.buildins.commonnavigator.model;

/**
 * Left and right edges of one title inside the navigator's title container, in pixels.
 */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int width() {
        return mRight - mLeft;
    }
}
