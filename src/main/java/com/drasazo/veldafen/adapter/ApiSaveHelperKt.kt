package com.drasazo.veldafen.adapter

import com.veldafen.mvvm.scene.PendingSaveAction
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel

import io.reactivex.Observable

/**
 * 通过 [ApiSaveTask] 保存数据。
 *
 * @param data 待保存的数据模型
 * @param apiCall 保存接口
 * @param viewModel 显示保存状态的 ViewModel
 * @param checkArgumentsBeforeSave 可为 null，有传入时代替默认的保存前参数检查
 * @param callback 保存结果回调
 */
fun <T> performSave(
    data: T,
    apiCall: Observable<RestHttpRsp<Any?>>,
    viewModel: BaseViewModel,
    checkArgumentsBeforeSave: ((T) -> Boolean)?,
    callback: ((Boolean?) -> Unit)?
) {
    // The task is queued in PendingSaveAction rather than saved here.
    PendingSaveAction.enqueue(object : ApiSaveTask<T>(data, viewModel, callback) {
        // A supplied check replaces the default one entirely. The default runs only when none is
        // given.
        override fun checkArguments(value: T): Boolean =
            checkArgumentsBeforeSave?.invoke(value) ?: super.checkArguments(value)
        override val api: Observable<RestHttpRsp<Any?>>
            get() = apiCall
    })
}
