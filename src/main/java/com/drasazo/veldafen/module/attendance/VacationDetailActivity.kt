/*
 * Shows the details of one leave request and, depending on its status and on whether the screen
 * was opened for approval, lets the user act on it. `start` packs a request id and an approval
 * flag into the Intent. `initView` hands that Intent to the view model, sets up the toolbar,
 * subscribes to the view model's LiveData and only then asks for the detail. Each detail the view
 * model emits is drawn by `bindRecord`. For a pending request, that drawing either shows the
 * approval area or adds a revoke button to the toolbar; later view model events remove that button
 * or hide that area again.
 */
package com.drasazo.veldafen.module.attendance

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_END
import android.widget.RelativeLayout.CENTER_IN_PARENT
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.ReClockInRecordRespBean
import com.drasazo.veldafen.databinding.ActivityVacationDetailBinding
import com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel
import com.drasazo.veldafen.util.UiUtil

class VacationDetailActivity : BaseCommonActivity<ActivityVacationDetailBinding, VacationDetailViewModel>() {

    companion object {
        /**
         * Keys under which `start` stores the request id and the approval-mode flag in the Intent.
         */
        const val EXTRA_APPROVE_ID = "approve_id"
        const val EXTRA_IS_APPROVE = "isApprove"

        @JvmStatic
        fun start(context: Context, id: String?, isApprove: Boolean) {
            context.startActivity(
                Intent(context, VacationDetailActivity::class.java)
                    .putExtra(EXTRA_APPROVE_ID, id)
                    .putExtra(EXTRA_IS_APPROVE, isApprove)
            )
        }
    }

    /**
     * 返回页面Id
     */
    override fun getVariableId() = 158

    // 撤回按钮
    private lateinit var mRevokeApplyTv: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_vacation_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // `setupToolBar` reads `viewModel.mIsApprove` for the title, so the Intent is given to the
        // view model first. Observers are registered before the fetch, so its result is bound as
        // soon as it arrives.
        viewModel.loadFromIntent(intent)
        setupToolBar()
        observeViewModel()
        viewModel.fetchApproveDetail()
    }

    // 添加撤回按钮
    private fun addRevokeButton() {
        // The button is built in code rather than in the layout; `generateViewId` gives it an id
        // that cannot clash with ids already in the view tree.
        mRevokeApplyTv = TextView(this)
        mRevokeApplyTv.id = View.generateViewId()
        mRevokeApplyTv.setTextSize(COMPLEX_UNIT_SP, 16f)
        val param =
            RelativeLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
        param.addRule(ALIGN_PARENT_END, RelativeLayout.TRUE)
        param.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        // The 16 dp margin is converted to pixels for the current screen density before it is
        // assigned.
        param.rightMargin = UiUtil.dpToPx(this, 16f)
        mRevokeApplyTv.text = "撤回"
        val textColorPrimary = ContextCompat.getColor(this, R.color.common_res_colorPrimary)
        mRevokeApplyTv.setTextColor(textColorPrimary)
        mRevokeApplyTv.layoutParams = param

        // A tap asks the view model to revoke the request. Its `removeCustomView` event then takes
        // this same view back out through the `mRevokeApplyTv` field.
        binding.toolBar.addCustomView(mRevokeApplyTv) {
            viewModel.revokeApply()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRecord(record: ReClockInRecordRespBean) {
        binding.applyTitleText.text = "${record.personName}的请假申请："

        // Status codes: 0 pending, 1 rejected, 2 revoked, 3 approved. Any other value leaves the
        // status views untouched, but the detail bars below are still filled.
        when (record.status) {
            2 -> {  // 已撤回
                binding.applyStatusText.text = "已撤回"
                binding.applyStatusText.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                // The time is appended only when present. The span over characters 0 to 3 covers
                // exactly the three-character label, so with an empty time the whole text "已撤回" is
                // colored, and otherwise the colon and time keep the default color.
                val revoke = if (record.approveTime.isNullOrEmpty()) "已撤回" else "已撤回：${record.approveTime}"
                val approveTime = SpannableString(revoke)
                approveTime.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this, R.color.global_orange_FF9928
                        )
                    ), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approveStatusBar.setStableText(approveTime)
            }
            1 -> {  // 已驳回
                binding.applyStatusText.text = "已驳回"
                binding.applyStatusText.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                // As for the revoked case, only the three-character label before the colon is
                // colored orange.
                val approveTime = SpannableString("已驳回：${record.approveTime}")
                approveTime.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this, R.color.global_orange_FF9928
                        )
                    ), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approveStatusBar.setStableText(approveTime)
            }
            3 -> {    // 已通过
                binding.applyStatusText.text = "已通过"
                binding.applyStatusText.setBackgroundResource(R.drawable.shape_attendance_pass_approve)
                val approveTime = SpannableString("已通过：${record.approveTime}")
                approveTime.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this, R.color.attendance_pass_approve
                        )
                    ), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approveStatusBar.setStableText(approveTime)
            }
            0 -> {    // 待审批
                binding.applyStatusText.text = "审批中"
                binding.applyStatusText.setBackgroundResource(R.drawable.shape_attendance_under_approve)
                val approveTime = SpannableString("审批中")
                // Here the text is only the label, so the span runs over its full length of 3.
                approveTime.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this, R.color.attendance_under_approve
                        )
                    ), 0, approveTime.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approveStatusBar.setStableText(approveTime)

                // 审批模式显示审批操作区，否则添加撤回按钮
                if (viewModel.mIsApprove) {
                    binding.functionLayout.visibility = View.VISIBLE
                } else {
                    addRevokeButton()
                }
            }
        }
        // These bars are filled for every status, including codes not handled above.
        binding.idBar.setStableText(record.approvalCode)
        binding.submitDateBar.setStableText(record.createTime)
        binding.clinicBar.setStableText(record.clinicName)
        binding.startTimeBar.setStableText(record.leaveStartTime)
        binding.endTimeBar.setStableText(record.leaveEndTime)
        binding.reasonBar.setStableText(record.leaveReason)

        binding.approverBar.apply {
            setLeftName(UiUtil.buildSpacedText("审批人", 4))
            setStableText(record.approverName)
        }
    }

    private fun observeViewModel() {
        // Every emission re-runs `bindRecord`, so all status and detail views reflect the latest
        // record.
        viewModel.vacationDetail.observe(this) {
            bindRecord(it)
        }
        viewModel.removeCustomView.observe(this) {
            // This removes the view currently held in `mRevokeApplyTv`, which is the one the most
            // recent `addRevokeButton` call added.
            binding.toolBar.removeCustomView(mRevokeApplyTv)
        }

        viewModel.hideApproveFunctionRl.observe(this) {
            // This hides the approval area that `bindRecord` made visible for pending requests in
            // approval mode.
            binding.functionLayout.visibility = View.GONE
        }
    }

    private fun setupToolBar() {
        // The toolbar's common click callback closes the screen.
        binding.toolBar.setCommonToolBarClickListener {
            finish()
        }
        binding.toolBar.setTitle(if (viewModel.mIsApprove) "审批处理" else "请假详情")
    }

}
