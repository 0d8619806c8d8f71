/*
 * Backs a screen for creating or editing a schedule entry. Each BindingCommand only fires its
 * matching SingleLiveEvent, and the view observes that event through a getter to open a doctor
 * picker, a time picker or the whole-day option. The whole-day command also flips
 * isChooseWholeDay. loadDoctorList fills doctorList asynchronously, so getDoctorList is empty
 * until a successful non-empty response arrives. addSchedule and editSchedule send a hand-built
 * JSON body. On success they show a toast, post event 1034 and finish.
 */
package com.drasazo.veldafen.module.order.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.veldafen.mvvm.binding.command.BindingCommand
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.StaffInfoReqBean
import com.drasazo.veldafen.bean.StaffInfoRespBean
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.network.AppointmentApi
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.event.EventMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NewScheduleViewModel : BaseViewModel() {
    private val chooseDoctor = SingleLiveEvent<Any>()
    /**
     * The command carries no data and just sends null, so observers of getChooseDoctor must treat
     * the event as a bare signal. The start, end, whole-day-time and new-schedule commands below
     * work the same way.
     */
    private val chooseDoctorCommand = BindingCommand<View>({
        chooseDoctor.sendNull()
    })

    private val chooseWholeDay = SingleLiveEvent<Any>()
    /**
     * Declared var so setIsChooseWholeDay can swap in a different field. The command lambda reads
     * this property at click time, so it always toggles whichever field is current.
     */
    private var isChooseWholeDay = ObservableField<Boolean>(false)
    private val chooseWholeDayCommand = BindingCommand<View>({
        // Flips the stored value, e.g. false becomes true. If the field holds null the flip is
        // skipped, but the event on the next line is still sent.
        isChooseWholeDay.get()?.let {
            isChooseWholeDay.set(!it)
        }
        chooseWholeDay.sendNull()
    })

    private val chooseStartTime = SingleLiveEvent<Any>()
    private val chooseStartTimeCommand = BindingCommand<View>({
        chooseStartTime.sendNull()
    })

    private val chooseEndTime = SingleLiveEvent<Any>()
    private val chooseEndTimeCommand = BindingCommand<View>({
        chooseEndTime.sendNull()
    })

    private val wholeDayTime = SingleLiveEvent<Any>()
    private val wholeDayTimeCommand = BindingCommand<View>({
        wholeDayTime.sendNull()
    })

    private val newSchedule = SingleLiveEvent<Any>()
    private val newScheduleCommand = BindingCommand<View>({
        newSchedule.sendNull()
    })

    /**
     * The caller gets this same mutable list. Its contents change only when a request succeeds
     * with a non-empty list.
     */
    private val doctorList = mutableListOf<StaffInfoRespBean>()

    fun getChooseDoctor(): SingleLiveEvent<Any> {
        return chooseDoctor
    }

    fun getChooseDoctorCommand(): BindingCommand<View> {
        return chooseDoctorCommand
    }

    fun getChooseEndTime(): SingleLiveEvent<Any> {
        return chooseEndTime
    }

    fun getChooseEndTimeCommand(): BindingCommand<View> {
        return chooseEndTimeCommand
    }

    fun getChooseStartTime(): SingleLiveEvent<Any> {
        return chooseStartTime
    }

    fun getChooseStartTimeCommand(): BindingCommand<View> {
        return chooseStartTimeCommand
    }

    fun getChooseWholeDay(): SingleLiveEvent<Any> {
        return chooseWholeDay
    }

    fun getChooseWholeDayCommand(): BindingCommand<View> {
        return chooseWholeDayCommand
    }

    fun getDoctorList() = doctorList

    fun loadDoctorList(corpId: Int) {
        // The staff query wraps StaffInfoReqBean in BaseReqBean. It takes clinicId from
        // UserInfoManager, uses the fixed positionId and departmentId strings shown, and adds the
        // caller's corpId.
        val reqBean = BaseReqBean(
            StaffInfoReqBean().apply {
                clinicId = UserInfoManager.getInstance().clinicId
                positionId = "1"
                departmentId = "-1"
                setCorpId(corpId)
            }

        )
        val json = Gson().toJson(reqBean)
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The request runs on the io scheduler and results are observed on the main thread, so
        // doctorList is only modified on the main thread.
        val disposable = HttpClientHelper.getInstance()
            .createApi(AppointmentApi::class.java)
                .findStaffByCondition(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val list = it.data
                    // A null or empty list, or a non-success response, leaves the previous
                    // doctorList untouched rather than clearing it.
                    if (!list.isNullOrEmpty()) {
                        // only enabled staff can be picked as doctor
                        val filterList = list.filter { doctor -> doctor.enableStatus == 1 }
                        // Clearing before addAll replaces the list instead of appending, so
                        // repeated loads do not duplicate doctors. For example, 5 returned staff
                        // of whom 3 have enableStatus 1 leave exactly 3 entries.
                        doctorList.clear()
                        doctorList.addAll(filterList)
                    }
                }
            }, {
                // On failure the error is only logged and nothing is shown to the user.
                LogUtils.errorWithTag(TAG, "getDoctorList error message = ${it.message}")
            })
        addDisposable(disposable)
    }

    fun getNewSchedule(): SingleLiveEvent<Any> {
        return newSchedule
    }

    fun getNewScheduleCommand(): BindingCommand<View> {
        return newScheduleCommand
    }

    fun getWholeDayTime(): SingleLiveEvent<Any> {
        return wholeDayTime
    }

    fun getWholeDayTimeCommand(): BindingCommand<View> {
        return wholeDayTimeCommand
    }

    /**
     * This returns whichever field is current. A field fetched before setIsChooseWholeDay keeps
     * pointing at the old object.
     */
    fun getIsChooseWholeDay() = isChooseWholeDay

    // quoted and escaped JSON string literal
    private fun toJsonString(value: String): String = Gson().toJson(value)

    /**
     * String fields go through toJsonString, so quotes and backslashes are escaped, e.g. topic a"b
     * becomes "a\"b". corpId, doctorId and allDay are interpolated raw as JSON numbers and a
     * boolean. No id is sent here.
     */
    fun addSchedule(topic: String,
                    corpId: Int,
                    doctorId: Int,
                    dailyTime: String,
                    dailyStartTime: String,
                    dailyEndTime: String,
                    content: String,
                    allDay: Boolean) {
        // trimIndent only strips the shared leading whitespace. The result must stay valid JSON,
        // so any new field needs the same quoting rule as its neighbours.
        val data: String = """
            {
                "data":{
                    "medicalType":${toJsonString(topic)},
                    "corpId":$corpId,
                    "doctorId":$doctorId,
                    "dailyTime":${toJsonString(dailyTime)},
                    "dailyStartTime":${toJsonString(dailyStartTime)},
                    "dailyEndTime":${toJsonString(dailyEndTime)},
                    "allDay":$allDay,
                    "remark":${toJsonString(content)}
                }
            }
        """.trimIndent()
        val requestBody =
            data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val disposable = HttpClientHelper.getInstance()
            .createApi(AppointmentApi::class.java)
            .addAppointmentDaily(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a non-success response nothing happens: no toast, no event, and the screen
                // stays open. On success the toast, the event post and finish run in that order.
                if (it.isSuccess) {
                    ToastUtils.showPureTextToast("新建日程成功")
                    EventMessage.post(1034)
                    finish()
                }
            }, {
                LogUtils.errorWithTag(TAG, "newSchedule error message = ${it.message}")
            })
        addDisposable(disposable)
    }

    /**
     * Builds the same body as addSchedule plus an "id" field, quoted as a JSON string, and sends
     * it to editAppointmentDaily instead.
     */
    fun editSchedule(scheduleId: String,
                     topic: String,
                     corpId: Int,
                     doctorId: Int,
                     dailyTime: String,
                     dailyStartTime: String,
                     dailyEndTime: String,
                     content: String,
                     allDay: Boolean) {
        val data: String = """
             {
                "data":{
                    "id":${toJsonString(scheduleId)},
                    "medicalType":${toJsonString(topic)},
                    "corpId":$corpId,
                    "doctorId":$doctorId,
                    "dailyTime":${toJsonString(dailyTime)},
                    "dailyStartTime":${toJsonString(dailyStartTime)},
                    "dailyEndTime":${toJsonString(dailyEndTime)},
                    "allDay":$allDay,
                    "remark":${toJsonString(content)}
                }
            }
        """.trimIndent()
        val requestBody =
            data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val disposable = HttpClientHelper.getInstance()
            .createApi(AppointmentApi::class.java)
            .editAppointmentDaily(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Follows the same success sequence as addSchedule. A non-success response is
                // silently ignored.
                if (it.isSuccess) {
                    ToastUtils.showPureTextToast("编辑日程成功")
                    EventMessage.post(1034)
                    finish()
                }
            }, {
                LogUtils.errorWithTag(TAG, "editSchedule error message = ${it.message}")
            })
        addDisposable(disposable)
    }

    /**
     * Replaces the field reference itself rather than its value. Bindings that captured the old
     * ObservableField will not see later toggles unless they are rebound.
     */
    fun setIsChooseWholeDay(isChooseWholeDay: ObservableField<Boolean>) {
        this.isChooseWholeDay = isChooseWholeDay
    }
}
