/*
 * Loads paged trade details filtered by start time, end time and pay way. readIntentExtras stores
 * the filters from the launching intent, and setupRefresh builds a PageLoader bound to the refresh
 * layout and lifecycle owner. Each page request puts the filters and the loader's page number into
 * a JSON body, sends it through TradeApi, and maps the reply to a plain trade list.
 * readIntentExtras must run before any request, because the lateinit filters are read there.
 */
package com.drasazo.veldafen.module.digitaloperation.viewmodel

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.adapter.PageLoader
import com.drasazo.veldafen.bean.AggregationCodeRespBean
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.TradeApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AggregationCodeDetailViewModel : BaseViewModel() {

    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var payWayId: String
    /**
     * A missing extra becomes an empty string, so the body always carries all three keys.
     */
    fun readIntentExtras(intent: Intent) {
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        payWayId = intent.getStringExtra("payWayId") ?: ""
    }

    lateinit var listSceneAdapter: PageLoader<AggregationCodeDetailViewModel, AggregationCodeRespBean.TradeDetail>
    fun setupRefresh(viewLifecycleOwner: LifecycleOwner, medicalRecordTodoRefresh: SmartRefreshLayout) {
        listSceneAdapter = object : PageLoader<AggregationCodeDetailViewModel, AggregationCodeRespBean.TradeDetail>(
            this, 10, true, viewLifecycleOwner, medicalRecordTodoRefresh, null
        ) {
            override fun createRequest(): Observable<RestHttpRsp<List<AggregationCodeRespBean.TradeDetail>>> {
                // curPage is read from listSceneAdapter.pageNum each time a request is built, so
                // every load asks for the loader's current page, while pageSize stays fixed at 10.
                val requestBody = """
                        {
                            "data":{
                                "startTime":"$startTime",
                                "endTime":"$endTime",
                                "payWayId":"$payWayId"
                            },
                            "page":{
                                "curPage":${listSceneAdapter.pageNum},
                                "pageSize":10
                            }
                        }
                    """.trimIndent().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // flatMap with TradeDetailMapper replaces the wrapped bean with its
                // tradeDetailBOList, giving the list type that createRequest returns.
                return HttpClientHelper.getInstance().createApi(TradeApi::class.java).queryTradeDetails(requestBody)
                    .flatMap(TradeDetailMapper)
            }

        }

    }

}
