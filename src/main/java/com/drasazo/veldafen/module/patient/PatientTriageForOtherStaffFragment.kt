/*
 * Runs a triage form in which staff pick a visit type, chief complaints, consult projects, a
 * consultant and a doctor for a patient. The view model loads the option lists and raises events,
 * and this fragment turns those events into a picker, dialogs and staff-chooser screens. Picks
 * from the chooser screens come back through onActivityResult and are written both to the info
 * bars and to the view model. Picker and dialog choices are stored on the view model's observable
 * fields and code lists, and the submit event checks required fields before passing on the trimmed
 * remark.
 */
package com.drasazo.veldafen.module.patient

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.DoctorListRespBean
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.databinding.FragmentPatientTriageForOtherStaffBinding
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForOtherStaffViewModel
import com.drasazo.veldafen.multiversion.MultiVersionConfigManager
import com.drasazo.veldafen.util.KeyboardUtils
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.PositionMatcher
import com.drasazo.veldafen.util.ToastUtils

class PatientTriageForOtherStaffFragment : BaseCommonFragment<FragmentPatientTriageForOtherStaffBinding, PatientTriageForOtherStaffViewModel>() {
    companion object {
        /**
         * Request codes passed to ChooseTriageStaffActivity and matched in onActivityResult, so
         * each returned staff member fills the right bar.
         */
        const val REQUEST_CHOOSE_CONSULTANT = 100
        const val REQUEST_CHOOSE_DOCTOR = 101

        /**
         * Stores the patient and the possibly null register id under the keys that the view model
         * reads in initArguments.
         */
        fun newInstance(patientInfo: PatientInfo, registerId: String?): PatientTriageForOtherStaffFragment {
            val f = PatientTriageForOtherStaffFragment()
            val arguments = Bundle()
            arguments.putParcelable("patientInfo", patientInfo)
            arguments.putString("registerId", registerId)
            f.arguments = arguments
            return f
        }
    }

    /**
     * The picker is built on first use, so the context is read when the types first arrive, not
     * when the fragment is constructed. The callback's first index points into
     * viewModel.medicalTypes, which is the list set on the picker.
     */
    private val medicalTypePicker: OptionsPickerView<MedicalSettingTypeRespBean> by lazy {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(context) { options1: Int,
                                   option2: Int,
                                   options3: Int,
                                   v: View? ->
            onMedicalTypeSelected(options1, option2, options3, v)
        }.applyDefaultStyle().build()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_patient_triage_for_other_staff
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The keyboard visibility flag goes to onLoadingChanged, so the summary text hides while
        // the keyboard is showing.
        KeyboardUtils.registerKeyboardVisibilityListener(activity) { keyboardVisible -> onLoadingChanged(keyboardVisible) }
        // Observers are registered before any of the load calls below, so the events those loads
        // raise find a handler.
        observeViewModel()
        viewModel.initArguments(arguments)

        // When that feature is not enabled, the view model fills in defaults before the patient
        // and option lists are loaded.
        if (!MultiVersionConfigManager.getInstance().isFeatureEnabled("F1-3-3")) {
            viewModel.loadDefaults()
        }

        // Missing ids are passed as empty strings rather than null when loading the patient.
        val patientId = viewModel.patientInfo?.patientId ?: ""
        val registerId = viewModel.registerId ?: ""
        viewModel.loadPatient(patientId, registerId)
        viewModel.loadMedicalTypes()
        viewModel.loadChiefProjects()
        viewModel.loadConsultProjects()
    }

    override fun getVariableId(): Int {
        return 117
    }

