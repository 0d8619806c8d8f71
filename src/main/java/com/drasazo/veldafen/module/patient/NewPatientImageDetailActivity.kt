/*
 * Shows one patient image full-screen and lets the user open a remark editor or save the image to
 * the album. initView reads the URL, id and extension from the launching intent, then loads the
 * image with Glide. The save icon asks for permission, then registers a ProgressListener with
 * DownloadManager2 under the image URL and asks the view model to download. The listener holds the
 * activity weakly and drives the progress bar and the save icon.
 */
package com.drasazo.veldafen.module.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityNewPatientImageDetailBinding
import com.drasazo.veldafen.manager.downloadmanager.DownloadListener
import com.drasazo.veldafen.manager.downloadmanager.DownloadManager2
import com.drasazo.veldafen.manager.downloadmanager.body.ProgressInfo
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageDetailViewModel
import com.drasazo.veldafen.permission.PermissionHelper2
import com.drasazo.veldafen.permission.PermissionHelper2.PermissionRequester.PermissionCallback
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.util.ImageUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import java.lang.ref.WeakReference

/**
 * 放大查看图片
 *
 */
class NewPatientImageDetailActivity :
    BaseCommonActivity<ActivityNewPatientImageDetailBinding, NewPatientImageDetailViewModel>() {

    /**
     * Nullable because getStringExtra may return null; it is passed on to
     * ImageUtil.buildOssViewUrl as it stands.
     */
    private var imageUrl: String? = ""
    /**
     * Assigned in initView after addToolbarIcons runs, but the remark click handler only reads it
     * on click, by which time it has been set.
     */
    private lateinit var imageId: String
    private var imageExt: String = "jpg"
    private lateinit var downloadImageIv: ImageView

    companion object {

        @JvmStatic
        fun start(context: Context, url: String, imageId: String, imageExt: String) {
            // These extra keys must match the ones initView reads back.
            val intent =
                Intent(context, NewPatientImageDetailActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("imageId", imageId)
                    .putExtra("imageExt", imageExt)
            context.startActivity(intent)
        }
    }

    override fun getVariableId() = 102

    override fun getLayoutId() = R.layout.activity_new_patient_image_detail

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor("#282828", 0.0f)
            .navigationBarColor("#282828")
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setCommonToolBarClickListener {
            finish()
        }
        addToolbarIcons()
        imageUrl = intent.getStringExtra("url")
        // Falls back to jpg when the caller passed no extension.
        imageExt = intent.getStringExtra("imageExt") ?: "jpg"
        imageId = intent.getStringExtra("imageId") ?: ""
        val finalLoadImageUrl = ImageUtil.buildOssViewUrl(imageUrl)
        // override(10000) sets both target width and height to 10000 pixels, so Glide does not
        // size the image down to the view.
        Glide.with(this).load(finalLoadImageUrl).override(10000)
            .into(binding.photoView)
    }

    /**
     * 添加备注图片以及保存图片按钮
     */
    private fun addToolbarIcons() {
        var addedView = ImageView(this)
        addedView.setImageResource(R.drawable.svg_edit_patient_image_remark)
        addedView.contentDescription = "编辑备注"
        // Both icons are 28dp squares aligned to the parent's end; their right margins of 18dp and
        // 62dp put the save icon 16dp to the left of the remark icon (18 + 28 = 46, and 62 - 46 =
        // 16).
        var params = RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28.0f), UiUtil.dpToPx(this, 28.0f))
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        params.rightMargin = UiUtil.dpToPx(this, 18.0f)
        addedView.layoutParams = params
        binding.titleBar.addCustomView(addedView) {
            EditPatientImageRemarkActivity.start(this, imageId)
        }

        downloadImageIv = ImageView(this)
        downloadImageIv.setImageResource(R.drawable.svg_download_patient_image)
        downloadImageIv.contentDescription = "保存到相册"
        var lp = RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28.0f), UiUtil.dpToPx(this, 28.0f))
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        lp.rightMargin = UiUtil.dpToPx(this, 62.0f)
        downloadImageIv.layoutParams = lp
        binding.titleBar.addCustomView(downloadImageIv) {
            //点击保存以后需要获取文件读写权限
            PermissionHelper2.requestPermission(
                RxPermissions(this),
                this,
                object : PermissionCallback() {
                    /**
                     * 已授权
                     */
                    override fun onGranted() {
                        val imageSaveUrl = ImageUtil.buildOssViewUrl(imageUrl)
                        // With no URL, the method returns before a listener is registered or a
                        // download is started.
                        if (imageSaveUrl.isNullOrEmpty()) {
                            return
                        }
                        val progressListener =
                            ProgressListener(hostActivity = this@NewPatientImageDetailActivity)
                        // The listener is added under the same URL string that is passed to
                        // saveImageToAlbum, and it is added before the download is started.
                        DownloadManager2.getInstance().addListener(imageSaveUrl, progressListener)
                        //下载图片并保存到相册
                        viewModel.saveImageToAlbum(
                            imageSaveUrl,
                            imageExt
                        )
                    }
                }
            )
        }
    }

    private fun hideDownloadIcon() {
        downloadImageIv.visibility = View.GONE
    }

    /**
     * 设置图片下载进度条是否可见。
     */
    private fun setProgressVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's layout space.
        binding.progressView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 展示图片下载进度。
     */
    private fun updateProgress(progress: Int) {
        // The bar is shown on the first progress update, so it stays hidden until a download
        // reports progress.
        if (binding.progressView.visibility != View.VISIBLE) {
            setProgressVisible(true)
        }
        binding.progressView.progress = progress
    }


    class ProgressListener(hostActivity: NewPatientImageDetailActivity) : DownloadListener {

        /**
         * The weak reference lets the activity be collected while DownloadManager2 still holds
         * this listener; after that, the ?. calls skip all UI work.
         */
        private val activityRef = WeakReference(hostActivity)

        /**
         * Used only by onError to run the UI change on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Records the newest download id seen so far; the first report seeds it.
         */
        private var lastProgressInfo: ProgressInfo? = null


        override fun onProgress(progressInfo: ProgressInfo) {

            if (lastProgressInfo == null) {
                lastProgressInfo = progressInfo
            }

            // Inside run, id, percent and isFinish are read from the receiver captured here;
            // assigning the field below does not change that receiver.
            lastProgressInfo?.run {

                //如果进度id小于记录id，丢弃
                if (progressInfo.id < id) {
                    // Example: with id 3 recorded, a report with id 2 is dropped and one with id 4
                    // replaces the record.
                    return
                }

                //如果进度id大于记录id，需记录新id
                if (progressInfo.id > id) {
                    lastProgressInfo = progressInfo
                }

                val finalProgress = percent
                val activity = activityRef.get()
                activity?.updateProgress(finalProgress)

                // When finished, the bar is hidden and the save icon is removed with GONE.
                if (isFinish) {
                    //隐藏进度条
                    activity?.setProgressVisible(false)
                    activity?.hideDownloadIcon()
                }
            }
        }

        private fun hideProgressBar() {
            val activity = activityRef.get()
            if (activity != null) {
                activity.setProgressVisible(false)
            }
        }

        /**
         * The id and exception are ignored; only the bar is hidden, and the save icon stays
         * visible.
         */
        override fun onError(id: Long, e: Exception?) {
            //出错时回到主线程隐藏进度条
            handler.post {
                hideProgressBar()
            }

        }
    }

}
