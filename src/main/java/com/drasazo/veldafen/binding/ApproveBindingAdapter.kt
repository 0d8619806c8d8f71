/*
 * Data binding adapters that turn approval-state and abnormal-attendance codes into TextView
 * labels, and derive the select-all and approve-all button texts from a list of re-clock-in
 * records by each record's selected flag. Each adapter is a static companion function, so layouts
 * reach it through its attribute name. They keep no state, and the two list-based adapters rescan
 * the whole list on every call.
 */
package com.drasazo.veldafen.binding

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.drasazo.veldafen.R
import com.drasazo.veldafen.bean.ReClockInRecordRespBean

class ApproveBindingAdapter {

    companion object {

        /**
         * 是否审批通过 0.审批中 1.审批驳回 2.撤销 3.通过
         */
        @BindingAdapter("approveSate")
        @JvmStatic
        fun bindApproveState(textView: TextView, approveState: Int) {
            // Codes 0 to 3 each set a label and a background drawable. Rejected (1) and withdrawn
            // (2) share the rejected background. Any other value clears the text and sets a
            // transparent background, so a view previously bound to a known code shows nothing.
            when (approveState) {
                0 -> {
                    textView.text = "审批中"
                    textView.setBackgroundResource(R.drawable.shape_attendance_under_approve)
                }
                1 -> {
                    textView.text = "已驳回"
                    textView.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                }
                2 -> {
                    textView.text = "已撤回"
                    textView.setBackgroundResource(R.drawable.shape_attendance_rejected_approve)
                }
                3 -> {
                    textView.text = "已通过"
                    textView.setBackgroundResource(R.drawable.shape_attendance_pass_approve)
                }
                else -> {
                    textView.text = ""
                    textView.setBackgroundResource(R.color.global_transparent)
                }
            }
        }

        /**
         * 异常考勤类型绑定
         */
        @BindingAdapter("unusualAttendanceType")
        @JvmStatic
        fun bindUnusualAttendanceType(textView: TextView, type: Int) {
            // Only the text changes here. An unknown code leaves the prefix with nothing after it.
            when (type) {
                0 -> {
                    textView.text = "异常考勤：上班未打卡"
                }
                1 -> {
                    textView.text = "异常考勤：下班未打卡"
                }
                2 -> {
                    textView.text = "异常考勤：上班迟到"
                }
                3 -> {
                    textView.text = "异常考勤：下班早退"
                }
                else -> {
                    textView.text = "异常考勤："
                }
            }
        }

        /**
         * 全选文字绑定
         */
        @BindingAdapter("totalList")
        @JvmStatic
        fun bindTotalList(textView: TextView, totalList: ObservableArrayList<ReClockInRecordRespBean>) {
            // Starts true, so an empty list counts as fully selected and shows the
            // cancel-select-all text.
            var isAllCheck = true
            // The labelled run lets return@breaking leave the scan at the first unselected record
            // instead of checking the rest.
            run breaking@ {
                totalList.forEach {
                    if (!it.selected) {
                        isAllCheck = false
                        return@breaking
                    }
                }
            }
            // For example, three records with one unselected give "全选"; all three selected give
            // "取消全选".
            textView.text = if (isAllCheck) "取消全选" else "全选"
        }

        /**
         * 同意按钮绑定
         */
        @SuppressLint("SetTextI18n")
        @BindingAdapter(value = ["agreeApproveHintFiled", "totalList"], requireAll = true)
        @JvmStatic
        fun bindAgreeApproveHint(
            textView: TextView,
            agreeApproveHintFiled: ObservableField<Int>,
            totalList: ObservableArrayList<ReClockInRecordRespBean>
        ) {
            // A null field value sets nothing and leaves the previous text. Both attributes must
            // be present for this adapter to apply.
            agreeApproveHintFiled.get()?.let {
                // A value of 0 shows the plain label. Any other value counts the selected records,
                // so 2 selected out of 5 gives "全部同意（2）".
                when (it) {
                    0 -> {
                        textView.text = "全部同意"
                    }
                    else -> {
                        var num = 0
                        totalList.forEach { item ->
                            if (item.selected) {
                                num += 1
                            }
                        }
                        textView.text = "全部同意（${num}）"
                    }
                }
            }
        }
    }

}