    /**
     * Both request codes read the same "staff" extra. A null intent or a missing extra, for
     * example when the chooser closes without a pick, leaves both the bar and the view model
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHOOSE_CONSULTANT -> {
                if (data != null) {
                    val selected = data.getParcelableExtra<DoctorListRespBean>("staff")
                    if (selected != null) {
                        binding.secondInfoBar.chooseInfo = selected.doctorName
                        viewModel.selectConsultant(selected.doctorId)
                    }
                }
            }
            REQUEST_CHOOSE_DOCTOR -> {
                if (data != null) {
                    val selected = data.getParcelableExtra<DoctorListRespBean>("staff")
                    if (selected != null) {
                        binding.fourthInfoBar.chooseInfo = selected.doctorName
                        viewModel.selectDoctor(selected.doctorId)
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: visit type; then
     * doctor, only when the fourth bar marks its left info as important; then at least one of
     * consultant or doctor, only while the second bar is visible. In the first two checks a value
     * counts as chosen if the view model holds it or the bar shows text, but the last check reads
     * only the view model.
     */
    private fun checkRequiredFields(): Boolean {
        if (viewModel.medicalType == null && TextUtils.isEmpty(binding.fifthInfoBar.chooseInfo)) {
            ToastUtils.showPureTextToast("请选择就诊类型")
            return false
        }
        if (binding.fourthInfoBar.isLeftInfoImportant && viewModel.doctor == null && TextUtils.isEmpty(binding.fourthInfoBar.chooseInfo)) {
            ToastUtils.showPureTextToast("请选择医生")
            return false
        }
        if (binding.secondInfoBar.visibility == View.VISIBLE && viewModel.consultant == null && viewModel.doctor == null) {
            ToastUtils.showPureTextToast("请选择咨询师或者医生")
            return false
        }
        return true
    }

