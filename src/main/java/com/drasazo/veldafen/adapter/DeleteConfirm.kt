/*
 * Builds an anonymous DeleteConfirmHelper around the given delete request and shows it
 * immediately, forwarding the context, dialog builder, view model and nullable callback unchanged.
 */
package com.drasazo.veldafen.adapter

import android.content.Context
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.widget.CommonTipDialog
import io.reactivex.Observable

// 以 deleteDataApi 作为删除请求执行删除确认流程
fun showDeleteConfirm(context: Context, tipDialogBuilder: CommonTipDialog.TipBuilder, deleteDataApi: Observable<RestHttpRsp<Any>>, viewModel: BaseViewModel, callback: ((result: Boolean?) -> Unit)?) {
    object : DeleteConfirmHelper(context, tipDialogBuilder, viewModel, callback) {
        /**
         * The subclass exists only to hand back the caller's Observable as the delete request.
         */
        override fun provideDeleteApi(): Observable<RestHttpRsp<Any>> = deleteDataApi
    }.show()
}
