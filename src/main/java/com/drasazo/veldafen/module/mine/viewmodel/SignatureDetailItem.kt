/*
 * Represents one signature record in a multi-type list owned by SignatureDetailViewModel. Each
 * call to bind builds a SignatureUrlReqBean from the record and wraps it in BaseReqBean. It then
 * posts the request as JSON through MiscApi.signContractPerson on an IO thread and handles the
 * reply on the main thread. A successful reply with a URL becomes a request to start WebActivity,
 * sent through the view model's UI events. A failed reply shows its message, and a transport error
 * is only logged.
 */
package com.drasazo.veldafen.module.mine.viewmodel

import android.os.Bundle
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.base.MultiItemViewModel
import com.drasazo.veldafen.bean.SignatureRespBean
import com.drasazo.veldafen.bean.SignatureUrlReqBean
import com.drasazo.veldafen.module.home.WebActivity
import com.drasazo.veldafen.network.MiscApi
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Signature detail list item; binding it requests the signature page URL and opens it in a web page.
 */
class SignatureDetailItem(viewModel: SignatureDetailViewModel, val type: Int, val data: SignatureRespBean) :
    MultiItemViewModel<SignatureDetailViewModel>(
        viewModel
    ) {
    /**
     * The layout type comes from the parent view model, which decides it from this item.
     */
    override fun getItemType(): Int {
        return viewModel.getItemType(this)
    }

    override fun bind(position: Int) {
        super.bind(position)
        // bizId and bizType pass through unchanged; contractId and signId are converted with
        // toLong.
        val signatureReq = SignatureUrlReqBean(
            contractId = data.contractId.toLong(),
            bizId = data.bizId,
            bizType = data.bizType,
            signId = data.signId.toLong()
        )
        val body = BaseReqBean(signatureReq)
        // The whole BaseReqBean wrapper is serialized and sent with a JSON UTF-8 media type.
        val requestBody = Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModel.getModel().getHttpDataSource().createApi(MiscApi::class.java).signContractPerson(requestBody)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // A successful reply whose data is null does nothing: no page opens and no
                    // toast is shown.
                    val url = it.data
                    if (url != null) {
                        // The map holds the target class and a bundle with the title and loadUrl.
                        // Assigning it to the start-activity event passes it to whatever observes
                        // that event.
                        val params: MutableMap<String, Any> = HashMap()
                        params[BaseViewModel.ParamKeys.CLASS] = WebActivity::class.java
                        val bundle = Bundle()
                        bundle.putString("title", "我的签名")
                        bundle.putString("loadUrl", url)
                        params[BaseViewModel.ParamKeys.BUNDLE] = bundle
                        viewModel.getUiEvents().getStartActivityEvent().value = params
                    }
                } else {
                    ToastUtils.showPureTextToast(it.msg)
                }
            }, {
                // Transport or parsing errors go only to the log, so the user sees no feedback.
                LogUtils.errorWithTag("SignatureDetailItem", "getSignatureUrl error message ${it.message}")
            })
    }
}
