/*
 * Renders monthly attendance as a two-slice pie chart of normal versus abnormal headcounts.
 * bindPieData reads both counts from the bean and hides the chart when both are zero. Otherwise it
 * sets a two-line center label from buildCenterText, builds a two-entry data set with fixed slice
 * colors, and animates it. The span offsets in buildCenterText depend on the exact wording of that
 * label.
 */
package com.drasazo.veldafen.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseApplication
import com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean

class PieChartBindingAdapter {

    companion object {

        /**
         * Offsets come from the label layout: "正常：" is 3 characters, so the first span covers
         * allOkNum's digits from index 3. After those digits come 5 characters ("人", newline,
         * "异常：") before noAllOkNum's digits. For example, 12 and 3 give spans [3,5) and [10,11).
         * Changing the wording without changing these numbers would colour the wrong characters.
         */
        private fun buildCenterText(allOkNum: Int, noAllOkNum: Int): SpannableString {
            val text = "正常：${allOkNum}人\n异常：${noAllOkNum}人"
            val sb = SpannableString(text)
            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.appContext,
                        R.color.global_black
                    )
                ),
                3, 3 + allOkNum.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF9928")),
                3 + allOkNum.toString().length + 5,
                3 + allOkNum.toString().length + 5 + noAllOkNum.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return sb
        }

        /**
         * 绘制饼状图
         */
        @BindingAdapter("showPieData")
        @JvmStatic
        fun bindPieData(pieChat: PieChart, pieData: ClinicMonthAttendanceRespBean?) {
            pieData?.let {
                pieChat.visibility = View.VISIBLE
                val allOkNum = it.allOkNum
                val noAllOkNum = it.noAllOkNum
                // When both counts are zero the chart becomes INVISIBLE, so it still takes its
                // layout space. The early return leaves any previously set data in place.
                val isEmpty = noAllOkNum == 0 && allOkNum == 0
                pieChat.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                if (isEmpty) {
                    return
                }
                pieChat.centerText = buildCenterText(allOkNum, noAllOkNum)
                pieChat.centerTextSize = 14f
                val pieList = mutableListOf<PieEntry>()
                // Entry order matches the colors list, so the first color goes to the normal slice
                // and the second to the abnormal slice.
                val pieEntryAllOk = PieEntry(allOkNum.toFloat(), "正常")
                val pieEntryAllNoSignOk = PieEntry(noAllOkNum.toFloat(), "异常")
                pieList.add(pieEntryAllOk)
                pieList.add(pieEntryAllNoSignOk)
                val pieDataSet = PieDataSet(pieList, "")
                //设置每个区块之间的距离
                pieDataSet.sliceSpace = 0f
                // Slice values are not drawn, so the counts appear only in the center text.
                pieDataSet.setDrawValues(false)
                val colors = mutableListOf<Int>(
                    Color.parseColor("#31D09F"),
                    Color.parseColor("#FF9928")
                )
                pieDataSet.setColors(colors)
                val pieData = PieData(pieDataSet)
                pieChat.data = pieData
                pieChat.animateXY(800, 800)
            } ?: run {
                pieChat.visibility = View.VISIBLE
            }
        }
    }
}
