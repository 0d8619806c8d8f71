/*
 * Drives the screen that creates or edits a classic case. It holds the chosen patient and project,
 * loads the project list and the patient's treatment stages, and saves or deletes the case through
 * the video API. initFromIntent runs first and sets the case id, the preset project, the edit mode
 * and, when a patient was passed, the stages. A patient picked later arrives through
 * onPatientChosen. Stages live in itemList, currentCase points at the selected one, and
 * recordClickCommand shows that stage's record.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.binding.command.BindingAction
import com.veldafen.mvvm.binding.command.BindingCommand
import com.veldafen.mvvm.binding.command.BindingConsumer
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.BR
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.showDeleteConfirm
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean
import com.drasazo.veldafen.bean.ClassicCaseRespBean
import com.drasazo.veldafen.bean.MedicalRecordPageVo
import com.drasazo.veldafen.bean.PatientIdReqBean
import com.drasazo.veldafen.bean.PatientImageCenterRespBean
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.module.communication.ui.ClassicCaseFunctionMorePopupWindow
import com.drasazo.veldafen.module.patient.PatientListActivity
import com.drasazo.veldafen.module.patient.ui.MedicalHistoryDetailDialog
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel
import com.drasazo.veldafen.network.AppointmentApi2
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.network.VideoApi
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.widget.CommonTipDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * 经典案例新增/编辑：患者、就诊项目，以及患者各次就诊（治疗阶段）的影像和病历
 */
@HiltViewModel
class ClassicCaseViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {

    companion object {
        //选择患者
        val choosePatientRequestCode = 1001
    }

    //案例id，新增时为空
    var caseId: String? = null
        /**
         * Assigned only in initFromIntent. A null or empty id makes saveCase add a new case
         * instead of updating one.
         */
        private set

    var selectedProject: ClassicCaseProjectListRespBean? = null

    val projectList: MutableList<ClassicCaseProjectListRespBean> = ArrayList()

    var operatePermissionCode: String? = null

    private var patientInfo: PatientInfo? = null

    //是否可编辑
    val editable = MutableLiveData<Boolean>()

    val imagePreview = SingleLiveEvent<ImagePreviewState>()

    //治疗阶段
    val itemList: ObservableList<ClassicCaseTreatmentItemViewModel> = ObservableArrayList()

    val itemBinding = ItemBinding.of<ClassicCaseTreatmentItemViewModel>(BR.itemViewModel, R.layout.classic_case_treatment_item)

    val currentCase = ObservableField<ClassicCaseTreatmentItemViewModel>()

    val patientInfoModel = PatientInfoViewModel()

    val patientInfoClickable = ObservableField(false)

    val patientInfoClickCommand = BindingCommand<View>(BindingAction { choosePatient() })

    val recordClickCommand = BindingCommand<View>(BindingConsumer { view -> showRecord(view) })

    val confirmOnClickCommand = BindingCommand<View>(BindingAction { saveCase() })

    private var morePopup: ClassicCaseFunctionMorePopupWindow? = null

    fun initFromIntent(intent: Intent?) {
        caseId = intent?.getStringExtra("id")
        val code = intent?.getStringExtra("CategoryCode")
        // A project is preset only when a category code is passed, and its name comes from
        // CategoryName and may be null.
        if (!TextUtils.isEmpty(code)) {
            val project = ClassicCaseProjectListRespBean()
            project.code = code
            project.name = intent?.getStringExtra("CategoryName")
            selectedProject = project
        }
        // A new case is edited right away; an existing one only after "edit" in the more menu.
        editable.value = caseId.isNullOrEmpty()
        val info: PatientInfo? = intent?.getParcelableExtra("patientInfo")
        // The patient is chosen on the screen only for a new case that was opened without one.
        patientInfoClickable.set(caseId == null && info == null)
        if (info != null) {
            setPatient(info)
            // Passing null means an empty stage list shows no tip dialog, since the dialog needs
            // an Activity.
            loadTreatmentStages(null)
        }
        loadProjects()
    }

    fun clearSelectedProject() {
        selectedProject = null
    }

    fun onPatientChosen(activity: Activity, patientInfo: PatientInfo) {
        setPatient(patientInfo)
        loadTreatmentStages(activity)
    }

