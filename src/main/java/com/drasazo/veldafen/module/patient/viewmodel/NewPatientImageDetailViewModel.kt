/*
 * Downloads an inspection image or video from a URL, writes it into the device's media gallery and
 * shows a toast when the save succeeds. Each public save method wraps its private download routine
 * in an RxJava Observable that runs on the io scheduler and delivers results on the main thread,
 * and it registers the subscription through addDisposable. The private routines build a
 * downloader, fetch the stream, pick a MIME type from the extension and save under the current
 * epoch milliseconds as the display name, then emit true and complete. An exception thrown on the
 * way reaches the error callback, which only logs.
 */
package com.drasazo.veldafen.module.patient.viewmodel

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.veldafen.mvvm.base.BaseViewModel
import com.drasazo.veldafen.base.BaseApplication
import com.drasazo.veldafen.manager.downloadmanager.DownloadManager2
import com.drasazo.veldafen.manager.downloadmanager.FileDownloader
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.MediaGalleryUtil
import com.drasazo.veldafen.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 检查图片保存或视频保存
 */
class NewPatientImageDetailViewModel : BaseViewModel() {

    /**
     * This runs on an io thread inside Observable.create. A null from fetchStream becomes an
     * IOException, which Rx routes to the subscriber's error callback instead of emitting.
     */
    private fun downloadImageToAlbum(
        imageExt: String, downloadUrl: String, e: ObservableEmitter<Boolean>
    ) {
        val downloader = DownloadManager2.getInstance().withProgress(FileDownloader.createClient()).build()
        // The value is lowercased only for the dcm check, so both "DCM" and "dcm" map to
        // image/jpeg. The MimeTypeMap lookup still receives imageExt as passed, so "png" goes to
        // MimeTypeMap as given.
        val localExt = imageExt.lowercase()
        // DICOM files are stored in the album as JPEG
        val mimeType = if (TextUtils.equals(localExt, "dcm")) {
            "image/jpeg"
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageExt)
        }
        val responseBody = FileDownloader.fetchStream(downloader, downloadUrl) ?: throw IOException("download failed")
        val displayName = System.currentTimeMillis().toString()
        // An unknown extension yields a null MIME type, and the gallery save then falls back to
        // image/jpeg.
        MediaGalleryUtil.saveStreamToGallery(
            BaseApplication.getAppContext(),
            responseBody,
            displayName,
            mimeType ?: "image/jpeg"
        )
        // The routine emits exactly one true and then completes, so the success toast fires once
        // per save.
        e.onNext(true)
        e.onComplete()
    }

    private fun downloadVideoToAlbum(
        imageExt: String, downloadUrl: String, e: ObservableEmitter<Boolean>
    ) {
        val downloader = DownloadManager2.getInstance().withProgress(FileDownloader.createClient()).build()
        // The video path has no dcm case. If MimeTypeMap knows no type for the extension, the
        // value falls back to video/mp4 below.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageExt)
        val responseBody = FileDownloader.fetchStream(downloader, downloadUrl) ?: throw IOException("download failed")
        val displayName = System.currentTimeMillis().toString()
        val outputStream: FileOutputStream? = MediaGalleryUtil.openVideoOutputStream(
            BaseApplication.getAppContext(),
            displayName,
            mimeType ?: "video/mp4"
        )
        val bufferedInputStream = BufferedInputStream(responseBody)
        // The copy runs only when the gallery gave back a non-null stream.
        if (outputStream != null) {
            val bufferedOutputStream = BufferedOutputStream(outputStream)
            try {
                // The loop copies in 1024-byte chunks until read returns -1 at end of stream. For
                // example, a 2500-byte video is written as 1024, 1024 and 452 bytes.
                val bytes = ByteArray(1024)
                var read = bufferedInputStream.read(bytes)
                while (read >= 0) {
                    bufferedOutputStream.write(bytes, 0, read)
                    bufferedOutputStream.flush()
                    read = bufferedInputStream.read(bytes)
                }
            } catch (e: Exception) {
                LogUtils.errorWithTag(TAG, "saveVideo2Album error msg = ${e.message}")
                throw e
            } finally {
                bufferedInputStream.close()
                // Closing the buffered output stream flushes what remains and closes the gallery
                // stream beneath it.
                bufferedOutputStream.close()
            }
        }
        e.onNext(true)
        e.onComplete()
    }

    /**
     * The parameters come as URL then extension, the reverse of the private routine's order.
     */
    fun saveImageToAlbum(downloadUrl: String, imageExt: String) {
        val observable = Observable.create<Boolean> { e -> downloadImageToAlbum(imageExt, downloadUrl, e) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A successful result goes to ImageSavedNotifier. Errors, including the download-failed
        // IOException, are only logged and show no toast.
        addDisposable(observable
            .subscribe(
                ImageSavedNotifier::onSaveResult
            ) {
                LogUtils.errorWithTag(TAG, "saveBitmap2Album error msg = ${it.message}")
            })
    }

    /**
     * This shows the confirmation toast only for a true result, on the main thread because of
     * observeOn.
     */
    private object ImageSavedNotifier {
        fun onSaveResult(result: Boolean) {
            if (result) {
                ToastUtils.showPureTextToast("图片已保存到相册")
            }
        }
    }

    /**
     * This follows the same pipeline as saveImageToAlbum but uses the video routine and
     * VideoSavedNotifier.
     */
    fun saveVideoToAlbum(downloadUrl: String, imageExt: String) {
        val observable = Observable.create<Boolean> { e -> downloadVideoToAlbum(imageExt, downloadUrl, e) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable
            .subscribe(
                VideoSavedNotifier::onSaveResult
            ) {
                LogUtils.errorWithTag(TAG, "saveBitmap2Album error msg = ${it.message}")
            })
    }

    /**
     * This shows the video confirmation toast on the main thread, and only when the result is
     * true.
     */
    private object VideoSavedNotifier {
        fun onSaveResult(result: Boolean) {
            if (result) {
                ToastUtils.showPureTextToast("视频已保存到相册")
            }
        }
    }
}
