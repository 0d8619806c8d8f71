/*
 * Backs a favorites video list. initListAdapter builds a PageLoader whose requests call
 * listPageFavorVideos with an empty data filter and the loader's current page. toggleFavorite
 * sends a favor or cancel call for the item at a given position of the shared ObservableList. On
 * success the matching item is removed from that list, and if this empties it the load state is
 * changed. Failures are only logged and leave the list as it was.
 */
package com.drasazo.veldafen.module.communication.viewModel

import android.text.TextUtils

import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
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

class CommunicationFavoriteVideoViewModel : BaseViewModel() {
    lateinit var listSceneAdapter: PageLoader<CommunicationFavoriteVideoViewModel, CommunicationVideoTypeRespBean>
    fun initListAdapter(
        viewLifecycleOwner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout
    ) {
        listSceneAdapter = object :
            PageLoader<CommunicationFavoriteVideoViewModel, CommunicationVideoTypeRespBean>(
                this,
                10,
                true,
                viewLifecycleOwner,
                refreshLayout,
                null
            ) {
            override fun createRequest(): Observable<RestHttpRsp<List<CommunicationVideoTypeRespBean>>> {
                // Unlike the category list, data carries no filter; only the page number, read
                // from this same loader, changes between calls.
                val requestTypeRules = """
                        {
                            "data":{
                            },
                            "page":{
                                "curPage":${listSceneAdapter.pageNum},
                                "pageSize":10
                            }
                        }
                    """.trimIndent().toRequestBody("application/json; charset=utf-8".toMediaType())

                return HttpClientHelper.getInstance().createApi(VideoApi::class.java)
                    .listPageFavorVideos(requestTypeRules)
            }
        }
    }

    fun toggleFavorite(observableList: ObservableList<CommunicationVideoTypeRespBean>,position:Int) {
        // The bean is read once up front, so position must be valid for observableList at call
        // time or the index access throws.
        val bean = observableList[position]
        // Only "0" sends favor, and any other value including null sends cancel; on success the
        // item is removed in either case.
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
                    if (objectRestHttpRsp.isSuccess) {
                        // The item is found again by videoId rather than by the original position,
                        // because the list can change while the request is in flight. For example,
                        // if an earlier row was removed meanwhile, the bean now sits at position -
                        // 1.
                        var deleteIndex = -1
                        for ((index, item) in observableList.withIndex()) {
                            if (TextUtils.equals(item.videoId, bean.videoId)) {
                                deleteIndex = index
                                break
                            }
                        }
                        // If the video is no longer in the list, nothing is removed and no toast
                        // is shown.
                        if (deleteIndex != -1) {
                            observableList.removeAt(deleteIndex)
                            // Only the removal that leaves the list empty calls setLoadState, here
                            // with 4.
                            if (observableList.isEmpty()) {
                                setLoadState(4)
                            }
                            ToastUtils.showPureTextToast(if ("favor" == action) "已收藏" else "已取消收藏")
                        }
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
