/*
 * Builds a paged list of the user's own re-clock-in records. setupListAdapter creates a PageLoader
 * tied to the given lifecycle owner and SmartRefreshLayout. The loader calls createRequest for
 * each page, which posts a JSON body with attendanceType 0 and the loader's current pageNum, 10
 * rows per page. The loader's Boolean callback is forwarded into loaded. setupListAdapter must run
 * before listSceneAdapter is read, because the property is lateinit.
 */
package com.drasazo.veldafen.module.attendance.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.adapter.PageLoader
import com.drasazo.veldafen.bean.ReClockInOrVacationRecordReqBean
import com.drasazo.veldafen.bean.ReClockInRecordRespBean
import com.drasazo.veldafen.network.ClockInApi
import com.drasazo.veldafen.network.HttpClientHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ReClockInListViewModel: BaseViewModel() {
    /**
     * Reading this before setupListAdapter assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var listSceneAdapter: PageLoader<ReClockInListViewModel, ReClockInRecordRespBean>

    /**
     * Whether there is data (after a refresh) or more to load (after a load-more); sent after each page.
     */
    val loaded = MutableLiveData<Boolean>()

    fun setupListAdapter(viewLifecycleOwner: LifecycleOwner, medicalRecordTodoRefresh: SmartRefreshLayout) {
        // The page size of 10 passed to the loader matches the size sent in BaseReqBean.Page
        // inside createRequest.
        listSceneAdapter = object : PageLoader<ReClockInListViewModel, ReClockInRecordRespBean>(
            this@ReClockInListViewModel,
            10,
            true,
            viewLifecycleOwner,
            medicalRecordTodoRefresh, {
                loaded.value = it
            }) {
            // The loader calls this only after listSceneAdapter has been assigned, so pageNum here
            // is the anonymous loader's own current page.
            override fun createRequest(): Observable<RestHttpRsp<MutableList<ReClockInRecordRespBean>>> {
                val baseReqBean = BaseReqBean(
                    ReClockInOrVacationRecordReqBean().apply {
                        attendanceType = 0
                    },
                    BaseReqBean.Page(listSceneAdapter.pageNum, 10))
                return HttpClientHelper
                    .getInstance()
                    .createApi(ClockInApi::class.java)
                    .findAppAttendanceBySelf(
                        Gson().toJson(baseReqBean)
                            .toRequestBody("application/json; charset=utf-8".toMediaType())
                    )
            }

        }
    }
}
