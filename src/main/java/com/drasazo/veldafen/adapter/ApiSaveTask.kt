/*
 * Runs a save request from the subclass's api observable, showing a loading dialog and reporting
 * the result by toast and callback. save validates data, shows the saving message, runs the
 * request on the IO scheduler and handles the result on the Android main thread.
 */
package com.drasazo.veldafen.adapter

import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.log.LogSingleTon
import com.veldafen.mvvm.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class ApiSaveTask<T> constructor(
    data: T,
    viewModel: BaseViewModel,
    callback: ((Boolean?) -> Unit)?
) : BaseSaveTask<T>(data, viewModel, callback) {

    override fun showSavingMessage() {
        viewModel.showLoadingDialog("保存中")
    }

    override fun save(callback: @JvmSuppressWildcards ((Boolean?) -> Unit)?): Disposable? {
        // When validation fails, nothing is shown and no request is made; the callback gets false
        // and no Disposable is returned.
        if (!checkArguments(data)) {
            callback?.invoke(false)
            return null
        }
        showSavingMessage()
        val observer: Observable<RestHttpRsp<Any?>> =
            api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // A response reports the server's isSuccess flag to the callback, and a failure toast
        // includes the server message.
        val onSuccess: (RestHttpRsp<Any?>) -> Unit = { rsp ->
            hideLoading()
            showToast(if (rsp.isSuccess) "保存成功" else "保存失败：" + rsp.msg)
            callback?.invoke(rsp.isSuccess)
        }

        // On an exception the callback gets null, so callers can tell "request failed" apart from
        // a server-rejected save (false).
        val onError: (Throwable) -> Unit = {
            hideLoading()
            showToast(if (isNetworkConnected()) "保存失败" else "网络异常，请检查网络")
            callback?.invoke(null)
            LogSingleTon.e("ModifyScene", " save exception: ${it.message}")
        }

        // The returned Disposable lets the caller cancel the request before a result arrives.
        return observer.subscribe(onSuccess, onError)
    }

}
