/*
 * Lists a patient's AI diagnosis reports, each showing a title built from the treatment name, the
 * register time and the doctor.
 */
package com.drasazo.veldafen.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientImageListRespBean;

import java.util.List;

public class DiagnosisListAdapter extends BaseQuickAdapter<PatientImageListRespBean, BaseViewHolder> {

    public DiagnosisListAdapter(int layoutResId, @Nullable List<PatientImageListRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatientImageListRespBean bean) {
        // Java string concatenation turns a null treatment name into "null" before the fixed
        // suffix, and likewise for a null doctor name below.
        holder.setText(R.id.diagnosis_name_tv, bean.getTreatmentName() + "的AI诊疗报告");
        holder.setText(R.id.diagnosis_date_tv, bean.getRegisterTime());
        holder.setText(R.id.diagnosis_doctor_tv, "医生：" + bean.getDoctorName());
    }
}
