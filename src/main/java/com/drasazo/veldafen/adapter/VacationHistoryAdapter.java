/*
 * Binds leave request history rows. Each row shows a status label with a coloured background and
 * the creation time, shortened to clock time when it falls on the current day and to the date
 * otherwise. Start time, end time and reason follow, each behind a fixed label. The three
 * formatters belong to the adapter, are reused on every bind and use the default locale.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class VacationHistoryAdapter extends BaseQuickAdapter<ReClockInRecordRespBean, BaseViewHolder> {
    /**
     * Format that createTime is parsed with, and the one handed to DateUtils.isToday.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Output used for creation times that are not on the current day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Output used for creation times on the current day.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public VacationHistoryAdapter(int layoutResId, @Nullable List<ReClockInRecordRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, ReClockInRecordRespBean item) {
        TextView vacationApproveStatusTv = (TextView) base_viewHolder.getView(R.id.vacation_approve_status_tv);
        TextView vacationApproveTimeTv = (TextView) base_viewHolder.getView(R.id.vacation_approve_time_tv);
        TextView vacationApproveStartTimeTv = (TextView) base_viewHolder.getView(R.id.vacation_approve_start_time_tv);
        TextView vacationApproveEndTimeTv = (TextView) base_viewHolder.getView(R.id.vacation_approve_end_time_tv);
        TextView vacationApproveReasonTv = (TextView) base_viewHolder.getView(R.id.vacation_approve_reason_tv);
        //审批状态 0-审批中 1-已驳回 2-已撤回 3-已通过
        if (item.getStatus() == 0) {
            vacationApproveStatusTv.setText("审批中");
            vacationApproveStatusTv.setBackgroundResource(R.drawable.shape_attendance_under_approve);
        } else if (item.getStatus() == 1) {
            // Rejected and withdrawn (next branch) share the same background and differ only in
            // text.
            vacationApproveStatusTv.setText("已驳回");
            vacationApproveStatusTv.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
        } else if (item.getStatus() == 2) {
            vacationApproveStatusTv.setText("已撤回");
            vacationApproveStatusTv.setBackgroundResource(R.drawable.shape_attendance_rejected_approve);
        } else if (item.getStatus() == 3) {
            vacationApproveStatusTv.setText("已通过");
            vacationApproveStatusTv.setBackgroundResource(R.drawable.shape_attendance_pass_approve);
        } else {
            // Any other status clears the text and makes the background transparent, resetting a
            // recycled row.
            vacationApproveStatusTv.setText("");
            vacationApproveStatusTv.setBackgroundResource(R.color.global_transparent);
        }
        // A null or empty create time clears the view instead of parsing.
        if (TextUtils.isEmpty(item.getCreateTime())) {
            vacationApproveTimeTv.setText("");
        } else {
            // For example, a create time on the current day shows as "09:05", and an earlier day
            // shows only its yyyy-MM-dd part.
            boolean isToday = DateUtils.isToday(item.getCreateTime(), dateTimeFormat);
            try {
                Date date = dateTimeFormat.parse(item.getCreateTime());
                vacationApproveTimeTv.setText(isToday ? timeFormat.format(date) : dateFormat.format(date));
            } catch (Exception e) {
                // A value that fails to parse is logged and the time view keeps whatever text it
                // already had.
                e.printStackTrace();
            }
        }
        // Labels are prefixed by concatenation, so a null field displays as "null".
        vacationApproveStartTimeTv.setText("开始时间：" + item.getLeaveStartTime());
        vacationApproveEndTimeTv.setText("结束时间：" + item.getLeaveEndTime());
        vacationApproveReasonTv.setText("请假原因：" + item.getLeaveReason());
    }
}
