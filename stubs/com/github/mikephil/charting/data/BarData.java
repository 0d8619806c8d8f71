// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): the data of a bar chart; bars take 85% of their slot.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    public float getBarWidth() {
        return barWidth;
    }
}
