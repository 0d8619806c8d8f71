/*
 * Shows one agreement document, identified by an OSS id and a file extension passed as intent
 * extras. Images are loaded inline with Glide; every other file type shows a footer instead. A
 * "下载" text view is added to the title bar. For non-image types it hands the OSS view URL to
 * whatever app handles ACTION_VIEW. For images it asks for permission, registers a
 * DownloadProgressListener with DownloadManager2 under that URL and asks the view model to save
 * the image, while the listener drives the progress bar. Launch through start so both extras are
 * set.
 */
package com.drasazo.veldafen.module.patient

import app.binding2.AgreementBindings
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityAgreementDetailBinding
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType
import com.drasazo.veldafen.layoutpermission.PermissionModule
import com.drasazo.veldafen.manager.downloadmanager.DownloadListener
import com.drasazo.veldafen.manager.downloadmanager.DownloadManager2
import com.drasazo.veldafen.manager.downloadmanager.body.ProgressInfo
import com.drasazo.veldafen.module.patient.viewmodel.AgreementDocumentDetailViewModel
import com.drasazo.veldafen.permission.PermissionHelper2
import com.drasazo.veldafen.util.ImageUtil
import com.drasazo.veldafen.util.UiUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import java.lang.ref.WeakReference

@PermissionModule(moduleName = [LayoutPermissionModuleType.PATIENT_AGREEMENT_PREVIEW])
class AgreementDocumentDetailActivity : BaseCommonActivity<ActivityAgreementDetailBinding, AgreementDocumentDetailViewModel>() {

    /**
     * Both are assigned in initView before setupViews runs, and the title-bar click handler reads
     * them later. Extras that are missing become empty strings, not null.
     */
    private lateinit var ossId: String
    private lateinit var fileExt: String
    private lateinit var downloadTv: TextView

