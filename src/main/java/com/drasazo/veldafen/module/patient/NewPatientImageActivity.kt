/*
 * Shows a patient's images in a tabbed pager, one NewPatientImageFragment per image type the view
 * model loads. View-model status codes drive a Gloading holder wrapped around the content area,
 * and each listChange emission rebuilds the pager and its tabs. The upload and share buttons both
 * first ask the view model to delete patient images, then open another activity from that
 * callback. Events from the shared UploadManager singleton drive the loading dialog and the result
 * toasts.
 */
package com.drasazo.veldafen.module.patient

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.billy.android.loading.Gloading
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.FixedSizeFragmentPagerAdapter
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityNewPatientImageBinding
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType
import com.drasazo.veldafen.layoutpermission.PermissionModule
import com.drasazo.veldafen.manager.UploadManager
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import dagger.hilt.android.AndroidEntryPoint

@PermissionModule(moduleName = [LayoutPermissionModuleType.PATIENT_IMAGE])
@AndroidEntryPoint
class NewPatientImageActivity : Hilt_NewPatientImageActivity<ActivityNewPatientImageBinding, NewPatientImageViewModel>() {

    override fun getVariableId() = 104

    override fun getLayoutId() = R.layout.activity_new_patient_image

    companion object {
        const val EDIT_IMAGE = 1
        const val UPLOAD_IMAGE = 2
    }

    /**
     * Stays null until the first setupViewPager call, and is kept so that the next rebuild can
     * clear the fragments it created.
     */
    private var fixedSizeFragmentPagerAdapter: FixedSizeFragmentPagerAdapter? = null

    /**
     * Taken from the last map-shaped listChange value; buildFragments hands these only to the "-1"
     * tab.
     */
    private var mUploadedRegisterId: String? = null
    private var mUploadedOssIds: ArrayList<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Patient info is read from the intent before anything else in this activity reads
        // viewModel.patientInfo.
        viewModel.updatePatientInfoFromIntent(intent)

        setupToolbarShare()
        // The upload entry is shown and wired only when isNodeActive is false.
        if (UserInfoManager.getInstance().isNodeActive){
            binding.uploadLayout.visibility = View.GONE
        } else {
            binding.uploadLayout.visibility = View.VISIBLE
            binding.uploadText.setOnClickListener {
                onUploadClick(it)
            }
        }