    private fun setPatient(info: PatientInfo) {
        patientInfo = info
        patientInfoModel.load(info)
    }

    private fun choosePatient() {
        // Picking a patient needs edit mode and also a new case opened without a patient.
        // Otherwise the tap does nothing.
        if (editable.value == true && patientInfoClickable.get() == true) {
            startActivityForResult(PatientListActivity::class.java, null, choosePatientRequestCode)
        }
    }

    fun selectCase(item: ClassicCaseTreatmentItemViewModel) {
        // The previous item is cleared before the new one is set. Selecting the current stage
        // again therefore leaves it selected, because its field goes false and then true.
        currentCase.get()?.selectedField?.set(false)
        item.selectedField.set(true)
        currentCase.set(item)
    }

    fun previewImage(state: ImagePreviewState) {
        imagePreview.value = state
    }

    private fun showRecord(view: View) {
        // Does nothing when no stage is selected or the selected stage has no matched record.
        val record = currentCase.get()?.medicalRecord?.get() ?: return
        MedicalHistoryDetailDialog(view.context, record).show()
    }

    fun showMoreMenu(view: View) {
        // The popup is built once and reused while the anchor view stays attached.
        val popup = morePopup ?: ClassicCaseFunctionMorePopupWindow(view.context).also {
            morePopup = it
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    // The cached popup is dropped only if it is still the one built here, so a
                    // newer popup is kept.
                    if (morePopup === it) morePopup = null
                }
            })
        }
        // The listener is replaced on every call, so delete uses the view of the latest tap.
        popup.setListener(object : ClassicCaseFunctionMorePopupWindow.ActionListener {
            override fun onEdit() {
                editable.value = true
            }

            override fun onDelete() {
                deleteCase(view)
            }
        })
        // The popup is not shown again while it is already visible, so repeated taps do not show
        // it twice.
        if (!popup.isShowing) {
            popup.show(view)
        }
    }

    /**
     * Wraps data in BaseReqBean and serializes it with Gson into a UTF-8 JSON body.
     */
    private fun jsonBody(data: Any): RequestBody =
        Gson().toJson(BaseReqBean(data)).toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun loadProjects() {
        val body = jsonBody(mapOf("enableStatus" to "true"))
        addSubscribe(repository.getHttpDataSource().createService(VideoApi::class.java).listCaseProjects(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                if (rsp.isSuccess && rsp.data != null) {
                    // The list is replaced only on a successful response with data. Otherwise, and
                    // on an error, which is only logged, the previous projects stay.
                    projectList.clear()
                    projectList.addAll(rsp.data)
                }
            }, { e -> LogUtils.errorWithTag(TAG, "listCaseProjects error message = ${e.message}") }))
    }

    /**
     * Each visit of the patient that has images is one treatment stage; its medical record is the
     * one written for the same visit. The first stage becomes the current one.
     */
    private fun loadTreatmentStages(activity: Activity?) {
        // Without a patient id nothing is requested, and the current stages stay as they are.
        val patientId = patientInfo?.patientId ?: return
        val http = repository.getHttpDataSource()
        val images = http.createService(AppointmentApi2::class.java).findPatientImages(jsonBody(mapOf("patientId" to patientId)))
        val records = http.createService(VeldafenApiService::class.java).searchMedicalRecords(BaseReqBean(PatientIdReqBean(patientId)))
        // zip waits for both responses. If either request errors, the error branch runs and no
        // stages are rebuilt.
        addSubscribe(Observable.zip(images, records, BiFunction { imageRsp: RestHttpRsp<List<PatientImageCenterRespBean>>, recordRsp: RestHttpRsp<List<MedicalRecordPageVo>> ->
            Pair(imageRsp, recordRsp)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (imageRsp, recordRsp) ->
                itemList.clear()
                // The list and the selection are reset before the image check, so a failed image
                // response leaves no stages and nothing selected.
                currentCase.set(null)
                if (!imageRsp.isSuccess) {
                    ToastUtils.showPureTextToast(imageRsp.msg)
                    return@subscribe
                }
                // A failed record response only means the stages get no records. The stages are
                // still built from the images.
                val recordList = if (recordRsp.isSuccess) recordRsp.data else null
                imageRsp.data?.forEach { group ->
                    val item = ClassicCaseTreatmentItemViewModel(this, toCase(group))
                    // A record matches a stage by registerId, and the first match wins. For
                    // example, a group with registerId r1 takes the first record whose registerId
                    // is r1, and with no match the field stays null.
                    item.medicalRecord.set(recordList?.firstOrNull { it.registerId == group.registerId })
                    itemList.add(item)
                }
                if (itemList.isEmpty()) {
                    // The tip appears only when the patient was chosen on this screen, because a
                    // patient from the Intent passes null.
                    if (activity != null) {
                        CommonTipDialog.TipBuilder().setTitle("提示").setRejectHidden(true)
                            .setContent("患者无治疗阶段，无法转为经典案例").create(activity).show()
                    }
                } else {
                    // selectCase finds currentCase null after the reset above, so only this item
                    // is marked.
                    selectCase(itemList[0])
                }
            }, { e ->
                LogUtils.errorWithTag(TAG, "loadTreatmentStages error message = ${e.message}")
                ToastUtils.showPureTextToast("获取治疗阶段信息失败")
            }))
    }

    private fun toCase(group: PatientImageCenterRespBean): ClassicCaseRespBean {
        val gson = Gson()
        val bean = ClassicCaseRespBean()
        bean.appointmentTime = group.appointmentTime
        bean.patientId = group.patientId
        bean.registerId = group.registerId
        bean.treatmentPhaseId = group.treatmentStageId
        // An empty treatment name falls back to the group's title.
        bean.treatmentName = if (TextUtils.isEmpty(group.treatmentName)) group.title else group.treatmentName
        bean.treatmentStageImages = group.treatmentStageImageRes?.map {
            // Each image is converted through a Gson JSON tree, so only fields whose serialized
            // names match TreatmentStageImage carry over. A null image list stays null.
            gson.fromJson(gson.toJsonTree(it), ClassicCaseRespBean.TreatmentStageImage::class.java)
        }
        return bean
    }

    private fun saveCase() {
        val patient = patientInfo
        val project = selectedProject
        // The patient is checked before the project, so with neither chosen only the patient
        // prompt shows.
        if (patient == null) {
            ToastUtils.showPureTextToast("请选择患者")
            return
        }
        if (project == null) {
            ToastUtils.showPureTextToast("请选择就诊项目")
            return
        }
        // LinkedHashMap keeps insertion order, so id, when present, is serialized first.
        val data = LinkedHashMap<String, Any?>()
        // id is sent only for an existing case, which matches the choice of updateCase below.
        if (!TextUtils.isEmpty(caseId)) {
            data["id"] = caseId
        }
        data["patientId"] = patient.patientId
        data["patientName"] = patient.patientName
        data["categoryCode"] = project.code
        data["categoryName"] = project.name
        val api = repository.getHttpDataSource().createService(VideoApi::class.java)
        val request = if (TextUtils.isEmpty(caseId)) api.addCase(jsonBody(data)) else api.updateCase(jsonBody(data))
        // hideLoading runs on both the success and the error branch, so the dialog closes
        // whichever way the request ends.
        showLoading("保存中...")
        addSubscribe(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                hideLoading()
                if (rsp.isSuccess) {
                    ToastUtils.showPureTextToast("保存成功")
                    finishWithResult(null)
                } else {
                    ToastUtils.showPureTextToast(rsp.msg)
                }
            }, { e ->
                hideLoading()
                LogUtils.errorWithTag(TAG, "saveCase error message = ${e.message}")
                ToastUtils.showPureTextToast("保存失败，请稍后重试")
            }))
    }

    private fun deleteCase(view: View) {
        // The delete request is built before the confirm dialog and handed to showDeleteConfirm
        // together with this ViewModel.
        val request = repository.getHttpDataSource().createService(VideoApi::class.java).deleteCase(jsonBody(mapOf("id" to caseId)))
        showDeleteConfirm(view.context,
            CommonTipDialog.TipBuilder().setTitle("删除确认").setContent("删除后不可恢复，您确定要删除这个经典案例么？"),
            request, this) { result ->
            if (result == true) {
                finishWithResult(null)
            }
        }
    }
}
