/*
 * Drives a screen that shows one attendance request, keyed by an approve id read from the
 * launching Intent, and lets the user reject, agree to or revoke it. loadFromIntent must run
 * first, because every request carries mApproveId. Each action sends a JSON body through
 * ClockInApi on the io scheduler and handles the reply on the main thread. On success it posts
 * event 1017 with a RefreshDataBean and calls fetchApproveDetail, which pushes the reloaded record
 * into vacationDetail. Each subscription goes through addDisposable, and the dialog an action
 * opens is dismissed on both success and error.
 */
package com.drasazo.veldafen.module.attendance.viewmodel

import android.content.Intent
import android.view.View
import com.drasazo.veldafen.event.EventMessage
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.ApproveReClockInOrVacationReqBean
import com.drasazo.veldafen.bean.ReClockInRecordRespBean
import com.drasazo.veldafen.bean.RefreshDataBean
import com.drasazo.veldafen.network.ClockInApi
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.properties.Delegates
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.veldafen.mvvm.binding.command.BindingAction
import com.veldafen.mvvm.binding.command.BindingCommand

class VacationDetailViewModel : BaseViewModel() {

    var vacationDetail: SingleLiveEvent<ReClockInRecordRespBean> = SingleLiveEvent()
    /**
     * Delegates.notNull makes any read before loadFromIntent assigns it throw
     * IllegalStateException.
     */
    var mIsApprove: Boolean by Delegates.notNull()

    private var mApproveId: String?=null

    var removeCustomView = SingleLiveEvent<Any>()
    var hideApproveFunctionRl = SingleLiveEvent<Any>()


    /**
     * A missing or empty "approve_id" extra leads to finish(), and isApprove falls back to false
     * when absent.
     */
    fun loadFromIntent(intent:Intent){
        mApproveId = intent.getStringExtra("approve_id")
        mIsApprove = intent.getBooleanExtra("isApprove",false)
        if (mApproveId.isNullOrEmpty()){
            finish()
        }
    }

    // approval status sent to the server: 1 on reject, 3 on agree
    val rejectClickCommand = BindingCommand<View>(BindingAction {
        submitApprove(1)
    })

    val agreeClickCommand = BindingCommand<View>(BindingAction {
        submitApprove(3)
    })

    private fun submitApprove(status: Int) {
        showDialog("处理中")
        // The request carries a single-element ids array holding only this screen's id, wrapped in
        // a BaseReqBean and serialized with Gson.
        val reqBean = ApproveReClockInOrVacationReqBean()
        reqBean.status=status
        reqBean.ids= arrayOf(mApproveId)
        val reqBeanV2 = BaseReqBean(reqBean)
        val content = Gson().toJson(reqBeanV2)
        val requestBody = content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val disposable = HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
            .approveAttendance(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(disposable.subscribe({ rsp ->
            dismissDialog()
            // A reply that is not a success only closes the dialog, so the approve controls stay
            // visible.
            if (rsp.isSuccess) {
                EventMessage.post(1017, RefreshDataBean(arrayOf(mApproveId),status))
                // Hides the approve controls, then reloads the record so the view shows its
                // updated state.
                hideApproveFunctionRl.sendNull()
                fetchApproveDetail()
            }
        }, { e ->
            dismissDialog()
            LogUtils.errorWithTag(TAG, "approveApply error message = ${e.message}")
        }))
    }
    fun fetchApproveDetail(){
        // Builds the body by hand, so id "42" gives {"data":{"id":"42"}}.
        val content = String.format(Locale.getDefault(),"{\"data\":{\"id\":\"%s\"}}",mApproveId)
        val requestBody = content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val disposable = HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
            .getAppAttendanceById(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(disposable.subscribe({ rsp ->
            if (rsp.isSuccess) {
                rsp.data?.let {
                    vacationDetail.postValue(it)
                }
            }
        }, { e ->
            LogUtils.errorWithTag(TAG, "getApproveDetail error message = ${e.message}")
        }))
    }

    fun revokeApply() {
        showDialog("处理中")
        // Sends the same hand-built body as fetchApproveDetail, but to cancelAttendance.
        val content = String.format(Locale.getDefault(),"{\"data\":{\"id\":\"%s\"}}",mApproveId)
        val requestBody = content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val disposable = HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
            .cancelAttendance(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(disposable.subscribe({ rsp ->
            dismissDialog()
            if (rsp.isSuccess) {
                removeCustomView.sendNull()
                // Posts status 2 here, next to the 1 and 3 that reject and agree send.
                EventMessage.post(1017, RefreshDataBean(arrayOf(mApproveId),2))
                fetchApproveDetail()
            }
        }, { e ->
            dismissDialog()
            LogUtils.errorWithTag(TAG, "revokeApply error message = ${e.message}")
        }))
    }
}
