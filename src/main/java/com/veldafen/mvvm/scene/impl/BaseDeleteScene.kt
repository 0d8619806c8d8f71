/*
 * Runs a delete as an RxJava chain: each emission of deleteTrigger starts the resolveApi request
 * on an IO thread, and the response is handled on the Android main thread. Subclasses supply the
 * connectivity check and the message display.
 */
package com.veldafen.mvvm.scene.impl

import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.log.LogSingleTon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.veldafen.mvvm.scene.DeleteScene

abstract class BaseDeleteScene : DeleteScene {
    /** 子类提供：网络状态 */
    abstract fun isNetworkConnected(): Boolean

    /** 子类提供：消息提示 */
    abstract fun showMessage(message: String)

    override fun delete(callback: ((Boolean?) -> Unit)?): Disposable? {
        // 每次触发后在 IO 线程执行删除请求，结果切回主线程处理
        return deleteTrigger().flatMap { resolveApi().subscribeOn(Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp: RestHttpRsp<Any> ->
                showMessage(if (rsp.isSuccess()) "删除成功" else "删除失败：${rsp.getMsg()}")
                // The callback gets true or false from the server response and gets null only on a
                // stream error, so callers can tell a failed delete from no answer.
                callback?.invoke(rsp.isSuccess())
            }, { throwable: Throwable? ->
                showMessage(if (isNetworkConnected()) "删除失败" else "网络已断开")
                // An error ends the subscription, so later trigger emissions are no longer
                // handled.
                callback?.invoke(null)
                LogSingleTon.e("DeleteScene", "delete exception: ${throwable?.message}")
            })
    }
}
