// Stand-in for the charting library's y axis (MPAndroidChart API as the app calls it): the left or
// right value axis of a line chart, with an optional line at zero.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set's values are measured against. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mSide;
    private boolean mDrawZeroLine;

    public YAxis(AxisDependency side) {
        mSide = side;
    }

    public AxisDependency getAxisDependency() {
        return mSide;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
