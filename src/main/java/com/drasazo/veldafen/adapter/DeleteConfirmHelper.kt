/*
 * Subclasses supply only provideDeleteApi(), and callers build a helper and call show(). The
 * request is created only after the user agrees. It runs on the IO scheduler and its answer is
 * handled on the main thread. The subscription is handed to the view model's addDisposable, and
 * the loading dialog is opened and closed through the same view model.
 */
package com.drasazo.veldafen.adapter

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.log.LogSingleTon
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.widget.CommonTipDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 删除确认：先弹出确认框，同意后发送 [provideDeleteApi] 给出的删除请求，提示结果并把结果（true/false，
 * 请求失败为 null）交给回调；拒绝则什么也不做。
 */
abstract class DeleteConfirmHelper(
    private val context: Context,
    private val tipDialogBuilder: CommonTipDialog.TipBuilder,
    private val viewModel: BaseViewModel,
    private val callback: ((Boolean?) -> Unit)?
) {

    abstract fun provideDeleteApi(): Observable<RestHttpRsp<Any>>

    fun show() {
        // The listener is set on the passed-in builder at each show(), so it replaces any listener
        // set there before.
        tipDialogBuilder.setListener(object : CommonTipDialog.TipBuilder.ActionListener {
            override fun onReject() {
            }

            override fun onAgree() {
                delete()
            }
        }).create(context).show()
    }

    private fun delete() {
        viewModel.showLoadingDialog("删除中")
        viewModel.addDisposable(provideDeleteApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                viewModel.dismissDialog()
                // On failure the server's msg is appended as it is.
                ToastUtils.showPureTextToast(if (rsp.isSuccess) "删除成功" else "删除失败：" + rsp.msg)
                callback?.invoke(rsp.isSuccess)
            }, {
                viewModel.dismissDialog()
                ToastUtils.showPureTextToast(if (NetworkUtils.isConnected()) "删除失败" else "网络异常，请检查网络")
                callback?.invoke(null)
                LogSingleTon.e("DeleteScene", " delete exception: ${it.message}")
            }))
    }
}
