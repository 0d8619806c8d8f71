/*
 * Renders each ReClockInRecordRespBean: approval status with a coloured badge, creation time,
 * make-up date, shift, exception type and reason. Numeric status and exception codes map to fixed
 * labels through if-chains. The creation time shows only hours and minutes when DateUtils.isToday
 * reports true, and only the date otherwise. The three formatters share the default locale and are
 * reused for every row.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;

public class ReClockInListAdapter extends BaseQuickAdapter<ReClockInRecordRespBean, BaseViewHolder> {

    /**
     * Parses the full creation timestamp and is also the format given to DateUtils.isToday.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public ReClockInListAdapter(int layoutResId, @Nullable List<ReClockInRecordRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReClockInRecordRespBean item) {
        //状态
        TextView tvStatus = helper.getView(R.id.reClock_in_list_status);
        //审批时间
        TextView tvApproveTime = helper.getView(R.id.reClock_in_list_approve_time);
        //补卡日期
        TextView tvSupplementCardDate = helper.getView(R.id.reClock_in_list_date);
        //班次
        TextView tvShiftName = helper.getView(R.id.reClock_in_list_shift);
        //异常考勤
        TextView tvExceptionType = helper.getView(R.id.reClock_in_list_anomaly_clock_in);
        //补卡原因
        TextView tvLeaveReason = helper.getView(R.id.reClock_in_list_reason);

        // Codes 0 to 3 each get a label. Codes 1 and 2 share the rejected badge. Any other value
        // clears the text and sets a transparent background, so a recycled row shows no stale
        // status.
        if (item.getStatus() == 0) {
            tvStatus.setText("审批中");
            tvStatus.setBackgroundResource(R.drawable.shape_attendance_under_approve);
        } else if (item.getStatus() == 1) {
            tvStatus.setText("已驳回");
            tvStatus.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
        } else if (item.getStatus() == 2) {
            tvStatus.setText("已撤回");
            tvStatus.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
        } else if (item.getStatus() == 3) {
            tvStatus.setText("已通过");
            tvStatus.setBackgroundResource(R.drawable.shape_attendance_pass_approve);
        } else {
            tvStatus.setText("");
            tvStatus.setBackgroundResource(R.color.global_transparent);
        }

        // A null or empty creation time clears the field, leaving no old value on a reused row.
        if (TextUtils.isEmpty(item.getCreateTime())) {
            tvApproveTime.setText("");
        } else {
            // When DateUtils.isToday reports true, only the time is shown. A value with the
            // time 09:05:30 shows as "09:05". Otherwise only the date is shown.
            boolean hasTimePart = DateUtils.isToday(item.getCreateTime(), dateTimeFormat);
            try {
                // If the string does not match "yyyy-MM-dd HH:mm:ss", the stack trace is printed
                // and the approval time text is not set.
                Date parsedDate = dateTimeFormat.parse(item.getCreateTime());
                String formattedDate = hasTimePart
                        ? timeFormat.format(parsedDate)
                        : dateFormat.format(parsedDate);
                tvApproveTime.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tvSupplementCardDate.setText("补卡日期：" + item.getSupplementCardDate());
        // The label is built by UiUtil.buildSpacedText with 4, then a full-width colon and the
        // shift name are appended.
        tvShiftName.setText(UiUtil.buildSpacedText("班次", 4).append("：").append(item.getShiftName()));
        // Starts empty, so an exception code outside 0 to 3 shows only the label prefix.
        String exceptionTypeName = "";
        if(item.getExceptionType() == 0) {
            exceptionTypeName = "上班未打卡";
        } else if(item.getExceptionType() == 1) {
            exceptionTypeName = "下班未打卡";
        } else if(item.getExceptionType() == 2) {
            exceptionTypeName = "上班迟到";
        } else if(item.getExceptionType() == 3) {
            exceptionTypeName = "下班早退";
        }
        tvExceptionType.setText("异常考勤：" + exceptionTypeName);
        tvLeaveReason.setText("补卡原因：" + item.getLeaveReason());
    }
}
