/*
 * Shows a top-anchored filter dialog for a patient list: it edits one QueryAllPatientListReqBean
 * in place and returns it through FilterListener when the user confirms. Construction first wires
 * every handler, then restores the radio button, date chips and checkbox icons from the incoming
 * bean and date-type strings, and last fetches the group list asynchronously to build the group
 * chips. Each handler writes straight into the shared bean: a toggle switches a field between null
 * and 1, and a date chip writes or clears a start/end pair while a type string records which chip
 * was chosen. Confirm validates both date ranges, collects the selected group ids, dismisses
 * (which disposes the group request) and calls the listener, while reset swaps in a fresh bean and
 * restores the default UI.
 */
package com.drasazo.veldafen.module.patient.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.flexbox.FlexboxLayout
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseDialog
import com.drasazo.veldafen.bean.GroupBean
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean
import com.drasazo.veldafen.databinding.DialogFilterBinding
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.DateUtils
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder

/**
 * A null bean is replaced by an empty one. A type string restores a chip only when it is exactly
 * "today", "week", "month" or "custom"; any other value leaves that date group with no chip
 * selected.
 */
class FilterDialog(
    context: Context,
    queryReqBean: QueryAllPatientListReqBean?,
    firstRegisterDateType: String?,
    shortCutDateType: String?,
    listener: FilterListener?
) : BaseDialog<DialogFilterBinding>(context) {

    /**
     * This bean is the only filter state the listener receives. Reset replaces the whole object,
     * so after a reset the dialog stops writing into the instance the caller passed in. The two
     * type strings below hold "today", "week", "month", "custom" or null, one for each date group.
     */
    private var queryReqBean: QueryAllPatientListReqBean
    /**
     * When this is null, confirm still validates and dismisses but reports nothing.
     */
    private val listener: FilterListener?
    private var firstRegisterDateType: String?
    private var treatmentDateType: String?



    private var firstRegisterStartPicker: TimePickerView? = null
    /**
     * Like the picker above, each picker stays null until its bar is first tapped; it is then
     * built once and reused for every later tap while the dialog lives.
     */
    private var firstRegisterEndPicker: TimePickerView? = null
    private var treatmentStartPicker: TimePickerView? = null
    private var treatmentEndPicker: TimePickerView? = null

    /**
     * Holds the group-list subscription so dismiss can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * Stored range strings use dateTimeFormat, which validation parses and restore reads back.
     * dateFormat is what the pickers produce and what the bars display.
     */
    private val dateTimeFormat = "yyyy-MM-dd HH:mm:ss"
    private val dateFormat = "yyyy-MM-dd"

    /**
     * The type strings are returned with the bean so the caller can pass them into the next
     * dialog, which uses them to restore chip highlights.
     */
    interface FilterListener {
        fun onFilterConfirmed(
            queryReqBean: QueryAllPatientListReqBean?,
            firstRegisterDateType: String?,
            shortCutDateType: String?,
        )
    }

    /**
     * Stays null until the group request succeeds; after that it is the chip at index 0 with id
     * "-1". Reset and chip clicks null-check it because they can run before the response arrives.
     */
    private var allGroupItem: TextView? = null
    /**
     * The order is required. Listeners come first so that RadioGroup.check inside
     * restoreSelections runs onPatientTypeChecked. loadGroups comes last because group chips are
     * restored from groupIdList only when its response arrives.
     */
    init {
        this.queryReqBean = queryReqBean ?: QueryAllPatientListReqBean()
        this.listener = listener
        this.firstRegisterDateType = firstRegisterDateType
        this.treatmentDateType = shortCutDateType

        initListeners()

        // 恢复/绑定初始数据
        restoreSelections()
        // 初始化分组数据
        loadGroups()
    }

    private fun initListeners() {
        binding.dialogFilterCancel.setOnClickListener { v -> onResetClick(v) }
        binding.dialogFilterSure.setOnClickListener { v -> onConfirmClick(v) }
        binding.dialogFilterGroupIv.setOnClickListener { v -> onExpandClick(v) }
        bindPatientTypeListener()
        bindFirstRegisterDateListeners()
        bindTreatmentDateListeners()
        bindMemberFilterListeners()


    }

    private fun bindMemberFilterListeners() {
        binding.dialogFilterChooseMember.setOnClickListener { v -> onMemberToggle(v) }
        binding.dialogFilterChooseOwing.setOnClickListener { v -> onArrearageToggle(v) }
        binding.dialogFilterChooseBindWechat.setOnClickListener { v -> onBindWeChatToggle(v) }
        binding.dialogFilterChooseRelation.setOnClickListener { v -> onRelationToggle(v) }
        binding.dialogFilterChooseHasImage.setOnClickListener { v -> onHasImageToggle(v) }
    }

    private fun onMemberToggle(v: View?) {
        // Only the value 1 counts as selected: null or any other value becomes 1 and shows the
        // checked icon, and 1 becomes null. The same rule applies to the four toggles below.
        val selected = queryReqBean.isMember != null && queryReqBean.isMember == 1
        queryReqBean.isMember = if (selected) null else 1
        binding.dialogFilterChooseMemberIv.setImageResource(
            if (queryReqBean.isMember != null && queryReqBean.isMember == 1) R.mipmap.check_primary_rectangle else R.mipmap.uncheck_rectangle
        )
    }

    private fun onArrearageToggle(v: View?) {
        // Same null/1 toggle as onMemberToggle, applied to isArrearage.
        val selected = queryReqBean.isArrearage != null && queryReqBean.isArrearage == 1
        queryReqBean.isArrearage = if (selected) null else 1
        binding.dialogFilterChooseOwingIv.setImageResource(
            if (queryReqBean.isArrearage != null && queryReqBean.isArrearage == 1) R.mipmap.check_primary_rectangle else R.mipmap.uncheck_rectangle
        )
    }

    private fun onBindWeChatToggle(v: View?) {
        // Same null/1 toggle, applied to isBindWeChat.
        val selected = queryReqBean.isBindWeChat != null && queryReqBean.isBindWeChat == 1
        queryReqBean.isBindWeChat = if (selected) null else 1
        binding.dialogFilterChooseBindWechatIv.setImageResource(
            if (queryReqBean.isBindWeChat != null && queryReqBean.isBindWeChat == 1) R.mipmap.check_primary_rectangle else R.mipmap.uncheck_rectangle
        )
    }

    private fun onRelationToggle(v: View?) {
        // Same null/1 toggle, applied to isRelation.
        val selected = queryReqBean.isRelation != null && queryReqBean.isRelation == 1
        queryReqBean.isRelation = if (selected) null else 1
        binding.dialogFilterChooseRelationIv.setImageResource(
            if (queryReqBean.isRelation != null && queryReqBean.isRelation == 1) R.mipmap.check_primary_rectangle else R.mipmap.uncheck_rectangle
        )
    }

    private fun onHasImageToggle(v: View?) {
        // Same null/1 toggle, applied to hasImage.
        val selected = queryReqBean.hasImage != null && queryReqBean.hasImage == 1
        queryReqBean.hasImage = if (selected) null else 1
        binding.dialogFilterChooseHasImageIv.setImageResource(
            if (queryReqBean.hasImage != null && queryReqBean.hasImage == 1) R.mipmap.check_primary_rectangle else R.mipmap.uncheck_rectangle
        )
    }

    private fun bindPatientTypeListener() {
        binding.dialogFilterPatientTypeRg.setOnCheckedChangeListener { group, checkedId ->
            onPatientTypeChecked(
                group,
                checkedId
            )
        }
    }

    /**
     * Maps the all button to null, the normal button to 0 and the temp button to 1; any other id
     * leaves patientType unchanged. This also runs when restoreSelections and resetFilters call
     * check(), not only on user taps.
     */
    private fun onPatientTypeChecked(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.dialog_filter_patient_all_type_rb) {
            queryReqBean.patientType = null
        } else if (checkedId == R.id.dialog_filter_patient_normal_type_rb) {
            queryReqBean.patientType = 0
        } else if (checkedId == R.id.dialog_filter_patient_temp_type_rb) {
            queryReqBean.patientType = 1
        }

    }

    /**
     * Reset neither dismisses the dialog nor notifies the listener; the fresh bean reaches the
     * caller only through a later confirm.
     */
    private fun onResetClick(v: View?) {
        queryReqBean = QueryAllPatientListReqBean()
        this.firstRegisterDateType = null
        this.treatmentDateType = null
        resetFilters()
    }

    private fun onConfirmClick(v: View?) {
        // When the range is invalid, validation has already shown a toast (or failed silently on a
        // parse error), and the dialog stays open.
        if (isDateRangeInvalid()) return
        val selectedIDs: MutableList<String> = ArrayList()
        // Scans chips in layout order and collects the ids of selected chips whose tag is a
        // GroupBean.
        for (i in 0 until binding.groupFlexLayout.childCount) {
            val child = binding.groupFlexLayout.getChildAt(i)
            if (child.tag is GroupBean && child.isSelected) {
                // The all-groups chip sits at index 0, so when it is selected the loop stops
                // before reading any other chip and the list stays empty. Example: chips [all, A,
                // B] with only A and B selected give [A.id, B.id].
                if ((child.tag as GroupBean).id == "-1") {
                    break
                } else {
                    selectedIDs.add((child.tag as GroupBean).id)
                }
            }
        }
        // A list is always assigned, possibly empty; "no specific group" and "all groups" both
        // produce an empty list.
        queryReqBean.groupIdList = selectedIDs
        // Dismissing before the callback disposes any group request still pending.
        dismiss()
        listener?.onFilterConfirmed(queryReqBean, this.firstRegisterDateType, this.treatmentDateType)
    }

    private fun onExpandClick(v: View?) {
        // Switches maxLines between 0 and 3 and swaps the arrow icon to match; requestLayout makes
        // the flexbox re-measure with the new limit.
        if (binding.groupFlexLayout.maxLines == 0) {
            binding.groupFlexLayout.maxLines = 3
            binding.dialogFilterGroupIv.setImageResource(R.drawable.svg_small_arrow_down)
        } else {
            binding.groupFlexLayout.maxLines = 0
            binding.dialogFilterGroupIv.setImageResource(R.drawable.svg_small_arrow_up)
        }
        binding.groupFlexLayout.requestLayout()
    }

    private fun resetFilters() {
        // Reset groups
        for (i in 0 until binding.groupFlexLayout.childCount) {
            // The cast holds because createChip only creates TextViews.
            val textView = binding.groupFlexLayout.getChildAt(i) as TextView
            textView.isSelected = false
            textView.setTextColor(Color.parseColor("#CC000000"))
            textView.background = context.getDrawable(R.drawable.shape_gray_bg_20dp_radius)
        }
        // Every chip, including all-groups, was just turned gray, so this toggle selects the
        // all-groups chip again.
        if (allGroupItem != null) {
            toggleChip(allGroupItem!!)
        }
        // Reset patient type
        binding.dialogFilterPatientTypeRg.check(R.id.dialog_filter_patient_all_type_rb)
        // Reset date selections
        clearFirstRegisterDateSelection()
        // Each clear method deselects only chips that are selected. The bar resets below repeat
        // what the hide methods do.
        clearTreatmentDateSelection()
        binding.firstRegisterStartBar.setChooseInfo(null)
        binding.firstRegisterStartBar.visibility = View.GONE
        binding.firstRegisterEndBar.setChooseInfo(null)
        binding.firstRegisterEndBar.visibility = View.GONE
        binding.medicalStartBar.setChooseInfo(null)
        binding.medicalStartBar.visibility = View.GONE
        binding.medicalEndBar.setChooseInfo(null)
        binding.medicalEndBar.visibility = View.GONE

        // Reset toggle filters
        binding.dialogFilterChooseMemberIv.setImageResource(R.mipmap.uncheck_rectangle)
        binding.dialogFilterChooseOwingIv.setImageResource(R.mipmap.uncheck_rectangle)
        binding.dialogFilterChooseBindWechatIv.setImageResource(R.mipmap.uncheck_rectangle)
        binding.dialogFilterChooseRelationIv.setImageResource(R.mipmap.uncheck_rectangle)
        binding.dialogFilterChooseHasImageIv.setImageResource(R.mipmap.uncheck_rectangle)
    }

    /**
     * Chips are appended in response order. Their GroupBean tag is what confirm and restore read.
     */
    private fun addGroupChips(groups: List<GroupBean>) {
        for (group in groups) {
            binding.groupFlexLayout.addView(
                createChip(
                    group,
                    group.groupName
                ) { v -> this.onGroupChipClick(v) })
        }
    }

    private fun onGroupChipClick(v: View?) {
        // Picking any specific group deselects the all-groups chip, which keeps the two kinds
        // exclusive. Deselecting the last specific chip does not select all-groups again; confirm
        // then sends an empty list anyway.
        toggleChip(v as TextView)
        if (allGroupItem != null && allGroupItem!!.isSelected) {
            toggleChip(allGroupItem!!)
        }

    }

    private fun toggleChip(textView: TextView) {
        // Style follows the new selected state. Date chips use the same toggle, so their handlers
        // read the chip state from isSelected.
        textView.setSelected(!textView.isSelected())
        if (textView.isSelected()) {
            textView.setTextColor(-0x1)
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_primary_bg_20dp_radius))
        } else {
            textView.setTextColor(Color.parseColor("#CC000000"))
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_bg_20dp_radius))
        }
    }

    private fun isDateRangeInvalid(): Boolean {
        // Each range is validated on its own; an empty range is skipped
        val hasFirstRegisterRange = !((queryReqBean.firstRegisterDateStart == null || queryReqBean.firstRegisterDateStart.isEmpty())
            && (queryReqBean.firstRegisterDateEnd == null || queryReqBean.firstRegisterDateEnd.isEmpty()))
        // Example: a start day with no end day fails here with the end-date toast before any
        // parsing happens.
        if (hasFirstRegisterRange) {
            if (queryReqBean.firstRegisterDateStart == null || queryReqBean.firstRegisterDateStart.isEmpty()) {
                ToastUtils.showPureTextToast("请选择开始日期")
                return true
            }
            if (queryReqBean.firstRegisterDateEnd == null || queryReqBean.firstRegisterDateEnd.isEmpty()) {
                ToastUtils.showPureTextToast("请选择结束日期")
                return true
            }
        }
        val hasTreatmentRange = !((queryReqBean.treatmentDateStart == null || queryReqBean.treatmentDateStart.isEmpty())
            && (queryReqBean.treatmentDateEnd == null || queryReqBean.treatmentDateEnd.isEmpty()))
        if (hasTreatmentRange) {
            if (queryReqBean.treatmentDateStart == null || queryReqBean.treatmentDateStart.isEmpty()) {
                ToastUtils.showPureTextToast("请选择开始日期")
                return true
            }
            if (queryReqBean.treatmentDateEnd == null || queryReqBean.treatmentDateEnd.isEmpty()) {
                ToastUtils.showPureTextToast("请选择结束日期")
                return true
            }
        }
        // Both ranges are parsed with dateTimeFormat. Any exception, such as a string not in that
        // form, makes the check fail and return true without a toast.
        try {
            val sdf = SimpleDateFormat(dateTimeFormat)
            if (hasFirstRegisterRange) {
                val firstStart = sdf.parse(queryReqBean.firstRegisterDateStart)
                val firstEnd = sdf.parse(queryReqBean.firstRegisterDateEnd)
                // Date.after is strict, so equal bounds pass. A custom range of one day D stores
                // "D 00:00:00" to "D 23:59:59" and passes; a start day later than the end day
                // fails.
                if (firstStart != null && firstStart.after(firstEnd)) {
                    ToastUtils.showPureTextToast("开始日期不能大于结束日期")
                    return true
                }
            }
            if (hasTreatmentRange) {
                val treatStart = sdf.parse(queryReqBean.treatmentDateStart)
                val treatEnd = sdf.parse(queryReqBean.treatmentDateEnd)
                if (treatStart != null && treatStart.after(treatEnd)) {
                    ToastUtils.showPureTextToast("开始日期不能大于结束日期")
                    return true
                }
            }
        } catch (ignored: Exception) {
            return true
        }
        return false
    }

    /**
     * Clears the text of both treatment bars and hides them; the bean's dates are left as they
     * are.
     */
    private fun hideTreatmentCustomDates() {
        binding.medicalStartBar.setChooseInfo(null)
        binding.medicalStartBar.visibility = View.GONE
        binding.medicalEndBar.setChooseInfo(null)
        binding.medicalEndBar.visibility = View.GONE
    }

    /**
     * Resets the chips' highlight only, through toggleChip so styles stay in step; neither the
     * bean nor treatmentDateType is changed.
     */
    private fun clearTreatmentDateSelection() {
        if (binding.dialogFilterDateTodayTv.isSelected) toggleChip(binding.dialogFilterDateTodayTv)
        if (binding.dialogFilterDateWeekTv.isSelected) toggleChip(binding.dialogFilterDateWeekTv)
        if (binding.dialogFilterDateMonthTv.isSelected) toggleChip(binding.dialogFilterDateMonthTv)
        if (binding.dialogFilterDateCustomTv.isSelected) toggleChip(binding.dialogFilterDateCustomTv)
    }

    private fun hideFirstRegisterCustomDates() {
        binding.firstRegisterStartBar.setChooseInfo(null)
        binding.firstRegisterStartBar.visibility = View.GONE
        binding.firstRegisterEndBar.setChooseInfo(null)
        binding.firstRegisterEndBar.visibility = View.GONE
    }

    private fun clearFirstRegisterDateSelection() {
        if (binding.dialogFilterFirstRegisterDateTodayTv.isSelected) toggleChip(binding.dialogFilterFirstRegisterDateTodayTv)
        if (binding.dialogFilterFirstRegisterDateWeekTv.isSelected) toggleChip(binding.dialogFilterFirstRegisterDateWeekTv)
        if (binding.dialogFilterFirstRegisterDateMonthTv.isSelected) toggleChip(binding.dialogFilterFirstRegisterDateMonthTv)
        if (binding.dialogFilterFirstRegisterDateCustomTv.isSelected) toggleChip(binding.dialogFilterFirstRegisterDateCustomTv)
    }

    /**
     * Builds the chip with the unselected gray style. It is 32dp tall, has 24dp horizontal
     * padding, a 14dp right margin and a 12dp bottom margin, and gets a tag only when one is
     * given.
     */
    private fun <T> createChip(tag: T?, text: String, listener: View.OnClickListener?): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = text
        textView.setTextColor(Color.parseColor("#CC000000"))
        textView.background = context.getDrawable(R.drawable.shape_gray_bg_20dp_radius)
        textView.textSize = 14f
        if (tag != null) textView.tag = tag
        textView.setOnClickListener(listener)

        val marginRight = UiUtil.dpToPx(context, 14f)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            UiUtil.dpToPx(context, 32f)
        )
        val padding = UiUtil.dpToPx(context, 24f)

        layoutParams.setMargins(0, 0, marginRight, UiUtil.dpToPx(context, 12f))
        textView.setPadding(padding, 0, padding, 0)
        textView.layoutParams = layoutParams
        return textView
    }

    /**
     * The four date chips act as a single-choice group that can also be left with nothing chosen;
     * each bar opens its own picker.
     */
    private fun bindFirstRegisterDateListeners() {
        binding.dialogFilterFirstRegisterDateTodayTv.setOnClickListener { v -> onFirstRegisterTodayClick(v) }
        binding.dialogFilterFirstRegisterDateWeekTv.setOnClickListener { v -> onFirstRegisterWeekClick(v) }
        binding.dialogFilterFirstRegisterDateMonthTv.setOnClickListener { v -> onFirstRegisterMonthClick(v) }
        binding.dialogFilterFirstRegisterDateCustomTv.setOnClickListener { v -> onFirstRegisterCustomClick(v) }
        binding.firstRegisterStartBar.setOnClickListener { v -> showFirstRegisterStartPicker(v) }
        binding.firstRegisterEndBar.setOnClickListener { v -> showFirstRegisterEndPicker(v) }
    }

    private fun bindTreatmentDateListeners() {
        binding.dialogFilterDateTodayTv.setOnClickListener { v -> onTreatmentTodayClick(v) }
        binding.dialogFilterDateWeekTv.setOnClickListener { v -> onTreatmentWeekClick(v) }
        binding.dialogFilterDateMonthTv.setOnClickListener { v -> onTreatmentMonthClick(v) }
        binding.dialogFilterDateCustomTv.setOnClickListener { v -> onTreatmentCustomClick(v) }
        binding.medicalStartBar.setOnClickListener { v -> showTreatmentStartPicker(v) }
        binding.medicalEndBar.setOnClickListener { v -> showTreatmentEndPicker(v) }
    }

    private fun onFirstRegisterTodayClick(v: View?) {
        // If the chip was unselected: set the type, clear the other chips, select this one, hide
        // the custom bars and store today's bounds from DateUtils. If it was selected: set the
        // type to null, deselect it and set both bounds to null.
        if (!v!!.isSelected) {
            this.firstRegisterDateType = "today"
            clearFirstRegisterDateSelection()
        } else {
            this.firstRegisterDateType = null
        }
        toggleChip(v as TextView)
        hideFirstRegisterCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getTodayStartTime()
            val end = DateUtils.getTodayEndTime()
            queryReqBean.firstRegisterDateStart = start
            queryReqBean.firstRegisterDateEnd = end
        } else {
            queryReqBean.firstRegisterDateStart = null
            queryReqBean.firstRegisterDateEnd = null
        }
    }

    private fun onFirstRegisterWeekClick(v: View?) {
        // Same single-choice flow as the today chip, storing the current week's bounds from
        // DateUtils.
        if (!v!!.isSelected) {
            this.firstRegisterDateType = "week"
            clearFirstRegisterDateSelection()
        } else {
            this.firstRegisterDateType = null
        }
        toggleChip(v as TextView)
        hideFirstRegisterCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getCurrentWeekBegin()
            val end = DateUtils.getCurrentWeekEnd()
            queryReqBean.firstRegisterDateStart = start
            queryReqBean.firstRegisterDateEnd = end
        } else {
            queryReqBean.firstRegisterDateStart = null
            queryReqBean.firstRegisterDateEnd = null
        }
    }

    private fun onFirstRegisterMonthClick(v: View?) {
        // Same single-choice flow, storing the current month's bounds.
        if (!v!!.isSelected) {
            this.firstRegisterDateType = "month"
            clearFirstRegisterDateSelection()
        } else {
            this.firstRegisterDateType = null
        }
        toggleChip(v as TextView)
        hideFirstRegisterCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getCurrentMonthBegin()
            val end = DateUtils.getCurrentMonthEnd()
            queryReqBean.firstRegisterDateStart = start
            queryReqBean.firstRegisterDateEnd = end
        } else {
            queryReqBean.firstRegisterDateStart = null
            queryReqBean.firstRegisterDateEnd = null
        }
    }

    /**
     * Selecting custom shows the bars and clears any range an earlier chip wrote until a day is
     * picked. Deselecting clears both ends.
     */
    private fun onFirstRegisterCustomClick(v: View?) {
        if (!v!!.isSelected) {
            this.firstRegisterDateType = "custom"
            clearFirstRegisterDateSelection()
        } else {
            this.firstRegisterDateType = null
        }
        toggleChip(v as TextView)
        // The bars are hidden before being shown again so any day text from an earlier custom pick
        // is cleared.
        hideFirstRegisterCustomDates()
        if (v.isSelected) {
            binding.firstRegisterStartBar.visibility = View.VISIBLE
            binding.firstRegisterEndBar.visibility = View.VISIBLE
        }
        queryReqBean.firstRegisterDateStart = null
        queryReqBean.firstRegisterDateEnd = null
    }

    private fun showFirstRegisterStartPicker(v: View?) {
        if (firstRegisterStartPicker ==null){
            // The picker shows only the year, month and day columns, caps the latest selectable
            // date at DateUtils.getCurrentCalendar(), and is attached to the dialog's container.
            firstRegisterStartPicker = TimePickerBuilder(v!!.context) { date: Date?, view: View? -> this.onFirstRegisterStartPicked(date, view) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null,DateUtils.getCurrentCalendar())
                .setDecorView(binding.dialogFilterSubscriptContainer)
                .build()

        }
        firstRegisterStartPicker?.show()
    }

    private fun onFirstRegisterStartPicked(date: Date?, v: View?) {
        // A picked day D is shown on the bar and stored as "D 00:00:00" so the whole day is
        // included. It is not compared with the end date here; that check happens on confirm.
        val startDateStr = DateUtils.formatDate(date, dateFormat)
        binding.firstRegisterStartBar.setChooseInfo(startDateStr)
        queryReqBean.firstRegisterDateStart = "$startDateStr 00:00:00"
    }

    private fun showFirstRegisterEndPicker(v: View?) {
        if (firstRegisterEndPicker ==null){
            firstRegisterEndPicker = TimePickerBuilder(v!!.context) { date: Date?, view: View? -> onFirstRegisterEndPicked(date, view) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null,DateUtils.getCurrentCalendar())
                .setDecorView(binding.dialogFilterSubscriptContainer)
                .build()
        }
        firstRegisterEndPicker?.show()

    }

    private fun onFirstRegisterEndPicked(date: Date?, v: View?) {
        val endDateStr = DateUtils.formatDate(date, dateFormat)
        binding.firstRegisterEndBar.setChooseInfo(endDateStr)
        // The end day is stored as "D 23:59:59" so that it covers the full day.
        queryReqBean.firstRegisterDateEnd = "$endDateStr 23:59:59"
    }

    private fun showTreatmentStartPicker(v: View?) {
        if (treatmentStartPicker ==null){
            // Same lazily built, day-only picker as the first-register pickers, but bound to the
            // treatment start bar.
            treatmentStartPicker = TimePickerBuilder(v!!.context) { date: Date?, view: View? -> onTreatmentStartPicked(date, view) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null,DateUtils.getCurrentCalendar())
                .setDecorView(binding.dialogFilterSubscriptContainer)
                .build()
        }
        treatmentStartPicker?.show()
    }

    private fun onTreatmentStartPicked(date: Date?, v: View?) {
        val startDateStr = DateUtils.formatDate(date, dateFormat)
        binding.medicalStartBar.setChooseInfo(startDateStr)
        // Same start-of-day rule as the first-register start pick, applied to treatmentDateStart.
        queryReqBean.treatmentDateStart = "$startDateStr 00:00:00"
    }

    private fun showTreatmentEndPicker(v: View?) {
        if (treatmentEndPicker ==null){
            // Same lazily built picker, bound to the treatment end bar.
            treatmentEndPicker = TimePickerBuilder(v!!.context) { date: Date?, view: View? -> this.onTreatmentEndPicked(date, view) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null,DateUtils.getCurrentCalendar())
                .setDecorView(binding.dialogFilterSubscriptContainer)
                .build()
        }
        treatmentEndPicker?.show()

    }

    private fun onTreatmentEndPicked(date: Date?, v: View?) {
        val endDateStr = DateUtils.formatDate(date, dateFormat)
        binding.medicalEndBar.setChooseInfo(endDateStr)
        // Same end-of-day rule, applied to treatmentDateEnd.
        queryReqBean.treatmentDateEnd = "$endDateStr 23:59:59"
    }

    private fun onTreatmentTodayClick(v: View?) {
        // Mirrors the first-register today chip but writes the treatment fields and
        // treatmentDateType, which the constructor took from shortCutDateType.
        if (!v!!.isSelected) {
            this.treatmentDateType = "today"
            clearTreatmentDateSelection()
        } else {
            this.treatmentDateType = null
        }
        toggleChip(v as TextView)
        hideTreatmentCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getTodayStartTime()
            val end = DateUtils.getTodayEndTime()
            queryReqBean.treatmentDateStart = start
            queryReqBean.treatmentDateEnd = end
        } else {
            queryReqBean.treatmentDateStart = null
            queryReqBean.treatmentDateEnd = null
        }
    }

    private fun onTreatmentWeekClick(v: View?) {
        // Same flow as the treatment today chip, using the current week's bounds.
        if (!v!!.isSelected) {
            this.treatmentDateType = "week"
            clearTreatmentDateSelection()
        } else {
            this.treatmentDateType = null
        }
        toggleChip(v as TextView)
        hideTreatmentCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getCurrentWeekBegin()
            val end = DateUtils.getCurrentWeekEnd()
            queryReqBean.treatmentDateStart = start
            queryReqBean.treatmentDateEnd = end
        } else {
            queryReqBean.treatmentDateStart = null
            queryReqBean.treatmentDateEnd = null
        }
    }

    private fun onTreatmentMonthClick(v: View?) {
        // Same flow, using the current month's bounds.
        if (!v!!.isSelected) {
            this.treatmentDateType = "month"
            clearTreatmentDateSelection()
        } else {
            this.treatmentDateType = null
        }
        toggleChip(v as TextView)
        hideTreatmentCustomDates()
        if (v.isSelected) {
            val start = DateUtils.getCurrentMonthBegin()
            val end = DateUtils.getCurrentMonthEnd()
            queryReqBean.treatmentDateStart = start
            queryReqBean.treatmentDateEnd = end
        } else {
            queryReqBean.treatmentDateStart = null
            queryReqBean.treatmentDateEnd = null
        }
    }

    private fun onTreatmentCustomClick(v: View?) {
        if (!v!!.isSelected) {
            this.treatmentDateType = "custom"
            clearTreatmentDateSelection()
        } else {
            this.treatmentDateType = null
        }
        toggleChip(v as TextView)
        // As in the first-register custom handler, the bars show when the chip is selected, and
        // both treatment bounds are cleared until days are picked.
        hideTreatmentCustomDates()
        if (v.isSelected) {
            binding.medicalStartBar.visibility = View.VISIBLE
            binding.medicalEndBar.visibility = View.VISIBLE
        }
        queryReqBean.treatmentDateStart = null
        queryReqBean.treatmentDateEnd = null
    }

    override fun getDialogGravity(): Int = Gravity.TOP

    private fun selectSingleGroupChip(view: View?) {
        // Acts only when the chip is unselected, so tapping an already selected all-groups chip
        // does nothing; it is turned off only by picking a specific group.
        if (!view!!.isSelected) {
            toggleChip(view as TextView)
            // Starts at 1 to skip index 0, where loadGroups inserts the all-groups chip.
            for (i in 1 until binding.groupFlexLayout.childCount) {
                val chip = binding.groupFlexLayout.getChildAt(i) as TextView
                chip.setSelected(false)
                chip.setTextColor(Color.parseColor("#CC000000"))
                chip.background = context.getDrawable(R.drawable.shape_gray_bg_20dp_radius)
            }
        }
    }

    private fun loadGroups() {
        val request = HttpClientHelper.getInstance()
            .createApi(VeldafenApiService::class.java)
            .findAllGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can touch views.
        disposable = request.subscribe({ response: RestHttpRsp<List<GroupBean>> ->
            if (response.isSuccess) {
                var hasExisted = false
                val groups = response.data
                // A null or empty list adds no group chips, but the all-groups chip is still added
                // and selected below.
                if (!ListUtils.isEmpty(groups)) {
                    addGroupChips(groups!!)
                    for (i in 0 until binding.groupFlexLayout.childCount) {
                        val child = binding.groupFlexLayout.getChildAt(i)
                        // Restores selections by performClick, so onGroupChipClick applies the
                        // style. The break stops after the first matching id, so a duplicate id in
                        // groupIdList cannot toggle the same chip twice.
                        if (child.tag is GroupBean && queryReqBean.groupIdList != null) {
                            for (groupId in queryReqBean.groupIdList) {
                                if ((child.tag as GroupBean).id == groupId) {
                                    child.performClick()
                                    hasExisted = true
                                    break
                                }
                            }
                        }
                    }
                }
                // 添加 "全部分组"
                val allGroup = GroupBean("-1", "全部分组",0)
                allGroupItem = createChip(
                    allGroup,
                    allGroup.groupName
                ) { v -> this.selectSingleGroupChip(v) }
                // The chip is clicked before it is added to the layout, and only when nothing was
                // restored; selectSingleGroupChip then marks it selected.
                if (!hasExisted) allGroupItem?.performClick()
                // Index 0 is required: both confirm and selectSingleGroupChip rely on the
                // all-groups chip being first.
                binding.groupFlexLayout.addView(allGroupItem, 0)
            } else {
                // On an unsuccessful response only this toast appears. The error branch below only
                // logs, and the dialog stays usable with no group chips.
                ToastUtils.showPureTextToast("请求患者列表失败")
            }
        }
        ) { throwable: Throwable -> LogUtils.errorWithTag(getLogTag(), "getAllGroup error message = " + throwable.message) }

    }

    /**
     * 恢复已选的筛选条件
     */
    private fun restoreSelections() {
        // 恢复就诊类型
        if (queryReqBean.patientType != null && queryReqBean.patientType == 0) {
            // Because listeners are already bound, each check() also rewrites patientType through
            // onPatientTypeChecked, which keeps the same value.
            binding.dialogFilterPatientTypeRg.check(R.id.dialog_filter_patient_normal_type_rb)
        } else if (queryReqBean.patientType != null && queryReqBean.patientType == 1) {
            binding.dialogFilterPatientTypeRg.check(R.id.dialog_filter_patient_temp_type_rb)
        } else {
            binding.dialogFilterPatientTypeRg.check(R.id.dialog_filter_patient_all_type_rb)
        }

        // 恢复初诊日期
        val ft = this.firstRegisterDateType
        // Chips are restored with toggleChip rather than the click handlers, so stored ranges are
        // kept as they are; a restored week or month range is not recomputed for the current date.
        if ("today" == ft) {
            toggleChip(binding.dialogFilterFirstRegisterDateTodayTv)
        } else if ("week" == ft) {
            toggleChip(binding.dialogFilterFirstRegisterDateWeekTv)
        } else if ("month" == ft) {
            toggleChip(binding.dialogFilterFirstRegisterDateMonthTv)
        } else if ("custom" == ft) {
            toggleChip(binding.dialogFilterFirstRegisterDateCustomTv)
            // Converts the stored dateTimeFormat strings to day-only text for the bars.
            binding.firstRegisterStartBar.setChooseInfo(
                DateUtils.convertDateFormat(queryReqBean.firstRegisterDateStart, dateTimeFormat, dateFormat)
            )
            binding.firstRegisterStartBar.visibility = View.VISIBLE
            binding.firstRegisterEndBar.setChooseInfo(
                DateUtils.convertDateFormat(queryReqBean.firstRegisterDateEnd, dateTimeFormat, dateFormat)
            )
            binding.firstRegisterEndBar.visibility = View.VISIBLE
        }

        // 恢复诊疗日期
        val tt = this.treatmentDateType
        if ("today" == tt) {
            toggleChip(binding.dialogFilterDateTodayTv)
        } else if ("week" == tt) {
            toggleChip(binding.dialogFilterDateWeekTv)
        } else if ("month" == tt) {
            toggleChip(binding.dialogFilterDateMonthTv)
        } else if ("custom" == tt) {
            toggleChip(binding.dialogFilterDateCustomTv)
            binding.medicalStartBar.setChooseInfo(
                DateUtils.convertDateFormat(queryReqBean.treatmentDateStart, dateTimeFormat, dateFormat)
            )
            binding.medicalStartBar.visibility = View.VISIBLE
            binding.medicalEndBar.setChooseInfo(
                DateUtils.convertDateFormat(queryReqBean.treatmentDateEnd, dateTimeFormat, dateFormat)
            )
            binding.medicalEndBar.visibility = View.VISIBLE
        }

        // 恢复会员/欠费/微信绑定/关系人/是否有图片筛选
        if (queryReqBean.isMember != null && queryReqBean.isMember == 1)
            // Only the checked icon is set here; a field that is not 1 leaves the icon as the
            // layout inflated it.
            binding.dialogFilterChooseMemberIv.setImageResource(R.mipmap.check_primary_rectangle)
        if (queryReqBean.isArrearage != null && queryReqBean.isArrearage == 1)
            binding.dialogFilterChooseOwingIv.setImageResource(R.mipmap.check_primary_rectangle)
        if (queryReqBean.isBindWeChat != null && queryReqBean.isBindWeChat == 1)
            binding.dialogFilterChooseBindWechatIv.setImageResource(R.mipmap.check_primary_rectangle)
        if (queryReqBean.isRelation != null && queryReqBean.isRelation == 1)
            binding.dialogFilterChooseRelationIv.setImageResource(R.mipmap.check_primary_rectangle)
        if (queryReqBean.hasImage != null && queryReqBean.hasImage == 1)
            binding.dialogFilterChooseHasImageIv.setImageResource(R.mipmap.check_primary_rectangle)
    }


    override fun getDialogHeight(): Int = 847

    override fun getDialogWidth(): Int = -1

    override fun inflateBinding(): DialogFilterBinding =
        DialogFilterBinding.inflate(android.view.LayoutInflater.from(context))

    /**
     * The pending group request is disposed after the dialog closes, so a late response does not
     * reach the callback. Setting the field to null keeps a second dismiss from disposing it
     * again.
     */
    override fun dismiss() {
        super.dismiss()
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }
}
