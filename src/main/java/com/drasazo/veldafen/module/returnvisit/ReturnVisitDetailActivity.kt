/*
 * Shows one return-visit record and lets the user delete it or leave the screen. initView hands
 * the launching intent to the view model, then wires the toolbar back button and adds a red delete
 * label to the toolbar. A delete tap is refused with a notice when the record belongs to another
 * clinic; otherwise the view model performs the deletion. Both patient tag views get the view
 * model's patient id. onStart hides the delete label and the confirm view whenever the user info
 * manager reports isNodeActive.
 */
package com.drasazo.veldafen.module.returnvisit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityReturnVisitDetailBinding
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType
import com.drasazo.veldafen.layoutpermission.PermissionModule
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.CommonTipDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 复诊/回访详情
 */
@PermissionModule(moduleName = [LayoutPermissionModuleType.RETURN_VISIT_DETAIL])
@AndroidEntryPoint
class ReturnVisitDetailActivity :
    Hilt_ReturnVisitDetailActivity<ActivityReturnVisitDetailBinding, ReturnVisitDetailViewModel>() {
    override fun getLayoutId() = R.layout.activity_return_visit_detail

    override fun getVariableId() = 162

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            // The intent is handled before initPatientViews, which runs last in initView and reads
            // viewModel.patientInfo.
            viewModel.handleIntent(intent)
        }
        // Back always reports RESULT_OK to the caller, whether or not anything changed.
        binding.toolBar.setCommonToolBarClickListener {
            setResult(RESULT_OK)
            finish()
        }
        val tvChooseTime = TextView(this).apply {
            // The fixed id is what lets onStart find this label with findViewById and hide it.
            id = R.id.activity_return_visit_detail_delete
            text = "删除"
            textSize = 16f
            setTextColor(Color.parseColor("#FFF53F3F"))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                rightMargin = UiUtil.dpToPx(this@ReturnVisitDetailActivity, 16f)
            }
        }
        binding.toolBar.addRightView(tvChooseTime) {
            // Comparing against Boolean.TRUE treats a null otherCorpsRecord as false, so such a
            // record goes straight to deleteRecord.
            if (java.lang.Boolean.TRUE == viewModel.recordDetail.otherCorpsRecord) {
                // The reject button is hidden, so this dialog only informs and offers no way to go
                // ahead.
                CommonTipDialog.TipBuilder()
                    .setTitle("提示").setContent("该数据产生于${viewModel.recordDetail.clinicShortName}，非本店数据不可操作")
                    .setRejectHidden(true)
                    .create(it.context).show()
            } else
                viewModel.deleteRecord(this@ReturnVisitDetailActivity)
        }
        initPatientViews()
    }

    private fun initPatientViews() {
        //绑定patient数据
        val patientId = viewModel.patientInfo.patientId
        binding.patientTagOne.apply {
            setPatientId(patientId)
            setInterceptTouchEvent(true)
        }

        binding.patientTagTwo.apply {
            setPatientId(patientId)
            setInterceptTouchEvent(true)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK is forwarded: this screen passes OK on to its own
        // caller and closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip any view that is absent from the layout.
        if (UserInfoManager.getInstance().isNodeActive) {
            findViewById<View>(R.id.activity_return_visit_detail_delete)?.visibility = View.GONE
            findViewById<View>(R.id.activity_return_visit_confirm_fl)?.visibility = View.GONE
        }
    }
}
