/*
 * Binds one patient row per HisPatientListVosDTO, passing the avatar and tag chips to
 * PatientInfoBindingAdapters and building the info and last-registration lines from the bean's
 * fields.
 */
package com.drasazo.veldafen.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;

import java.util.List;

import app.constants.ClinicDisplayUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 患者列表适配器。
 */
public class SimplePatientListAdapter extends BaseQuickAdapter<HisPatientListVosDTO, BaseViewHolder> {

    public SimplePatientListAdapter(int layoutResId, @Nullable List<HisPatientListVosDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisPatientListVosDTO item) {
        ImageView patientAvatarIv = helper.findView(R.id.patient_avatar_iv);
        FlexboxLayout patientTagFL = helper.findView(R.id.patient_tag_fl);
        PatientInfoBindingAdapters.showTagLayout(patientTagFL, item.getPatientTagList());
        PatientInfoBindingAdapters.loadPatientAvatar(patientAvatarIv, item.getPictureUrl(), item.getSex(), item.getAge(), item.getOssId());
        // A null age becomes an empty string instead of "null岁"; for example, age 30 yields "30岁",
        // joined with the gender text from ClinicDisplayUtils and the phone.
        String patientGenderAndAge = ClinicDisplayUtils.joinNonEmpty(
                ClinicDisplayUtils.getGenderText(item.getSex()),
                item.getAge() == null ? "" : item.getAge() + "岁",
                item.getPhone()
        );
        String lastRegisterTxt = PatientInfoBindingAdapters.buildLastRegisterText(
                item.getLastRegisterDate(),
                item.getLastRegisterDoctorName(),
                item.getLastRegisterCorp(),
                item.getLastRegisterCorpName()
        );

        // The flag is compared with Boolean.TRUE, so null counts as false; setVisible hides with
        // INVISIBLE and keeps the icon's space, unlike setGone below.
        helper.setVisible(R.id.patient_warning_iv, Boolean.TRUE.equals(item.getOtherCorpsPatient()));
        helper.setText(R.id.patient_name_tv, item.getPatientName());
        helper.setText(R.id.patient_info_tv, patientGenderAndAge);
        helper.setText(R.id.patient_record_no_tv, "病历号：" + item.getMedicalRecordNo());
        // The text is set before this check, but an empty or null record number removes the view
        // with GONE, so the prefix is not shown on its own.
        helper.setGone(R.id.patient_record_no_tv, TextUtils.isEmpty(item.getMedicalRecordNo()));
        helper.setText(R.id.patient_source_tv, "来源：" + item.getPatientSource());
        helper.setText(R.id.patient_last_register_tv, lastRegisterTxt);
        helper.setText(R.id.patient_clinic_tv, "所属诊所：" + item.getClinicShortName());
        // Uses the same getOtherCorpsPatient check as the warning icon, so the clinic line and the
        // icon always show or hide together.
        helper.setVisible(R.id.patient_clinic_tv, Boolean.TRUE.equals(item.getOtherCorpsPatient()));
    }
}
