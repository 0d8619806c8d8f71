/*
 * save() is the entry point. It runs checkArguments, subscribes api on the IO scheduler and
 * handles the answer on the main thread. It toasts a refusal or an error and passes true, false or
 * null to the callback it was given. The returned Disposable is the only handle on the request,
 * since nothing here keeps it. The constructor's callback is stored apart and is exposed only
 * through getCallback().
 */
package com.drasazo.veldafen.adapter

import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.log.LogSingleTon
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.scene.PendingSaveAction
import com.drasazo.veldafen.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 保存一条数据：先检查参数，再发送保存请求，把服务端结果（true/false，请求失败为 null）交给回调。
 * 请求由 [createApi] 或 [api] 给出，子类覆写其一；[ApiSaveTask] 另外显示“保存中”和结果提示。
 */
abstract class BaseSaveTask<T>(
    val data: T,
    val viewModel: BaseViewModel,
    callback: ((Boolean?) -> Unit)?
) : PendingSaveAction<T> {

    private val saveCallback: ((Boolean?) -> Unit)? = callback

    override fun getCallback(): ((Boolean?) -> Unit)? = saveCallback

    /**
     * The save request. A task that gives neither this nor [api] reports a failed request.
     */
    open fun createApi(): Observable<RestHttpRsp<Any>> =
        Observable.error(IllegalStateException("${javaClass.simpleName} has no save request"))

    /**
     * The unchecked cast only widens the payload type to Any?; a subclass that overrides api
     * directly never calls createApi.
     */
    @Suppress("UNCHECKED_CAST")
    open val api: Observable<RestHttpRsp<Any?>>
        get() = createApi() as Observable<RestHttpRsp<Any?>>

    /**
     * The check before saving; by default only that there is something to save.
     */
    open fun checkArguments(data: T): Boolean = data != null

    open fun showSavingMessage() {
    }

    fun hideLoading() {
        viewModel.dismissDialog()
    }

    fun showToast(message: String) {
        ToastUtils.showPureTextToast(message)
    }

    fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    override fun save(callback: @JvmSuppressWildcards ((Boolean?) -> Unit)?): Disposable? {
        // A rejected check reports false and returns null: no request is sent and there is nothing
        // to dispose.
        if (!checkArguments(data)) {
            callback?.invoke(false)
            return null
        }
        // Only a refused save is shown; a saved one is left to the callback.
        return api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                if (!rsp.isSuccess) {
                    // The server's message is preferred; the generic text covers a null msg.
                    showToast(rsp.msg ?: "保存失败")
                }
                callback?.invoke(rsp.isSuccess)
            }, {
                // The toast tells an offline device apart from other failures. The callback gets
                // null rather than false, so callers can tell a failed request from a refused
                // save.
                showToast(if (isNetworkConnected()) "保存失败" else "网络异常，请检查网络")
                callback?.invoke(null)
                LogSingleTon.e("ModifyScene", " save exception: ${it.message}")
            })
    }
}
