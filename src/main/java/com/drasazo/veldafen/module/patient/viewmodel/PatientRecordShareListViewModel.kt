/*
 * Backs a screen that lists one patient's medical records, lets the user pick some and share them.
 * initFromIntent must run first: it sets the patient used by every later request and fills
 * patientInfoViewModel. listScene then pages that patient's records from the API and wraps each
 * one in a RecordShareItemViewModel. shareRecords reads the selection flags on those wrappers and
 * opens ShareDialog with the chosen record ids. loadRecordDetail fetches a single record on its
 * own and passes it back through a callback.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import android.content.Context
import android.content.Intent
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.RefreshPagingAdapter
import com.drasazo.veldafen.bean.MedicalInfoReqBean
import com.drasazo.veldafen.bean.MedicalInfoRespBean
import com.drasazo.veldafen.bean.MedicalRecordPageVo
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.module.patient.ui.ShareDialog
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject

/**
 * @Description: 患者病历分享
 */
@HiltViewModel
class PatientRecordShareListViewModel @Inject
/**
 * Hilt injects the repository, and its httpDataSource builds the API service for every request
 * made here.
 */
constructor(
    val model: Repository
) : BaseViewModel() {

    // 75 is the data binding variable id of the item layout
    val itemBinding = ItemBinding.of<RecordShareItemViewModel>(75, R.layout.layout_record_share_item)

    private var mCurrentPage: Int = 1

    // Starts as an empty PatientInfo so that reads made before initFromIntent never see null.
    private var mPatientInfo: PatientInfo = PatientInfo()

    var patientInfoViewModel: PatientInfoViewModel = PatientInfoViewModel()

    // getDataList also sends 10 as its page size; keep both values in step if either changes.
    var listScene: RefreshPagingAdapter<PatientRecordShareListViewModel, RecordShareItemViewModel, MedicalInfoRespBean> =
        object : RefreshPagingAdapter<PatientRecordShareListViewModel, RecordShareItemViewModel, MedicalInfoRespBean>(
            this, 10, true, null
        ) {
            // Each wrapper keeps a reference to this view model, so an item can call back into it.
            override fun convertItem(viewModel: PatientRecordShareListViewModel, data: MedicalInfoRespBean): RecordShareItemViewModel =
                RecordShareItemViewModel(viewModel, data)

            // Built on each call, so it reads the current mPatientInfo and the scene's page.
            // initFromIntent must run first or the default PatientInfo's id is sent.
            override fun getDataList(): Observable<RestHttpRsp<List<MedicalInfoRespBean>>> {
                // The body pairs the patient id with the scene's current page and a size of 10.
                // For example, page 3 asks for records 21 to 30.
                val bean: BaseReqBean<MedicalInfoReqBean> =
                    BaseReqBean(
                        MedicalInfoReqBean(mPatientInfo.patientId),
                        BaseReqBean.Page(getCurPage(), 10)
                    )
                // Returns the Observable without subscribing to it, so scheduling and subscription
                // are left to RefreshPagingAdapter.
                return model.httpDataSource
                    .create(VeldafenApiService::class.java)
                    .getMedicalInfoList(bean)
            }
        }

    // Runs the lookup on the io scheduler and delivers the result on the main thread. The
    // disposable is handed to addDisposable.
    fun loadRecordDetail(id: String, callback: (MedicalRecordPageVo) -> Unit) {
        val bean: BaseReqBean<String> = BaseReqBean(id)
        addDisposable(
            model.httpDataSource
                .create(VeldafenApiService::class.java)
                .getMedicalRecordById(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    if (rsp.isSuccess && rsp.data != null) {
                        // The callback runs only when the response succeeded and carries data.
                        callback(rsp.data)
                    } else {
                        // A failed response, or one with null data, shows the server message.
                        ToastUtils.showPureTextToast(rsp.msg)
                    }
                }, { throwable ->
                    ToastUtils.showPureTextToast("\u67e5\u8be2\u75c5\u5386\u8be6\u60c5\u5931\u8d25")
                    // Transport or parsing errors show a fixed message and log the cause.
                    LogUtils.errorWithTag(TAG, "query history detail error message = ${throwable.message}")
                })
        )
    }

    fun initFromIntent(intent: Intent?) {
        // If the intent is null or has no "patientInfo" extra, the current patient is kept, and
        // patientInfoViewModel is reloaded with it anyway.
        mPatientInfo = intent?.getParcelableExtra<PatientInfo>("patientInfo") ?: mPatientInfo
        patientInfoViewModel.load(mPatientInfo)
    }

    fun shareRecords(context: Context) {
        val ids: MutableList<String> = ArrayList()
        // Only items already loaded into the list are scanned. A null selected value counts as not
        // selected.
        listScene.observableList.forEach { viewModel ->
            if (viewModel.selected.get() == true) {
                ids.add(viewModel.data.medicalRecordId)
            }
        }
        // With nothing selected, a toast is shown and no dialog opens.
        if (ListUtils.isEmpty(ids)) {
            ToastUtils.showPureTextToast("\u8bf7\u5148\u9009\u62e9\u5f85\u5206\u4eab\u7684\u75c5\u5386\u8d44\u6599")
            return
        }
        // The dialog title is built from the patient name, and the patient id plus the selected
        // record ids go to shareMedicalRecord.
        ShareDialog(context, "https://h5.example/apph5/patient-info", "${mPatientInfo.patientName}\u7684\u75c5\u5386\u8d44\u6599").shareMedicalRecord(mPatientInfo.patientId, ids).show()
    }

    fun resetCurrentPage() {
        mCurrentPage = 1
    }

    // indexOf returns -1 when the item is no longer in the list.
    fun getItemPosition(itemViewModel: RecordShareItemViewModel): Int = listScene.observableList.indexOf(itemViewModel)

    fun getPatientInfo(): PatientInfo = mPatientInfo

    companion object {
        const val REQUEST_REFRESH = 0x1
    }
}
