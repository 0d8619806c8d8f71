/*
 * Shows a patient's informed-consent records in a refreshable list and lets the user preview, edit
 * or delete each record, or read its full remark. Unless the node flag is active, it also adds an
 * upload button to the title bar. The adapter is built over the view model's own record list, so
 * view-model events only need to trigger a redraw or a scroll. Uploads and edits run in another
 * activity and come back through onActivityResult, which reloads the list. Edit and delete buttons
 * in each row are hidden according to a permission map supplied from outside.
 */
package com.drasazo.veldafen.module.patient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.loading.Gloading
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.AgreementRecordAdapter
import com.drasazo.veldafen.adapter.MultiStateAdapter
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityAgreementRecordBinding
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType
import com.drasazo.veldafen.layoutpermission.PermissionModule
import com.drasazo.veldafen.layoutpermission.PermissionOperate
import com.drasazo.veldafen.layoutpermission.setPermissionOperate
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.CommonTipDialog
import com.drasazo.veldafen.widget.FoldTextView
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration

/**
 * 患者知情同意书
 */
@PermissionModule(moduleName = [LayoutPermissionModuleType.PATIENT_AGREEMENT_RECORD])
class AgreementRecordActivity :
    BaseCommonActivity<ActivityAgreementRecordBinding, AgreementRecordViewModel>() {

    /**
     * Wraps holderLayout to show the load status pushed by the view model. Its retry action
     * repeats the full load.
     */
    private lateinit var loadingHolder: Gloading.Holder
    private lateinit var adapter: AgreementRecordAdapter

    enum class FileType {
        PDF,
        DOC,
        ZIP,
        PIC,
        UN_KNOW
    }

    companion object {
        /**
         * The title-bar upload button passes EDIT_REQUEST_CODE with mode 1, and the row edit
         * action passes UPLOAD_REQUEST_CODE with mode 2. onActivityResult matches on these codes
         * to pick the reload argument.
         */
        const val EDIT_REQUEST_CODE = 100
        const val UPLOAD_REQUEST_CODE = 101

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AgreementRecordActivity::class.java
                )
            )
        }
    }

    /**
     * 显示非当前门店数据警告
     *
     * @param clinicShortName 诊所简称
     */
    private fun showOtherClinicWarning(clinicShortName: String) {
        // The listener overrides nothing, so the dialog can only be dismissed. The record itself
        // is left untouched.
        CommonTipDialog.TipBuilder()
            .setTitle("提示")
            .setContent("该数据产生于${clinicShortName}诊所，非本门店数据不可操作")
            .setListener(object : CommonTipDialog.EmptyActionListener() {})
            .create(this)
            .show()
    }

    override fun getVariableId(): Int = 9

    override fun getLayoutId(): Int = R.layout.activity_agreement_record

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.parseIntent(intent)
        initToolbar()
        initRefresh()
        observeData()
        initLoading()
        initRecycler()
        // The first load is requested last, after the loading holder and the adapter exist,
        // because its events update both.
        viewModel.loadAgreementRecords()
    }

    /**
     * 设置加载视图
     */
    private fun initLoading() {
        loadingHolder =
            Gloading.getDefault().wrap(binding.holderLayout).withRetry {
                viewModel.loadAgreementRecords()
            }
        // Each status the view model emits is mapped onto the holder, for example a loading view
        // or an error view that offers retry.
        viewModel.getUiChangeEvent().getLoadStatusEvent().observe(this) {
            MultiStateAdapter.applyStatus(loadingHolder, it)
        }
    }

    /**
     * 观察数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.getDataChangedEvent().observe(this) {
            adapter.notifyDataSetChanged()
        }
        viewModel.getScrollToEndEvent().observe(this) {
            // Scrolls to the last index of the shared list. For example, with 5 records the target
            // is position 4.
            binding.recyclerView.smoothScrollToPosition(viewModel.getAgreementRecords().count() - 1)
        }
        viewModel.getUiChangeEvent().getFinishRefreshEvent().observe(this) {
            // Only ends the pull-to-refresh animation if one is running. Loads started from
            // initView, retry or onActivityResult leave the refresh layout alone.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }


    private fun initRecycler() {
        adapter = AgreementRecordAdapter(
            R.layout.item_agreement_record_layout,
            viewModel.getAgreementRecords()
        )
        // Only these three child ids are routed to the child click listener below.
        adapter.addChildClickViewIds(
            R.id.edit_agreement_tv,
            R.id.delete_agreement_tv,
            R.id.agreement_remark_tv
        )
        // Preview opens the document viewer using the record's storage id and file extension.
        adapter.onPreviewListener = {
            AgreementDocumentDetailActivity.start(
                this@AgreementRecordActivity,
                it.ossId,
                it.fileExt
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->

            val bean = viewModel.getAgreementRecords()[position]
            when (view.id) {
                R.id.agreement_remark_tv -> {
                    if (view is FoldTextView) {
                        // The full remark is shown in a one-button dialog only while the text is
                        // folded. Tapping an unfolded remark does nothing.
                        val isExpandOrRetract = view.isFolded()
                        if (isExpandOrRetract) {
                            CommonTipDialog.TipBuilder()
                                .setTitle("提示")
                                .setRejectHidden(true)
                                .setContent(bean.fileDesc)
                                .create(this@AgreementRecordActivity)
                                .show()
                        }
                    }

                }
                R.id.delete_agreement_tv -> {
                    // Records from another clinic are blocked before any confirmation appears. A
                    // null clinic short name shows as an empty name.
                    if (bean.otherCorpsRecord) {
                        showOtherClinicWarning(bean.clinicShortName ?: "")
                        return@setOnItemChildClickListener
                    }
                    CommonTipDialog.TipBuilder()
                        .setTitle("提示")
                        .setContent("您确定要删除吗？")
                        .setListener(object : CommonTipDialog.EmptyActionListener() {
                            override fun onAgree() {
                                super.onAgree()
                                // Deletion runs only after the user agrees. A null id is sent as
                                // an empty string.
                                viewModel.deleteAgreement(bean.id ?: "")
                            }
                        }).create(this@AgreementRecordActivity).show()
                }
                R.id.edit_agreement_tv -> {
                    if (bean.otherCorpsRecord) {
                        showOtherClinicWarning(bean.clinicShortName ?: "")
                        return@setOnItemChildClickListener
                    }
                    val patientId = viewModel.getPatientInfo().patientId
                    // The edit screen opens only if checkOperable invokes the callback. The
                    // patient id is read again inside that callback.
                    viewModel.checkOperable(patientId) {
                        UploadAndEditAgreementActivity.start(
                            this,
                            2,
                            viewModel.getPatientInfo().patientId,
                            bean,
                            UPLOAD_REQUEST_CODE
                        )
                    }

                }
            }


        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                this,
                true,
                16f
            )
        )
    }


    /**
     * 设置刷新布局
     */
    private fun initRefresh() {
        // Load-more is disabled, so pulling to refresh always reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadAgreementRecords()
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolbar() {
        binding.titleBar.setCommonToolBarClickListener {
            finish()
        }
        // When isNodeActive is true, the method returns right after wiring the back action, and no
        // upload button is added.
        if (UserInfoManager.getInstance().isNodeActive) {
            return
        }

        val textView = TextView(this).apply {
            id = R.id.activity_agreement_record_upload
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            text = "上传"
            setTextColor(ContextCompat.getColor(this@AgreementRecordActivity, R.color.common_res_colorPrimary))
            layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These rules pin the button to the end of the title bar, centred vertically,
                    // with a 16dp right margin.
                    addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE)
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    rightMargin = UiUtil.dpToPx(this@AgreementRecordActivity, 16f)
                }
        }
        // Opens the upload screen in mode 1 with no existing record, again only after
        // checkOperable lets it through.
        binding.titleBar.addCustomView(textView) {
            val patientId = viewModel.getPatientInfo().patientId
            viewModel.checkOperable(patientId) {
                UploadAndEditAgreementActivity.start(
                    this,
                    1,
                    viewModel.getPatientInfo().patientId,
                    null,
                    EDIT_REQUEST_CODE
                )
            }

        }
    }

    /**
     * The listener fires on every child attach, so recycled rows have the permission re-applied
     * each time they reappear. A key missing from the map passes null to setPermissionOperate.
     */
    fun injectLayoutPermission(resourceCodeMap: Map<String, Boolean>) {
        binding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.findViewById<View>(R.id.edit_agreement_tv)
                    .setPermissionOperate(
                        PermissionOperate.GONE,
                        resourceCodeMap["m-patient-detail-informed-edit"]
                    )
                view.findViewById<View>(R.id.delete_agreement_tv)
                    .setPermissionOperate(
                        PermissionOperate.GONE,
                        resourceCodeMap["m-patient-detail-informed-delete"]
                    )
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the title-bar upload reloads with true, and a successful result
        // from a row edit reloads with false. Any other result or request code leaves the list
        // unchanged.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            //上传档案
            viewModel.loadAgreementRecords(true)
        } else if (requestCode == UPLOAD_REQUEST_CODE && resultCode == RESULT_OK) {
            //编辑档案
            viewModel.loadAgreementRecords(false)
        }
    }
}
