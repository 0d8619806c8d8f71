/*
 * Lists past visits as rows that show the visit date and a clinic name. convert cuts the created
 * time down to a date. It then asks findClinicName for a clinic name, which walks the visit's
 * attached records in a fixed order and finally falls back to the logged-in user's clinic.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordListAdapter extends BaseQuickAdapter<HistoricalConsultation, BaseViewHolder> {

    public RecordListAdapter(int layoutResId, @Nullable List<HistoricalConsultation> data) {
        super(layoutResId, data);
    }

    //就诊诊所：依次取机构名称和各就诊记录中的诊所名，都没有则取当前登录用户的诊所
    private String findClinicName(HistoricalConsultation item) {
        // The first non-empty name wins, in this order: visit clinic, appointment, disposal, consult,
        // medical record page, bill.
        if (!TextUtils.isEmpty(item.getClinicShortName())) {
            return item.getClinicShortName();
        }

        // Each nested record is null-checked before its name is read, so a visit with no
        // appointment moves on to the next source.
        if (item.getHisAppointmentVo() != null && !TextUtils.isEmpty(item.getHisAppointmentVo().getClinicName())) {
            return item.getHisAppointmentVo().getClinicName();
        }

        // Only the first disposal is checked; if its name is blank, the search moves to the
        // consult even when a later disposal has a name.
        if (!ListUtils.isEmpty(item.getHisDisposalVo()) && !TextUtils.isEmpty(item.getHisDisposalVo().get(0).getClinicName())) {
            return item.getHisDisposalVo().get(0).getClinicName();
        }
        if (item.getHisConsultVo() != null && !TextUtils.isEmpty(item.getHisConsultVo().getClinicShortName())) {
            return item.getHisConsultVo().getClinicShortName();
        }
        if (item.getHisMedicalRecordPageVo() != null && !TextUtils.isEmpty(item.getHisMedicalRecordPageVo().getClinicName())) {
            return item.getHisMedicalRecordPageVo().getClinicName();
        }
        // As with disposals, only the first bill's short name is considered.
        if (!ListUtils.isEmpty(item.getPatientBillVo()) && !TextUtils.isEmpty(item.getPatientBillVo().get(0).getClinicShortName())) {
            return item.getPatientBillVo().get(0).getClinicShortName();
        }
        // When no record carries a name, the logged-in user's clinic is used, and with no user
        // info the method returns null.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getClinicName();
        }
        return null;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HistoricalConsultation item) {
        // createdTime arrives as yyyy-MM-dd HH:mm:ss and is shown as yyyy-MM-dd.
        Date time = DateUtils.parseDate(item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");
        // Only the date part is kept, and the time of day in the created time is dropped.
        String formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        helper.setText(R.id.record_time_tv, formatDate);
        helper.setText(R.id.record_info_tv, "就诊诊所：" + findClinicName(item));
    }
}
