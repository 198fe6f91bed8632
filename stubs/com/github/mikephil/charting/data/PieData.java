// Stand-in for the charting library's pie data (MPAndroidChart API as the app calls it): the one data
// set a pie chart shows.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet set) {
        if (set != null) {
            mDataSets.add(set);
        }
    }

    public PieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }
}
