/*
 * Loads the platform's communication video categories and keeps them for the screen.
 * getPlatformVideoData posts an empty JSON data object through VideoApi on the io scheduler and
 * handles the reply on the main thread. It reports the outcome through setLoadState codes. On a
 * non-empty success it replaces both lists, with category names in platformTitleList and full
 * beans in showDataList in the same order, and then fires notify so observers read the filled
 * lists. The subscription is registered with addDisposable.
 */
package com.drasazo.veldafen.module.communication.viewModel

import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.PlatformCommunicationVideoRespBean
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VideoApi
import com.drasazo.veldafen.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommunicationPlatformVideoViewModel : BaseViewModel() {

    val showDataList: MutableList<PlatformCommunicationVideoRespBean> = ArrayList()
    val platformTitleList: MutableList<String> = ArrayList()

    val notify = SingleLiveEvent<Any>()

    fun getPlatformVideoData() {
        val body: RequestBody = ("{\n" +
                "    \"data\":{\n       \n" +
                "    }\n" +
                "}").toRequestBody("application/json; charset=utf-8".toMediaType())
        val single = HttpClientHelper.getInstance().createApi(VideoApi::class.java)
            .listPlatformVideos(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(single.subscribe({
            if (it.isSuccess) {
                val data = it.data
                // An empty success leaves the previous lists untouched and sends no notify.
                if (data.isEmpty()) {
                    setLoadState(4)
                } else {
                    setLoadState(2)
                    platformTitleList.clear()
                    platformTitleList.addAll(data.map { bean ->
                        bean.categoryName
                    })
                    showDataList.clear()
                    showDataList.addAll(data)
                    notify.sendNull()
                }
            } else {
                setLoadState(3)
            }
        }, {
            LogUtils.errorWithTag("CommunicationPlatformVideoViewModel", "getPlatformCommunicationVideo error msg = ${it.message}")
            // On error, connectivity picks the state: 3 when connected, 5 when offline.
            if (NetworkUtils.isConnected()) {
                setLoadState(3)
            } else {
                // 提示断网
                setLoadState(5)
            }

        }))
    }
}
