package com.drasazo.veldafen.adapter

import android.content.Context
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.widget.CommonTipDialog
import io.reactivex.b0

// 以 deleteDataApi 作为删除请求执行删除确认流程
fun showDeleteConfirm(context: Context, tipDialogBuilder: CommonTipDialog.TipBuilder, deleteDataApi: b0<RestHttpRsp<Any>>, viewModel: BaseViewModel, callback: ((result: Boolean?) -> Unit)?) {
    // An anonymous subclass supplies deleteDataApi as the request; show() starts the confirmation
    // flow.
    object : DeleteConfirmHelper(context, tipDialogBuilder, viewModel, callback) {
        override fun provideDeleteApi(): b0<RestHttpRsp<Any>> = deleteDataApi
    }.show()
}
