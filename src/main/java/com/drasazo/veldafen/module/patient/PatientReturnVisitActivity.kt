/*
 * Shows one patient's paged return-visit list, with a title-bar button that opens a menu for
 * creating a return visit or a return-visit plan. initView passes the launching intent to the view
 * model, builds the button and its popup, binds the paging adapter to the refresh layout, then
 * starts the first page, header, filter-option and permission loads. Both creation screens are
 * started with request code 1. When either returns RESULT_OK, onActivityResult reloads the first
 * page and the header. onStart hides the button on every start whenever UserInfoManager reports
 * isNodeActive.
 */
package com.drasazo.veldafen.module.patient

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.databinding.ActivityReturnVisitPatientBinding
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType
import com.drasazo.veldafen.layoutpermission.PermissionModule
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity
import com.drasazo.veldafen.module.returnvisit.ui.ReturnVisitFunctionMorePopupWindow
import com.drasazo.veldafen.util.UiUtil
import dagger.hilt.android.AndroidEntryPoint
import app.di.LayoutPermissionModule

@PermissionModule(moduleName = [LayoutPermissionModuleType.PATIENT_RETURN_VISIT_LIST])
@AndroidEntryPoint
class PatientReturnVisitActivity : Hilt_PatientReturnVisitActivity<ActivityReturnVisitPatientBinding, PatientReturnVisitViewModel>() {

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return 162
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_return_visit_patient
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            viewModel.parseIntent(it)
        }
        // The button is 28 dp square, aligned to the parent's end and centred vertically, with a
        // 16 dp right margin. Its id is what onStart uses to find and hide it later.
        val action = ImageView(this).apply {
            id = R.id.activity_patient_return_visit_action_more
            setImageResource(R.mipmap.add_more)
            contentDescription = "新建回访"
            layoutParams = RelativeLayout.LayoutParams(UiUtil.dpToPx(this@PatientReturnVisitActivity, 28f), UiUtil.dpToPx(this@PatientReturnVisitActivity, 28f)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
                rightMargin = UiUtil.dpToPx(this@PatientReturnVisitActivity, 16f)
            }
        }
        binding.titleBar.addRightView(action) {
            // The popup and its listener are built on the first click only, and the same instance
            // is reused on every later click.
            if (returnVisitFunctionWindow == null) {
                returnVisitFunctionWindow = ReturnVisitFunctionMorePopupWindow(this)
                returnVisitFunctionWindow?.setOnFunctionClickListener(object : ReturnVisitFunctionMorePopupWindow.OnFunctionClickListener {
                    override fun onNewPlanClick() {
                        // The creation screen is started only from inside the callback given to
                        // checkPatientStatus, with the current patient info as the patientInfo
                        // extra. Request code 1 is the one onActivityResult checks.
                        viewModel.checkPatientStatus(viewModel.getPatientInfo().patientId) {
                            val intent = Intent(this@PatientReturnVisitActivity, NewReturnVisitPlanActivity::class.java)
                            intent.putExtra("patientInfo", viewModel.getPatientInfo())
                            startActivityForResult(intent, 1)
                        }
                    }

                    override fun onNewReturnVisitClick() {
                        // This mirrors the plan item above with the same extra and request code,
                        // so both screens trigger the same reload on RESULT_OK.
                        viewModel.checkPatientStatus(viewModel.getPatientInfo().patientId) {
                            val intent = Intent(this@PatientReturnVisitActivity, NewReturnVisitActivity::class.java)
                            intent.putExtra("patientInfo", viewModel.getPatientInfo())
                            startActivityForResult(intent, 1)
                        }
                    }

                })
            }
            returnVisitFunctionWindow?.let { pop ->
                LayoutPermissionModule.setViewModuleName(pop.contentView, LayoutPermissionModuleType.RETURN_VISIT_OPERATE.toString())
                if (!pop.isShowing()) {
                    pop.show(it)
                }
            }
        }
        binding.titleBar.setCommonToolBarClickListener {
            finish()
        }
        // The refresh layout is bound before the first refreshData(null) call, so the initial page
        // load already has the layout attached.
        viewModel.getPagingAdapter().apply {
            bindRefreshLayout(this@PatientReturnVisitActivity, binding.refreshLayout, false)
        }
        viewModel.getPagingAdapter().refreshData(null)
        viewModel.loadHeaderData()
        viewModel.loadFilterOptions()
        viewModel.loadOperatePermission()
    }

    /**
     * This stays null until the more button is first clicked, then holds one popup for the rest of
     * the activity's life.
     */
    private var returnVisitFunctionWindow: ReturnVisitFunctionMorePopupWindow? = null

    override fun bindVariables() {
        super.bindVariables()
        // This runs after the base binding, so the UI state data is set as a second binding
        // variable next to the view model.
        binding.setVariable(76, viewModel.getUiState().getData())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed screen leaves the list unchanged. Only a RESULT_OK under code 1
        // reloads the first page and the header counts.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewModel.getPagingAdapter().refreshData(null)
            viewModel.loadHeaderData()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after initView has added the button, so the check is applied
        // again each time the screen returns. The lookup is null-safe, and nothing here ever makes
        // the button visible again.
        if (UserInfoManager.getInstance().isNodeActive()) {
            findViewById<View>(R.id.activity_patient_return_visit_action_more)?.visibility = View.GONE
        }
    }
}