    override fun getVariableId(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_agreement_detail

    override fun initView(savedInstanceState: Bundle?) {
        ossId = intent.getStringExtra("ossId") ?: ""
        fileExt = intent.getStringExtra("fileExt") ?: ""

        // setupViews must come after the two assignments above, because its click lambda reads
        // fileExt on every click.
        setupViews()
        when (AgreementBindings.fileTypeOf(fileExt)) {
            // Only images use the progress area and hide the footer; all other types do the
            // reverse and never load a preview.
            AgreementRecordActivity.FileType.PIC -> {
                binding.progressLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                val url = ImageUtil.buildOssViewUrl(ossId)
                // The placeholder and the error drawable are the same default file icon, so a
                // failed load looks the same as a pending one. RoundedCorners(8) is a radius in
                // pixels.
                Glide.with(this).load(url).apply(
                    RequestOptions()
                        .placeholder(R.mipmap.agreement_default_file)
                        .error(R.mipmap.agreement_default_file)
                        .transform(RoundedCorners(8))
                ).into(binding.photoView)
            }

            AgreementRecordActivity.FileType.PDF, AgreementRecordActivity.FileType.DOC, AgreementRecordActivity.FileType.ZIP, AgreementRecordActivity.FileType.UN_KNOW -> {
                binding.progressLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViews() {
        binding.titleBar.setCommonToolBarClickListener {
            finish()
        }
        // The view is built in code and kept in a field so hideDownloadTv can remove it once an
        // image download finishes. Its layout params pin it to the end of the bar, centred, with a
        // 16dp right margin.
        downloadTv = TextView(this)
        downloadTv.id = R.id.activity_agreement_record_download
        downloadTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        downloadTv.text = "下载"
        downloadTv.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
        val downloadLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        downloadLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        downloadLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        downloadLayoutParams.rightMargin = UiUtil.dpToPx(this, 16f)
        downloadTv.layoutParams = downloadLayoutParams
        binding.titleBar.addCustomView(downloadTv) {
            // The file type is worked out again from fileExt on each click rather than cached.
            when (AgreementBindings.fileTypeOf(fileExt)) {
                AgreementRecordActivity.FileType.PDF, AgreementRecordActivity.FileType.DOC, AgreementRecordActivity.FileType.ZIP, AgreementRecordActivity.FileType.UN_KNOW -> {
                    //文件使用第三方浏览器打开
                    openFileExternally()
                }

                AgreementRecordActivity.FileType.PIC -> {
                    downloadFile()
                }
            }
        }
    }

    private fun openFileExternally() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // This is the same OSS view URL the image preview uses; the system chooses the app that
        // opens it.
        val uri = Uri.parse(ImageUtil.buildOssViewUrl(ossId))
        intent.data = uri
        startActivity(intent)
    }

    private fun downloadFile() {
        PermissionHelper2.requestPermission(RxPermissions(this), this, object :
            PermissionHelper2.PermissionRequester.PermissionCallback() {
            override fun onGranted() {
                val url = ImageUtil.buildOssViewUrl(ossId)
                // With a null or empty URL, no listener is registered and no save is requested.
                if (!url.isNullOrEmpty()) {
                    val downloadProgressListener = DownloadProgressListener(this@AgreementDocumentDetailActivity)
                    // The listener is registered under the URL before the view model is asked to
                    // save that URL with its extension.
                    DownloadManager2.getInstance()
                        .addListener(url, downloadProgressListener)
                    viewModel.saveImage(url, fileExt)
                }
            }
        })
    }

    /**
     * The activity is held through a WeakReference, so a pending download does not keep a closed
     * activity from being collected. UI calls are skipped once the reference is cleared.
     */
    class DownloadProgressListener(activity: AgreementDocumentDetailActivity) :
        DownloadListener {

        private val handler: Handler = Handler(Looper.getMainLooper())
        private val activityRef = WeakReference(activity)
        /**
         * This holds the entry with the highest download id seen so far.
         */
        private var lastDownloadingInfo: ProgressInfo? = null

        override fun onProgress(progressInfo: ProgressInfo) {
            if (lastDownloadingInfo == null) {
                lastDownloadingInfo = progressInfo
            }
            // Example: the first event has id 5 and is stored. A later event with id 4 is dropped.
            // One with id 6 replaces the stored entry. The percent and finish flag are read from
            // info, the entry held before this call replaced it.
            lastDownloadingInfo?.let { info ->
                if (progressInfo.id < info.id) {
                    return
                }
                if (progressInfo.id > info.id) {
                    lastDownloadingInfo = progressInfo
                }
                val speState = info.percent
                val activity = activityRef.get()
                activity?.let {
                    activity.updateProgress(speState)
                }
                // When the download finishes, the progress view is hidden and the download button
                // is removed.
                if (info.isFinish) {
                    activity?.let {
                        activity.setProgressVisible(false)
                        activity.hideDownloadTv()
                    }
                }
            }
        }

        /**
         * The error handling is posted to the main looper. It only hides the progress view, so the
         * download text stays visible.
         */
        override fun onError(id: Long, e: Exception?) {
            handler.post {
                val activity = activityRef.get()
                activity?.let {
                    activity.setProgressVisible(false)
                }
            }
        }
    }

    private fun hideDownloadTv() {
        downloadTv.visibility = View.GONE
    }

    private fun setProgressVisible(showView: Boolean) {
        // A hidden bar uses INVISIBLE, so it keeps its layout space.
        binding.progressView.visibility = if (showView) View.VISIBLE else View.INVISIBLE
    }

    private fun updateProgress(progress: Int) {
        // The first update shows the bar if it is hidden. Example: a percent of 40 sets progress
        // to 40.
        if (binding.progressView.visibility != View.VISIBLE) {
            setProgressVisible(true)
        }
        binding.progressView.progress = progress
    }

    companion object {
        @JvmStatic
        fun start(context: Context, ossId: String?, fileExt: String?) {
            val intent = Intent(context, AgreementDocumentDetailActivity::class.java)
                .putExtra("ossId", ossId)
                .putExtra("fileExt", fileExt)
            context.startActivity(intent)
        }
    }
}
