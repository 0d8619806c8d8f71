/*
 * Shows one re-clock-in (补卡) application, opened either as an approval view or as the applicant's
 * own detail view. start() passes the record id and the approve flag as extras. initView has the
 * view model read them, then sets up the toolbar and observers, then asks for the record. Each
 * record the view model publishes is written into the bound rows by bindRecord. Two other LiveData
 * signals take the revoke button off the toolbar and hide the approval area.
 */
package com.drasazo.veldafen.module.attendance

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.ReClockInRecordRespBean
import com.drasazo.veldafen.databinding.ActivityReclockInDetailBinding
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel
import com.drasazo.veldafen.util.UiUtil

class ReClockInDetailActivity :
    BaseCommonActivity<ActivityReclockInDetailBinding, ReClockInDetailViewModel>() {

    companion object {
        /**
         * Extra keys shared between start() and the view model's initFromIntent, so both sides
         * must use these constants.
         */
        const val EXTRA_IS_APPROVE = "isApprove"

        const val EXTRA_APPROVE_ID = "approve_id"

        @JvmStatic
        fun start(context: Context, id: String?, isApprove: Boolean) {
            val intent = Intent(context, ReClockInDetailActivity::class.java)
                .putExtra(EXTRA_APPROVE_ID, id)
                .putExtra(EXTRA_IS_APPROVE, isApprove)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in addRevokeButton, which runs for a status-0 record viewed by a non-approver.
     * Until then the lateinit field is unset.
     */
    private lateinit var mRevokeApplyTv: TextView

    override fun getVariableId(): Int = 125

    override fun getLayoutId(): Int = R.layout.activity_reclock_in_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setupToolBar, because the title reads mIsApprove, which comes from the
        // intent.
        viewModel.initFromIntent(intent)
        setupToolBar()
        // Observers are attached before loadDetail so the first published record is caught and
        // bound.
        observeViewModel()

        viewModel.loadDetail()
    }

    private fun setupToolBar() {
        binding.titleBar.setCommonToolBarClickListener {
            finish()
        }
        // The title depends on the approve flag: the first string is used in approval mode, the
        // second in detail mode.
        binding.titleBar.setTitle(if (viewModel.mIsApprove) "补卡审批" else "补卡详情")
    }

    private fun observeViewModel() {
        viewModel.reClockInDetail.observe(this) {
            bindRecord(it)
        }

        viewModel.removeCustomView.observe(this) {
            // Takes the revoke button off the toolbar, for example once revokeApply has been
            // handled and the view model posts this signal.
            binding.titleBar.removeCustomView(mRevokeApplyTv)
        }

        viewModel.hideApproveFunctionRl.observe(this) {
            // Hides the approval area that bindRecord made visible for approvers while a record is
            // still pending.
            binding.contentLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRecord(bean: ReClockInRecordRespBean) {

        binding.remarkText.text = "${bean.personName}的补卡申请："
        // 0: under approval, 1: rejected, 2: revoked, 3: passed
        when (bean.status) {
            0 -> {
                binding.exceptionText.setText("审批中")
                binding.exceptionText.setBackgroundResource(R.drawable.shape_attendance_under_approve)
                // Pending records carry no approve time, so the whole three-character label is
                // coloured by using the span length.
                val auditSpanValue = SpannableString("审批中")
                auditSpanValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.attendance_under_approve)),
                    0,
                    auditSpanValue.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approverBar.setStableText(auditSpanValue)

                // Approvers get the approval area, while applicants get a revoke button instead.
                // Neither appears for finished statuses.
                if (viewModel.mIsApprove) {

                    binding.contentLayout.visibility = View.VISIBLE
                } else {

                    addRevokeButton()
                }
            }

            1 -> {
                binding.exceptionText.setText("已驳回")
                binding.exceptionText.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                // The span covers indices 0 to 3 (end exclusive), which is just the
                // three-character label. For "已驳回：" followed by approveTime, only the first three
                // characters are orange, and the colon and time keep the default colour.
                val auditSpanValue = SpannableString("已驳回：${bean.approveTime}")
                auditSpanValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.global_orange_FF9928)),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approverBar.setStableText(auditSpanValue)
            }

            2 -> {
                binding.exceptionText.setText("已撤回")
                binding.exceptionText.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                // An empty approveTime drops the colon suffix. The string is then exactly three
                // characters, so the 0..3 span below still fits.
                val auditSpanValue =
                    if (TextUtils.isEmpty(bean.approveTime)) {
                        SpannableString("已撤回")
                    } else {
                        SpannableString("已撤回：${bean.approveTime}")
                    }
                auditSpanValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.global_orange_FF9928)),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approverBar.setStableText(auditSpanValue)
            }

            3 -> {
                binding.exceptionText.setText("已通过")
                binding.exceptionText.setBackgroundResource(R.drawable.shape_attendance_pass_approve)
                val auditSpanValue = SpannableString("已通过：${bean.approveTime}")
                auditSpanValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.attendance_pass_approve)),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.approverBar.setStableText(auditSpanValue)
            }

            else -> {}
        }
        binding.endTimeBar.setStableText(bean.approvalCode)
        binding.exceptionTypeBar.setStableText(bean.createTime)
        binding.startTimeBar.setStableText(bean.clinicName)
        binding.applyTimeBar.setStableText(bean.supplementCardDate)
        binding.shiftBar.setStableText(bean.shiftName)
        binding.shiftBar.setLeftName(UiUtil.buildSpacedText("班次", 4))
        // Exception codes 0 to 3 map to the four missed-punch or late/early labels. Any other code
        // yields an empty string, so the row shows blank.
        val statusString = when (bean.exceptionType) {
            0 -> "上班未打卡"
            1 -> "下班未打卡"
            2 -> "上班迟到"
            3 -> "下班早退"

            else -> ""
        }
        binding.statusBar.setStableText(statusString)
        binding.reasonBar.setStableText(bean.leaveReason)
        binding.cardBar.setLeftName(UiUtil.buildSpacedText("审批人", 4))
        binding.cardBar.setStableText(bean.approverName)
    }

    private fun addRevokeButton() {

        mRevokeApplyTv = TextView(this)
        // Gives the dynamically built view its own id before it goes into the RelativeLayout-based
        // toolbar.
        mRevokeApplyTv.id = View.generateViewId()
        mRevokeApplyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        mRevokeApplyTv.text = "撤回"
        mRevokeApplyTv.setTextColor(
            ContextCompat.getColor(this, R.color.common_res_colorPrimary),
        )

        val param = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            // Converts 16dp to pixels for this screen's density, keeping the button off the
            // toolbar's end edge.
            rightMargin = UiUtil.dpToPx(this@ReClockInDetailActivity, 16f)
        }
        mRevokeApplyTv.layoutParams = param
        // Tapping the button asks the view model to revoke. The button itself is removed only when
        // removeCustomView fires.
        binding.titleBar.addCustomView(mRevokeApplyTv) {
            viewModel.revokeApply()
        }
    }
}
