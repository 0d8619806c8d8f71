/*
 * Binds follow-up rows: a patient avatar and info line, then date, description, person and status
 * badge chosen by the follow-up status. Statuses 0 and 3 show the planned time, assigned person
 * and doctor, and 3 also shows the badge. Statuses 1, 2 and 4 show the actual time, the first
 * self-defined result and the actual person. Two private helpers compute local midnight of today
 * and of tomorrow in milliseconds.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;

import app.constants.ClinicDisplayUtils;
import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FollowUpListAdapter extends BaseQuickAdapter<FollowUpRespBean, BaseViewHolder> {
    public FollowUpListAdapter(int layoutResId, @Nullable List<FollowUpRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowUpRespBean item) {
        final ImageView followUpIv = helper.findView(R.id.follow_up_iv);
        final TextView followUpInfoTv = helper.findView(R.id.follow_up_info_tv);
        final TextView followUpStatusTv = helper.findView(R.id.follow_up_status_tv);
        final TextView followUpNameTv = helper.findView(R.id.follow_up_doctor_tv);
        final TextView followUpDateTv = helper.findView(R.id.follow_up_date_tv);
        final TextView followUpDescriptionTv = helper.findView(R.id.follow_up_description_tv);
        //状态
        followUpStatusTv.setVisibility(View.GONE);
        // The badge and description are cleared first so a recycled row does not keep the last
        // item's values; only some branches set them again.
        followUpDescriptionTv.setText("");

        int placeholder = ClinicDisplayUtils.getPatientAvatar(item.getPatientSex(), item.getPatientAge());
        // Only the image id is given, with null in the URL slot; the placeholder is chosen from
        // sex and age.
        ImageUtil.loadImage(getContext(), followUpIv, item.getPatientOssId(),
                null, placeholder);

        // An age of 30 becomes "30岁"; a null age gives an empty part.
        final String patientAge = item.getPatientAge() == null ? "" : item.getPatientAge() + "岁";
        final String sex = ClinicDisplayUtils.getGenderText(item.getPatientSex());
        // Parts are passed in the order name, gender, age.
        String patientInfo = ClinicDisplayUtils.joinNonEmpty(item.getPatientName(), sex, patientAge);
        followUpInfoTv.setText(patientInfo);

        if (item.getFollowUpStatus() == 0 || item.getFollowUpStatus() == 3) {
            if (item.getFollowUpTime() == null) {
                //隐藏时间（计划）
                followUpDateTv.setText("");
            } else {
                //yyyy-MM-dd HH:mm:ss
                final Date date = DateUtils.parseDate(item.getFollowUpTime(), "yyyy-MM-dd HH:mm:ss");
                // The stored time is parsed with its time of day and shown as year, month and day
                // only, after the 计划： prefix.
                followUpDateTv.setText("计划：" + new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
            if (!TextUtils.isEmpty(item.getFollowUpPerson())) {
                //姓名
                followUpDescriptionTv.setText("随访人员：" + item.getFollowUpPerson());
            }
            // Status 3 uses the planned layout and differs only by showing the badge.
            if (item.getFollowUpStatus() == 3) {
                followUpStatusTv.setVisibility(View.VISIBLE);
            }
            followUpNameTv.setText("随访医生：" + item.getFollowUpDoctor());
        } else if (item.getFollowUpStatus() == 1 || item.getFollowUpStatus() == 2 || item.getFollowUpStatus() == 4) {
            followUpDateTv.setText(item.getActualFollowUpTime());
            // Only the first self-defined result is shown; a missing results object or an empty
            // list leaves the description blank.
            if (item.getResults() != null && !ListUtils.isEmpty(item.getResults().getSelfDefines())) {
                followUpDescriptionTv.setText(item.getResults().getSelfDefines().get(0));
            } else {
                followUpDescriptionTv.setText("");
            }
            followUpNameTv.setText("随访人：" + item.getActualFollowUpPerson());
        }
    }


    /**
     * 当天零点时间戳
     */
    private long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        // The four fields are set independently, so their order does not matter; the calendar uses
        // the default time zone, giving local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 明天
     */
    private long getTomorrowStartMillis() {
        long todayStart = getTodayStartMillis();
        //86400000 -->1天
        return todayStart + 24 * 60 * 60 * 1000;
    }
}
