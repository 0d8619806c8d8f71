/*
 * Binds each doctor bean to one row of a doctor-picking list: name, working-status text and
 * background, received and waiting counts, reception periods, and a check icon driven by the
 * bean's selected flag. The row is rebuilt from the bean on every bind, so changing selection
 * means updating the bean and refreshing that position.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DoctorListRespBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.constants.ClinicDisplayUtils;

public class ChooseDoctorRegisterAdapter extends BaseQuickAdapter<DoctorListRespBean, BaseViewHolder> {
    public ChooseDoctorRegisterAdapter(int layoutResId, @Nullable List<DoctorListRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DoctorListRespBean item) {
        holder.setText(R.id.doctor_name_tv, item.getDoctorName());
        holder.setText(R.id.doctor_status_tv, ClinicDisplayUtils.getDoctorStatusText(item.getWorkingStatus()));
        holder.setBackgroundResource(R.id.doctor_status_tv, ClinicDisplayUtils.getDoctorStatusBg(item.getWorkingStatus()));
        // Counts get the unit 人 appended, so 3 shows as "3 人".
        holder.setText(R.id.accepted_person_tv, item.getReceivingNum() + " 人");
        holder.setText(R.id.accepting_person_tv, item.getUnReceivedNum() + " 人");
        // An empty period string shows a no-schedule text instead of a blank field.
        holder.setText(R.id.see_doctor_time_tv, TextUtils.isEmpty(item.getReceptionPeriods()) ? "没有排班时间" : item.getReceptionPeriods());
        holder.setImageResource(R.id.choose_doctor_iv, item.isSelected() ? R.drawable.svg_check_primary : R.drawable.svg_uncheck_white);
    }
}
