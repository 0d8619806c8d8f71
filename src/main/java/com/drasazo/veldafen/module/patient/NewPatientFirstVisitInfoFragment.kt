/*
 * Shows up to five first-visit fields for a new or edited patient. Which fields are visible, and
 * which are required, comes from the "firstVisitInfo" list in the arguments. Typed fields are read
 * straight from their bars. Chosen values (chief project codes, doctor id, date) are kept in the
 * view model, and their bars only display text. The host calls validateInputs and then
 * fillRequestBean or fillPatientBean to copy the values out. Type 1 with a PatientBean under
 * "extra" back-fills the bars.
 */
package com.drasazo.veldafen.module.patient

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean
import com.drasazo.veldafen.bean.NewPatientReqBean
import com.drasazo.veldafen.bean.PatientBean
import com.drasazo.veldafen.bean.StaffInfoRespBean
import com.drasazo.veldafen.databinding.FragmentNewPatientFirstVisitInfoLayoutBinding
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientFirstVisitInfoViewModel
import com.drasazo.veldafen.util.KeyboardUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 新增患者初诊信息：症状、主诉项目、初步诊断、初诊医生、初诊日期，只显示配置中出现的栏
 */
class NewPatientFirstVisitInfoFragment :
    BaseCommonFragment<FragmentNewPatientFirstVisitInfoLayoutBinding, NewPatientFirstVisitInfoViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_patient_first_visit_info_layout
    }

    override fun getVariableId(): Int {
        return 101
    }

    /**
     * Bar of each configured column: symptom and firstDiagnose are typed in, the other three are chosen.
     */
    private fun barOf(columnProp: String?): View? = when (columnProp) {
        "symptom" -> binding.symptomBar
        "chiefProjectIds" -> binding.firstInfoBar
        "firstRegisterDoctorId" -> binding.secondInfoBar
        "firstRegisterDate" -> binding.thirdInfoBar
        "firstDiagnose" -> binding.firstDiagnoseBar
        else -> null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observers are registered before back-filling, because copyPatientInfo may call
        // loadDoctors, whose doctorsLoadedEvent must already have an observer to show the doctor's
        // name.
        observeViewModel()
        // Every bar is hidden first, so only columns present in the configuration appear.
        listOf(binding.symptomBar, binding.firstInfoBar, binding.secondInfoBar, binding.thirdInfoBar, binding.firstDiagnoseBar)
            .forEach { it.visibility = View.GONE }
        arguments?.getParcelableArrayList<NewPatientCustomInfoRespBean>("firstVisitInfo")?.forEach {
            // Columns that barOf does not know are skipped.
            val bar = barOf(it.columnProp) ?: return@forEach
            bar.visibility = View.VISIBLE
            // Each bar type is checked separately because each declares its own
            // setLeftInfoImportant. Only required == 1 marks a bar as required.
            if (bar is CommonInputInfoBar) {
                bar.setLeftInfoImportant(it.required == 1)
            } else if (bar is CommonChooseInfoBar) {
                bar.setLeftInfoImportant(it.required == 1)
            }
        }
        // With null arguments the comparison is null != 1, so nothing is back-filled.
        if (arguments?.getInt("type", 0) == 1) {
            val any = arguments?.getSerializable("extra")
            if (any is PatientBean) {
                copyPatientInfo(any)
            }
        }
    }

    private fun copyPatientInfo(patient: PatientBean) {
        patient.symptom?.let { binding.symptomBar.setInputContent(it) }
        patient.firstDiagnose?.let { binding.firstDiagnoseBar.setInputContent(it) }
        patient.chiefProjects?.let { projects ->
            viewModel.selectedChiefCodes.clear()
            // medicalCategoryId values go into the same list that the chief project dialog matches
            // against option codes.
            viewModel.selectedChiefCodes.addAll(projects.map { it.medicalCategoryId })
            binding.firstInfoBar.setChooseInfo(projects.joinToString(" ") { it.medicalCategoryName })
        }
        patient.firstRegisterDate?.let {
            viewModel.firstRegisterDate = it
            binding.thirdInfoBar.setChooseInfo(it)
        }
        // Assigned even when null, which clears any earlier doctor choice.
        viewModel.firstRegisterDoctorId = patient.firstRegisterDoctorId
        // The name is shown only once the doctor list arrives and doctorsLoadedEvent finds the
        // matching personId.
        patient.firstRegisterDoctorId?.let { viewModel.loadDoctors(false) }
    }

    private fun observeViewModel() {
        viewModel.chiefProjectEvent.observe(this) { showChiefProjectDialog() }
        viewModel.doctorEvent.observe(this) {
            KeyboardUtils.hideSoftInput(binding.secondInfoBar)
            // With an empty doctor list the tap does nothing.
            if (viewModel.doctorList.isNotEmpty()) {
                doctorPicker.setPicker(viewModel.doctorList)
                doctorPicker.show()
            }
        }
        viewModel.doctorsLoadedEvent.observe(this) {
            // If no doctor matches the id, the bar stays blank.
            viewModel.doctorList.find { it.personId == viewModel.firstRegisterDoctorId }
                ?.let { binding.secondInfoBar.setChooseInfo(it.pickerViewText) }
        }
        viewModel.dateEvent.observe(this) {
            KeyboardUtils.hideSoftInput(binding.thirdInfoBar)
            // The picked date is formatted as yyyy-MM-dd. That text is both the stored value and
            // the displayed one.
            TimePickerBuilder(context) { date, _ ->
                val text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                viewModel.firstRegisterDate = text
                binding.thirdInfoBar.setChooseInfo(text)
            }.setTitleText("初诊日期").build().show()
        }
    }

    /**
     * Built on first use and then reused, with setPicker called with the current list before each
     * show.
     */
    private val doctorPicker: OptionsPickerView<StaffInfoRespBean> by lazy {
        OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View? ->
            val doctor = viewModel.doctorList[options1]
            viewModel.firstRegisterDoctorId = doctor.personId
            binding.secondInfoBar.setChooseInfo(doctor.pickerViewText)
        }.applyDefaultStyle().setTitleText("初诊医生").build()
    }

    private fun showChiefProjectDialog() {
        KeyboardUtils.hideSoftInput(binding.firstInfoBar)
        val dialog = MultiOptionPickerDialogFragment()
        dialog.setDialogTitle("主诉项目")
        dialog.setOptions(viewModel.chiefProjects)
        // Preselects the indexes of options whose code is already in selectedChiefCodes.
        dialog.setSelectedOptions(viewModel.chiefProjects.withIndex()
            .filter { viewModel.selectedChiefCodes.contains(it.value.code) }
            .map { it.index })
        dialog.chooseOptionListener = { selected ->
            val chosen = selected.filter { it < viewModel.chiefProjects.size }.map { viewModel.chiefProjects[it] }
            viewModel.selectedChiefCodes.clear()
            viewModel.selectedChiefCodes.addAll(chosen.map { it.code })
            binding.firstInfoBar.setChooseInfo(chosen.joinToString(" ") { it.name })
        }
        dialog.show(childFragmentManager, MultiOptionPickerDialogFragment::class.java.simpleName)
    }

    /**
     * The first visible required bar that is empty gets a toast and stops the check.
     */
    fun validateInputs(): Boolean {
        // Bars are checked in this order, so with several required bars empty, only the first in
        // this list is reported.
        for (bar in listOf(binding.symptomBar, binding.firstInfoBar, binding.firstDiagnoseBar, binding.secondInfoBar, binding.thirdInfoBar)) {
            if (bar.visibility != View.VISIBLE) {
                continue
            }
            // The toast names the bar by its own label, prefixed with 请输入 for typed bars or 请选择
            // for chosen ones.
            if (bar is CommonInputInfoBar && bar.isLeftInfoImportant() && bar.getInputContent().isNullOrEmpty()) {
                ToastUtils.showPureTextToast("请输入${bar.getLeftName()}")
                return false
            }
            if (bar is CommonChooseInfoBar && bar.isLeftInfoImportant() && bar.getChooseInfo().isNullOrEmpty()) {
                ToastUtils.showPureTextToast("请选择${bar.getLeftName()}")
                return false
            }
        }
        return true
    }

    fun fillRequestBean(innerBean: NewPatientReqBean) {
        innerBean.setSymptom(binding.symptomBar.getInputContent())
        innerBean.setFirstDiagnose(binding.firstDiagnoseBar.getInputContent())
        // Codes are joined with ",", so codes a and b give "a,b", and no selection gives "".
        innerBean.setChiefProjectIds(viewModel.selectedChiefCodes.joinToString(","))
        innerBean.setFirstRegisterDoctorId(viewModel.firstRegisterDoctorId)
        innerBean.setFirstRegisterDate(viewModel.firstRegisterDate)
    }

    fun fillPatientBean(patientBean: PatientBean) {
        patientBean.symptom = binding.symptomBar.getInputContent()
        patientBean.firstDiagnose = binding.firstDiagnoseBar.getInputContent()
        patientBean.chiefProjectIds = viewModel.selectedChiefCodes.joinToString(",")
        patientBean.firstRegisterDoctorId = viewModel.firstRegisterDoctorId
        patientBean.firstRegisterDate = viewModel.firstRegisterDate
    }

    companion object {
        /**
         * This factory sets no "extra", so even with type 1 initView finds no PatientBean and
         * back-fills nothing.
         */
        fun newInstance(
            type: Int,
            firstVisitInfo: ArrayList<NewPatientCustomInfoRespBean>,
        ): NewPatientFirstVisitInfoFragment {
            val fragment = NewPatientFirstVisitInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelableArrayList("firstVisitInfo", firstVisitInfo)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Type 1 back-fills the bars from patientBean.
         */
        fun newEditInstance(
            patientBean: PatientBean,
            firstVisitInfo: ArrayList<NewPatientCustomInfoRespBean>,
        ): NewPatientFirstVisitInfoFragment {
            val fragment = NewPatientFirstVisitInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putParcelableArrayList("firstVisitInfo", firstVisitInfo)
            bundle.putSerializable("extra", patientBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
