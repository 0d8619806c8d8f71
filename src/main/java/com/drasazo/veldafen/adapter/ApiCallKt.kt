/*
 * Submits one save request: the data and a prepared Observable are wrapped in a BaseSaveTask and
 * handed to PendingSaveAction, with optional caller validation.
 */
package com.drasazo.veldafen.adapter

import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.scene.PendingSaveAction
import io.reactivex.Observable

fun <T> executeRequest(
    data: T,
    api: Observable<RestHttpRsp<Any>>,
    viewModel: BaseViewModel,
    checkArgumentsBeforeSave: ((data: T) -> Boolean)?,
    callback: ((result: Boolean?) -> Unit)?
) {
    PendingSaveAction.submit(object : BaseSaveTask<T>(data, viewModel, callback) {

        override fun checkArguments(data: T): Boolean {
            // A non-null checkArgumentsBeforeSave fully replaces the base check; only a null
            // lambda falls back to super.checkArguments.
            return checkArgumentsBeforeSave?.invoke(data) ?: super.checkArguments(data)

        }

        override fun createApi(): Observable<RestHttpRsp<Any>> {
            return api
        }
    })
}
