/*
 * Loads image-type categories for the current patient into an observable list, saves uploaded
 * image records and queries the patient's delete status, each through an Rx call that runs on the
 * io scheduler, delivers on the main thread and is registered with addDisposable.
 * handleIntentResult turns intent extras plus an upload event into a save request, optionally
 * preceded by a recognition call. A successful save reloads the type list, which then fires
 * listChange. loadImageTypes reads patientId from patientInfo, so updatePatientInfoFromIntent
 * needs to run first for the request to carry the intent's patient.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import android.content.Intent
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.PatientImageInfoReqBean
import com.drasazo.veldafen.bean.PatientImageTypeRespBean
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.bean.RecognizeReqBean
import com.drasazo.veldafen.bean.RecognizeRespBean
import com.drasazo.veldafen.manager.UploadManager
import com.drasazo.veldafen.model.Repository
import com.drasazo.veldafen.network.AppointmentApi2
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class NewPatientImageViewModel @Inject constructor(
    val model: Repository
) : BaseViewModel() {

    /**
     * Replaced by updatePatientInfoFromIntent; loadImageTypes embeds its patientId in the request
     * body.
     */
    var patientInfo = PatientInfo()
    var patientInfoViewModel = PatientInfoViewModel()

    /**
     * After a successful load it holds the server's types with a synthetic entry "全部" with id "-1"
     * at index 0.
     */
    val imageTypeList = ObservableArrayList<PatientImageTypeRespBean>()
    /**
     * Fired with null after the type list is refilled, unless loadImageTypes was given its own
     * callback.
     */
    val listChange = SingleLiveEvent<Any?>()

    /**
     * The callback runs on the main thread in every outcome, with the recognized items on success
     * and null on an unsuccessful response or an error.
     */
    private fun recognizeImages(ossIds: List<String>, callback: (List<RecognizeRespBean.Inner>?) -> Unit) {
        addDisposable(model.httpDataSource.createApi(AppointmentApi2::class.java)
            .recognize(BaseReqBean(RecognizeReqBean(ossIds)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback(if (it.isSuccess) it.data?.imagesResVos else null) },
                { callback(null) }
            )
        )
    }

    /**
     * Posts a status code to viewState: 2 with a non-empty list, 4 when empty, 3 on server
     * failure, and 3 or 5 on error depending on connectivity.
     */
    fun loadImageTypes(customChange: (() -> Unit)?) {
        // Kotlin string templates turn a null patientId into the literal text null inside the
        // JSON.
        val jsonContent = """
            {
                "data":{
                    "patientId":"${patientInfo.patientId}"
                }
            }
        """.trimIndent()
        val requestBody = jsonContent.toRequestBody("application/json; charset=utf-8".toMediaType())
        addDisposable(
            HttpClientHelper.getInstance().createApi(AppointmentApi2::class.java)
                .findImageTypes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            if (!it.data.isNullOrEmpty()) {
                                viewState().statusLiveData().postValue(2)
                                // Clearing before addAll makes repeated loads replace the list
                                // rather than append to it.
                                imageTypeList.clear()
                                imageTypeList.addAll(it.data)
                                // Inserted after addAll so the synthetic entry sits first, e.g.
                                // server types [A, B] become [全部, A, B].
                                imageTypeList.add(0,PatientImageTypeRespBean("-1","全部"))
                                // invoke returns Unit, which is non-null, so the elvis branch only
                                // runs when customChange is null; a supplied callback replaces
                                // listChange unless it sends that event itself.
                                customChange?.invoke() ?: listChange.sendNull()
                            } else {
                                viewState().statusLiveData().postValue(4)

                            }
                        } else {
                            ToastUtils.showPureTextToast(it.msg)
                            viewState().statusLiveData().postValue(3)

                        }
                    },
                    {
                        if (NetworkUtils.isConnected()) {
                            viewState().statusLiveData().postValue(3)

                        } else {
                            viewState().statusLiveData().postValue(5)
                        }
                        LogUtils.errorWithTag(TAG, "getImageTypeList error message = ${it.message}")

                    }
                )
        )
    }


    /**
     * result receives the success flag and a message, with the server's msg appended when the
     * response is unsuccessful.
     */
    private fun saveImages(
        registerId: String?,
        patientId: String?,
        imageTypeId: String?,
        images: List<PatientImageInfoReqBean.ImageDetail>,
        result: (Boolean, String) -> Unit
    ) {
        val patientImageInfoReqBean = PatientImageInfoReqBean().also {
            it.registerId = registerId
            it.patientId = patientId
            it.imageTypeId = imageTypeId
            it.imageDetails = images
        }
        addDisposable(model.httpDataSource.createApi(AppointmentApi2::class.java)
            .saveImageInfo(BaseReqBean(patientImageInfoReqBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // 成功情况
                    if (it.isSuccess){
                       // The lambda sends listChange itself, because passing a callback stops
                       // loadImageTypes from sending it.
                       loadImageTypes { listChange.sendNull() }
                    }
                    // Runs as soon as the reload is started, not after it finishes.
                    result.invoke(it.isSuccess, if (it.isSuccess) "保存成功" else "保存失败：${it.msg}")
                },
                {
                    // 异常情况
                    LogUtils.errorWithTag(TAG, "saveImage error message = ${it.message}")
                    // The exception text is only logged; the caller gets a fixed failure message.
                    result.invoke(false, "保存失败")
                }
            )
        )
    }

    /**
     * Type 1, which is also the default when the extra is absent, shows a progress message and
     * runs recognition before saving; any other type saves directly.
     */
    fun handleIntentResult(
        intent: Intent,
        statusBean: UploadManager.UploadEvent,
        result: (Boolean, String) -> Unit
    ) {
        // 拍照类型
        val takePhotoType = intent.getIntExtra("type", 1)

        val patientId = intent.getStringExtra("patientId")
        val registerId = intent.getStringExtra("registerId")
        val imageType = intent.getStringExtra("id")

        val ossIds = mutableListOf<String>()
        val imageDetails = mutableListOf<PatientImageInfoReqBean.ImageDetail>()

        // ossIds and imageDetails are filled in the same order, one entry per config, with the
        // config's fileType as ext.
        statusBean.configs.forEach {
            ossIds.add(it.ossId)
            val imageDetail = PatientImageInfoReqBean.ImageDetail(it.fileRespBean)
            imageDetail.ext = it.fileType
            imageDetails.add(imageDetail)
        }
        // 智能识别
        if (takePhotoType == 1) {
            // 智能识别，调用http
            viewState().messageLiveData().value = "智能识别影像类型中"
            // Saving proceeds whether recognition returned items or null, and the recognized items
            // are not passed to saveImages.
            recognizeImages(ossIds) {
                saveImages(registerId, patientId, imageType, imageDetails, result)
            }
        }
        // 影像录入到当前影像类型
        else {
            saveImages(
                registerId,
                patientId,
                imageType,
                imageDetails,
                result
            )
        }
    }

    fun updatePatientInfoFromIntent(intent: Intent) {
        // Only a present PatientInfo extra replaces patientInfo and reloads patientInfoViewModel;
        // otherwise the current value stays.
        if (intent.getParcelableExtra<PatientInfo>("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra<PatientInfo>("patientInfo") ?: patientInfo
            patientInfoViewModel.load(patientInfo)
        }
    }
    fun deletePatientImages(patientId: String, notDeleteOrThrowableRunnable: Runnable) {
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService::class.java)
            .checkPatientDelStatus(BaseReqBean(patientId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The runnable runs unless the response succeeds with data exactly Boolean
                    // true; a successful response whose data is null or not a Boolean also
                    // triggers it.
                    if (!it.isSuccess || (it.data as? Boolean) != true) {
                        notDeleteOrThrowableRunnable.run()
                    }
                },
                { notDeleteOrThrowableRunnable.run() }
            )
        )
    }
}
