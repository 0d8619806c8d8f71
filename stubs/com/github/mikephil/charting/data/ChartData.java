// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): the data a chart draws: one data set here.
package com.github.mikephil.charting.data;

public abstract class ChartData<T extends DataSet<?>> {

    private final T dataSet;

    protected ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }
}
