/*
 * Shows an operations dashboard for one time window at a time. The window is the title text plus
 * the view model's beginTime and endTime strings, and each selection path sets all three before
 * calling refresh(). The screen starts on the current month. Picking a unit resets the window to
 * the current day, week, month or year of that unit, and the per-unit pickers then let the user
 * choose an earlier period. Pickers are built on first use and reused, and view model events open
 * them or launch a list screen and chart pages.
 */
package com.drasazo.veldafen.module.digitaloperation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityDigitalOperationBinding
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationViewModel
import com.drasazo.veldafen.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder

class DigitalOperationActivity : BaseCommonActivity<ActivityDigitalOperationBinding, DigitalOperationViewModel>() {

    /**
     * Title format for a single day; the matching query range is built separately with the dash
     * format below.
     */
    private val yearMonthDayFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy年MM月dd日",
        Locale.getDefault()
    )

    /**
     * Gives the date part of the day range; the suffixes below turn it into "yyyy-MM-dd HH:mm:ss",
     * the pattern passed to DateUtils elsewhere.
     */
    private val yearMonthDayDashFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    private val yearMonthFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy年MM月",
        Locale.getDefault()
    )

    private val yearFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy年",
        Locale.getDefault()
    )

    /**
     * Together with endTimeSuffix, covers the whole chosen day, from its first second to its last.
     */
    private val beginTimeSuffix: String = " 00:00:00"
    private val endTimeSuffix: String = " 23:59:59"

    /**
     * Built on first use; showTimeUnitPicker checks isInitialized before touching it.
     */
    private lateinit var timeUnitPicker: OptionsPickerView<ChooseTimeUnit>

    /**
     * Stays null until the day picker is first opened. Its upper limit of the current calendar is
     * computed once, at build time.
     */
    private var dayTimePicker: TimePickerView? = null

    private var monthTimePicker: TimePickerView? = null

    private var yearTimePicker: TimePickerView? = null

    /**
     * Kept after first creation, so the listener is attached only once and the same instance is
     * shown again.
     */
    private var weekDayPickerDialogFragment: WeekDayPickerDialogFragment? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DigitalOperationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getVariableId(): Int {
        return 52
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_digital_operation
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor("#48D9AC", 0f).statusBarDarkFont(true).navigationBarColor(R.color.global_white)
            .fitsSystemWindows(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setCommonToolBarClickListener(::finish)
        // Initial window is the current month, matching the title and begin/end set just below.
        viewModel.timeUnit = ChooseTimeUnit.MONTH
        binding.digitalOperationTitle.text = yearMonthFormat.format(Date())
        viewModel.beginTime = DateUtils.getCurrentMonthBegin()
        viewModel.endTime = DateUtils.getCurrentMonthEnd()
        viewModel.loadData()
        // Observers are registered before refresh() so events are handled from the first load
        // onward.
        observeViewModel()
        viewModel.refresh()
    }

    private fun showDayPicker() {
        if (dayTimePicker == null) {
            // The callback receives the chosen date. Title and range are derived from that same
            // Date, so they cannot disagree.
            dayTimePicker = TimePickerBuilder(this) { date, _ ->
                binding.digitalOperationTitle.text = yearMonthDayFormat.format(date)
                viewModel.beginTime = yearMonthDayDashFormat.format(date) + beginTimeSuffix
                viewModel.endTime = yearMonthDayDashFormat.format(date) + endTimeSuffix
                viewModel.refresh()
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null, DateUtils.getCurrentCalendar())
                .build()
        }
        dayTimePicker?.show()
    }

    private fun showMonthPicker() {
        if (monthTimePicker == null) {
            monthTimePicker = TimePickerBuilder(this) { date, _ ->
                binding.digitalOperationTitle.text = yearMonthFormat.format(date)
                // Expands the picked month into its first and last moment, using the date's epoch
                // millis and the same pattern as the day range.
                viewModel.beginTime = DateUtils.getCurrentMonthBegin("yyyy-MM-dd HH:mm:ss", date.time)
                viewModel.endTime = DateUtils.getCurrentMonthEnd("yyyy-MM-dd HH:mm:ss", date.time)
                viewModel.refresh()
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setRangDate(null, DateUtils.getCurrentCalendar())
                .build()
        }
        monthTimePicker?.show()
    }

    private fun showYearPicker() {
        if (yearTimePicker == null) {
            yearTimePicker = TimePickerBuilder(this) { date, _ ->
                binding.digitalOperationTitle.text = yearFormat.format(date)
                viewModel.beginTime = DateUtils.getCurrentYearBegin("yyyy-MM-dd HH:mm:ss", date.time)
                viewModel.endTime = DateUtils.getCurrentYearEnd("yyyy-MM-dd HH:mm:ss", date.time)
                viewModel.refresh()
            }.setType(booleanArrayOf(true, false, false, false, false, false))
                .setRangDate(null, DateUtils.getCurrentCalendar())
                .build()
        }
        yearTimePicker?.show()
    }

    private fun showPickerForTimeUnit() {
        // Routes to the picker for the unit currently held by the view model; any other unit value
        // opens nothing.
        when (viewModel.timeUnit) {
            ChooseTimeUnit.DAY -> showDayPicker()

            ChooseTimeUnit.WEEK -> showWeekPicker()

            ChooseTimeUnit.MONTH -> showMonthPicker()

            ChooseTimeUnit.YEAR -> showYearPicker()

            else -> return
        }
    }

    private fun showTimeUnitPicker() {
        if (!::timeUnitPicker.isInitialized) {
            // option1 indexes timeUnitList, the same list handed to setPicker, so a row position
            // maps back to its unit.
            timeUnitPicker = OptionsPickerBuilder(this) { option1: Int, _, _, _ ->
                val timeUnit = viewModel.timeUnitList[option1]
                viewModel.timeUnit = timeUnit
                // Shows the unit's label on the board header.
                binding.todayBoardTitle.text = viewModel.timeUnit.label

                // Switching units resets to the current period of that unit rather than keeping a
                // previously chosen period.
                when (viewModel.timeUnit) {
                    ChooseTimeUnit.DAY -> {
                        binding.digitalOperationTitle.text = yearMonthDayFormat.format(Date())
                        viewModel.beginTime = yearMonthDayDashFormat.format(Date()) + beginTimeSuffix
                        viewModel.endTime = yearMonthDayDashFormat.format(Date()) + endTimeSuffix
                    }

                    ChooseTimeUnit.WEEK -> {
                        binding.digitalOperationTitle.text = getDateRangeLabel()
                        viewModel.beginTime = DateUtils.getCurrentWeekBegin()
                        viewModel.endTime = DateUtils.getCurrentWeekEnd()
                    }

                    ChooseTimeUnit.MONTH -> {
                        binding.digitalOperationTitle.text = yearMonthFormat.format(Date())
                        viewModel.beginTime = DateUtils.getCurrentMonthBegin()
                        viewModel.endTime = DateUtils.getCurrentMonthEnd()
                    }

                    ChooseTimeUnit.YEAR -> {
                        binding.digitalOperationTitle.text = yearFormat.format(Date())
                        viewModel.beginTime = DateUtils.getCurrentYearBegin()
                        viewModel.endTime = DateUtils.getCurrentYearEnd()
                    }

                    else -> {}
                }
                viewModel.refresh()
            }.applyDefaultStyle().build()
            // Set once, together with the first build, so later changes to timeUnitList are not
            // reflected in the picker.
            timeUnitPicker.setPicker(viewModel.timeUnitList)
        }
        timeUnitPicker.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showWeekPicker() {
        if(weekDayPickerDialogFragment == null){
            weekDayPickerDialogFragment = WeekDayPickerDialogFragment.newInstance()
            // Receives the chosen week value and formats it twice: once with the display pattern
            // for the title and once with the query pattern for the range.
            weekDayPickerDialogFragment?.setOnWeekSelectedListener {
                val beginTime = DateUtils.getCurrentWeekBegin("yyyy年MM月dd日", it)
                val endTime = DateUtils.getCurrentWeekEnd("yyyy年MM月dd日", it)
                // Title reads as "start 至 end", the same layout getDateRangeLabel uses for the
                // current week.
                binding.digitalOperationTitle.text = "$beginTime" + "至" + "$endTime"
                viewModel.beginTime = DateUtils.getCurrentWeekBegin("yyyy-MM-dd HH:mm:ss", it)
                viewModel.endTime = DateUtils.getCurrentWeekEnd("yyyy-MM-dd HH:mm:ss", it)
                viewModel.refresh()
            }
        }
        // Uses the class simple name as the fragment tag.
        weekDayPickerDialogFragment?.show(
            supportFragmentManager,
            WeekDayPickerDialogFragment::class.java.simpleName
        )
    }

    /**
     * Title text for the current week, used when the user switches to the week unit.
     */
    private fun getDateRangeLabel(): String {
        return DateUtils.getCurrentWeekBeginText("yyyy年MM月dd日") + "至" + DateUtils.getCurrentWeekEndText("yyyy年MM月dd日")
    }

    private fun observeViewModel() {
        // Each emission reopens the unit picker; the payload is ignored.
        viewModel.timeUnitPickerEvent.observe(this) {
            showTimeUnitPicker()
        }

        // Opens the picker that matches the current unit, so it depends on timeUnit being set
        // first.
        viewModel.pickerEvent.observe(this) {
            showPickerForTimeUnit()
        }

        viewModel.openListEvent.observe(this) {
            DigitalOperationListActivity.start(this)
        }

        viewModel.bossChartEvent.observe(this) {
            // Each chart event launches the same web activity and differs only in the path passed
            // to it.
            DigitalOperationH5Activity.launch(this, "/number-charts/boss")
        }

        viewModel.followChartEvent.observe(this) {
            DigitalOperationH5Activity.launch(this, "/number-charts/follow")
        }

        viewModel.financeChartEvent.observe(this) {
            DigitalOperationH5Activity.launch(this, "/number-charts/finance")
        }

        viewModel.firstVisitChartEvent.observe(this) {
            DigitalOperationH5Activity.launch(this, "/number-charts/firstVisit")
        }

        viewModel.visitChartEvent.observe(this) {
            DigitalOperationH5Activity.launch(this, "/number-charts/visit")
        }

        viewModel.effectChartEvent.observe(this) {
            DigitalOperationH5Activity.launch(this, "/number-charts/effect")
        }
    }
}
