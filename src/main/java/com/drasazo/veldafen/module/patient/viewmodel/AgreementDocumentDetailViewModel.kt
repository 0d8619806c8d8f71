/*
 * Downloads an image from a URL on an IO thread and writes the stream into the device gallery
 * under a timestamp name, then reports back on the main thread. saveImage builds an Rx Observable
 * that does the download and the save, then subscribes to it. Success shows a toast and failure is
 * logged. The subscription is passed to addDisposable from the base view model.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import android.webkit.MimeTypeMap
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.base.BaseApplication
import com.drasazo.veldafen.manager.downloadmanager.DownloadManager2
import com.drasazo.veldafen.manager.downloadmanager.FileDownloader
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.MediaGalleryUtil
import com.drasazo.veldafen.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class AgreementDocumentDetailViewModel : BaseViewModel() {

    fun saveImage(downloadUrl: String, imageExt: String) {

        val observeOn = Observable.create<Boolean> { emitter ->
            val response = DownloadManager2.getInstance().withProgress(FileDownloader.createClient()).build()

            // An unrecognised extension falls back to image/jpeg: for example, "png" maps to
            // image/png, while "xyz" gives image/jpeg.
            val mimeType: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageExt) ?: "image/jpeg"

            // A null stream becomes an IOException, which Observable.create passes to the error
            // handler instead of emitting true.
            val input = FileDownloader.fetchStream(response, downloadUrl) ?: throw IOException("download failed")
            MediaGalleryUtil.saveStreamToGallery(
                BaseApplication.getAppContext(),
                input,
                System.currentTimeMillis().toString(),
                mimeType
            )
            emitter.onNext(true)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observeOn.subscribe({
            if (it) {
                ToastUtils.showPureTextToast("图片已保存到相册")
            }
        },
            {
                LogUtils.errorWithTag(
                    TAG,
                    "saveBitmap2Album error msg = ${it.message}"
                )
            })
            .apply {
                addDisposable(this)
            }
    }

}