        // mHolder is lateinit and the status observer uses it, so the holder must exist before
        // observeViewModel subscribes.
        initHolder()
        observeViewModel()
        viewModel.loadImageTypes(null)
    }

    /**
     * Observers are tied to this activity's lifecycle, so the singleton's live data stops
     * delivering here once the activity is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        UploadManager.getInstance()
            .progressLiveData
            .observe(this) { showUploadProgress(it) }
        UploadManager.getInstance()
            .resultLiveData
            .observe(this) { handleUploadState(it) }
    }

    private fun onUploadClick(view: View) {
        val patientId = viewModel.patientInfo.patientId
        // The upload screen opens only from the deletion callback, after deletePatientImages
        // reports back.
        viewModel.deletePatientImages(patientId) {
            startUploadActivity()
        }
    }

    private fun startUploadActivity() {
        PatientImageUploadActivity.launch(this, 1, viewModel.patientInfo.patientId)
    }

    private fun showUploadProgress(event: UploadManager.UploadEvent) {
        // For example, current 3 and total 10 shows "上传中：3/10".
        showLoading("上传中：${event.current}/${event.total}")
    }

    private fun handleUploadState(event: UploadManager.UploadEvent) {
        when (event.state) {
            UploadManager.UploadState.INITIALIZE -> showLoading("上传前文件校验中")
            UploadManager.UploadState.PROGRESS -> showLoading("上传中")
            UploadManager.UploadState.FAILED -> {
                hideLoading()
                ToastUtils.showPureTextToast("上传失败")
            }
            UploadManager.UploadState.SUCCESS -> {
                (event.getUserData() as Intent?)?.let {
                    viewModel.handleIntentResult(it, event) { isSuccess, errorMsg ->
                        hideLoading()
                        if (isSuccess) {
                            // A partial result such as current 7 of total 10 reads "成功7张，失败3张",
                            // meaning 7 succeeded and 3 failed.
                            ToastUtils.showPureTextToast(if (event.current == event.total) "上传成功" else "成功${event.current}张，失败${event.total - event.current}张")
                        } else {
                            ToastUtils.showPureTextToast(errorMsg)
                        }
                    }
                } ?: kotlin.run {
                    hideLoading()
                }
            }
            else -> {}
        }
    }

    private fun buildFragments(): List<Fragment> {
        // Fragments follow imageTypeList order, and setupViewPager takes tab titles from the same
        // list, so each title lines up with its page.
        return viewModel.imageTypeList.map {
            // Only the "-1" tab receives the freshly uploaded register id and oss ids
            NewPatientImageFragment.newInstance(
                it.codeId,
                viewModel.patientInfo.patientId ?: "",
                if (it.codeId == "-1") mUploadedRegisterId else null,
                if (it.codeId == "-1") mUploadedOssIds else null
            )
        }
    }

    private lateinit var mHolder: Gloading.Holder

    private fun initHolder() {
        // The holder wraps contentLayout, and its retry action reloads the image types with the
        // same null argument as the first load.
        mHolder = Gloading
            .getDefault()
            .wrap(binding.contentLayout)
            .withRetry {
               reloadData()
            }
    }

    private fun reloadData() {
        viewModel.loadImageTypes(null)
    }

    private fun observeViewModel() {
        viewModel.listChange.observe(this) {
            onRegisterDataChanged(it)
        }
        viewModel.viewState().statusLiveData().observe(this) {
            // Codes 1 to 4 map to the holder's loading, success, failed and empty views; any other
            // value is ignored.
            when (it) {
                1 -> {
                    mHolder.showLoading()
                }
                2 -> {
                    mHolder.showLoadSuccess()
                }
                3 -> {
                    mHolder.showLoadFailed()
                }
                4 -> {
                    mHolder.showEmpty()
                }
                5 -> {
                    // Code 5 is passed through unchanged as a custom holder status.
                    mHolder.showLoadingStatus(5)
                }
            }
        }
    }

    private fun onRegisterDataChanged(any: Any?) {
        // A value that is not a map leaves the previous upload ids in place, and the pager is
        // still rebuilt.
        if (any is Map<*, *>) {
            mUploadedRegisterId = any["registerId"].toString()
            mUploadedOssIds = any["extra"] as ArrayList<String>?
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        val fragments = buildFragments()
        // Fragments instantiated by the previous adapter are removed from the pager before the new
        // adapter replaces it.
        fixedSizeFragmentPagerAdapter?.removeInstantiatedFragments(binding.viewPager)
        fixedSizeFragmentPagerAdapter = FixedSizeFragmentPagerAdapter(
            supportFragmentManager,
            viewModel.imageTypeList.map { it.codeName }.toTypedArray(),
            fragments
        )
        // Detaching first makes the pager drop the old adapter's pages before the new adapter is
        // attached.
        binding.viewPager.adapter = null
        binding.viewPager.adapter = fixedSizeFragmentPagerAdapter

        // The tab layout is bound after the new adapter is set, so the tabs take their titles from
        // it.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * The share button is built in code: a 28dp icon with a 16dp left margin, inside a container
     * aligned to the end and vertically centred with an 18dp right margin, added to the right side
     * of the title bar.
     */
    private fun setupToolbarShare() {
        binding.titleBar.setCommonToolBarClickListener {
            closeActivity()
        }
        val frameLayout = RelativeLayout(this)
        frameLayout.id = R.id.activity_patient_image_share_fl
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        layoutParams.rightMargin =
            UiUtil.dpToPx(this,18f)
        frameLayout.setLayoutParams(layoutParams)

        val shareImageIv = ImageView(this)
        shareImageIv.id = R.id.activity_patient_image_share
        shareImageIv.setImageResource(R.drawable.svg_share_patient_image)
        shareImageIv.contentDescription = "分享影像"
        val params = RelativeLayout.LayoutParams(
            UiUtil.dpToPx(this,28f),
            UiUtil.dpToPx(this,28f),
        )
        params.leftMargin = UiUtil.dpToPx(this,16f)
        shareImageIv.setLayoutParams(params)

        shareImageIv.setOnClickListener { v: View? ->
            onShareClick(v)
        }
        frameLayout.addView(shareImageIv)


        binding.titleBar.addRightView(frameLayout, null)
    }

    /**
     * This follows the same delete-then-launch order as the upload button; the share screen starts
     * only from the deletion callback.
     */
    private fun onShareClick(v: View?) {
        val patientId = viewModel.patientInfo.patientId
        viewModel.deletePatientImages(patientId) {
            startShareActivity()
        }
    }

    private fun startShareActivity() {
        val patientId = viewModel.patientInfo.patientId
        val patientName = viewModel.patientInfo.patientName
        ShareNewPatientImageActivity.start(this, patientId, patientName)
    }


    /**
     * The title bar's toolbar click simply finishes the activity.
     */
    private fun closeActivity() {
        finish()
    }
}