    private fun observeViewModel() {
        viewModel.medicalTypesEvent.observe(viewLifecycleOwner, Observer {
            onMedicalTypesChanged()
        })
        viewModel.chiefProjectEvent.observe(viewLifecycleOwner, Observer {
            onChiefProjectChanged()
        })
        viewModel.consultProjectEvent.observe(viewLifecycleOwner, Observer {
            onConsultProjectChanged()
        })
        viewModel.consultantEvent.observe(viewLifecycleOwner, Observer {
            onConsultantRequested()
        })
        // This is a data-binding observable, not LiveData, so the callback is not tied to the view
        // lifecycle. A null value is treated as true.
        viewModel.leftInfoImportant.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.fourthInfoBar.setLeftInfoImportant(viewModel.leftInfoImportant.get() ?: true)
            }
        })
        viewModel.doctorEvent.observe(viewLifecycleOwner, Observer {
            onDoctorRequested()
        })
        viewModel.submitEvent.observe(viewLifecycleOwner, Observer {
            onSubmitClicked()
        })
        viewModel.triageInfoEvent.observe(viewLifecycleOwner, Observer {
            updateTriageInfo()
        })
    }

    /**
     * An empty list leaves the picker closed. Otherwise the list is set again and the picker shown
     * each time the event fires.
     */
    private fun onMedicalTypesChanged() {
        val types = viewModel.medicalTypes
        if (types.isEmpty()) {
            return
        }
        medicalTypePicker.setPicker(types)
        medicalTypePicker.show()
    }

    private fun onChiefProjectChanged() {
        showChiefProjectDialog()
    }

    private fun onConsultProjectChanged() {
        showConsultProjectDialog()
    }

    private fun onConsultantRequested() {
        ChooseTriageStaffActivity.startForResult(this, REQUEST_CHOOSE_CONSULTANT, PositionMatcher.CODE_2,
                viewModel.triageFilter)
    }

    private fun onDoctorRequested() {
        ChooseTriageStaffActivity.startForResult(this, REQUEST_CHOOSE_DOCTOR, PositionMatcher.CODE_1,
                viewModel.triageFilter)
    }

    /**
     * If validation fails, nothing happens. Only valid input passes the trimmed remark to the view
     * model.
     */
    private fun onSubmitClicked() {
        if (checkRequiredFields()) {
            viewModel.setRemark(binding.remarkEditLayout.getContent().trim())
        }
    }

    /**
     * Does anything only inside PatientTriageActivity. For doctor "Li" and consultant "Wang" the
     * text becomes "Li医生 Wang咨询师". With no doctor it starts with a space, and with neither name it
     * stays empty.
     */
    private fun updateTriageInfo() {
        if (activity is PatientTriageActivity) {
            val doctorName = binding.fourthInfoBar.chooseInfo
            val consultantName = binding.secondInfoBar.chooseInfo
            var triageInfo = ""
            if (doctorName.isNotEmpty()) {
                triageInfo = "${triageInfo}${doctorName}医生"
            }
            if (consultantName.isNotEmpty()) {
                triageInfo = "$triageInfo ${consultantName}咨询师"
            }
            val patientName = viewModel.patientInfo?.patientName ?: ""
            (activity as PatientTriageActivity).showTriageFinished(patientName, triageInfo)
        }
    }

    /**
     * Hiding takes effect at once, but showing is posted to the view's queue so it runs after the
     * current layout pass.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.summaryText.visibility = View.GONE
        } else {
            binding.summaryText.post {
                showLoadingView()
            }
        }
    }

    private fun showLoadingView() {
        binding.summaryText.visibility = View.VISIBLE
    }

    /**
     * Only options1 is used. The type's name goes to the observable shown in the form and its code
     * id to the view model.
     */
    private fun onMedicalTypeSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        val type = viewModel.medicalTypes[options1]
        viewModel.medicalTypeName.set(type.medicalSettingName)
        viewModel.selectMedicalType(type.codeId)
    }

    /**
     * The keyboard is hidden even when the list is empty and no dialog opens.
     */
    private fun showChiefProjectDialog() {
        KeyboardUtils.hideSoftInput(binding.fifthInfoBar)
        if (ListUtils.isEmpty(viewModel.chiefProjects)) {
            return
        }
        val dialog = MultiOptionPickerDialogFragment()
        dialog.setDialogTitle("就诊主诉")
        // Preselects by mapping stored codes to list positions, so codes missing from the current
        // list are dropped. For example, codes {a, c} over a list [a, b, c] give indexes [0, 2].
        val selectedIndexes = ArrayList(viewModel.chiefProjects.withIndex()
                .filter { viewModel.selectedChiefCodes.contains(it.value.code) }
                .map { it.index })
        dialog.setOptions(viewModel.chiefProjects)
        dialog.setSelectedOptions(selectedIndexes)
        // The new choice replaces the stored codes entirely. Out-of-range indexes are skipped, and
        // each name is followed by a space, so picking names X and Y yields "X Y ".
        dialog.chooseOptionListener = { selected ->
            val codeSelected = ArrayList<String>()
            val nameSelected = StringBuilder()
            selected.forEach {
                if (it < viewModel.chiefProjects.size) {
                    val option = viewModel.chiefProjects.get(it)
                    val code = option.code
                    codeSelected.add(code)
                    nameSelected.append(option.name).append(" ")
                }
            }
            viewModel.chiefProjectName.set(nameSelected.toString())
            viewModel.selectedChiefCodes.clear()
            viewModel.selectedChiefCodes.addAll(codeSelected)
        }
        dialog.show(childFragmentManager, MultiOptionPickerDialogFragment::class.java.simpleName)
    }

    /**
     * Follows the same flow as the chief complaint dialog, but matches each consult project by its
     * id instead of a code.
     */
    private fun showConsultProjectDialog() {
        KeyboardUtils.hideSoftInput(binding.fifthInfoBar)
        if (ListUtils.isEmpty(viewModel.consultProjects)) {
            return
        }
        val dialog = MultiOptionPickerDialogFragment()
        dialog.setDialogTitle("咨询项目")
        val selectedIndexes = ArrayList(viewModel.consultProjects.withIndex()
                .filter { viewModel.selectedConsultIds.contains(it.value.id) }
                .map { it.index })
        dialog.setOptions(viewModel.consultProjects)
        dialog.setSelectedOptions(selectedIndexes)
        dialog.chooseOptionListener = { selected ->
            val codeSelected = ArrayList<String>()
            val nameSelected = StringBuilder()
            selected.forEach {
                if (it < viewModel.consultProjects.size) {
                    val option = viewModel.consultProjects[it]
                    val code = option.id
                    codeSelected.add(code)
                    nameSelected.append(option.consultProjectName).append(" ")
                }
            }
            viewModel.consultProjectName.set(nameSelected.toString())
            viewModel.selectedConsultIds.clear()
            viewModel.selectedConsultIds.addAll(codeSelected)
        }
        dialog.show(childFragmentManager, MultiOptionPickerDialogFragment::class.java.simpleName)
    }
}
