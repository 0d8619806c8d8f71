/*
 * Sets up an MPAndroidChart BarChart in one static call. The call turns off zooming and dragging,
 * hides the description, legend and both Y axes, and puts the caller's label formatter on a bottom
 * X axis. It then builds a single data set from the entries, with value labels shown to two
 * decimals, and highlights the last bar. Each call replaces the chart's data, so call it again
 * whenever the entries change.
 */
package com.drasazo.veldafen.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.drasazo.veldafen.R

class BarChartHelper {

    companion object {

        @JvmStatic
        fun setupBarChart(
            barChart: BarChart,
            context: Context,
            entries: List<BarEntry>,
            valueListener: OnChartValueSelectedListener,
            formatter: ValueFormatter
        ) {
            barChart.run {
                setNoDataTextColor(ContextCompat.getColor(context, R.color.common_res_colorPrimary))
                setNoDataText("暂无数据")
                setNoDataTextColor(Color.parseColor("#666666"))
                extraBottomOffset = 5f
                setFitBars(false)
                setScaleEnabled(false)
                setDragEnabled(false)
                // Both axes animate over 1000 ms each.
                animateXY(1000, 1000)//动画
                setOnChartValueSelectedListener(valueListener)//添加点击点

                // 清除描述
                description = Description().apply {
                    isEnabled = false
                }

                // 清除图例
                legend.isEnabled = false

                // X轴设置
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = Color.parseColor("#73000000")
                    // A granularity of 1 keeps X labels on whole-number steps, so the formatter
                    // gets one value per bar index.
                    granularity = 1f
                    setDrawGridLines(false)
                    valueFormatter = formatter
                    yOffset = 10f
                    textSize = 12f
                    axisLineColor = Color.parseColor("#73000000")
                    // At 315 degrees the labels slant 45 degrees upward, which keeps long labels
                    // from overlapping.
                    labelRotationAngle = 315f
                }

                // 清除左侧和右侧Y轴
                getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false
                getAxis(YAxis.AxisDependency.LEFT).isEnabled = false

                // The set label can be empty because the legend that would show it is disabled.
                val set1 = BarDataSet(entries, "").apply {
                    setColor(Color.parseColor("#7373DEB3"))// 设置柱状图的主要颜色
                    highLightColor = ContextCompat.getColor(context, R.color.common_res_colorPrimary)
                    valueTextColor = Color.parseColor("#73000000")
                    valueTextSize = 12f
                    // 数值保留两位小数
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // String.format follows the default locale, so 3.14159 shows as
                            // "3.14", or "3,14" under a comma-decimal locale.
                            return String.format("%.2f", value)
                        }
                    }
                }

                barChart.data = BarData(set1)

                // 设置默认选中
                if (entries.size > 0) {
                    // This highlights the bar whose x equals size minus 1, which assumes the
                    // entries use x values 0 through n-1. For example, 7 entries give x = 6.
                    // Passing false means valueListener is not called for this default selection.
                    highlightValue((entries.size - 1).toFloat(), 0, false)
                }
            }

        }

    }

}
