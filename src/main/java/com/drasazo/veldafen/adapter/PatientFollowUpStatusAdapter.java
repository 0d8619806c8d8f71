/*
 * Shows each FollowUpRespBean as a stack of HorizontalItemLayout rows: the follow-up date, doctor,
 * person and status. The status row's text and its colour both come from ClinicDisplayUtils using
 * the same status value. The follow-up time arrives as a full timestamp string and is reformatted
 * to a date only.
 */
package com.drasazo.veldafen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

import app.constants.ClinicDisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientFollowUpStatusAdapter extends BaseQuickAdapter<FollowUpRespBean, BaseViewHolder> {

    /**
     * Uses the default locale and zone, like every SimpleDateFormat built here without arguments.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public PatientFollowUpStatusAdapter(int layoutResId, @Nullable List<FollowUpRespBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returns local midnight of the current day, in milliseconds, by zeroing every time-of-day
     * field of a fresh Calendar.
     */
    private long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private long getTomorrowStart() {
        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before being added to the long.
        return getTodayStart() + 24 * 60 * 60 * 1000;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FollowUpRespBean item) {

        HorizontalItemLayout followUpTime = holder.findView(R.id.plan_name_item);
        // The string must match "yyyy-MM-dd HH:mm:ss". The parsed Date is then printed with
        // dateFormat, which drops the hours, minutes and seconds.
        Date followStartTimeDate = DateUtils.parseDate(item.getFollowUpTime(), "yyyy-MM-dd HH:mm:ss");

        followUpTime.setSummary(dateFormat.format(followStartTimeDate));
        //医生名称
        HorizontalItemLayout followUpDoctor = holder.findView(R.id.follow_up_doctor_name_item);
        followUpDoctor.setSummary(item.getFollowUpDoctor());

        HorizontalItemLayout followUpMember = holder.findView(R.id.follow_up_member_item);
        followUpMember.setSummary(item.getFollowUpPerson());

        /**
         * 回访状态
         */
        HorizontalItemLayout followUpStatus = holder.findView(R.id.follow_up_status_item);
        // Text and colour come from the same status value, so one status code always yields a
        // matching label and colour.
        followUpStatus.setSummary(ClinicDisplayUtils.getFollowUpStatusText(item.getFollowUpStatus()));
        followUpStatus.setSummaryTextColorAndBg(ClinicDisplayUtils.getFollowUpColorHex(item.getFollowUpStatus()));


    }
}
