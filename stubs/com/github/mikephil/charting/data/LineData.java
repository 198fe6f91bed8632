// Stand-in for the charting library's line data (MPAndroidChart API as the app calls it): the lines of
// one line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public void addDataSet(LineDataSet set) {
        if (set != null) {
            mDataSets.add(set);
        }
    }
}
