/*
 * Holds the state for one category's video list. loadArguments reads the category id from a
 * Bundle, and initListAdapter builds a PageLoader whose requests ask VideoApi for one page of that
 * category's videos. toggleFavorStatus sends a favor or cancel call for a single video. typeId has
 * to be loaded before the loader issues a request, because each request body embeds it. After a
 * successful toggle the bean is changed in place and notifyRv fires so observers can redraw.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.adapter.PageLoader
import com.drasazo.veldafen.bean.CollectVideoReqBean
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VideoApi
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CommunicationClinicVideoChildViewModel : BaseViewModel() {
    /**
     * Category id sent as categoryId in every page request; it stays null until loadArguments
     * finds a "typeId" string.
     */
    var typeId: String? = null
    lateinit var listSceneAdapter: PageLoader<CommunicationClinicVideoChildViewModel, CommunicationVideoTypeRespBean>
    val notifyRv = SingleLiveEvent<Any?>()
    fun loadArguments(arguments: Bundle?) {
        arguments?.apply {
            // A null Bundle or a missing key leaves typeId at its previous value rather than
            // clearing it.
            getString("typeId")?.also {
                typeId = it
            }
        }
    }

    fun initListAdapter(
        viewLifecycleOwner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout
    ) {
        listSceneAdapter = object :
            PageLoader<CommunicationClinicVideoChildViewModel, CommunicationVideoTypeRespBean>(
                this,
                10,
                true,
                viewLifecycleOwner,
                refreshLayout,
                null
            ) {
            override fun createRequest(): Observable<RestHttpRsp<List<CommunicationVideoTypeRespBean>>> {
                // The body is rebuilt from the template on each call, so it picks up the current
                // typeId and this loader's pageNum; a null typeId is written as the quoted text
                // null.
                val requestTypeRules = """
                        {
                            "data":{
                               "categoryId":"$typeId"
                            },
                            "page":{
                                "curPage":${listSceneAdapter.pageNum},
                                "pageSize":10
                            }
                        }
                    """.trimIndent().toRequestBody("application/json; charset=utf-8".toMediaType())

                return HttpClientHelper.getInstance().createApi(VideoApi::class.java)
                    .listCorpPageVideos(requestTypeRules)
            }
        }
    }

    /**
     * p1状态 \u53d6\u6d88   p0状态  \u6536\u85cf
     */
    fun toggleFavorStatus(bean: CommunicationVideoTypeRespBean) {
        // Only "0" sends favor; any other favorStatus, null included, sends cancel.
        val action = if ("0" == bean.favorStatus) "favor" else "cancel"
        val postBean = CollectVideoReqBean(bean.videoId, action)
        val postId = Gson().toJson(BaseReqBean(postBean))
        val content =
            postId.toRequestBody("application/json; charset=utf-8".toMediaType())
        val sub = HttpClientHelper.getInstance().createApi(VideoApi::class.java)
            .favorVideo(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { objectRestHttpRsp ->
                    if (objectRestHttpRsp.isSuccess && objectRestHttpRsp.isSuccess) {
                        ToastUtils.showPureTextToast(if ("favor" == action) "\u5df2\u6536\u85cf" else "\u5df2\u53d6\u6d88\u6536\u85cf")
                        // The local status flips only after the server reports success: "0"
                        // becomes "1", and anything else becomes "0". A failed call leaves the
                        // bean untouched and is only logged.
                        bean.favorStatus =
                            if ("0" == bean.favorStatus) "1" else "0"
                        // The bean is mutated in place, so the list itself does not change; this
                        // event is what tells observers to refresh.
                        notifyRv.sendNull()
                    }
                },
                { throwable ->
                    LogUtils.errorWithTag(
                        TAG,
                        "postCollectVideoResult error message = ${throwable.message}"
                    )
                })
        addDisposable(sub)
    }
}
