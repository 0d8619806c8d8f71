/*
 * Shows spending for a chosen period as a bar chart over a ranked list, and lets the user switch
 * between day, week, month and year units. initView wires the time picker, a Gloading holder
 * around the list, the list adapter and the observers, then draws the chart and asks the view
 * model for chart data. Each time chart data arrives, the chart is redrawn and the last bar's
 * period is applied: that sets the hint, stores the bounds in startTime and endTime, and requests
 * rank data. Tapping a bar applies that bar's period instead, and choosing a year skips the chart
 * and requests rank data directly.
 */
package com.drasazo.veldafen.module.digitaloperation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasazo.veldafen.event.EventMessage
import com.billy.android.loading.Gloading
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.veldafen.log.LogSingleTon
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter
import com.drasazo.veldafen.adapter.MultiStateAdapter
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.NewExpendRankRespBean
import com.drasazo.veldafen.databinding.ActivityNewExpenditureBinding
import com.drasazo.veldafen.databinding.ItemNewExpenditureLayoutBinding
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel
import com.drasazo.veldafen.util.BarChartHelper
import com.drasazo.veldafen.util.DateUtils
import com.drasazo.veldafen.util.ObservableListUtil
import com.drasazo.veldafen.widget.DigitalOperationTimePicker
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class NewExpenditureActivity : BaseCommonActivity<ActivityNewExpenditureBinding, NewExpenditureViewModel>() {

    private lateinit var adapter: BaseQuickMvvmAdapter<NewExpendRankRespBean.ExpendsRanking, ItemNewExpenditureLayoutBinding>
    /**
     * Created on the first week pick and then reused, so its listener is attached only once.
     */
    private var weekDayPickerDialogFragment: WeekDayPickerDialogFragment? = null
    private lateinit var holder: Gloading.Holder
    /**
     * Week bounds sent to the view model use dateTimePattern, while month bounds use datePattern.
     */
    private val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    private val datePattern = "yyyy-MM-dd"

    private val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    private val monthChineseFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dayChineseFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())

    private val monthDayFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

    /**
     * Bounds of the last applied period in yyyy-MM-dd form. They stay empty until a bar is applied
     * or a year is chosen, and applyRetry resends them as they stand.
     */
    private var startTime = ""
    private var endTime = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NewExpenditureActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getVariableId(): Int {
        return 98
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_expenditure
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setCommonToolBarClickListener(::finish)
        initTimePicker()
        initLoadingHolder()
        initRecyclerView()
        observeLoadingState()
        // Draws the chart from whatever the chart list holds now; onDataChanged draws it again on
        // each chart LiveData emission.
        loadBarChart()
        viewModel.requestChartData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventMessage.post(1039)
    }

    /**
     * 根据日期单位显示时间提示
     * @param chooseTime 所柱状图点击时给这个参数是 DAY默认是 yyyy-MM-dd WEEK默认是 yyyy-MM-dd~yyyy-MM-dd  MONTH 默认是 yyyy-MM
     */
    private fun applyChosenTime(chooseTime: String) {
        // These locals shadow the fields, and the fields change only at the end. A malformed week
        // string or the YEAR unit returns early, which keeps the previous bounds and sends no
        // request.
        var startTime = ""
        var endTime = ""
        var timeUnit = viewModel.getChooseTimeUnit()
        when (timeUnit) {
            ChooseTimeUnit.DAY -> {
                startTime = chooseTime
                endTime = chooseTime
                // For a day the bar label is already yyyy-MM-dd, so it is used as both bounds. The
                // hint is set only when parsing yields a date.
                val date = dayFormat.parse(startTime)
                date?.let {
                    val timeFormat = dayChineseFormat.format(date)
                    binding.timePicker.setTimeHint(timeFormat)
                }
            }
            ChooseTimeUnit.WEEK -> {
                // A week label must split on "~" into exactly two parts. Any other count is logged
                // and the method returns.
                val timePoint = chooseTime.split("~")
                if (timePoint.size == 2) {
                    startTime = timePoint[0]
                    endTime = timePoint[1]
                    val startTimeCalendar = dayFormat.parse(startTime)
                    val endTimeCalendar = dayFormat.parse(endTime)
                    val startTimeFormat = startTimeCalendar?.let { dayChineseFormat.format(startTimeCalendar) } ?: ""
                    val endTimeFormat = endTimeCalendar?.let { dayChineseFormat.format(endTimeCalendar) } ?: ""
                    binding.timePicker.setTimeHint(startTimeFormat + "至" + endTimeFormat)
                } else {
                    LogSingleTon.e(tag, "chooseTime format not match yyyy-MM-dd~yyyy-MM-dd >>>>")
                    return
                }
            }
            ChooseTimeUnit.MONTH -> {
                val date = monthFormat.parse(chooseTime)
                // If parsing yields null, the time falls back to 0L before DateUtils computes the
                // month's first and last day.
                val time = date?.time ?: 0L
                startTime = DateUtils.getCurrentMonthBegin(datePattern, time)
                endTime = DateUtils.getCurrentMonthEnd(datePattern, time)
                val timeFormat = monthFormat.parse(chooseTime)
                timeFormat?.let {
                    val format = monthChineseFormat.format(timeFormat)
                    binding.timePicker.setTimeHint(format)
                }
            }
            // A year has no bars to apply; its rank request is made in onTimeChosen instead.
            ChooseTimeUnit.YEAR -> {
                return

            }
        }
        this.startTime = startTime
        this.endTime = endTime
        viewModel.requestRankData(startTime, endTime)
    }

    private fun loadBarChart() {
        val entries = ArrayList<BarEntry>()
        // Each entry's x value is its index in the chart list. onValueSelected and the axis
        // formatter both map x back to the list through that index.
        viewModel.getChartList().forEachIndexed { index, detectRankingChart ->
            entries.add(BarEntry(index.toFloat(), detectRankingChart.amount))
        }
        BarChartHelper.setupBarChart(binding.barChart, this@NewExpenditureActivity, entries, object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(entry: Entry?, highlight: com.github.mikephil.charting.highlight.Highlight?) {
                if (entry == null) {
                    return
                }
                val index = entry.x.toInt()
                // Ignores any x that falls outside the current chart list.
                if (index >= 0 && index < viewModel.getChartList().size) {
                    applyChosenTime(viewModel.getChartList()[index].time)
                }
            }
        }, object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The axis value is truncated to an index. A week label "yyyy-MM-dd~yyyy-MM-dd"
                // becomes "MM-dd~MM-dd", and any other label is shown unchanged.
                val time = viewModel.getChartList()[value.toInt()]
                var chartAxisShowDate = time.time
                val timePoint = chartAxisShowDate.split("~")
                if (timePoint.size == 2) {
                    val startTimeCalendar = dayFormat.parse(timePoint[0])
                    val endTimeCalendar = dayFormat.parse(timePoint[1])
                    val startTimeFormat = startTimeCalendar?.let { monthDayFormat.format(startTimeCalendar) } ?: ""
                    val endTimeFormat = endTimeCalendar?.let { monthDayFormat.format(endTimeCalendar) } ?: ""
                    chartAxisShowDate = startTimeFormat + "~" + endTimeFormat
                }
                return chartAxisShowDate
            }
        })
    }

    private fun initRecyclerView() {
        val data = viewModel.getRankList()
        // The adapter is built on the view model's rank list. Changes to that list reach it
        // through the callback added in observeLoadingState.
        adapter = ExpendsRankAdapter(data)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(this, true, 16.0F))
    }

    private fun initLoadingHolder() {
        // Wraps the recycler view so that load states are shown in its place. Retry resends the
        // rank request with the stored bounds.
        holder = Gloading.from(MultiStateAdapter(R.color.global_white))
                .wrap(binding.recyclerView)
                .withRetry {
                    applyRetry()
                }
    }

    private fun applyRetry() {
        viewModel.requestRankData(startTime, endTime)
    }

    private fun observeLoadingState() {
        val data = viewModel.getRankList()
        // Needs the lateinit adapter, so it must run after initRecyclerView, as the order in
        // initView ensures.
        data.addOnListChangedCallback(ObservableListUtil(adapter))
        viewModel.getChartLiveData().observe(this) {
            onDataChanged(it)
        }
        // Status 1 shows loading, 2 success, 3 failure and 4 empty. Status 5 is passed on as a
        // custom status, and any other value is ignored.
        val status = viewModel.getUiChange().getRefreshStatus()
        status.observe(this) {
            when (it) {
                1 -> {
                    holder.showLoading()
                }
                2 -> {
                    holder.showLoadSuccess()
                }
                3 -> {
                    holder.showLoadFailed()
                }
                4 -> {
                    holder.showEmpty()
                }
                5 -> {
                    holder.showLoadingStatus(5)
                }
            }
        }
    }

    /**
     * The argument is unused; the chart is redrawn from the view model's list. On an empty list no
     * rank request is sent, so the ranked list keeps its old contents.
     */
    private fun onDataChanged(obj: Any?) {
        loadBarChart()
        if (viewModel.getChartList().isEmpty()) {
            return
        }
        // Selects the most recent bar's period by default, which sets the hint and loads its
        // ranking.
        applyChosenTime(viewModel.getChartList().last().time)
    }

    private fun initTimePicker() {
        // The picker starts on the day unit.
        binding.timePicker.setChooseUnit(ChooseTimeUnit.DAY)
        binding.timePicker.setPickerListener(object : DigitalOperationTimePicker.PickerListener {
            override fun onShowWeekPicker() {
                showWeekPicker()
            }

            override fun onTimeChosen(startTime: String, endTime: String, chooseTimeUnit: ChooseTimeUnit) {
                // Range and unit are stored in the view model before any request, because
                // requestChartData follows from that state.
                viewModel.setStartTime(startTime)
                viewModel.setEndTime(endTime)
                viewModel.setChooseTimeUnit(chooseTimeUnit)
                viewModel.getTimeUnitObservable().set(chooseTimeUnit)
                if (chooseTimeUnit == ChooseTimeUnit.YEAR) {
                    //选择年的时候就没有饼图
                    binding.pieLayout.visibility = View.GONE
                    //点击年直接网络请求
                    this@NewExpenditureActivity.startTime = startTime.split(" ")[0]
                    this@NewExpenditureActivity.endTime = endTime.split(" ")[0]
                    viewModel.requestRankData(this@NewExpenditureActivity.startTime, this@NewExpenditureActivity.endTime)
                } else {
                    binding.pieLayout.visibility = View.VISIBLE
                    // Rank data for other units is requested later, through onDataChanged, once
                    // the chart data returns.
                    viewModel.requestChartData()
                }
            }
        })
    }

    private fun showWeekPicker() {
        if (weekDayPickerDialogFragment == null) {
            weekDayPickerDialogFragment = WeekDayPickerDialogFragment.newInstance()
            weekDayPickerDialogFragment?.setOnWeekSelectedListener { milliseconds ->
                onWeekPicked(milliseconds)
            }
        }
        // The same fragment instance is shown again on each week request.
        weekDayPickerDialogFragment?.show(supportFragmentManager, WeekDayPickerDialogFragment::class.java.simpleName)
    }

    private fun onWeekPicked(milliseconds: Long) {
        // The bounds of the picked week, formatted only for the hint text.
        val weekBegin = DateUtils.getCurrentWeekBegin("yyyy年MM月dd日", milliseconds)
        val weekEnd = DateUtils.getCurrentWeekEnd("yyyy年MM月dd日", milliseconds)
        binding.timePicker.setTimeHint(weekBegin + "至" + weekEnd)
        // The view model gets full date-time bounds. The rank request then goes through
        // requestChartData and onDataChanged, which applies the last bar of the new chart.
        val startTime = DateUtils.getCurrentWeekBegin(dateTimePattern, milliseconds)
        viewModel.setStartTime(startTime)
        val endTime = DateUtils.getCurrentWeekEnd(dateTimePattern, milliseconds)
        viewModel.setEndTime(endTime)
        val chooseTimeUnit: ChooseTimeUnit = ChooseTimeUnit.WEEK
        viewModel.setChooseTimeUnit(chooseTimeUnit)
        viewModel.getTimeUnitObservable().set(chooseTimeUnit)
        viewModel.requestChartData()
    }

}
