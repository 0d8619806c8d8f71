/*
 * Builds a form of custom patient fields at runtime, one row per column in the "customInfo"
 * argument that has a matching detail from the view model. It can also check required rows, write
 * the entered values into a request or patient bean, and fill the rows from an existing patient.
 * initView reads the arguments, then asks the view model to load the column details. Each time
 * listChangeVisitDate emits, the observer rebuilds every row and, for type 1, fills them from
 * patientBean. Every row's tag is its detail id. Validation, collection, prefill and dependent-row
 * toggling all find rows through that tag.
 */
package com.drasazo.veldafen.module.patient

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean
import com.drasazo.veldafen.bean.NewPatientReqBean
import com.drasazo.veldafen.bean.PatientBean
import com.drasazo.veldafen.databinding.FragmentNewPatientCustomInfoLayoutBinding
import com.drasazo.veldafen.module.patient.ui.CustomInfoMultiChooseInfoBar
import com.drasazo.veldafen.module.patient.ui.CustomInfoSingleChooseInfoBar
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomInfoViewModel
import com.drasazo.veldafen.util.KeyboardUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar

/**
 * Hosts the dynamic custom-info rows inside customInfoContainerLl and exposes validation and
 * collection methods that an enclosing screen calls before submitting.
 */
class NewPatientCustomInfoFragment :
    BaseCommonFragment<FragmentNewPatientCustomInfoLayoutBinding, NewPatientCustomInfoViewModel>() {
    /**
     * Columns from the arguments. Their order sets the row order, and each column's required flag
     * marks its row as mandatory.
     */
    private val customInfoList = ArrayList<NewPatientCustomInfoRespBean>()
    /**
     * Set only when type is 1 and the "extra" argument is a PatientBean. It is the source for
     * fillFromPatient.
     */
    private var patientBean: PatientBean? = null
    /**
     * 1 means an existing patient is shown and its stored values are filled in after each rebuild.
     * Any other value leaves the rows empty.
     */
    private var mType = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_patient_custom_info_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerKeyboardListener()
        // The observer reads customInfoList, mType and patientBean, which are set from the
        // arguments just below.
        observeViewModel()
        arguments?.getParcelableArrayList<NewPatientCustomInfoRespBean>("customInfo")?.let {
            customInfoList.clear()
            customInfoList.addAll(it)
        }
        // A missing bundle or missing key both give 0, so no prefill happens.
        mType = arguments?.getInt("type", 0) ?: 0
        if (mType == 1) {
            arguments?.getSerializable("extra")?.let {
                if (it is PatientBean) {
                    patientBean = it
                }
            }
        }
        // Rows are built only when this load is delivered through listChangeVisitDate, not here.
        viewModel.getCustomDetailInfo()
    }

    override fun getVariableId(): Int {
        return 48
    }

    /**
     * Walks the visible rows from top to bottom and stops at the first required row with nothing
     * entered. It shows a toast with a prompt joined to that row's name and returns false. It
     * returns true when every visible required row has a value. Hidden rows are never checked.
     */
    fun validateRequiredInputs(): Boolean {
        val customInfoLayout = binding.customInfoContainerLl
        val childCount = customInfoLayout.childCount
        // A null value counts as empty, so it fails a required row just like an empty string does.
        fun testLen(s: CharSequence?): Boolean {
            return s?.let {
                return@let it.isNotEmpty()
            } ?: false
        }
        for (i in 0 until childCount) {
            val childAt = customInfoLayout.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {
                if (childAt is CommonInputInfoBar) {
                    if (childAt.isLeftInfoImportant) {
                        if (!testLen(childAt.inputContent)) {
                            ToastUtils.showPureTextToast("请输入" + childAt.leftName)
                            return false
                        }
                    }
                } else if (childAt is CommonChooseInfoBar) {
                    if (childAt.isLeftInfoImportant) {
                        if (!testLen(childAt.chooseInfo)) {
                            ToastUtils.showPureTextToast("请选择" + childAt.leftName)
                            return false
                        }
                    }
                } else if (childAt is CustomInfoSingleChooseInfoBar) {
                    if (childAt.isLeftInfoImportant) {
                        if (!testLen(childAt.singleChooseInfo)) {
                            ToastUtils.showPureTextToast("请选择" + childAt.leftName)
                            return false
                        }
                    }
                } else if (childAt is CustomInfoMultiChooseInfoBar) {
                    if (childAt.isLeftInfoImportant) {
                        // Multi-choice rows report emptiness themselves instead of exposing a
                        // single text value.
                        if (childAt.isSelectedEmpty) {
                            ToastUtils.showPureTextToast("请选择" + childAt.leftName)
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Replaces innerBean.customColumnData with one item per visible row, in row order. Hidden rows
     * are left out entirely, so a dependent field that is currently hidden is not sent.
     */
    fun collectInputData(innerBean: NewPatientReqBean) {
        val customColumnDataList = ArrayList<NewPatientReqBean.CustomColumnDataItem>()
        val customInfoLayout = binding.customInfoContainerLl
        val childCount = customInfoLayout.childCount
        for (i in 0 until childCount) {
            val childAt = customInfoLayout.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {
                val item = NewPatientReqBean.CustomColumnDataItem()

                if (childAt is CommonInputInfoBar) {
                    // The tag must be the String detail id set when the row was built, or this
                    // cast throws.
                    item.columnId = childAt.tag as String
                    item.key = childAt.inputContent.toString().trim()

                } else if (childAt is CommonChooseInfoBar) {
                    // Maps the displayed option name back to the value stored for this column. For
                    // example, a row showing an option name yields that option's key, not its
                    // name.
                    val bindFilterTagFromOptions =
                        viewModel.bindFilterTagFromOptions(
                            childAt.tag as String,
                            listOf(childAt.chooseInfo.toString())
                        )
                    item.columnId = childAt.tag as String
                    item.key = bindFilterTagFromOptions

                } else if (childAt is CustomInfoSingleChooseInfoBar) {
                    val bindFilterTagFromOptions =
                        viewModel.bindFilterTagFromOptions(
                            childAt.tag as String,
                            listOf(childAt.singleChooseInfo.toString())
                        )
                    item.columnId = childAt.tag as String
                    item.key = bindFilterTagFromOptions

                } else if (childAt is CustomInfoMultiChooseInfoBar) {
                    item.columnId = childAt.tag as String
                    // Keys of all chosen options joined without spaces. For example, selected keys
                    // a and b give "a,b".
                    item.key = childAt.multiChoose.map { it.key }.joinToString(",")

                }
                // Added outside the type checks, so a visible child of any other type still adds
                // an item, with its fields left as constructed.
                customColumnDataList.add(item)


            }
        }

        innerBean.customColumnData = customColumnDataList


    }

    /**
     * Rebuilds mPatientBean.customColumnData from the visible rows, like collectInputData. The
     * difference is that it first looks up the patient's current entry for the same column and
     * passes that old value to the view model when mapping a choice.
     */
    fun collectCustomColumnData(mPatientBean: PatientBean) {
        val customInfoLayout = binding.customInfoContainerLl
        val childCount = customInfoLayout.childCount

        val customColumnDataList =
            ArrayList<PatientBean.CustomColumnDataItem>()
        for (i in 0 until childCount) {
            val childAt = customInfoLayout.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {

                var oldValue = ""
                // Only the first stored entry whose columnId equals the row tag is used. Any later
                // duplicates are ignored.
                val findFirst = mPatientBean.customColumnData.stream()
                    .filter {
                        return@filter TextUtils.equals(childAt.tag as String, it.columnId)
                    }
                    .findFirst()
                    .orElse(null)
                findFirst?.let {
                    // Input rows keep their text in value, and choice rows keep it in key, so the
                    // old value is read from the matching field.
                    if (childAt is CommonInputInfoBar) {
                        oldValue = it.value ?: ""
                    } else if (childAt is CommonChooseInfoBar || childAt is CustomInfoSingleChooseInfoBar || childAt is CustomInfoMultiChooseInfoBar) {
                        oldValue = it.key ?: ""
                    }
                }

                val item = PatientBean.CustomColumnDataItem()
                if (childAt is CommonInputInfoBar) {
                    item.columnId = childAt.tag as String
                    item.key = childAt.inputContent.toString().trim()
                    // Input rows store the same trimmed text in both key and value. This is why
                    // fillFromPatient can read value for these rows.
                    item.value = childAt.inputContent.toString().trim()

                } else if (childAt is CommonChooseInfoBar) {
                    item.columnId = childAt.tag as String
                    // The three-argument form also receives the previous key. The multi-choice
                    // branch below does not use oldValue.
                    item.key = viewModel.bindFilterTagFromOptions(
                        childAt.tag as String,
                        listOf(childAt.chooseInfo.toString()),
                        oldValue
                    )

                } else if (childAt is CustomInfoSingleChooseInfoBar) {
                    val dep = viewModel.bindFilterTagFromOptions(
                        childAt.tag as String,
                        listOf(childAt.singleChooseInfo.toString()),
                        oldValue
                    )
                    item.columnId = childAt.tag as String
                    item.key = dep

                } else if (childAt is CustomInfoMultiChooseInfoBar) {

                    item.columnId = childAt.tag as String
                    item.key = childAt.multiChoose.map { it.key }.joinToString(",")

                }
                customColumnDataList.add(item)

            }
        }

        // Entries for columns whose rows are hidden or absent are dropped, because the whole list
        // is replaced.
        mPatientBean.customColumnData = customColumnDataList

    }

    /**
     * 清除输入框的焦点
     * */
    private fun clearInputFocus() {
        // Only visible input rows are unfocused. Hidden rows and choice rows are left untouched.
        val customInfoLayout = binding.customInfoContainerLl
        val childCount = customInfoLayout.childCount
        for (i in 0 until childCount) {
            val childAt = customInfoLayout.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {
                if (childAt is CommonInputInfoBar) {
                    childAt.clearFocus()
                }
            }
        }
    }


    private fun addInputBar(
        detail: NewPatientCustomInfoDetailRespBean,
        column: NewPatientCustomInfoRespBean
    ) {

        // Input rows have a fixed height of 56dp.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UiUtil.dpToPx(context, 56f)
        )
        val customInfoLayout = binding.customInfoContainerLl
        val inputBar = CommonInputInfoBar(context)
        inputBar.id = View.generateViewId()
        inputBar.tag = detail.id
        // A row with a preCondition starts hidden. It becomes visible only through a choice
        // listener's getPostConditionResult or through fillFromPatient.
        val isPre = detail.preCondition == null
        inputBar.visibility = if (isPre) View.VISIBLE else View.GONE
        // A non-empty suffix is added in full-width parentheses. For example, name Weight with
        // suffix kg is shown as Weight（kg）.
        inputBar.setLeftName(detail.name + if (TextUtils.isEmpty(detail.suffix)) {
            ""
        } else {
            "（${detail.suffix}）"
        })

        inputBar.setInputHint("请输入")
        // required == 1 is the only value that makes a row mandatory for validateRequiredInputs.
        inputBar.isLeftInfoImportant = column.required == 1
        inputBar.layoutParams = layoutParams
        customInfoLayout.addView(inputBar)
    }

    private fun addMultiChooseBar(
        detail: NewPatientCustomInfoDetailRespBean,
        column: NewPatientCustomInfoRespBean
    ) {

        val customInfoLayout = binding.customInfoContainerLl
        val customInfoMultiChooseInfoBar =
            CustomInfoMultiChooseInfoBar(requireContext())
        // Uses wrap-content height, unlike the fixed 56dp of the other row kinds, so the row can
        // grow with its option list.
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        customInfoMultiChooseInfoBar.id = View.generateViewId()
        customInfoMultiChooseInfoBar.tag = detail.id
        customInfoMultiChooseInfoBar.isLeftInfoImportant = column.required == 1
        customInfoMultiChooseInfoBar.leftName = detail.name
        // Receives detail.options as given.
        customInfoMultiChooseInfoBar.setDataList(detail.options)
        customInfoMultiChooseInfoBar.layoutParams = layoutParams
        customInfoMultiChooseInfoBar.setChooseListener { multiChoose ->
            binding.run {
                // getPostConditionResult returns (show, dependent column id). An empty id means no row
                // depends on this column. Only a CommonInputInfoBar is looked up by that tag, so
                // only input rows can be toggled.
                val isVisiblePair = this@NewPatientCustomInfoFragment.viewModel.getPostConditionResult(detail.id, multiChoose)
                if (isVisiblePair.second.isNotEmpty()) {
                    val findViewWithTag =
                        customInfoContainerLl.findViewWithTag<CommonInputInfoBar>(
                            isVisiblePair.second
                        )
                    findViewWithTag?.visibility =
                        if (isVisiblePair.first) View.VISIBLE else View.GONE

                }
            }
        }
        customInfoLayout.addView(customInfoMultiChooseInfoBar)


    }

    /**
     * Adds a single-choice row. Options with delStatus 0 are counted first. More than two such
     * options give a row that opens a picker. Two or fewer give a CustomInfoSingleChooseInfoBar
     * that lists them directly. For example, three enabled options give the picker row, and two
     * give the listed row.
     */
    private fun addChooseBar(
        detail: NewPatientCustomInfoDetailRespBean,
        column: NewPatientCustomInfoRespBean
    ) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UiUtil.dpToPx(context, 56f)
        )
        val customInfoLayout = binding.customInfoContainerLl
        val nameOptionList = detail.options.filter { option -> option.delStatus == 0 }
        val size = nameOptionList.size
        if (size > 2) {
            val commonChooseInfoBar = CommonChooseInfoBar(context)
            commonChooseInfoBar.tag = detail.id
            commonChooseInfoBar.id = View.generateViewId()
            commonChooseInfoBar.setLeftName(detail.name)
            commonChooseInfoBar.setChooseInfoHint("请选择")
            commonChooseInfoBar.isLeftInfoImportant = column.required == 1
            commonChooseInfoBar.layoutParams = layoutParams
            // On tap, the soft keyboard is hidden before the picker opens, so the picker is not
            // drawn beneath it.
            commonChooseInfoBar.setOnClickListener {

                KeyboardUtils.hideSoftInput(it)
                val tag = it.tag as String
                // Options are fetched by tag each time the row is tapped. If none are enabled, the
                // tap does nothing.
                val enabledOptions = viewModel.getEnabledOptions(tag)
                if (enabledOptions.isEmpty()) {
                    return@setOnClickListener
                }
                val nameList = enabledOptions.map { option -> option.name }
                // options1 is the index picked in the first wheel, and it indexes nameList.
                // options2 and options3 are unused because only one list is set.
                val pickerView: OptionsPickerView<String> =
                    OptionsPickerBuilder(context)
                    { options1: Int, options2: Int, options3: Int, v: View? ->
                        commonChooseInfoBar.chooseInfo = nameList[options1]
                        // Every enabled option with the picked name is passed on, so duplicate
                        // names all reach the condition check.
                        val enableOptionList = enabledOptions.filter { option ->
                            return@filter option.name == nameList[options1]
                        }
                        val isVisiblePair = viewModel.getPostConditionResult(
                            detail.id,
                            enableOptionList
                        )
                        // When the result names a dependent column, that input row is shown or
                        // hidden according to the first value. A missing row makes the lookup
                        // null, and nothing happens.
                        if (isVisiblePair.second.isNotEmpty()) {
                            val findViewWithTag = customInfoLayout.findViewWithTag<CommonInputInfoBar>(
                                isVisiblePair.second
                            )
                            findViewWithTag?.visibility =
                                if (isVisiblePair.first) View.VISIBLE else View.GONE

                        }

                    }.applyDefaultStyle().setTitleText(detail.name).build()
                pickerView.setPicker(nameList)
                pickerView.show()


            }

            customInfoLayout.addView(commonChooseInfoBar)
        } else {
            val customInfoSingleChooseInfoBar =
                CustomInfoSingleChooseInfoBar(context)
            customInfoSingleChooseInfoBar.id = View.generateViewId()
            customInfoSingleChooseInfoBar.tag = detail.id
            customInfoSingleChooseInfoBar.isLeftInfoImportant = column.required == 1
            customInfoSingleChooseInfoBar.leftName = detail.name
            // Receives the already filtered nameOptionList, so options with a non-zero delStatus
            // are never offered here.
            customInfoSingleChooseInfoBar.setRbDataList(nameOptionList)
            // Fires with the checked option's name. Every option sharing that name goes to the
            // condition check, which can toggle a dependent input row.
            customInfoSingleChooseInfoBar.setOnCheckedChangeListener { name ->
                val nowSelect =
                    nameOptionList.filter { option -> option.name == name }
                val isVisiblePair = viewModel.getPostConditionResult(
                    detail.id,
                    nowSelect
                )
                if (isVisiblePair.second.isNotEmpty()) {
                    val findViewWithTag = customInfoLayout.findViewWithTag<CommonInputInfoBar>(
                        isVisiblePair.second
                    )
                    findViewWithTag?.visibility =
                        if (isVisiblePair.first) View.VISIBLE else View.GONE

                }

            }


            // Tapping the row's name opens the same kind of picker as the larger choice row. The
            // picked name is shown through singleChooseInfo.
            customInfoSingleChooseInfoBar.setOnNameClickListener { name ->


                KeyboardUtils.hideSoftInput(view)

                // Reads the tag from the bar captured here rather than from a click argument,
                // because this listener only passes a name.
                val tag = customInfoSingleChooseInfoBar.tag as String
                val enabledOptions = viewModel.getEnabledOptions(tag)
                if (enabledOptions.isEmpty()) {
                    return@setOnNameClickListener
                }
                val nameList = enabledOptions.map { option -> option.name }
                val pickerView: OptionsPickerView<String> =
                    OptionsPickerBuilder(context)
                    { options1: Int, options2: Int, options3: Int, v: View? ->
                        customInfoSingleChooseInfoBar.singleChooseInfo = nameList[options1]

                        // This matches against the list filtered when the row was built. A picked
                        // name missing from it passes an empty list to getPostConditionResult.
                        val enableOptionList = nameOptionList.filter { option ->
                            return@filter option.name == nameList[options1]
                        }
                        val isVisiblePair = viewModel.getPostConditionResult(
                            detail.id,
                            enableOptionList
                        )
                        if (isVisiblePair.second.isNotEmpty()) {
                            val findViewWithTag = customInfoLayout.findViewWithTag<CommonInputInfoBar>(
                                isVisiblePair.second
                            )
                            findViewWithTag?.visibility =
                                if (isVisiblePair.first) View.VISIBLE else View.GONE

                        }
                    }.applyDefaultStyle().setTitleText(detail.name).build()
                pickerView.setPicker(nameList)
                pickerView.show()

            }
            customInfoLayout.addView(customInfoSingleChooseInfoBar)
        }
    }

    /**
     * Copies stored values from mPatientBean into the rows that already exist. Unlike the other
     * loops, it also visits hidden rows, so that hidden rows whose precondition the stored data
     * meets can be revealed.
     */
    private fun fillFromPatient(mPatientBean: PatientBean) {

        val customInfoLayout = binding.customInfoContainerLl
        val childCount = customInfoLayout.childCount

        for (i in 0 until childCount) {
            val childAt = customInfoLayout.getChildAt(i)
            val columnId = childAt.tag as String
            val test = mPatientBean.customColumnData.stream()
                .filter {
                    return@filter TextUtils.equals(columnId, it.columnId)
                }
                .findFirst()
                .orElse(null)

            // Rows with no stored entry for their column are left exactly as built. A hidden row
            // with no entry stays hidden.
            test?.let {

                var preValue = ""
                if (childAt is CommonInputInfoBar) {
                    preValue = it.value ?: ""
                } else if (childAt is CommonChooseInfoBar || childAt is CustomInfoSingleChooseInfoBar || childAt is CustomInfoMultiChooseInfoBar) {
                    preValue = it.key ?: ""
                }

                if (childAt is CommonInputInfoBar) {
                    // A hidden input row is shown only when the view model finds its precondition
                    // met by the patient's stored data. It is filled only if a non-empty value is
                    // also stored.
                    if (childAt.visibility == View.GONE) {
                        if (viewModel.isPreConditionMet(
                                columnId,
                                mPatientBean.customColumnData
                            )
                        ) {
                            childAt.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(preValue)) {
                                childAt.inputContent = preValue
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(preValue)) {
                            childAt.inputContent = preValue
                        }
                    }
                } else if (childAt is CommonChooseInfoBar) {
                    // An empty stored key leaves the row blank. Otherwise, the stored key is
                    // converted back into the option name shown to the user.
                    if (!TextUtils.isEmpty(preValue)) {
                        childAt.chooseInfo =
                            viewModel.resolveOptionName(columnId, preValue)
                    }
                } else if (childAt is CustomInfoSingleChooseInfoBar) {
                    if (!TextUtils.isEmpty(preValue)) {
                        childAt.singleChooseInfo =
                            viewModel.resolveOptionName(columnId, preValue)
                    }
                } else if (childAt is CustomInfoMultiChooseInfoBar) {
                    if (!TextUtils.isEmpty(preValue)) {
                        // The comma-joined keys written by the collect methods are turned back
                        // into option objects for this column.
                        childAt.multiChoose =
                            viewModel.getOptionsByKeys(columnId, preValue)
                    }
                }

            }
        }
    }


    private fun observeViewModel() {
        // Observed with the fragment as owner. Each emission rebuilds all rows from scratch, so
        // anything typed before a new emission is lost unless the prefill restores it.
        viewModel.listChangeVisitDate.observe(this) {


            rebuildInputViews()
            // 填充病例信息
            if (mType == 1) {
                patientBean?.let {
                    fillFromPatient(it)
                }
            }
        }


    }

    /**
     * 监听键盘显示隐藏，清除输入框焦点
     * */
    private fun registerKeyboardListener() {
        // Clears focus when the keyboard hides, so no input row keeps its cursor after the
        // keyboard closes.
        KeyboardUtils.registerKeyboardVisibilityListener(requireActivity()) { isShow ->
            if (!isShow) {
                clearInputFocus()
            }
        }
    }

    /**
     * Removes every row, then adds rows in customInfoList order. For each column, it scans the
     * loaded details for the one whose id equals columnProp and builds a row for it based on
     * freeFormType. Columns with no matching detail produce no row.
     */
    private fun rebuildInputViews() {
        binding.customInfoContainerLl.removeAllViews()
        for (column in customInfoList) {

            for (detail in viewModel.customInfoDetailDataList) {
                if (TextUtils.equals(column.columnProp, detail.id)) {
                    // 0 gives a text input, 1 gives a single choice and 2 gives a multi choice.
                    // Any other type breaks out of the detail loop for this column only, adding
                    // nothing further for it.
                    when (detail.freeFormType) {
                        0 -> {
                            addInputBar(detail, column)
                        }

                        1 -> {
                            addChooseBar(detail, column)
                        }

                        2 -> {
                            addMultiChooseBar(detail, column)
                        }

                        else -> break
                    }
                }
            }


        }
    }

    companion object {
        /**
         * The type is stored as given but no patient is stored. A type of 1 here therefore leaves
         * patientBean null, and the prefill is skipped.
         */
        fun newInstance(
            type: Int,
            customInfo: ArrayList<NewPatientCustomInfoRespBean>
        ): NewPatientCustomInfoFragment {
            val fragment = NewPatientCustomInfoFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putParcelableArrayList("customInfo", customInfo)
            }

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Always stores type 1 together with the patient, so each rebuild fills the rows from
         * mPatientBean.
         */
        fun newInstanceWithPatient(
            mPatientBean: PatientBean,
            customInfo: ArrayList<NewPatientCustomInfoRespBean>
        ): NewPatientCustomInfoFragment {
            val fragment = NewPatientCustomInfoFragment()
            val bundle = Bundle().apply {
                putInt("type", 1)
                putParcelableArrayList("customInfo", customInfo)
                // Stored as Serializable under "extra". initView reads it back only when type is
                // 1.
                putSerializable("extra", mPatientBean)
            }

            fragment.arguments = bundle
            return fragment
        }

    }

}
