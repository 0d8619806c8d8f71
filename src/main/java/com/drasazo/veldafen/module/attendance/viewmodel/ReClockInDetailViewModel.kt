/*
 * Drives a screen that shows one attendance re-clock-in request and lets the user reject, approve
 * or revoke it through ClockInApi. initFromIntent must run first, because it sets the request id
 * that every request body and refresh event uses. Each call sends a JSON body on the io scheduler
 * and handles the reply on the main thread. On success, approve and revokeApply post event 1017
 * with the id and the new status, then call loadDetail to fetch the request again. The view gets
 * results through the SingleLiveEvent fields.
 */
package com.drasazo.veldafen.module.attendance.viewmodel

import android.content.Intent
import android.view.View
import com.drasazo.veldafen.event.EventMessage
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.ApproveReClockInOrVacationReqBean
import com.drasazo.veldafen.bean.ReClockInRecordRespBean
import com.drasazo.veldafen.bean.RefreshDataBean
import com.drasazo.veldafen.network.ClockInApi
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.util.LogUtils
import com.veldafen.mvvm.binding.command.BindingCommand
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale
import kotlin.properties.Delegates

class ReClockInDetailViewModel : BaseViewModel() {

    /**
     * Null until initFromIntent reads the "approve_id" extra; it then goes into every request body
     * and into each RefreshDataBean.
     */
    private var mApproveId: String? = null
    /**
     * The notNull delegate throws IllegalStateException if this is read before initFromIntent
     * assigns it.
     */
    var mIsApprove: Boolean by Delegates.notNull()

    var reClockInDetail: SingleLiveEvent<ReClockInRecordRespBean> = SingleLiveEvent()
    var removeCustomView: SingleLiveEvent<Any> = SingleLiveEvent()
    var hideApproveFunctionRl: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Rejecting sends status 1 and agreeing sends 3, while revokeApply reports status 2 in its
     * refresh event.
     */
    var rejectClickCommand: BindingCommand<View> = BindingCommand<View> {
        approve(1)
    }

    var agreeClickCommand: BindingCommand<View> = BindingCommand<View> {
        approve(3)
    }

    /**
     * Wraps the request bean in BaseReqBean and serialises it with Gson; ids is a one-element
     * array holding the current id. Both branches hide the loading indicator.
     */
    private fun approve(status: Int) {
        showLoading("处理中")
        val reqBean = ApproveReClockInOrVacationReqBean()
        reqBean.status = status
        reqBean.ids = arrayOf(mApproveId)
        val gson = Gson()
        val jsonStr: String = gson.toJson(BaseReqBean(reqBean))
        val body =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        addSubscribe(
            HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
                .approveAttendance(
                    body
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    hideLoading()
                    // A response that is not successful only hides the indicator, so the approve
                    // controls stay visible.
                    if (rsp.isSuccess) {
                        EventMessage.post(
                            1017,
                            RefreshDataBean(arrayOf(mApproveId), status)
                        )
                        // Hides the approve controls before reloading, so the detail fetched next
                        // shows the new status without offering the action again.
                        hideApproveFunctionRl.sendNull()
                        loadDetail()
                    }
                }, { e ->
                    hideLoading()
                    LogUtils.errorWithTag(
                        TAG,
                        "approveReClockInOrVacation error message = ${e.message}"
                    )
                })
        )
    }

    fun loadDetail() {
        // The body is built by hand; for an id of 42 it becomes {"data":{"id":"42"}}, the same
        // shape that revokeApply sends.
        val jsonStr: String =
            String.format(Locale.getDefault(), "{\"data\":{\"id\":\"%s\"}}", mApproveId)
        val body =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        addSubscribe(
            HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
                .getAppAttendanceById(
                    body
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    if (rsp.isSuccess) {
                        // A successful reply with null data is ignored, which leaves the detail
                        // already shown in place.
                        rsp.data?.let {
                            reClockInDetail.postValue(it)
                        }
                    }
                }, { e ->
                    LogUtils.errorWithTag(
                        TAG,
                        "getReClockInOrVacationDetail error message = ${e.message}"
                    )
                })
        )
    }

    /**
     * Cancels the current request. On success it removes the custom view, posts a refresh with
     * status 2 and reloads the detail.
     */
    fun revokeApply() {
        showLoading("处理中")
        val jsonStr: String = String.format(Locale.getDefault(), "{\"data\":{\"id\":\"%s\"}}", mApproveId)
        val body =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        addSubscribe(
            HttpClientHelper.getInstance().createApi(ClockInApi::class.java)
                .cancelAttendance(
                    body
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    hideLoading()
                    if (rsp.isSuccess) {
                        removeCustomView.sendNull()
                        EventMessage.post(
                            1017,
                            RefreshDataBean(arrayOf(mApproveId), 2)
                        )
                        loadDetail()
                    }
                }, { e ->
                    hideLoading()
                    LogUtils.errorWithTag(
                        TAG,
                        "revokeApply error message = ${e.message}"
                    )
                })
        )
    }

    fun initFromIntent(intent: Intent) {
        mApproveId = intent.getStringExtra("approve_id")
        // Falls back to false when the extra is absent.
        mIsApprove = intent.getBooleanExtra("isApprove", false)
        // Without an id there is nothing to show
        if (mApproveId.isNullOrEmpty()) {
            // The method still returns normally after this call, and mIsApprove has already been
            // assigned by then.
            finish()
        }
    }
}
