/*
 * Holds the observable header fields that layouts bind to for one patient. bind is the main entry
 * point: it copies every displayed field from a PatientInfo and sets the flags, with canEdit
 * always equal to isOwnPatient. load is a shorthand that treats a new patient as not owned and an
 * existing one as owned. setSexAgePhone and setPatientTags are public so callers can refresh those
 * parts alone after bind, as PatientDetailViewModel does with tags.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.imcore.http.bean.PatientTag;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.util.ListUtils;

import app.constants.ClinicDisplayUtils;

import java.util.List;

public class PatientInfoViewModel extends BaseViewModel {
    public final ObservableField<String> ossId = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<Integer> patientSex = new ObservableField<>();
    public final ObservableField<Integer> patientAge = new ObservableField<>();
    public final ObservableField<String> patientName = new ObservableField<>();
    public final ObservableField<String> medicalRecordNo = new ObservableField<>();
    public final ObservableField<String> sexAgePhone = new ObservableField<>();
    public final ObservableField<String> patientSource = new ObservableField<>();
    public final ObservableField<String> registerInfo = new ObservableField<>();
    public final ObservableField<String> clinicShortName = new ObservableField<>();
    public final ObservableField<Boolean> hasPatientTags = new ObservableField<>();
    public final ObservableField<List<PatientTag>> patientTags = new ObservableField<>();
    public final ObservableField<String> medicalType = new ObservableField<>();
    public final ObservableField<Boolean> canEdit = new ObservableField<>();
    public final ObservableField<Boolean> isNewPatient = new ObservableField<>();
    public final ObservableField<Boolean> isOwnPatient = new ObservableField<>();
    /**
     * bind never sets this flag; PatientDetailViewModel sets it to true after binding.
     */
    public final ObservableField<Boolean> isRegistered = new ObservableField<>();
    public final ObservableField<Boolean> isOtherCorpsPatient = new ObservableField<>();

    private void setBasicInfo(String ossId, String avatarUrl, Integer patientSex, Integer patientAge) {
        this.ossId.set(ossId);
        this.avatarUrl.set(avatarUrl);
        this.patientSex.set(patientSex);
        this.patientAge.set(patientAge);
    }

    private void setRecordNo(String medicalRecordNo) {
        this.medicalRecordNo.set(medicalRecordNo);
    }

    private void setMedicalType(String medicalType) {
        this.medicalType.set(medicalType);
    }

    private void setPatientName(String patientName) {
        this.patientName.set(patientName);
    }

    public void load(@NonNull PatientInfo info) {
        load(info, false);
    }

    /**
     * load(info, true) gives isNewPatient true and isOwnPatient false, which also makes canEdit
     * false; load(info, false) gives the opposite.
     */
    public void load(@NonNull PatientInfo info, boolean isNewPatient) {
        bind(info, isNewPatient, !isNewPatient);
    }


    public void bind(@NonNull PatientInfo info, boolean isNewPatient, boolean isOwnPatient) {
        setBasicInfo(info.getOssId(), info.getAvatarUrl(), info.getPatientSex(), info.getPatientAge());
        setMedicalType(info.getMedicalType());
        setPatientName(info.getPatientName());
        setSexAgePhone(info.getPatientSex(), info.getPatientPhone(), info.getPatientAge());
        setPatientTags(info.getPatientTagList());
        setRecordNo(info.getMedicalRecordNo());
        this.canEdit.set(isOwnPatient);
        this.isNewPatient.set(isNewPatient);
        this.isOwnPatient.set(isOwnPatient);
        this.patientSource.set(info.getPatientSource());
        // The last register date, doctor name, corp and corp name are combined into a single line
        // of text by buildLastRegisterText.
        this.registerInfo.set(PatientInfoBindingAdapters.buildLastRegisterText(
                info.getLastRegisterDate(),
                info.getLastRegisterDoctorName(),
                info.getLastRegisterCorp(),
                info.getLastRegisterCorpName()));
        this.clinicShortName.set(info.getClinicShortName());
        this.isOtherCorpsPatient.set(info.getOtherCorpsPatient());
    }

    public void setSexAgePhone(Integer patientSex, String patientPhone, Integer patientAge) {
        // A null age becomes an empty string rather than the text "null岁", while age 30 becomes
        // "30岁". Gender text, age and phone are passed to joinNonEmpty in that order.
        String text = ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtils.getGenderText(patientSex),
                null == patientAge ? "" : patientAge + "岁",
                patientPhone);
        sexAgePhone.set(text);
    }

    public void setPatientTags(List<PatientTag> patientTags) {
        // A null or empty list sets hasPatientTags to false but leaves patientTags holding the
        // previous list, so layouts should check hasPatientTags before showing tags.
        if (!ListUtils.isEmpty(patientTags)) {
            hasPatientTags.set(true);
            this.patientTags.set(patientTags);
        } else {
            hasPatientTags.set(false);
        }
    }
}
