// Stand-in for the charting library's entry (MPAndroidChart API as the app calls it): one point of a
// chart, an x position and a y value.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * x and y are fixed here, while the library's Entry can change them with setX and setY.
     */
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    @Override
    public String toString() {
        return "Entry, x: " + mX + " y: " + mY;
    }
}
