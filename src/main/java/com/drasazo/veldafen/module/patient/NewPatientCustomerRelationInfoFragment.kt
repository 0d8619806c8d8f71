/*
 * Shows the customer-relation part of a new-patient form, where staff are chosen for up to four
 * roles: net consultant, consultant, developer and receiving doctor. A list of column settings
 * from the arguments decides which choosers appear, which are required, and which staff lists the
 * ViewModel fetches. Each list's LiveData then fills and opens a single-level picker. A pick shows
 * the staff name in its bar and keeps the person id in a field; in type 1 those fields and names
 * are first filled from a passed PatientBean. The host calls validateInputs, then fillRequestBean
 * or fillPatientBean to copy the kept ids out.
 */
package com.drasazo.veldafen.module.patient

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean
import com.drasazo.veldafen.bean.NewPatientReqBean
import com.drasazo.veldafen.bean.PatientBean
import com.drasazo.veldafen.bean.StaffInfoRespBean
import com.drasazo.veldafen.databinding.FragmentNewPatientCustomerRelationInfoLayoutBinding
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomerRelationInfoViewModel
import com.drasazo.veldafen.util.KeyboardUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar

/**
 * 新增患者客户相关信息
 *
 */
class NewPatientCustomerRelationInfoFragment :
    BaseCommonFragment<FragmentNewPatientCustomerRelationInfoLayoutBinding,
            NewPatientCustomerRelationInfoViewModel>() {
    /**
     * 类型，为 1 时使用传入的患者信息回填
     */
    private var mType = 0
    /**
     * The patient read from the "extra" argument in type 1; it is set only when that argument is a
     * PatientBean.
     */
    private var mPatientBean: PatientBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_patient_customer_relation_info_layout
    }

    /**
     * Observers are registered before the column list is read, so the staff lists fetched while
     * handling that list reach the picker handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        observeViewModel()
        // Without arguments or without a "type" key the mode is 0, so no prefill happens.
        mType =
            arguments?.getInt("type", 0) ?: 0
        // Prefill is nested inside this block, so without a "customerRelationsInfo" list nothing
        // is shown and a passed patient is ignored even in type 1.
        arguments?.getParcelableArrayList<NewPatientCustomInfoRespBean>(
            "customerRelationsInfo"
        )?.let {
            showNewPatientInputInfo(it)

            if (mType == 1) {
                // Written by newInstanceWithPatient; any other value under this key is skipped.
                val any = arguments?.getSerializable("extra")
                if (any is PatientBean) {
                    mPatientBean = any
                    copyPatientInfo(any)
                }
            }
        }
    }

    /**
     * 复制患者信息
     * @param any PatientBean
     */
    private fun copyPatientInfo(any: PatientBean) {
        // Each id and its display name are copied only when the id is non-null, so a missing id
        // leaves that role unselected. The bars map as follows: third is net marketer, first is
        // consultant, second is developer and fourth is doctor. consultantId is a string on
        // PatientBean (fillPatientBean writes it back with toString), so a non-numeric value makes
        // toInt throw NumberFormatException.
        if (any.netMarketerId != null) {
            mNetMarketerId = any.netMarketerId?.toInt()
            binding.thirdInfoBar.setChooseInfo(any.netMarketerName)
        }
        if (any.consultantId != null) {
            mConsultantId = any.consultantId?.toInt()
            binding.firstInfoBar.setChooseInfo(any.consultantName)
        }
        if (any.developerId != null) {
            mDeveloperId = any.developerId?.toInt()
            binding.secondInfoBar.setChooseInfo(any.developerName)
        }
        if (any.respDoctor != null) {
            mDoctorId = any.respDoctor?.toInt()
            binding.fourthInfoBar.setChooseInfo(any.respDoctorName)
        }
    }

    /**
     * 监听viewModel
     */
    private fun observeViewModel() {
        viewModel.let {
            // The emitted value is ignored, and each handler reads the matching list from the
            // ViewModel. Observers use the fragment itself as lifecycle owner.
            it.netConsultantLiveData.observe(this) { validInfo ->
                onNetConsultantListChanged(validInfo)
            }
            it.consultantLiveData.observe(this) { validInfo ->
                onConsultantListChanged(validInfo)
            }
            it.developerLiveData.observe(this) { validInfo ->
                onDeveloperListChanged(validInfo)
            }
            it.doctorLiveData.observe(this) { validInfo ->
                onDoctorListChanged(validInfo)
            }
        }
    }

    /**
     * 网电顾问列表改变
     * @param any Any?
     */
    private fun onNetConsultantListChanged(any: Any?) {
        // Hides the keyboard, then leaves the picker closed for an empty list. Otherwise the
        // picker's options are replaced with the current list and it is shown unless already open,
        // so a second emission while it is open only refreshes the choices. The lazy picker is
        // first built on the first non-empty emission.
        KeyboardUtils.hideSoftInput(binding.thirdInfoBar)
        if (viewModel.netConsultantList.isEmpty()) {
            return
        }
        mNetConsultantPickerView.setPicker(viewModel.netConsultantList)
        if (!mNetConsultantPickerView.isShowing()) {
            mNetConsultantPickerView.show()
        }
    }

    /**
     * 咨询师列表改变
     * @param any Any?
     */
    private fun onConsultantListChanged(any: Any?) {
        // Same flow as the net consultant handler, for the consultant list and firstInfoBar.
        KeyboardUtils.hideSoftInput(binding.firstInfoBar)
        if (viewModel.consultantList.isEmpty()) {
            return
        }
        mConsultantPickerView.setPicker(viewModel.consultantList)
        if (!mConsultantPickerView.isShowing()) {
            mConsultantPickerView.show()
        }
    }

    /**
     * 开发者列表改变
     * @param any Any?
     */
    private fun onDeveloperListChanged(any: Any?) {
        // Same flow as the net consultant handler, for the developer list and secondInfoBar.
        KeyboardUtils.hideSoftInput(binding.secondInfoBar)
        if (viewModel.developerList.isEmpty()) {
            return
        }
        mDeveloperPickerView.setPicker(viewModel.developerList)
        if (!mDeveloperPickerView.isShowing()) {
            mDeveloperPickerView.show()
        }
    }

    /**
     * 医生列表改变
     * @param any Any
     */
    private fun onDoctorListChanged(any: Any?) {
        // Same flow as the net consultant handler, for the doctor list and fourthInfoBar.
        KeyboardUtils.hideSoftInput(binding.fourthInfoBar)
        if (viewModel.doctorList.isEmpty()) {
            return
        }
        mDoctorListPickerView.setPicker(viewModel.doctorList)
        if (!mDoctorListPickerView.isShowing()) {
            mDoctorListPickerView.show()
        }
    }

    /**
     * 显示添加的信息
     * @param customerRelationsInfo ArrayList<NewPatientCustomInfoRespBean>
     */
    private fun showNewPatientInputInfo(customerRelationsInfo: ArrayList<NewPatientCustomInfoRespBean>) {
        // Entries with a null or empty columnProp are skipped, and so are unknown props; bars with
        // no matching entry keep the visibility set in the layout. Only required == 1 marks a bar
        // as mandatory. For example, an entry with columnProp "consultantId" and required 1 makes
        // firstInfoBar visible and mandatory and starts a consultant list fetch. A duplicate entry
        // would start a second fetch.
        customerRelationsInfo.forEach {
            if (it.columnProp.isNullOrEmpty()) {
                return@forEach
            }
            when (it.columnProp) {
                //网电顾问
                "netMarketerId" -> {
                    binding.thirdInfoBar.visibility =
                        View.VISIBLE
                    binding.thirdInfoBar.setLeftInfoImportant(
                        it.required == 1
                    )
                    //获取网电顾问列表
                    viewModel.fetchNetConsultantList()
                }
                //咨询师
                "consultantId" -> {
                    binding.firstInfoBar.visibility =
                        View.VISIBLE
                    binding.firstInfoBar.setLeftInfoImportant(
                        it.required == 1
                    )
                    //获取咨询师列表
                    viewModel.fetchConsultantList()
                }
                //开发者
                "developerId" -> {
                    binding.secondInfoBar.visibility =
                        View.VISIBLE
                    binding.secondInfoBar.setLeftInfoImportant(
                        it.required == 1
                    )
                    //获取开发者列表
                    viewModel.fetchDeveloperList()
                }
                //接单医生
                "respDoctor" -> {
                    binding.fourthInfoBar.visibility =
                        View.VISIBLE
                    binding.fourthInfoBar.setLeftInfoImportant(
                        it.required == 1
                    )
                    //获取医生列表
                    viewModel.fetchDoctorList()
                }
                else -> {}
            }
        }
    }

    /**
     * 检查输入的数据
     * @return Boolean
     */
    fun validateInputs(): Boolean {
        // Walks the direct children of customerRelationsLl in layout order and checks only visible
        // bars marked as required; other view types are ignored. It stops at the first empty one,
        // shows a toast built from its left name and returns false, so only one missing field is
        // reported at a time. Choosers are checked by their displayed text, not by the kept ids.
        val childCount = binding.customerRelationsLl.childCount
        for (i in 0 until childCount) {
            val childAt = binding.customerRelationsLl.getChildAt(i)
            if (childAt.visibility != View.VISIBLE) {
                continue
            }
            if (childAt is CommonInputInfoBar) {
                if (!childAt.isLeftInfoImportant()) {
                    continue
                }
                if (childAt.getInputContent().isNullOrEmpty()) {
                    ToastUtils.showPureTextToast("请输入${childAt.getLeftName()}")
                    return false
                }
            } else if (childAt is CommonChooseInfoBar) {
                if (!childAt.isLeftInfoImportant()) {
                    continue
                }
                if (childAt.getChooseInfo().isNullOrEmpty()) {
                    ToastUtils.showPureTextToast("请选择${childAt.getLeftName()}")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Null means nothing chosen. A value is set by a picker selection or by copyPatientInfo and is
     * never cleared here.
     */
    private var mNetMarketerId: Int? = null
    private var mConsultantId: Int? = null
    private var mDeveloperId: Int? = null
    private var mDoctorId: Int? = null

    /**
     * 填充已选择的客户关系人员
     * @param innerBean NewPatientReqBean
     */
    fun fillRequestBean(
        innerBean: NewPatientReqBean
    ) {
        // Only non-null ids overwrite the bean, so values already in it stay when nothing was
        // chosen.
        if (mNetMarketerId != null) {
            innerBean.netMarketerId =
                mNetMarketerId
        }
        if (mConsultantId != null) {
            innerBean.consultantId =
                mConsultantId
        }
        if (mDeveloperId != null) {
            innerBean.developerId =
                mDeveloperId
        }
        if (mDoctorId != null) {
            innerBean.respDoctor =
                mDoctorId
        }
    }

    /**
     * Same rule as fillRequestBean, applied to a PatientBean.
     */
    fun fillPatientBean(patientBean: PatientBean) {
        if (mNetMarketerId != null) {
            patientBean.netMarketerId =
                mNetMarketerId
        }
        if (mConsultantId != null) {
            // PatientBean keeps the consultant id as a string, so it is converted; for example, id
            // 12 is stored as "12".
            patientBean.consultantId =
                mConsultantId.toString()
        }
        if (mDeveloperId != null) {
            patientBean.developerId =
                mDeveloperId
        }
        if (mDoctorId != null) {
            patientBean.respDoctor =
                mDoctorId
        }
    }

    override fun getVariableId(): Int {
        return 100
    }

    /**
     * 网电顾问选择的回调
     */
    private val mNetConsultantPickerView: OptionsPickerView<StaffInfoRespBean> by lazy {
        // Built on first access, which happens in the net consultant handler after a non-empty
        // list arrives. options1 is an index into the same ViewModel list given to setPicker, and
        // the second and third levels are unused because only one level is set. The chosen item's
        // picker text goes to thirdInfoBar and its personId to mNetMarketerId.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            context
        )
        { options1, option2, options3, v: View? ->
            //返回的分别是三个级别的选中位置
            val staffInfoRespBean =
                viewModel.netConsultantList[options1]

            binding.thirdInfoBar.setChooseInfo(
                staffInfoRespBean.pickerViewText
            )

            mNetMarketerId =
                staffInfoRespBean.personId
        }
            .applyDefaultStyle()
            .setTitleText("网电顾问")
            .build()
    }

    /**
     * 选择咨询师回调
     */
    private val mConsultantPickerView: OptionsPickerView<StaffInfoRespBean> by lazy {
        // Same as the net consultant picker, but reads the consultant list and writes firstInfoBar
        // and mConsultantId.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            context
        )
        { options1, option2, options3, v: View? ->
            //返回的分别是三个级别的选中位置
            val staffInfoRespBean =
                viewModel.consultantList[options1]

            binding.firstInfoBar.setChooseInfo(
                staffInfoRespBean.pickerViewText
            )

            mConsultantId =
                staffInfoRespBean.personId
        }
            .applyDefaultStyle()
            .setTitleText("咨询师")
            .build()
    }

    /**
     * 选择开发者回调
     */
    private val mDeveloperPickerView: OptionsPickerView<StaffInfoRespBean> by lazy {
        // Same as the net consultant picker, but reads the developer list and writes secondInfoBar
        // and mDeveloperId.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            context
        )
        { options1, option2, options3, v: View? ->
            //返回的分别是三个级别的选中位置
            val staffInfoRespBean =
                viewModel.developerList[options1]

            binding.secondInfoBar.setChooseInfo(
                staffInfoRespBean.pickerViewText
            )

            mDeveloperId =
                staffInfoRespBean.personId
        }
            .applyDefaultStyle()
            .setTitleText("开发人")
            .build()
    }

    /**
     * 选择接单医生回调
     */
    private val mDoctorListPickerView: OptionsPickerView<StaffInfoRespBean> by lazy {
        // Same as the net consultant picker, but reads the doctor list and writes fourthInfoBar
        // and mDoctorId.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            context
        )
        { options1, option2, options3, v: View? ->

            //返回的分别是三个级别的选中位置
            val staffInfoRespBean =
                viewModel.doctorList[options1]

            binding.fourthInfoBar.setChooseInfo(
                staffInfoRespBean.pickerViewText
            )

            mDoctorId = staffInfoRespBean.personId
        }
            .applyDefaultStyle()
            .setTitleText("接诊医生")
            .build()
    }

    companion object {
        /**
         * Passing type 1 here without an "extra" patient gives type-1 mode with nothing to
         * prefill.
         */
        fun newInstance(
            type: Int,
            customerRelationsInfo: ArrayList<NewPatientCustomInfoRespBean>,
        ): NewPatientCustomerRelationInfoFragment {
            val fragment =
                NewPatientCustomerRelationInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelableArrayList(
                "customerRelationsInfo",
                customerRelationsInfo
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Always sets type 1 and stores the patient as a Serializable under "extra", which
         * initView reads back to prefill the choosers.
         */
        fun newInstanceWithPatient(
            mPatientBean: PatientBean,
            customerRelationsInfo: ArrayList<NewPatientCustomInfoRespBean>,
        ): NewPatientCustomerRelationInfoFragment {
            val fragment =
                NewPatientCustomerRelationInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putParcelableArrayList(
                "customerRelationsInfo",
                customerRelationsInfo
            )
            bundle.putSerializable(
                "extra",
                mPatientBean
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
